package top.solrimex.library.request.bean;

/**
 * Request to change a binding to newUid for a package, game, account and channel.
 */
public class RequestChangeBinding {

    public String pkg;
    public String newUid;
    public int gameId;
    public String account;
    public int channel;
}
