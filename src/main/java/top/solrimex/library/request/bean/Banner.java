/*
 * Banner item with image URL, link, caption and package; it prints as its image URL.
 */
package top.solrimex.library.request.bean;

public class Banner {
    public String imgUrl;
    public String link;
    public String text;
    public String btPkg;

    @Override
    public String toString() {
        return imgUrl;
    }
}
