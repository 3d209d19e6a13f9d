/*
 * Maps the login cookie string from SiteHandlerChannel23 into LocalData for fetchLocalData. It
 * loads the handler's game URL with that cookie, follows a redirect address that AppUtils finds in
 * the page, and reads the uid from the last option of the select element with the given id.
 * Blocking network calls run here, so it belongs on an io scheduler.
 */
package app.site;

import android.text.TextUtils;

import io.reactivex.functions.Function;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import app.util.AppUtils;

import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.SsGame;

public final class UidFetchFunction implements Function {
    public final SiteHandlerChannel23 handler;
    public final SsGame game;
    public final String elementId;

    public UidFetchFunction(SiteHandlerChannel23 handler, SsGame game, String elementId) {
        this.handler = handler;
        this.game = game;
        this.elementId = elementId;
    }

    @Override
    public Object apply(Object cookie) throws IOException {
        String cookieString = (String) cookie;
        LocalData data = new LocalData();
        // An empty or "="-less cookie, such as the "" from a disabled login, fails the stream. The
        // check also ensures that the split below yields two parts.
        if (TextUtils.isEmpty(cookieString) || !cookieString.contains("=")) {
            throw new IllegalArgumentException("\u767b\u5f55\u5931\u8d25\uff01");
        }
        // The split stops at the first "=": "a=b=c" sends cookie a with value "b=c".
        Document document = Jsoup.connect(handler.getGameUrl(game))
                .cookie(cookieString.split("=", 2)[0], cookieString.split("=", 2)[1])
                .get();
        // Load the address found in the page instead, if there is one
        String redirectUrl = AppUtils.findRedirectUrl(document);
        if (!TextUtils.isEmpty(redirectUrl)) {
            try {
                // The redirect request sends no cookie. If it fails, the error is printed and the
                // first page is parsed instead.
                document = Jsoup.connect(redirectUrl).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A missing element, no options or an empty value leaves uid unset; the LocalData is still
        // returned instead of an error.
        Element select = document.getElementById(elementId);
        if (select != null) {
            // The last option of the select element carries the uid
            Element option = select.getElementsByTag("option").last();
            if (option != null) {
                String text = option.text();
                String value = option.attr("value");
                // Only the value must be non-empty; the displayed text may be empty.
                if (!TextUtils.isEmpty(value)) {
                    data.uid = value;
                    data.uidShow = text;
                }
            }
        }
        return data;
    }
}
