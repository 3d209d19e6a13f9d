/*
 * Maps an incoming string to a result by mode. Modes 0 and 1 pass it, with the stored KtParam and
 * RequestData, to one of two buildKtRequest methods. Any other mode passes it, with a BaseActivity
 * and Version, to AppVersionUtils.handleVersion.
 */
package app.site;

import com.jalvitra.fy168.utils.AppVersionUtils;

import io.reactivex.functions.Function;

import app.base.BaseActivity;
import top.solrimex.library.request.bean.KtParam;
import top.solrimex.library.request.bean.RequestData;
import top.solrimex.library.request.bean.Version;

public final class RequestBuilderMapper implements Function {

    public final Object data;

    /**
     * Must be a KtParam for modes 0 and 1 and a BaseActivity otherwise, or apply throws
     * ClassCastException.
     */
    public final Object param;
    public final int mode;

    public RequestBuilderMapper(Object param, Object data, int mode) {
        this.mode = mode;
        this.param = param;
        this.data = data;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0:
                return SiteRequestService.buildKtRequest((KtParam) param, (RequestData) data, (String) o);
            case 1:
                return LegacySiteRequestService.buildKtRequest((KtParam) param, (RequestData) data, (String) o);
            default:
                return AppVersionUtils.handleVersion((BaseActivity) param, (Version) data, (String) o);
        }
    }
}
