/*
 * Question or answer entry with id, author account, avatar URL, content, game id, pid and zan.
 */
package top.solrimex.library.request.bean;

public class GameQa {

    public int id;
    public String account;
    public String headimgurl;
    public String content;
    public int gameId;
    public int pid;
    public int zan;
}
