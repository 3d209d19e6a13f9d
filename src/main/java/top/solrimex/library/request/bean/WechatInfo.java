package top.solrimex.library.request.bean;

/**
 * WeChat profile fields; nickname starts as an empty string, not null.
 */
public class WechatInfo {
    public String openid;
    public String nickname = "";
    public int age;
    public String headimgurl;
}
