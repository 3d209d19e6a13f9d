package app.site;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import top.solrimex.library.request.bean.KtParam;
import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.RequestData;
import top.solrimex.library.request.bean.RequestParam;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.request.bean.SsGame;
import top.solrimex.library.site.SiteInfoManager;

/**
 * Site 15: login at /user/logn.php (cached 20 minutes), game pages under /game_detail{n}/, 开通
 * posted as type=kaitong with the cookie.
 */
public class SiteRequestService implements SiteService {

    @Override
    public int getId() {
        return 15;
    }

    @Override
    public SiteInfo getSiteInfo() {
        return SiteInfoManager.getInstance().getSite(getId());
    }

    @Override
    public Observable<String> loadCookies() {
        SiteInfo info = getSiteInfo();
        if (info == null || !info.isLoginEnable()) {
            return Observable.just("");
        }
        return Observable.create(new LoginSessionSource(this, info, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getBaseUrl() {
        return getSiteInfo().link + "/user/";
    }

    @Override
    public String getGameUrl(SsGame game) {
        return getSiteInfo().link + "/game_detail" + (game.detailIndex > 0 ? game.detailIndex : "") + "/background1.php?id=" + game.gameId;
    }

    @Override
    public String getCookie(SsGame game) {
        return getSiteInfo().link + "/game_detail" + (game.detailIndex > 0 ? game.detailIndex : "") + "/?id=" + game.gameId;
    }

    @Override
    public Observable<LocalData> fetchLocalData(SsGame game, String uidEle) {
        return loadCookies().observeOn(Schedulers.io()).map(new UserInfoMapper(this, game, uidEle, 2)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Request> requestGame(RequestParam requestParam, RequestData requestData) {
        return Observable.just(requestParam).map(p -> buildRequest(requestParam, requestData)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Request> requestKt(KtParam ktParam, RequestData requestData) {
        return loadCookies().map(new RequestBuilderMapper(ktParam, requestData, 0)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Posted to the iframe page (referer) when useRef is set and one was read, else to requestUrl.
     */
    static Request buildRequest(RequestParam param, RequestData data) {
        Map<String, String> map = new HashMap<>();
        map.put(param.typeKey, param.typeValue);
        map.put(param.numKey, data.num);
        map.put(param.gameKey, data.code);
        map.put(param.uidKey, data.uid);
        map.put(param.extraKey, data.extra);
        if (!TextUtils.isEmpty(data.qukey)) {
            map.put(data.qukey, data.quValue);
        }
        if (!TextUtils.isEmpty(data.lk)) {
            map.put("lk", data.lk);
        }
        map.putAll(param.getExtra());
        String url = param.useRef && !TextUtils.isEmpty(data.referer) ? data.referer : param.requestUrl;
        RequestBody body = param.json ? RequestBody.create(JSON_MEDIA_TYPE, new Gson().toJson(map)) : form(map);
        return new Request.Builder().url(url).post(body).build();
    }

    public static Request buildKtRequest(KtParam param, RequestData data, String cookie) {
        Map<String, String> map = new HashMap<>();
        map.put(param.uidKey, data.uid);
        map.put("pid", data.account);
        map.put("type", "kaitong");
        map.put("MM_insert", "kt");
        map.put("button", "");
        map.put("gmid", data.gameId);
        map.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        return new Request.Builder().url(param.requestUrl).header("Cookie", cookie).post(form(map)).build();
    }

    private static FormBody form(Map<String, String> map) {
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : map.keySet()) {
            if (!TextUtils.isEmpty(key) && map.get(key) != null) {
                builder.add(key, map.get(key));
            }
        }
        return builder.build();
    }
}
