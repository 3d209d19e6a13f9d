/*
 * Handles site id 12 with the same login flow, URL builders and request builders as Site11Handler,
 * with three differences. getChannel falls back to "168". The back URL is always gback.html. The
 * form request takes its Referer from the referer that getLocalData stored. Login emits a
 * "PHPSESSID=value" string, or "" when login is disabled or rejected, and getKtRequest and
 * getLocalData wait for it. Network and parsing work runs on the io scheduler, and results come
 * back on the main thread.
 */
package top.solrimex.library.site.handler;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;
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
import top.solrimex.library.web.WebLoginUtils;

public class Site12Handler implements ISiteHandler {
    @Override
    public String getChannel() {
        SiteInfo siteInfo = getSiteInfo();
        if(!TextUtils.isEmpty(siteInfo.link) && !siteInfo.link.contains(siteInfo.qudao)){
            return siteInfo.getChannel();
        }
        return TextUtils.isEmpty(siteInfo.getChannel())?"168":siteInfo.getChannel();
    }

    @Override
    public SiteInfo getSiteInfo() {
        return SiteInfoManager.getManager().getByChannel(getId());
    }

    /**
     * Returns "" without any request when there is no site info or login is disabled. Otherwise it
     * emits the PHPSESSID cookie string on success, "" when the body or the cookie check fails,
     * and onError on network errors.
     */
    @Override
    public Observable<String> login() {
        SiteInfo info = getSiteInfo();
        if (info == null || !info.isLoginEnable()) {
            return Observable.just("");
        }

        return Observable.create(emitter -> {
            Map<String, String> data = new HashMap<>();
            data.put("type", "login");
            data.put("username", info.account);
            data.put("password", info.pwd);

            try {
                Connection.Response response = Jsoup.connect(getSiteInfo().link + "/user/ajaxlogin.html")
                        .data(data)
                        .method(Connection.Method.POST)
                        .execute();
                Map<String, String> cookies = response.cookies();

                if (WebLoginUtils.onLoginResult(response.body()) && cookies != null && cookies.containsKey("PHPSESSID")) {
                    emitter.onNext("PHPSESSID=" + cookies.get("PHPSESSID"));
                } else {
                    emitter.onNext("");
                }
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public String getDetailUrl(SsGame game) {
        return getSiteInfo().link + "/game/detail.html?game_id=" + game.gameId;
    }

    /**
     * Free and paid games share gback.html here, and the link is used exactly as stored.
     */
    @Override
    public String getBackUrl(SsGame game) {
        return getSiteInfo().link + "/game/gback.html?game_id=" + game.gameId;
    }

    @Override
    public String getUnBindingUrl() {
        return getSiteInfo().link + "/user/games.html";
    }

    /**
     * Builds the send request. With json set, the whole map is posted as JSON to requestUrl.
     * Otherwise the filtered map is posted as a form to requestUrl with sdk in the query string.
     */
    @Override
    public Observable<Request> getRequest(RequestParam param, RequestData data) {
        return Observable.just(param).map(p -> {
            Map<String, String> map = new HashMap<>();
            map.put(param.typeKey, param.typeValue);
            map.put(param.numKey, data.num);
            map.put(param.gameKey, data.code);
            map.put(param.uidKey, data.uid);
            map.put(param.extraKey, data.extra);

            map.put("pid", data.account);

            if (!TextUtils.isEmpty(data.qukey)) {
                map.put(data.qukey, data.quValue);
            }

            // Extras are added last and overwrite earlier entries with the same key.
            map.putAll(param.getExtra());

            // Computed for every request, since the form URL carries it even when hasSdk is false.
            String sdk = SiteUtils.getUrlSdk(data.account, data.gameId);

            if (param.hasSdk) {
                map.put("sdk", sdk);
            }

            FormBody.Builder builder = new FormBody.Builder();

            // Null or empty keys and null values are left out of the form body only.
            for (String key : map.keySet()) {
                if (!TextUtils.isEmpty(key) && map.get(key) != null) {
                    builder.add(key, map.get(key));
                }
            }

            Request request;
            if (param.json) {
                RequestBody requestBody = RequestBody.create(JSON, new Gson().toJson(map));

                request = new Request.Builder()
                        .url(param.requestUrl)
                        .post(requestBody)
                        .build();
            } else {

                // This is normally the iframe URL that getLocalData stored. Without it, the
                // request is sent with no Referer header.
                String refer = data.referer;
                if (!TextUtils.isEmpty(refer)) {
                    request = new Request.Builder()
                            .url(param.requestUrl + "?sdk=" + sdk)
                            .header("Referer", refer)
                            .post(builder.build())
                            .build();
                } else {
                    request = new Request.Builder()
                            .url(param.requestUrl + "?sdk=" + sdk)
                            .post(builder.build())
                            .build();
                }
            }
            return request;
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Maps the login cookie into a form POST of uid, type=vip and gid. A disabled or failed login
     * yields an empty Cookie header.
     */
    @Override
    public Observable<Request> getKtRequest(KtParam param, RequestData data) {
        return login().map(cookie -> {
            Map<String, String> map = new HashMap<>();
            map.put(param.uidKey, data.uid);
            map.put("type", "vip");
            map.put("gid", data.gameId);

            FormBody.Builder builder = new FormBody.Builder();

            for (String key : map.keySet()) {
                if (!TextUtils.isEmpty(key) && map.get(key) != null) {
                    builder.add(key, map.get(key));
                }
            }

            return new Request.Builder()
                    .url(param.requestUrl)
                    .header("Cookie", cookie)
                    .post(builder.build())
                    .build();
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Logs in, opens the back page with the session cookie, and follows its iframe page when one
     * is found. The iframe URL is returned as referer, and the last option of the element with the
     * given id is returned as uid.
     */
    @Override
    public Observable<LocalData> getLocalData(SsGame game, String id) {
        return login().observeOn(Schedulers.io()).map(token -> {
            LocalData data = new LocalData();
            // Without a "name=value" token there is no cookie to send, so the stream fails with an
            // error saying login failed.
            if (TextUtils.isEmpty(token) || !token.contains("=")) {
                throw new IllegalArgumentException("登录失败！");
            }

            String url = getBackUrl(game);
            // Example: "PHPSESSID=abc" becomes the cookie name "PHPSESSID" with value "abc".
            Document doc = Jsoup.connect(url).cookie(token.split("=")[0], token.split("=")[1]).get();

            String referer = BackUtils.getIframeUrl(doc);
            if (!TextUtils.isEmpty(referer) && referer.startsWith(".")) {
                // 拼接路径
                try {
                    URL backUrl = new URL(url);
                    referer = new URL(backUrl, referer).toString();
                } catch (Exception ignore) {
                }
            }

            // The referer is recorded even if fetching it fails, in which case the lookup below
            // runs on the back page.
            if (!TextUtils.isEmpty(referer)) {
                data.referer = referer;
                try {
                    doc = Jsoup.connect(referer).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // If the id is absent, data comes back without a uid.
            Element element = doc.getElementById(id);
            if (element != null) {
                Elements elements = element.getElementsByTag("option");

                String localUid = null;
                Element last = elements.last();
                if (last != null) {
                    localUid = last.attr("value");
                }

                // Example: options "0", "77", "88" give uid "88"; a last value of "0" or "" is
                // ignored.
                if (!TextUtils.isEmpty(localUid) && !"0".equals(localUid)) {
                    data.uid = localUid;
                    data.uidShow = localUid;
                }
            }

            return data;
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Used by getSiteInfo to look up the stored SiteInfo for this site.
     */
    @Override
    public int getId() {
        return 12;
    }
}
