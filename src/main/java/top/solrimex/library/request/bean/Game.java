/*
 * Serializable game listing with display, download and ranking fields. The int-returning isNew and
 * isTop, along with the getters for category, weights and position, expose values as integers for
 * ordering, and getViews turns the text view count into a number. Equality depends on channel and
 * id together, and hashCode is a constant 0.
 */
package top.solrimex.library.request.bean;

import java.io.Serializable;
import java.util.List;

public class Game implements Serializable {

    public int channel;
    public int id;
    public String name;
    public String pic;
    public String type;
    public String intro;
    public String downloadUrl;
    public int downloadId;
    public String videoUrl;
    public List<String> pics;
    public int fenlei;
    public String icon;
    public int cate;
    public String cateName;
    public String link;
    public String from;
    public String classname;
    public String fuli;
    public boolean isNew;
    public int cateWeight;
    public int siteWeight;
    public int weight;
    public String client;
    public int position;
    public boolean top;
    public String level;
    public int showType;
    public int tagColor;
    public int tagBg;
    public String views;
    public boolean selectTab;

    /**
     * Returns 1 when the game is new and 0 otherwise.
     */
    public int isNew() {
        return isNew ? 1 : 0;
    }

    public int getCate(){
        return cate;
    }

    public int getFenlei(){
        return fenlei;
    }

    public int getCateWeight(){
        return cateWeight;
    }

    public int getSiteWeight(){
        return siteWeight;
    }

    public int getPosition(){
        return position;
    }

    /**
     * Inverted: 0 for a top game and 1 otherwise, so ascending order by this value puts top games
     * first.
     */
    public int isTop(){
        return !top ? 1 : 0;
    }

    /**
     * A null or non-numeric views value, such as 1.2k, gives 0.
     */
    public int getViews(){
        try {
            return Integer.parseInt(views);
        }catch (Exception e){
            return 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument or one that is not a Game throws inside the try and yields false.
        try {
            Game game = (Game) obj;
            return game.channel == channel && game.id == id;
        }catch (Exception e){
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
