/*
 * Generic response with an error code and several alternative message fields.
 */
package top.solrimex.library.request.bean;

import android.text.TextUtils;

public class MyBean {
    public int errcode;
    public String info;
    public String err_msg;
    public String error_msg;
    public String msg;
    public String message;
    
    /**
     * Joins every non-empty message field without separators, in the order info, error_msg,
     * err_msg, msg, message; if all are empty the result is an empty string.
     */
    public String getMessage(){
        return (TextUtils.isEmpty(info)?"":info)+(TextUtils.isEmpty(error_msg)?"":error_msg)+(TextUtils.isEmpty(err_msg)?"":err_msg)+(TextUtils.isEmpty(msg)?"":msg)+(TextUtils.isEmpty(message)?"":message);
    }
}
