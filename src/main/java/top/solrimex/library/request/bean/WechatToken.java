package top.solrimex.library.request.bean;

/**
 * WeChat token response; errcode starts at 0 and expires_in is kept as text, not a number.
 */
public class WechatToken {
    public int errcode = 0;
    public String errmsg;
    public String openid;
    public String access_token;
    public String refresh_token;
    public String scope;
    public String unionid;
    public String expires_in;
}
