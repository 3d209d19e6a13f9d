package top.solrimex.library.request.bean;

import java.io.Serializable;

/**
 * Serializable video entry with ids, title, picture, URL, linked SsGame, general flag, link and
 * douyinId.
 */
public class Video implements Serializable {

    public int id;
    public String videoId;
    public String title;
    public String pic;
    public String videoUrl;
    public SsGame game;
    public boolean general;
    public String link;
    public String douyinId;
}
