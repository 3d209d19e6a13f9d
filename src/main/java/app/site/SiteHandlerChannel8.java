/*
 * Handles site channel 8. Like the channel 23 handler, it reads its SiteInfo, logs in through
 * LoginSubscriber2 when allowed, and feeds the cookie string into ResponseMapper for
 * fetchLocalData. requestGame maps the parameters through RequestMapper2. buildRequest chooses the
 * HTTP form of the request: a GET with a query string when RequestData carries a "data" value,
 * otherwise a JSON or form-encoded POST. getCookie reuses the game page URL.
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
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import top.solrimex.library.site.SiteInfoManager;

import top.solrimex.library.request.bean.KtParam;
import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.RequestData;
import top.solrimex.library.request.bean.RequestParam;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.request.bean.SsGame;

public final class SiteHandlerChannel8 implements SiteService {
    @Override
    public int getId() {
        // Matches the id passed to getSite below; SiteHandlerRegistry pairs handlers with sites by
        // this number.
        return 8;
    }

    @Override
    public Observable<String> loadCookies() {
        SiteInfo siteInfo = getSiteInfo();
        // Emits "" when the site is missing or login is disabled, so later steps receive an empty
        // cookie instead of an error.
        return (siteInfo == null || !siteInfo.isLoginEnable())
                ? Observable.just("")
                : Observable.create(new LoginSubscriber2(this, siteInfo, 2))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getBaseUrl() {
        return getSiteInfo().link + "/user/games.html";
    }

    @Override
    public Observable<LocalData> fetchLocalData(SsGame ssGame, String selector) {
        // The io switch keeps the blocking work in the mapper off the main thread.
        return loadCookies()
                .observeOn(Schedulers.io())
                .map(new ResponseMapper(this, ssGame, selector, 4))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Request> requestGame(RequestParam requestParam, RequestData requestData) {
        return Observable.just(requestParam)
                .map(new RequestMapper2(requestParam, requestData, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    private static Request buildRequestInternal(RequestParam baseParam, RequestData data, RequestParam option) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put(baseParam.typeKey, baseParam.typeValue);
        params.put(baseParam.numKey, data.num);
        params.put(baseParam.gameKey, data.code);
        // Unlike channel 23, the uid and extra fields are added only when their key names are set,
        // which avoids null or empty keys in the map.
        if (!TextUtils.isEmpty(baseParam.uidKey)) {
            params.put(baseParam.uidKey, data.uid);
        }
        if (!TextUtils.isEmpty(baseParam.extraKey)) {
            params.put(baseParam.extraKey, data.extra);
        }
        boolean hasData = false;
        // Remembers whether "data" was present; that alone decides below between a GET and a POST.
        if (!TextUtils.isEmpty(data.data)) {
            params.put("data", data.data);
            hasData = true;
        }
        if (!TextUtils.isEmpty(data.qukey)) {
            params.put(data.qukey, data.quValue);
        }
        // Applied last, so extras replace any earlier field with the same key, including "data".
        params.putAll(baseParam.getExtra());
        FormBody.Builder form = new FormBody.Builder();

        // The query string is built in the same pass as the form. It keeps a trailing "&" and the
        // "?" even when no pair passes: {a="1"} gives "url?a=1&".
        StringBuffer stringBuffer = new StringBuffer(baseParam.requestUrl);
        stringBuffer.append("?");
        for (String str : params.keySet()) {
            // Stricter than channel 23: empty values are dropped too, from both the form and the
            // query string.
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(params.get(str))) {
                Objects.requireNonNull(str, "name == null");
                Objects.requireNonNull(params.get(str), "value == null");
                form.add(str, params.get(str));
                // The query string takes encoded names and values, as the form encodes
                // them.
                stringBuffer.append(URLEncoder.encode(str, "UTF-8"));
                stringBuffer.append("=");
                // URLEncoder uses form encoding, so "a b" becomes "a+b" and non-ASCII text becomes
                // UTF-8 percent escapes.
                stringBuffer.append(URLEncoder.encode(params.get(str), "UTF-8"));
                stringBuffer.append("&");
            }
        }

        // With a "data" field the parameters go into the query string of a GET request
        if (hasData) {
            Request.Builder builder = new Request.Builder();
            builder.url(stringBuffer.toString());
            builder.get();
            return builder.build();
        }
        if (baseParam.json) {
            // The JSON body serializes the full map, so it can hold empty values that the form and
            // query string left out.
            String json = new Gson().toJson(params);
            RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, json);
            Request.Builder builder = new Request.Builder();
            builder.url(baseParam.requestUrl);
            builder.post(requestBody);
            return builder.build();
        } else {
            Request.Builder builder = new Request.Builder();
            builder.url(baseParam.requestUrl);
            builder.post(form.build());
            return builder.build();
        }
    }

    /**
     * Lets checked exceptions such as UnsupportedEncodingException from URLEncoder escape
     * unchecked, unchanged and without a throws clause.
     */
    public static Request buildRequest(RequestParam baseParam, RequestData data, RequestParam option) {
        try {
            return SiteHandlerChannel8.buildRequestInternal(baseParam, data, option);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getGameUrl(SsGame ssGame) {
        return getSiteInfo().link + "/game/detail.html?game_id=" + ssGame.gameId;
    }

    @Override
    public SiteInfo getSiteInfo() {
        return SiteInfoManager.getInstance().getSite(8);
    }

    @Override
    public String getCookie(SsGame ssGame) {
        // Returns the same game detail URL as getGameUrl.
        return getGameUrl(ssGame);
    }

    @Override
    public Observable<Request> requestKt(KtParam ktParam, RequestData requestData) {
        return null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so callers see the original throwable type.
        throw (T) thrown;
    }
}
