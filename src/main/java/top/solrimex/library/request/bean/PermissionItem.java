package top.solrimex.library.request.bean;

/**
 * One row of the permission screen; select puts it first.
 */
public class PermissionItem {
    public int id;
    public String name;
    public String desc;
    public boolean select;

    public PermissionItem(int id, String name, String desc) {
        this.id = id;
        this.name = name;
        this.desc = desc;
    }
}
