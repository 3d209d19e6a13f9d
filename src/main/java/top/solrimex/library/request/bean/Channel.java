/*
 * Contact and download details for a channel: QQ group, support, WeChat, icon, name and URLs.
 */
package top.solrimex.library.request.bean;

public class Channel {

    public String qqGroup;
    public String qqGroupKey;
    public String qqKefu;
    public String wechat;
    public String icon;
    public String name;
    public String tbUrl;
    public String downloadUrl;
}
