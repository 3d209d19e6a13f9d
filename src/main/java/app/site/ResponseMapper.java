package app.site;

import android.text.TextUtils;

import io.reactivex.functions.Function;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import app.util.AppUtils;
import top.solrimex.library.request.bean.KtParam;
import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.RequestData;
import top.solrimex.library.request.bean.SsGame;

/**
 * Maps the login cookie. Modes 1, 2 and 3 build the 开通 request of SiteTwelve, SiteFourteen and
 * SiteHandlerChannel23 (a, b = KtParam, RequestData). Mode 4 reads the uid: the handler's game page
 * with the cookie, then its iframe, then the last option of the uidEle select (a, b = SiteService,
 * SsGame).
 */
public final class ResponseMapper implements Function {
    public final Object a;
    public final Object b;
    public final String uidEle;
    public final int mode;

    public ResponseMapper(Object a, Object b, int mode) {
        this(a, b, null, mode);
    }

    public ResponseMapper(Object a, Object b, String uidEle, int mode) {
        this.a = a;
        this.b = b;
        this.uidEle = uidEle;
        this.mode = mode;
    }

    @Override
    public Object apply(Object o) throws IOException {
        String cookie = (String) o;
        switch (mode) {
            case 1:
                return SiteTwelve.buildKtRequest((KtParam) a, (RequestData) b, cookie);
            case 2:
                return SiteFourteen.buildKtRequest((KtParam) a, (RequestData) b, cookie);
            case 3:
                return SiteHandlerChannel23.buildKtRequest((KtParam) a, (RequestData) b, cookie);
            default:
                LocalData data = new LocalData();
                if (TextUtils.isEmpty(cookie) || !cookie.contains("=")) {
                    throw new IllegalArgumentException("\u767b\u5f55\u5931\u8d25\uff01");
                }
                Document document = Jsoup.connect(((SiteService) a).getGameUrl((SsGame) b))
                        .cookie(cookie.split("=", 2)[0], cookie.split("=", 2)[1]).get();
                String redirectUrl = AppUtils.findRedirectUrl(document);
                if (!TextUtils.isEmpty(redirectUrl)) {
                    data.referer = redirectUrl;
                    document = Jsoup.connect(redirectUrl).get();
                }
                Element select = uidEle == null ? null : document.getElementById(uidEle);
                Element option = select == null ? null : select.getElementsByTag("option").last();
                if (option != null && !TextUtils.isEmpty(option.attr("value")) && !"0".equals(option.attr("value"))) {
                    data.uid = option.attr("value");
                    data.uidShow = data.uid;
                }
                return data;
        }
    }
}
