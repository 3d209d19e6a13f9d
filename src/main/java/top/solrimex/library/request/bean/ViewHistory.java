package top.solrimex.library.request.bean;

/**
 * Viewed page entry holding title and URL.
 */
public class ViewHistory {

    public String title;
    public String url;
}
