package app.site;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.Request;

import top.solrimex.library.request.bean.KtParam;
import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.RequestData;
import top.solrimex.library.request.bean.RequestParam;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.request.bean.SsGame;

/**
 * A partner site: login cookie, uid read from the back page, item-send and 开通 requests, page URLs.
 */
public interface SiteService {
    MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    int getId();

    Observable<String> loadCookies();

    String getBaseUrl();

    Observable<LocalData> fetchLocalData(SsGame ssGame, String uidEle);

    Observable<Request> requestGame(RequestParam requestParam, RequestData requestData);

    Observable<Request> requestKt(KtParam ktParam, RequestData requestData);

    String getGameUrl(SsGame ssGame);

    String getCookie(SsGame ssGame);

    SiteInfo getSiteInfo();

    default String getBackgroundUrl(SsGame ssGame) {
        return getGameUrl(ssGame);
    }

    default String getDetailUrl(SsGame ssGame) {
        return getCookie(ssGame);
    }
}
