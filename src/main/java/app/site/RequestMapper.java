package app.site;

import android.content.Context;

import io.reactivex.functions.Function;

import app.brasaria.BrasariaCacheUtils;
import top.solrimex.library.request.bean.RequestData;
import top.solrimex.library.request.bean.RequestParam;
import top.solrimex.library.request.bean.SsGame;

/**
 * Mode 2 builds SiteTwelve's send request, 3 SiteFourteen's (a, b = RequestParam, RequestData);
 * 7 filters and caches the item list (a, b = Context, SsGame).
 */
public final class RequestMapper implements Function {
    public final Object a;
    public final Object b;
    public final int mode;

    public RequestMapper(Object a, Object b, int mode) {
        this.a = a;
        this.b = b;
        this.mode = mode;
    }

    @Override
    public Object apply(Object o) {
        switch (mode) {
            case 2:
                return SiteTwelve.buildRequest((RequestParam) a, (RequestData) b, (RequestParam) o);
            case 3:
                return SiteFourteen.buildRequest((RequestParam) a, (RequestData) b, (RequestParam) o);
            default:
                return BrasariaCacheUtils.filterAndSaveBrasaria((Context) a, (SsGame) b, o);
        }
    }
}
