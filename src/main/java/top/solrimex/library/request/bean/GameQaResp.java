package top.solrimex.library.request.bean;

import java.util.List;

/**
 * One question, its answers and a flag for whether more exist.
 */
public class GameQaResp {

    public GameQa question;
    public List<GameQa> answer;
    public boolean more;
}
