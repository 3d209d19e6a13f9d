/*
 * Game detail record with snake_case fields. It splits the comma-separated publicity image list
 * and formats the Android package size in megabytes.
 */
package top.solrimex.library.request.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LFGame {

    public String game_id;
    public String game_name ;
    public String game_icon ;
    public String game_summary;
    public String game_describe;
    public String game_publicity_images;
    public long game_android_package_size;
    public List<LFGameType> game_types;

    /**
     * A null or empty game_publicity_images gives an empty list; otherwise the value is split on
     * commas and trailing empty pieces are dropped, so a,b, gives [a, b].
     */
    public List<String> getDetailImgs(){
        List<String> result = new ArrayList<>();
        if(TextUtils.isEmpty(game_publicity_images)){
            return result;
        }
        for(String s : game_publicity_images.split(",")){
            result.add(s);
        }
        return result;
    }

    /**
     * Divides bytes by 1024 twice with integer division: 52428800 gives 50M, a size above zero but
     * under 1048576 bytes gives 0M, and zero gives an empty string.
     */
    public String getSizeM() {
        if(game_android_package_size == 0){
            return "";
        }
        return game_android_package_size/1024/1024+"M";
    }

    public static class LFGameType{
        public String game_type_name;
    }
}
