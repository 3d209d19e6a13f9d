/*
 * Site entry with link, enable flag, icon, channel fields and Android and iOS package names.
 */
package top.solrimex.library.request.bean;

public class BtSite {

    public int id;
    public String name;
    public String link;
    public boolean enable;
    public String icon;
    public String tgid;
    public String qudao;
    public String apkPkg;
    public String iosPkg;
    public String pkg;
}
