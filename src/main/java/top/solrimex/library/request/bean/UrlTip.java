package top.solrimex.library.request.bean;

/**
 * Tip text paired with the link it refers to.
 */
public class UrlTip {
    public String content;
    public String link;
}
