package top.solrimex.library.request.bean;

import java.io.Serializable;

/**
 * Serializable bundle of page and user values, including back URL, referer, uid display hints,
 * game id and the selected RequestRegion.
 */
public class LocalData implements Serializable {

    public String backUrl;
    public String lk;
    public String data;
    public String extra;
    public String referer;
    public String uid;
    public String uidShow;
    public String uidTip;
    public String uidEle;
    public String gameId;

    public RequestRegion qu;

}
