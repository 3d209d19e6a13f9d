/*
 * Code entry with an optional name and used and check flags.
 */
package top.solrimex.library.request.bean;

import android.text.TextUtils;

public class Cdk {

    public String code;
    public String name;
    public boolean used;
    public boolean check;

    /**
     * Parameters come name first, then code, the reverse of the field order.
     */
    public Cdk(String name, String code){
        this.code = code;
        this.name = name;
    }

    @Override
    public String toString() {
        // An empty name prints the code alone; otherwise the result is name:code.
        if(TextUtils.isEmpty(name)){
            return code;
        }
        return name+":"+code;
    }
}
