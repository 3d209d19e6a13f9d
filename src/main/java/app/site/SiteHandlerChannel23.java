/*
 * Handles site channel 23. It reads that site's SiteInfo, logs in through LoginSubscriber2 when
 * the site allows login, and passes the resulting cookie string on to the later steps.
 * fetchLocalData hands the cookie to UidFetchFunction, which loads the game page and reads a uid
 * from it. requestGame goes through RequestMapper2 and requestKt through ResponseMapper, each on
 * the io scheduler, with results delivered on the Android main thread. The static builders turn
 * the parameter beans into OkHttp POST requests, and rethrow lets checked exceptions escape them
 * unchecked.
 */
package app.site;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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

public final class SiteHandlerChannel23 implements SiteService {
    @Override
    public int getId() {
        // Must equal the number passed to getSite below, because SiteHandlerRegistry matches
        // handlers to sites by comparing getId with SiteInfo.channel.
        return 23;
    }

    @Override
    public Observable<String> loadCookies() {
        SiteInfo siteInfo = getSiteInfo();
        // A missing site or disabled login emits "" instead of an error, so downstream steps must
        // cope with an empty cookie; UidFetchFunction turns it into an IllegalArgumentException.
        return (siteInfo == null || !siteInfo.isLoginEnable())
                ? Observable.just("")
                : Observable.create(new LoginSubscriber2(this, siteInfo, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public String getBaseUrl() {
        // Unlike loadCookies, this does not check for a missing site, so a null SiteInfo throws a
        // NullPointerException here.
        return getSiteInfo().link + "/user/";
    }

    @Override
    public Observable<LocalData> fetchLocalData(SsGame ssGame, String selector) {
        // Switches to the io scheduler before the map because UidFetchFunction makes blocking
        // Jsoup network calls and must not run on the main thread.
        return loadCookies().observeOn(Schedulers.io())
                .map(new UidFetchFunction(this, ssGame, selector))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Request> requestGame(RequestParam requestParam, RequestData requestData) {
        return Observable.just(requestParam)
                .map(new RequestMapper2(requestParam, requestData, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Request> requestKt(KtParam ktParam, RequestData requestData) {
        // ResponseMapper receives the cookie string from loadCookies, which is "" when login is
        // off.
        return loadCookies().map(new ResponseMapper(ktParam, requestData, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    private static Request buildRequestInternal(RequestParam baseParam, RequestData data, RequestParam option) throws Exception {
        // A HashMap: a later put with an equal key replaces the earlier value, and form fields
        // come out in hash order rather than insertion order.
        Map<String, String> params = new HashMap<>();
        params.put(baseParam.typeKey, baseParam.typeValue);
        params.put(baseParam.numKey, data.num);
        params.put(baseParam.gameKey, data.code);
        params.put(baseParam.uidKey, data.uid);
        params.put(baseParam.extraKey, data.extra);
        params.put("game_id", data.gameId);
        params.put("user_name", data.account);
        // The extra pair is added only when a key name is given; quValue may still be null, and
        // the loop below then skips it.
        if (!TextUtils.isEmpty(data.qukey)) {
            params.put(data.qukey, data.quValue);
        }
        // Runs last, so each extra entry overrides any fixed field with the same key.
        params.putAll(baseParam.getExtra());
        FormBody.Builder form = new FormBody.Builder();

        Iterator<String> it = params.keySet().iterator();
        // The inner do-while skips entries whose name is empty or whose value is null. Once the
        // iterator runs out, one of the two request bodies is built and returned from inside the
        // loop.
        while (true) {
            String str;
            do {
                if (!it.hasNext()) {
                    if (baseParam.json) {
                        // Serializes the whole params map, not the filtered form, so the skipping
                        // above shapes only the form body.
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
                str = it.next();
            } while (TextUtils.isEmpty(str) || params.get(str) == null);
            Objects.requireNonNull(str, "name == null");
            Objects.requireNonNull(params.get(str), "value == null");
            form.add(str, params.get(str));
        }
    }

    /**
     * Lets buildRequestInternal's checked exceptions pass as the original throwable without a
     * throws clause, so callers such as RxJava map functions can use it directly.
     */
    public static Request buildRequest(RequestParam baseParam, RequestData data, RequestParam option) {
        try {
            return SiteHandlerChannel23.buildRequestInternal(baseParam, data, option);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static Request buildKtRequestInternal(KtParam ktParam, RequestData requestData, String str) throws Exception {
        // Mixes one key taken from KtParam with fixed field names and values. Later puts with the
        // same key overwrite earlier ones.
        HashMap<String, String> formMap = new HashMap<>();
        formMap.put(ktParam.uidKey, requestData.uid);
        formMap.put("pid", requestData.account);
        formMap.put("type", "kaitong");
        formMap.put("MM_insert", "kt");
        // An empty value is still sent, because the filter below drops only empty names and null
        // values.
        formMap.put("button", "");
        formMap.put("gmid", requestData.gameId);
        // Today's date in the device's default time zone, formatted as four-digit year, month and
        // day joined by hyphens.
        formMap.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        FormBody.Builder form = new FormBody.Builder();
        for (String key : formMap.keySet()) {
            if (!TextUtils.isEmpty(key) && formMap.get(key) != null) {
                Objects.requireNonNull(key, "name == null");
                Objects.requireNonNull(formMap.get(key), "value == null");
                form.add(key, formMap.get(key));
            }
        }
        Request.Builder builder = new Request.Builder();
        builder.url(ktParam.requestUrl);
        // The cookie string goes into the header exactly as given, with no parsing.
        builder.header("Cookie", str);
        builder.post(form.build());
        return builder.build();
    }

    public static Request buildKtRequest(KtParam ktParam, RequestData requestData, String str) {
        try {
            return SiteHandlerChannel23.buildKtRequestInternal(ktParam, requestData, str);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getGameUrl(SsGame ssGame) {
        // The page UidFetchFunction loads with the login cookie; getCookie below points at a
        // different path on the same site.
        return getSiteInfo().link + "/game_detail/background.php?id=" + ssGame.gameId;
    }

    @Override
    public SiteInfo getSiteInfo() {
        return SiteInfoManager.getInstance().getSite(23);

    }

    @Override
    public String getCookie(SsGame ssGame) {
        return getSiteInfo().link + "/game_detail/?id=" + ssGame.gameId;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged. The
        // declared return type lets callers write "throw rethrow(t)", which satisfies the
        // compiler's flow checks.
        throw (T) thrown;
    }
}
