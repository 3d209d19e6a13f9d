package top.solrimex.library.request.bean;

/**
 * Game category with id, selection flag, name, sort weight and an always flag.
 */
public class GameCate {

    public Integer id;
    public boolean selected;
    public String name;
    public int weight;
    public boolean always;

    public int getWeight() {
        return weight;
    }
}
