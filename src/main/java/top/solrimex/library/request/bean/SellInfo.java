package top.solrimex.library.request.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable sell listing with QQ contact, account and password, gmCode, the SsGame, price,
 * images, own, extra, site, status and a long time value.
 */
public class SellInfo implements Serializable {

    public String id;
    public String qq;
    public String account;
    public String password;
    public String gmCode;
    public SsGame game;
    public int price;
    public List<String> imgs;
    public String own;
    public String extra;
    public String site;
    public int status;
    public long time;
}
