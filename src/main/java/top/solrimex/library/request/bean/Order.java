package top.solrimex.library.request.bean;

import java.io.Serializable;

/**
 * Serializable payment order with id, fee, goods id and name, pay URL and trade number.
 */
public class Order implements Serializable {

    public int id;
    public int fee;
    public int goodsId;
    public String goodsName;
    public String payUrl;
    public String tradeNo;
}
