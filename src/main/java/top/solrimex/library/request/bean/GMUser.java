/*
 * Account name paired with an integer level.
 */
package top.solrimex.library.request.bean;

public class GMUser {

    public String account;
    public int level;
}
