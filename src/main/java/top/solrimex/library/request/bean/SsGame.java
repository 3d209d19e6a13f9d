/*
 * Serializable game configuration with display text, uid input settings, strategy grouping, photos
 * and back-link details. The constructor sets only name, gameId and channel. Every other field
 * keeps its Java default, except enable and visable, which start true.
 */
package top.solrimex.library.request.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SsGame implements Serializable {

    public String name;
    public String icon;
    public String downloadUrl;
    public int id;
    public String gameId;
    public int channel;
    public String cateName;
    public int cate;
    public int version;
    public boolean isTimesShow;
    public boolean inputUid;
    public int times;
    public boolean enable = true;
    public boolean visable = true;
    public String extraKey;
    public String uidPlace;
    public boolean strategy;
    public String strategyGroup;
    public int detailIndex;
    public long createTime;
    public String promotion;
    public ArrayList<String> photos;
    public String uidTip;
    public String detailTip;
    public String descript;
    public int maxLength;
    public String backTip;
    public String backUrl;
    public String shortName;
    public String typeName;

    public SsGame(String name, String gameId, int channel){
        this.name = name;
        this.gameId = gameId;
        this.channel = channel;
    }

    /**
     * False for a null or empty photos list.
     */
    public boolean hasPhoto() {
        return photos!=null && photos.size() > 0;
    }
}
