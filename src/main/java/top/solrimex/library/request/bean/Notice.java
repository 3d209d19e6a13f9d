package top.solrimex.library.request.bean;

/**
 * Notice text with image, link and an update time stored as a long.
 */
public class Notice {
    public String content;
    public String img;
    public String link;
    public long updateTime;
}
