/*
 * Connects the app to one game back-office site whose settings SiteInfoManager holds under this
 * handler's id. login yields a session cookie, either reusing LoginCache or posting the account
 * and password and keeping PHPSESSID. getKtRequest and getLocalData both start from that cookie.
 * getLocalData scrapes the game's background page, following an embedded iframe when one is found,
 * for the lk token and the player uid. getRequest builds a post from RequestData fields of the
 * same kinds, such as uid, lk and referer. Network work runs on the io scheduler, and results are
 * observed on the main thread.
 */
package top.solrimex.library.site.handler;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import top.solrimex.library.BackUtils;
import top.solrimex.library.request.bean.KtParam;
import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.RequestData;
import top.solrimex.library.request.bean.RequestParam;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.request.bean.SsGame;
import top.solrimex.library.site.SiteInfoManager;
import top.solrimex.library.site.handler.utils.LoginCache;
import top.solrimex.library.web.WebLoginUtils;

public class Site13Handler implements ISiteHandler {
    @Override
    public String getChannel() {
        // Settings are looked up on each call by passing getId() to getByChannel.
        return getSiteInfo().getChannel();
    }

    @Override
    public SiteInfo getSiteInfo() {
        return SiteInfoManager.getManager().getByChannel(getId());
    }

    @Override
    public Observable<String> login() {
        SiteInfo info = getSiteInfo();
        // Without a site entry, or with login disabled, callers get an empty cookie straight away
        // and no network attempt is made.
        if (info != null && info.isLoginEnable()) {
            return Observable.create(emitter -> {
                // A cached cookie for this site id is emitted as is, so no login request is sent.
                final String cache = LoginCache.getCache(getId(), 30);
                if (cache != null) {
                    emitter.onNext(cache);
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("type", "login");
                params.put("user", info.account);
                params.put("pass", info.pwd);

                try {
                    // Posts the credentials with type=login to the site's /user/logn.php and keeps
                    // the response cookies.
                    Connection.Response response = Jsoup.connect(getSiteInfo().link + "/user/logn.php").data(params).method(Connection.Method.POST).execute();
                    Map<String, String> cookies = response.cookies();
                    // Success needs both WebLoginUtils.onLoginResult accepting the body and a
                    // PHPSESSID cookie. The cookie is stored as a ready header value such as
                    // PHPSESSID=abc and cached under this site id. Otherwise an empty string is
                    // emitted, which getLocalData treats as a failed login.
                    if (WebLoginUtils.onLoginResult(response.body()) && cookies != null && cookies.containsKey("PHPSESSID")) {
                        final String newCache = "PHPSESSID=" + cookies.get("PHPSESSID");
                        LoginCache.onLogin(getId(), newCache);
                        emitter.onNext(newCache);
                    } else {
                        emitter.onNext("");
                    }
                } catch (Exception e) {
                    // Network or parse failures reach subscribers as errors rather than as an
                    // empty cookie.
                    emitter.onError(e);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just("");
    }

    @Override
    public String getDetailUrl(SsGame game) {
        // A detailIndex of 0 or less adds no suffix. With gameId 7, index 2 gives link +
        // /game_detail2/?id=7, and index 0 gives link + /game_detail/?id=7.
        return getSiteInfo().link + "/game_detail" + (game.detailIndex > 0 ? game.detailIndex : "") + "/?id=" + game.gameId;
    }

    @Override
    public String getBackUrl(SsGame game) {
        // Free games use background.php and all others use background1.php under the same detail
        // folder.
        if (game.free) {
            return getSiteInfo().link + "/game_detail" + (game.detailIndex > 0 ? game.detailIndex : "") + "/background.php?id=" + game.gameId;
        }
        return getSiteInfo().link + "/game_detail" + (game.detailIndex > 0 ? game.detailIndex : "") + "/background1.php?id=" + game.gameId;
    }

    @Override
    public Observable<Request> getRequest(RequestParam requestParam, RequestData request) {
        return Observable.just(requestParam).map(new Function<RequestParam, Request>() {
            @Override
            public Request apply(RequestParam param) {
                // Later puts win on equal keys, so a RequestParam key that repeats an earlier one
                // replaces its value. A null key from an unset RequestParam field also goes into
                // the map.
                Map<String, String> keyValue = new HashMap<>();
                keyValue.put(requestParam.typeKey, requestParam.typeValue);
                keyValue.put(requestParam.numKey, request.num);
                keyValue.put(requestParam.gameKey, request.code);
                keyValue.put(requestParam.uidKey, request.uid);
                keyValue.put(requestParam.extraKey, request.extra);
                if (!TextUtils.isEmpty(request.qukey)) {
                    keyValue.put(request.qukey, request.quValue);
                }
                if (!TextUtils.isEmpty(request.lk)) {
                    keyValue.put("lk", request.lk);
                }
                // getExtra entries are added last, so they override any field-derived value stored
                // under the same key.
                keyValue.putAll(requestParam.getExtra());
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                String referer = request.referer;
                for (String key : keyValue.keySet()) {
                    // Entries with a null or empty key, or a null value, are left out of the form
                    // body.
                    if (!TextUtils.isEmpty(key) && keyValue.get(key) != null) {
                        formBodyBuilder.add(key, keyValue.get(key));
                    }
                }
                String url = requestParam.requestUrl;
                // The post goes to the RequestData referer only when useRef is set and a referer
                // is present. In every other case it goes to requestUrl.
                if (!requestParam.useRef || TextUtils.isEmpty(referer)) {
                    referer = url;
                }
                Request httpRequest;
                // JSON mode serializes the whole map with Gson, without the key and value
                // filtering applied to the form body.
                if (requestParam.json) {
                    RequestBody requestBody = RequestBody.create(JSON, new Gson().toJson(keyValue));
                    httpRequest = new Request.Builder()
                            .url(referer)
                            .post(requestBody)
                            .build();
                } else {
                    RequestBody formBody = formBodyBuilder.build();
                    httpRequest = new Request.Builder()
                            .url(referer)
                            .post(formBody)
                            .build();

                }
                return httpRequest;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Request> getKtRequest(KtParam param, RequestData request) {
        // The activation form is built only after login emits. Its cookie is empty when login is
        // disabled or has failed, and it is sent as the Cookie header either way.
        return login().map(new Function<String, Request>() {
            @Override
            public Request apply(String cookie) throws Exception {
                Map<String, String> keyValue = new HashMap<>();
                keyValue.put(param.uidKey, request.uid);
                keyValue.put("pid", request.account);
                keyValue.put("type", "kaitong");
                keyValue.put("MM_insert", "kt");
                keyValue.put("button", "");
                keyValue.put("gmid", request.gameId);
                // The date field is today's date as yyyy-MM-dd in the device's default time zone.
                keyValue.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                for (String key : keyValue.keySet()) {
                    if (!TextUtils.isEmpty(key) && keyValue.get(key) != null) {
                        formBodyBuilder.add(key, keyValue.get(key));
                    }
                }
                RequestBody formBody = formBodyBuilder.build();
                Request httpRequest = new Request.Builder()
                        .url(param.requestUrl)
                        .header("Cookie", cookie)
                        .post(formBody)
                        .build();
                return httpRequest;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LocalData> getLocalData(SsGame game, String webUidKey) {
        // observeOn(io) moves the page scraping off the main thread that login delivers on.
        return login().observeOn(Schedulers.io()).map(new Function<String, LocalData>() {
            @Override
            public LocalData apply(String cookie) throws Exception {
                LocalData data = new LocalData();
                // An empty cookie, or one with no '=', fails the stream with an error instead of
                // fetching the page without a session.
                if (TextUtils.isEmpty(cookie) || !cookie.contains("=")) {
                    throw new IllegalArgumentException("登录失败！");
                }
                // The cookie string is split at '=' into name and value, so PHPSESSID=abc is sent
                // as cookie PHPSESSID with value abc.
                Document document = Jsoup.connect(getBackUrl(game))
                        .cookie(cookie.split("=")[0], cookie.split("=")[1])
                        .get();
                // 尝试从打开通导的页面，获取iframe的src
                String iframeUrl = BackUtils.getIframeUrl(document);
                // 如果src存在，则直接跳转到src
                if (!TextUtils.isEmpty(iframeUrl)) {
                    // The iframe page is fetched without the session cookie. If that fetch fails,
                    // the background page is kept and scraped instead.
                    try {
                        document = Jsoup.connect(iframeUrl).get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // 从打开通导的页面，获取游戏lk，注意，在部分登录页面，并没有lk，没有lk的情况，并不会产生错误
                Element lk = document.getElementById("lk");
                // Falls back to the first element whose name attribute is lk when no element has
                // that id. If neither exists, lk stays unset and the method still succeeds.
                if (lk == null) {
                    Elements elements = document.getElementsByAttributeValue("name", "lk");
                    if (elements.size() > 0) {
                        lk = elements.get(0);
                    }
                }
                if (lk != null) {
                    data.lk = lk.val();
                }
                Element element = document.getElementById(webUidKey);
                if (element != null) {
                    // For a select, the last option's value is taken. For any other element, its
                    // own value attribute is used.
                    Element optionLast = element.getElementsByTag("option").last();
                    String val = optionLast == null ? element.attr("value") : optionLast.attr("value");
                    // An empty value or 0 counts as no uid, which leaves uid, uidShow and referer
                    // unset in the returned LocalData.
                    if (!TextUtils.isEmpty(val) && !"0".equals(val)) {
                        data.uid = val;
                        data.uidShow = val;
                        data.referer = iframeUrl;
                    }
                }
                return data;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public int getId() {
        // This id keys both the LoginCache entries and the SiteInfoManager lookup.
        return 13;
    }
}
