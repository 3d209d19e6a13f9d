package top.solrimex.library.request.bean;

/**
 * App user with id, openid, nickname, level, three account slots and avatar URL.
 */
public class User {

    public int id;
    public String openid;
    public String nickname = "";
    public int level;
    public String account1;
    public String account2;
    public String account3;
    public String headimgurl;

    public User(){

    }

    /**
     * Copies openid, avatar and nickname from the WechatInfo; id and level stay 0.
     */
    public User(WechatInfo w){
        this.openid = w.openid;
        this.headimgurl = w.headimgurl;
        this.nickname = w.nickname;
    }
}
