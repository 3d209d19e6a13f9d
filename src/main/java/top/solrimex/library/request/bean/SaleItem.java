package top.solrimex.library.request.bean;

/**
 * Sale item with id, image URL, name, fee and sales count.
 */
public class SaleItem {

    public int id;
    public String imgUrl;
    public String name;
    public int fee;
    public int saleCount;
}
