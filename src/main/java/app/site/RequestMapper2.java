package app.site;

import io.reactivex.functions.Function;

import top.solrimex.library.request.bean.RequestData;
import top.solrimex.library.request.bean.RequestParam;

/**
 * Mode 0 builds SiteHandlerChannel8's send request, 1 SiteHandlerChannel23's.
 */
public final class RequestMapper2 implements Function<RequestParam, okhttp3.Request> {
    public final RequestParam param;
    public final RequestData data;
    public final int mode;

    public RequestMapper2(RequestParam param, RequestData data, int mode) {
        this.param = param;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public okhttp3.Request apply(RequestParam option) {
        return mode == 0 ? SiteHandlerChannel8.buildRequest(param, data, option) : SiteHandlerChannel23.buildRequest(param, data, option);
    }
}
