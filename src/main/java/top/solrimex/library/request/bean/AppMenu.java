/*
 * Describes one app menu entry: icon, name, target URL, ordering index, visibility, package and
 * home flag.
 */
package top.solrimex.library.request.bean;

public class AppMenu {

    public String icon;
    public String name;
    public String url;
    public int index;
    public int router;
    public boolean visable;
    public String apkPkg;
    public boolean home;
}
