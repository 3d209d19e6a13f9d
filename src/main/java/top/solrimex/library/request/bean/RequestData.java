package top.solrimex.library.request.bean;

/**
 * Request payload with name, region key and value, uid, num, lk, referer, data, code, extra,
 * account and game id.
 */
public class RequestData {

    public String name;
    public String qukey;
    public String quValue;
    public String uid;
    public String num;
    public String lk;
    public String referer;

    public String data;
    public String code;
    public String extra;
    public String account;
    public String gameId;

}
