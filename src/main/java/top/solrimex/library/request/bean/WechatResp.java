package top.solrimex.library.request.bean;

/**
 * A WeChat SDK result as posted on RxBus: type 1 login (with the auth code), 2 share.
 */
public class WechatResp {
    public int type;
    public int errCode;
    public String code;

    public WechatResp(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }
}
