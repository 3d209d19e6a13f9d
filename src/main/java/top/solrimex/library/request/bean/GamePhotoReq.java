package top.solrimex.library.request.bean;

import java.util.List;

/**
 * Request body that pairs a game id with a list of image strings.
 */
public class GamePhotoReq {

    public int gameId;
    public List<String> imgs;

}
