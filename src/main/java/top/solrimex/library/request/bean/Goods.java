package top.solrimex.library.request.bean;

/**
 * Purchasable item with name, subtitle, price and id; the no-argument constructor leaves every
 * field at its default.
 */
public class Goods {

    public String name;
    public String subname;
    public float price;
    public int id;

    public Goods(){

    }

    public Goods(String name, String subname, float price){
        this.name = name;
        this.subname = subname;
        this.price = price;
    }
}
