package top.solrimex.library.request.bean;

import java.util.List;

/**
 * Invite summary: size, amount, paid and freeze totals, plus the users.
 */
public class InviteUserResponse {

    public int size;
    public int amount;
    public int paid;
    public int freeze;
    public List<InviteUser> users;
}
