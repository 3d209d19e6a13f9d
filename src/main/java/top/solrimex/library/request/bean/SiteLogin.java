/*
 * Login response: isSuccess accepts several success strings or a zero code in a, and getInfo
 * replaces the CX code with a message.
 */
package top.solrimex.library.request.bean;

// Field names match the keys of the server's JSON response.
public class SiteLogin {

    public String c;
    public int a = -1;
    public String info;
    public int errcode;

    public boolean isSuccess(){
        // Besides the exact strings, any info containing 成功 also counts as success.
        if("OK".equals(info) || "success".equals(info) || "OKDL".equals(info) || (null != info && info.contains("成功"))){
            return true;
        }
        // a starts at -1, so a response that lacks it does not succeed through this check.
        if(a == 0){
            return true;
        }
        return false;
    }

    public String getInfo() {
        // CX becomes the Chinese text for account already exists; any other info is returned
        // unchanged.
        if("CX".equals(info)){
            return "账号已存在";
        }
        return info;
    }
}
