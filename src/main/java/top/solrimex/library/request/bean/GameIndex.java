package top.solrimex.library.request.bean;

import java.util.List;

/**
 * Game index payload: BT game list, site list and banner games.
 */
public class GameIndex {

    public List<Game> bt;
    public List<SiteInfo> sites;
    public List<Game> banner;
}
