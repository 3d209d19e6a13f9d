/*
 * Binding record whose equality depends only on id; hashCode is a constant 0.
 */
package top.solrimex.library.request.bean;

public class BindingInfo {

    public String uid;
    public String name;
    public String img;
    public String id;

    @Override
    public boolean equals(Object obj) {
        // Returns false, through the caught exception, when obj is null, is not a BindingInfo, or
        // has a null id.
        try {
            BindingInfo info = (BindingInfo)obj;
            return info.id.equals(id);
        }catch (Exception e){
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
