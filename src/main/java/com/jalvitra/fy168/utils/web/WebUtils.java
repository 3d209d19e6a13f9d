/*
 * Matches a URL loaded in the app against the game list held in MyApplication to decide whether it
 * is a game's background page or detail page, and looks up a game's photo in the application's
 * photo list. SiteHandlerRegistry picks a site handler for the URL, and that handler builds
 * template URLs from placeholder SsGame objects. The URL is compared with those templates, and
 * then its id parameter selects a game. Both MyApplication lists are only read here, and when a
 * list is missing or empty the game and photo lookups return null. Public one-line wrappers expose
 * the private predicates for use in stream filters and lambdas.
 */
package com.jalvitra.fy168.utils.web;

import android.text.TextUtils;

import com.seldevel.wanxianggm.ui.SsMainFilter;
import com.seldevel.wanxianggm.ui.GameFilterPredicate;
import com.seldevel.wanxianggm.ui.sender.SenderFieldMapper;
import com.jalvitra.fy168.MyApplication;

import app.site.SiteService;
import app.site.SiteHandlerRegistry;

import app.util3.CommonUtils;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import top.solrimex.library.request.bean.GamePhotoResp;
import top.solrimex.library.request.bean.SsGame;


public class WebUtils {

    /**
     * Probes the handler with twenty placeholder games whose detailIndex runs from 0 to 19.
     * Returns true if url contains the background URL built for any of them, so a page matches
     * whichever of those indexes the site put into it.
     */
    private static boolean containsBgUrl(SiteService webChannelHandler, String url) {
        for (int i = 0; i < 20; i++) {
            SsGame ssGame = new SsGame("Test", "", 0);
            ssGame.detailIndex = i;
            String bgUrl = webChannelHandler.getBackgroundUrl(ssGame);
            if (url.contains(bgUrl)) {
                return true;
            }
            bgUrl = webChannelHandler.getBackgroundUrl(ssGame);
            if (url.contains(bgUrl)) {
                return true;
            }
        }
        return false;
    }

    private static boolean containsDatailUrl(SiteService webChannelHandler, String url) {
        for (int i = 0; i < 20; i++) {
            SsGame ssGame = new SsGame("Test", "Test", 0);
            ssGame.detailIndex = i;
            String detailUrl = webChannelHandler.getDetailUrl(ssGame);
            if (url.contains(detailUrl)) {
                return true;
            }
        }
        return false;
    }

    // Same host as the detail url, and every query key of url also appears in the detail url
    private static boolean containsDatailUrl2(SiteService webChannelHandler, String url) {
        if (webChannelHandler == null || TextUtils.isEmpty(url)) {
            return false;
        }
        // Only one probe game is used, so the handler's detail URL for it fixes both the host and
        // the set of allowed keys. Example: if that URL carries keys id and ch, a visited URL with
        // only key id passes, while one with id and page fails.
        String detailUrl = webChannelHandler.getDetailUrl(new SsGame("Test", "Test", 0));
        if (TextUtils.isEmpty(detailUrl)) {
            return false;
        }
        try {
            URL detailUrl1 = new URL(detailUrl);
            URL url1 = new URL(url);
            String detailHost = detailUrl1.getHost();
            String url1Host = url1.getHost();
            if (detailHost.equals(url1Host)) {
                Map<String, String> params1 = CommonUtils.parseQueryParams(detailUrl);
                Map<String, String> params2 = CommonUtils.parseQueryParams(url);
                boolean same = true;
                Set<String> keySet = params2.keySet();
                for (String key : keySet) {
                    if (same && params1.containsKey(key)) {
                        continue;
                    } else {
                        same = false;
                        break;
                    }
                }
                return same;
            }
        } catch (Exception e) {
            // A string that is not a valid URL surfaces here as a RuntimeException, so isDetail
            // throws instead of returning null for such input.
            throw new RuntimeException(e);
        }
        return false;
    }


    /**
     * Returns null, not an empty string, when the url, the key, the query or a match is missing.
     * The key test is a substring check on the whole pair. So for query gid=7&id=3 and key id, the
     * first pair already matches and 7 is returned. A pair whose value itself contains = splits
     * into more than two parts and is skipped.
     */
    public static String getParamFromUrlByKey(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return null;
        }
        String[] urlPart = url.split("\\?");
        if (urlPart.length < 2) {
            return null;
        }
        String[] params = urlPart[1].split("&");
        for (String param : params) {
            if (param.contains(key) && param.contains("=")) {
                String[] keyValues = param.split("=");
                if (keyValues.length == 2) {
                    return keyValues[1];
                }
            }
        }
        return null;
    }

    /**
     * First takes a photo accepted by a GameFilterPredicate built from the game. Failing that, it
     * collects what SenderFieldMapper.SS_GAME maps from the games SsMainFilter accepts, and takes
     * the first photo whose gameId is in that list.
     */
    public static GamePhotoResp.Photo getPhoto(SsGame game) {
        if (game == null) {
            return null;
        }
        if (MyApplication.getInstance().photos == null || MyApplication.getInstance().photos.size() == 0) {
            return null;
        }
        GamePhotoResp.Photo photo = MyApplication.getInstance().photos.stream()
                .filter(new GameFilterPredicate(game,1))
                .findFirst()
                .orElse(null);
        if (photo == null) {
            if (MyApplication.getInstance().ssGames != null && MyApplication.getInstance().ssGames.size() > 0) {
                List matchedGameIds = MyApplication.getInstance().ssGames.stream()
                        .filter(new SsMainFilter(game,1))
                        .map(SenderFieldMapper.SS_GAME)
                        .collect(Collectors.toList());
                 // photoInList parses photo.gameId with Integer.valueOf. The collected list must
                 // therefore hold Integer values for contains to match, and a non-numeric gameId
                 // throws NumberFormatException out of this method.
                 photo = MyApplication.getInstance().photos.stream()
                        .filter(p -> photoInList(matchedGameIds, p))
                        .findFirst()
                        .orElse(null);
            }
        }
        return photo;
    }

    /**
     * An exact match against a stored backUrl wins first. Only after that is the URL tested
     * against the handler's background templates and resolved by its id parameter. Returns null
     * when neither path finds a game.
     */
    public static SsGame isBackground(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (MyApplication.getInstance().ssGames == null) {
            return null;
        }
        SsGame game = MyApplication.getInstance().ssGames.stream()
                .filter(g -> matchesBackUrl(url, g))
                .findFirst()
                .orElse(null);
        if (game != null) {
            return game;
        }

        SiteService webChannelHandler = SiteHandlerRegistry.getHandlerByUrl(url);
        if (webChannelHandler == null) {
            return null;
        }
        if (containsBgUrl(webChannelHandler, url)) {
            String gameId = getParamFromUrlByKey(url, "id");
            if (TextUtils.isEmpty(gameId)) {
                return null;
            }
            if (MyApplication.getInstance().ssGames == null || MyApplication.getInstance().ssGames.size() == 0) {
                return null;
            }
            // A game must belong to the handler's channel and have a gameId equal to the id
            // parameter, so a game with the same id on another site is not returned.
            game = MyApplication.getInstance().ssGames.stream()
                    .filter(game1->isSiteChannelMatch(webChannelHandler,game1))
                    .filter(g -> gameIdEquals(gameId, g))
                    .findFirst()
                    .orElse(null);
            return game;
        }
        return null;
    }

    /**
     * Unlike isBackground, there is no direct URL comparison. The URL must first pass the host and
     * query-key test, and then its id parameter is matched against games that GameFilterPredicate
     * accepts for this handler.
     */
    public static SsGame isDetail(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        SiteService webChannelHandler = SiteHandlerRegistry.getHandlerByUrl(url);
        if (webChannelHandler == null) {
            return null;
        }

        if (containsDatailUrl2(webChannelHandler, url)) {
              String gameId = getParamFromUrlByKey(url, "id");
                if (TextUtils.isEmpty(gameId)) {
                    return null;
                }
                if (MyApplication.getInstance().ssGames == null || MyApplication.getInstance().ssGames.size() == 0) {
                    return null;
                }
                SsGame game = MyApplication.getInstance().ssGames.stream()
                        .filter(new GameFilterPredicate(webChannelHandler,2))
                        .filter(g -> gameIdMatches(gameId, g))
                        .findFirst()
                        .orElse(null);
                return game;
        }
        return null;
    }

    public static boolean matchesPhotoGameId(SsGame game, GamePhotoResp.Photo photo) {
        return isPhotoOfGame(game, photo);
    }

    public static boolean gameIdEquals(String urlGameId, SsGame game) {
        return isGameIdMatch(urlGameId, game);
    }

    public static boolean sameStrategyGroup(SsGame game, SsGame game1) {
        return isSameStrategyGroup(game, game1);
    }

    public static boolean sameChannel(SiteService webChannelHandler, SsGame game) {
        return isDetailChannelMatch(webChannelHandler, game);
    }

    public static boolean photoInList(List matchedGameIds, GamePhotoResp.Photo photo) {
        return isPhotoInList(matchedGameIds, photo);
    }

    public static boolean gameIdMatches(String urlGameId, SsGame game) {
        return isDetailGameIdMatch(urlGameId, game);
    }

    public static Integer getGameId(SsGame game) {
        return getGameIdValue(game);
    }

    public static boolean matchesBackUrl(String url, SsGame source) {
        return isBackUrlMatch(url, source);
    }

    private static boolean isPhotoOfGame(SsGame game, GamePhotoResp.Photo photo) {
        // Compares as text, so game id 42 matches photo gameId 42 but not 042.
        return String.valueOf(game.id).equals(photo.gameId);
    }

    private static boolean isSameStrategyGroup(SsGame game, SsGame target) {
        return target.strategyGroup.equals(game.strategyGroup);
    }

    private static Integer getGameIdValue(SsGame game) {
        return game.id;
    }

    private static boolean isPhotoInList(List matchedGameIds, GamePhotoResp.Photo photo) {
        return matchedGameIds.contains(Integer.valueOf(photo.gameId));
    }

    private static boolean isBackUrlMatch(String detailUrl, SsGame game) {
        // Exact string equality, so a trailing slash or an extra query parameter makes the URLs
        // differ.
        return detailUrl.equals(game.backUrl);
    }

    private static boolean isSiteChannelMatch(SiteService webChannelHandler, SsGame game1) {
        // A game belongs to a site when its channel equals the handler's id, the same test
        // isDetailChannelMatch applies.
        return webChannelHandler.getId() == game1.channel;
    }

    private static boolean isGameIdMatch(String gameId, SsGame game1) {
        // The stored gameId must equal the URL's id text exactly, so 15 matches 15 but not 015.
        return game1.gameId.equals(gameId);
    }

    private static boolean isDetailChannelMatch(SiteService webChannelHandler, SsGame game) {
        return webChannelHandler.getId() == game.channel;
    }

    private static boolean isDetailGameIdMatch(String gameId, SsGame game1) {
        return game1.gameId.equals(gameId);
    }

}
