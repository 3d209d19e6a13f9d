/*
 * Implements SiteService for the site registered under id 14, turning game data into OkHttp
 * requests and reading the player's uid from the site's pages. Cookie-based calls start from
 * loadCookies, which yields an empty string when the site is absent or login is disabled.
 * fetchLocalData passes that string to UserInfoMapper mode 1, and requestKt passes it to
 * ResponseMapper. Requests are built in static methods, and rethrow passes their checked
 * exceptions on unchecked. The Rx chains subscribe on the io scheduler and deliver results on the
 * Android main thread.
 */
package app.site;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import top.solrimex.library.site.SiteInfoManager;
import app.util.AppUtils;

import top.solrimex.library.request.bean.KtParam;
import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.RequestData;
import top.solrimex.library.request.bean.RequestParam;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.request.bean.SsGame;

/**
 * Site 14. The id passed to SiteInfoManager and the one returned by getId must agree.
 */
public final class SiteFourteen implements SiteService {
    /**
     * Posts the user id under the key named by ktParam.uidKey, plus type "vip" and gid. The cookie
     * string, e.g. "PHPSESSID=abc123", is sent unchanged as the Cookie header.
     */
    private static Request createKtRequest(KtParam ktParam, RequestData requestData, String cookie) throws Exception {
        HashMap params = new HashMap();
        params.put(ktParam.uidKey, requestData.uid);
        params.put("type", "vip");
        params.put("gid", requestData.gameId);
        FormBody.Builder form = new FormBody.Builder();
        // HashMap iteration order is unspecified, so field order in the form is not fixed; a pair
        // with an empty key or a null value is left out.
        for (String key : (Set<String>) params.keySet()) {
            if (!TextUtils.isEmpty(key) && params.get(key) != null) {
                String value = (String) params.get(key);
                Objects.requireNonNull(key, "name == null");
                Objects.requireNonNull(value, "value == null");
                form.add(key, value);
            }
        }
        Request.Builder builder = new Request.Builder();
        builder.url(ktParam.requestUrl);
        builder.header("Cookie", cookie);
        builder.post(form.build());
        return builder.build();
    }

    /**
     * Later puts replace earlier ones, so entries from getExtra() override every field set before
     * them, and "sdk" is added last. The json, getRequest and form cases, checked in that order,
     * choose the request shape.
     */
    private static Request createRequest(RequestParam requestParam, RequestData requestData, RequestParam requestParam2) throws Exception {
        HashMap params = new HashMap();
        params.put(requestParam.typeKey, requestParam.typeValue);
        params.put(requestParam.numKey, requestData.num);
        params.put(requestParam.gameKey, requestData.code);
        String gameKey = requestParam.gameKey;
        // With gameKey "awardStr", code "ABC" and num "5", the field becomes "ABC=5" rather than
        // "ABC".
        if ("awardStr".equals(gameKey)) {
            params.put(requestParam.gameKey, requestData.code + "=" + requestData.num);
        }
        params.put(requestParam.uidKey, requestData.uid);
        params.put(requestParam.extraKey, requestData.extra);
        params.put("pid", requestData.account);
        if (!TextUtils.isEmpty(requestData.qukey)) {
            params.put(requestData.qukey, requestData.quValue);
        }
        params.putAll(requestParam.getExtra());
        // Computed even when hasSdk is false, because the form branch always puts it in the URL
        // query.
        String encodeBase64Pair = AppUtils.encodeBase64Pair(requestData.account, requestData.gameId);
        if (requestParam.hasSdk) {
            params.put("sdk", encodeBase64Pair);
        }
        if (requestParam.json) {
            // The JSON branch sends no Referer header, unlike the GET and form branches.
            RequestBody body = RequestBody.create(SiteService.JSON_MEDIA_TYPE, new Gson().toJson(params));
            Request.Builder builder = new Request.Builder();
            builder.url(requestParam.requestUrl);
            builder.post(body);
            return builder.build();
        } else if (requestParam.getRequest) {
            String url = requestParam.requestUrl;
            // The map has at least one entry from the puts above, so "?" is always appended here.
            if (params.size() > 0) {
                url = url + "?";
            }
            // Each kept value is UTF-8 URL-encoded and followed by '&', so fields a=1 and b="x y"
            // make the URL end "?a=1&b=x+y&".
            for (String key : (Set<String>) params.keySet()) {
                if (!TextUtils.isEmpty(key) && params.get(key) != null) {
                    url = (url + key + "=") + URLEncoder.encode((String) params.get(key), "UTF-8") + "&";
                }
            }
            Request.Builder builder2 = new Request.Builder();
            builder2.url(url);
            builder2.header("Referer", requestParam.requestUrl);
            builder2.get();
            return builder2.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (String key : (Set<String>) params.keySet()) {
                if (!TextUtils.isEmpty(key) && params.get(key) != null) {
                    String value = (String) params.get(key);
                    Objects.requireNonNull(key, "name == null");
                    Objects.requireNonNull(value, "value == null");
                    form.add(key, value);
                }
            }
            // The sdk pair goes in the query string even when hasSdk also put it in the body, and
            // this full URL is also sent as Referer.
            String url = requestParam.requestUrl + "?sdk=" + URLEncoder.encode(encodeBase64Pair, "UTF-8");
            Request.Builder builder3 = new Request.Builder();
            builder3.url(url);
            builder3.header("Referer", url);
            builder3.post(form.build());
            return builder3.build();
        }
    }

    /**
     * Thin wrappers: a checked exception from the create methods reaches the caller unchanged but
     * undeclared, via rethrow.
     */
    public static Request buildKtRequest(KtParam ktParam, RequestData requestData, String cookie) {
        try {
            return createKtRequest(ktParam, requestData, cookie);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Request buildRequest(RequestParam requestParam, RequestData requestData, RequestParam requestParam2) {
        try {
            return createRequest(requestParam, requestData, requestParam2);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final String getBaseUrl() {
        return getSiteInfo().link + "/user/games.html";
    }

    @Override
    public final Observable<Request> requestGame(RequestParam requestParam, RequestData requestData) {
        // RequestMapper gets mode 3 and the same requestParam that just emits. The mapping runs on
        // an io thread and the Request is delivered on the main thread.
        return Observable.just(requestParam).map(new RequestMapper(requestParam, requestData, 3)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public final SiteInfo getSiteInfo() {
        return SiteInfoManager.getInstance().getSite(14);
    }

    @Override
    public final Observable<String> loadCookies() {
        SiteInfo siteInfo = getSiteInfo();
        if (siteInfo == null || !siteInfo.isLoginEnable()) {
            // An empty cookie makes UserInfoMapper mode 1 clear SessionCache and throw, so
            // fetchLocalData fails when login is unavailable.
            return Observable.just("");
        }
        return Observable.create(new LoginSubscriber(this, siteInfo, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final Observable<LocalData> fetchLocalData(SsGame ssGame, String uid_ele_id) {
        // observeOn(io) before map moves UserInfoMapper's blocking Jsoup page loads off the main
        // thread, which is where loadCookies delivers.
        return loadCookies().observeOn(Schedulers.io()).map(new UserInfoMapper(this, ssGame, uid_ele_id, 1)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public final String getGameUrl(SsGame ssGame) {
        return (getSiteInfo().link + "/game/" + (ssGame.cate == 10 ? "gback" : "gback1") + ".html?game_id=" + ssGame.gameId).replace("//game", "/game");
    }

    @Override
    public final int getId() {
        return 14;
    }

    @Override
    public final Observable<Request> requestKt(KtParam ktParam, RequestData requestData) {
        // The map comes after loadCookies' observeOn, so ResponseMapper runs on the main thread
        // when login is enabled. With the empty-string shortcut it runs on an io thread.
        return loadCookies().map(new ResponseMapper(ktParam, requestData, 2)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public final String getCookie(SsGame ssGame) {
        // Returns the game's detail page URL, not a cookie value.
        return getSiteInfo().link + "/game/detail.html?game_id=" + ssGame.gameId;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
