package top.solrimex.library.request.bean;

/**
 * Strategy post with id, channel, game id, author details, content, nickname and type.
 */
public class Strategy {

    public int id;
    public int channel;
    public String gameId;
    public String author;
    public String headimgurl;
    public String content;
    public String nickname;
    public int type;
}
