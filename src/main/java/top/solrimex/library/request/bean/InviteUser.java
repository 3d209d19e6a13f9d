package top.solrimex.library.request.bean;

/**
 * Invited user record with account, range values, level, user id, amount and paid flag.
 */
public class InviteUser {

    public String account;
    public int range;
    public String range1;
    public String range2;
    public String range3;
    public int level;
    public String userId;
    public int amount;
    public boolean paid;
}
