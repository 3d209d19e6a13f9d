/*
 * Implements SiteService for the site registered under id 12, building OkHttp requests for its
 * games and reading the player's uid from its pages. loadCookies yields an empty string when the
 * site is absent or login is disabled. Otherwise it uses LoginSubscriber mode 1, and its output
 * feeds UserInfoMapper mode 0 in fetchLocalData and ResponseMapper mode 1 in requestKt. Static
 * builders create the requests and pass checked exceptions on unchecked through rethrow. Chains
 * subscribe on io and deliver on the Android main thread.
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
 * Site 12. The id passed to SiteInfoManager and the one returned by getId must agree.
 */
public final class SiteTwelve implements SiteService {
    /**
     * Form fields are the user id under ktParam.uidKey, type "vip" and gid. The cookie string goes
     * verbatim into the Cookie header, so an empty string sends an empty header.
     */
    private static Request createKtRequest(KtParam ktParam, RequestData requestData, String cookie) throws Exception {
        HashMap params = new HashMap();
        params.put(ktParam.uidKey, requestData.uid);
        params.put("type", "vip");
        params.put("gid", requestData.gameId);
        FormBody.Builder form = new FormBody.Builder();
        // Pairs with an empty key or null value are skipped, and HashMap order leaves field order
        // unspecified.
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
     * Unlike site 14, there is no awardStr rewrite and no GET case: the result is either a JSON
     * body or a form POST with the sdk pair in the query.
     */
    private static Request createRequest(RequestParam requestParam, RequestData requestData, RequestParam requestParam2) throws Exception {
        HashMap params = new HashMap();
        params.put(requestParam.typeKey, requestParam.typeValue);
        params.put(requestParam.numKey, requestData.num);
        params.put(requestParam.gameKey, requestData.code);
        params.put(requestParam.uidKey, requestData.uid);
        params.put(requestParam.extraKey, requestData.extra);
        params.put("pid", requestData.account);
        if (!TextUtils.isEmpty(requestData.qukey)) {
            params.put(requestData.qukey, requestData.quValue);
        }
        // The extra entries are merged after the fixed fields, so they replace any field with the
        // same key; "sdk" is put afterwards and wins over both.
        params.putAll(requestParam.getExtra());
        String encodeBase64Pair = AppUtils.encodeBase64Pair(requestData.account, requestData.gameId);
        if (requestParam.hasSdk) {
            params.put("sdk", encodeBase64Pair);
        }
        // The form is built before the JSON check, but it is only sent when json is false.
        FormBody.Builder form = new FormBody.Builder();
        for (String key : (Set<String>) params.keySet()) {
            if (!TextUtils.isEmpty(key) && params.get(key) != null) {
                String value = (String) params.get(key);
                Objects.requireNonNull(key, "name == null");
                Objects.requireNonNull(value, "value == null");
                form.add(key, value);
            }
        }
        if (requestParam.json) {
            // The JSON body serializes the whole map and carries no sdk query parameter or
            // Referer.
            RequestBody body = RequestBody.create(SiteService.JSON_MEDIA_TYPE, new Gson().toJson(params));
            Request.Builder builder = new Request.Builder();
            builder.url(requestParam.requestUrl);
            builder.post(body);
            return builder.build();
        }
        String referer = requestData.referer;
        // A non-empty requestData.referer becomes the Referer header; otherwise the same POST is
        // sent without one.
        if (!TextUtils.isEmpty(referer)) {
            Request.Builder builder2 = new Request.Builder();
            builder2.url(requestParam.requestUrl + "?sdk=" + URLEncoder.encode(encodeBase64Pair, "UTF-8"));
            builder2.header("Referer", referer);
            builder2.post(form.build());
            return builder2.build();
        }
        Request.Builder builder3 = new Request.Builder();
        // For account and game id, AppUtils.encodeBase64Pair supplies the value, and URLEncoder
        // makes it safe for the query string.
        builder3.url(requestParam.requestUrl + "?sdk=" + URLEncoder.encode(encodeBase64Pair, "UTF-8"));
        builder3.post(form.build());
        return builder3.build();
    }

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
        // RequestMapper gets mode 2 here; mapping runs on an io thread and the Request arrives on
        // the main thread.
        return Observable.just(requestParam).map(new RequestMapper(requestParam, requestData, 2)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public final SiteInfo getSiteInfo() {
        return SiteInfoManager.getInstance().getSite(12);
    }

    @Override
    public final Observable<String> loadCookies() {
        SiteInfo siteInfo = getSiteInfo();
        if (siteInfo == null || !siteInfo.isLoginEnable()) {
            // An empty string here makes UserInfoMapper mode 0 throw, so fetchLocalData fails when
            // login is unavailable.
            return Observable.just("");
        }
        return Observable.create(new LoginSubscriber(this, siteInfo, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final Observable<LocalData> fetchLocalData(SsGame ssGame, String uid_ele_id) {
        // Switching to io before map keeps UserInfoMapper's blocking page loads off the main
        // thread that loadCookies delivers on.
        return loadCookies().observeOn(Schedulers.io()).map(new UserInfoMapper(this, ssGame, uid_ele_id, 0)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public final String getGameUrl(SsGame ssGame) {
        // Every game uses the gback page, whatever its category.
        return getSiteInfo().link + "/game/gback.html?game_id=" + ssGame.gameId;
    }

    @Override
    public final int getId() {
        return 12;
    }

    @Override
    public final Observable<Request> requestKt(KtParam ktParam, RequestData requestData) {
        // ResponseMapper runs after loadCookies' observeOn, so on the main thread when a login is
        // performed and on io for the empty-string shortcut.
        return loadCookies().map(new ResponseMapper(ktParam, requestData, 1)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public final String getCookie(SsGame ssGame) {
        // Returns the game's detail page URL, not a cookie.
        return getSiteInfo().link + "/game/detail.html?game_id=" + ssGame.gameId;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
