/*
 * Response carrying game photo entries and photo type names. Each Photo holds image URLs plus the
 * game and site details that MyDownloadInfo.getFromPhoto copies. Photo.isNew decides from
 * createTime whether the entry counts as recent.
 */
package top.solrimex.library.request.bean;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GamePhotoResp {

    public List<Photo> photos;
    public List<PhotoType> types;

    public static class PhotoType{
        public String name;
    }

    public static class Photo{
        public String type;
        public List<PhotoUrl> imgs;
        public String gameId;
        public String icon;
        public String gid;
        public String cover;
        public String gameName;
        public String createTime;
        public int downloadId;
        public String downloadUrl;
        public int channel;
        public String siteName;
        public int size;
        public String link;
        public String cateName;
        public boolean filterCate;

        
        /**
         * True only when createTime parses and lies less than three days before now; an empty or
         * unparsable time gives false.
         */
        public boolean isNew(){
            if(TextUtils.isEmpty(createTime)){
                return false;
            }
            try {
                // The pattern is parsed in the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = sdf.parse(createTime);
                // 1000*60*60*24*3 is 259200000 ms, three days, which fits in an int; a createTime
                // in the future gives a negative difference and so counts as new.
                if(System.currentTimeMillis() - date.getTime() < 1000*60*60*24*3){
                    return true;
                }else{
                    return false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    public static class PhotoUrl{
        public String url;
    }
}
