package top.solrimex.library.request.bean;

/**
 * Tool entry with name, icon, detail text and URL.
 */
public class Tools {
    public String name;
    public String icon;
    public String detail;
    public String url;
}
