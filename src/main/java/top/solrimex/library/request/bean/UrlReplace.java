package top.solrimex.library.request.bean;

/**
 * Maps an old URL to its replacement URL.
 */
public class UrlReplace {
    public String oldUrl;
    public String newUrl;
}
