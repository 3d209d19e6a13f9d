package top.solrimex.library.request.bean;

/**
 * Video course with id, title, picture, URL and linked SsGame.
 */
public class VideoCourse {

    public String videoId;
    public String title;
    public String pic;
    public String videoUrl;
    public SsGame game;
}
