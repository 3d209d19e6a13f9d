package app.site;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Request;

import top.solrimex.library.request.bean.KtParam;
import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.RequestData;
import top.solrimex.library.request.bean.RequestParam;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.request.bean.SsGame;
import top.solrimex.library.site.SiteInfoManager;

/**
 * Site 11: login at /user/ajaxlogin.html, uid from /game/gback1.html, sends and 开通 as site 14.
 */
public class SiteSource11 implements SiteService {

    @Override
    public int getId() {
        return 11;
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
        return Observable.create(new LoginSubscriber(this, info, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getBaseUrl() {
        return getSiteInfo().link + "/user/games.html";
    }

    @Override
    public String getGameUrl(SsGame game) {
        return (getSiteInfo().link + "/game/gback1.html?game_id=" + game.gameId).replace("//game", "/game");
    }

    @Override
    public String getCookie(SsGame game) {
        return getSiteInfo().link + "/game/detail.html?game_id=" + game.gameId;
    }

    @Override
    public Observable<LocalData> fetchLocalData(SsGame game, String uidEle) {
        return loadCookies().observeOn(Schedulers.io()).map(new ResponseMapper(this, game, uidEle, 4)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Request> requestGame(RequestParam requestParam, RequestData requestData) {
        return Observable.just(requestParam).map(new RequestMapper(requestParam, requestData, 3)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Request> requestKt(KtParam ktParam, RequestData requestData) {
        return loadCookies().map(new ResponseMapper(ktParam, requestData, 2)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
