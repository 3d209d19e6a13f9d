package top.solrimex.library.request.bean;

import java.util.List;

/**
 * App-wide lists of game categories, outside site URLs and URL tips.
 */
public class GlobalConfig {

    public List<GameCate> cates;
    public List<String> outsiteUrls;
    public List<UrlTip> urlTips;
}
