/*
 * Holds an account name and password pair, both supplied through the constructor.
 */
package top.solrimex.library.request.bean;

public class AUser {
    
    public String account;
    public String pwd;
    
    public AUser(String account, String pwd){
        this.account = account;
        this.pwd = pwd;
    }
}
