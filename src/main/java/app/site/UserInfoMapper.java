/*
 * Reads a player's uid from a site's game page, given the session cookie string that a site's
 * loadCookies emits. Each mode casts owner to a different site class for getGameUrl and loads that
 * page with the cookie. It then follows a redirect found by AppUtils.findRedirectUrl and takes the
 * value of the last option in the select named by elementId. uid and uidShow are filled only for a
 * non-empty value other than "0". A cookie that is empty or lacks '=' throws
 * IllegalArgumentException, and an IOException from the first page load propagates to the Rx
 * chain.
 */
package app.site;

import android.text.TextUtils;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.net.URL;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import cache.SessionCache;
import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.SsGame;
import app.util.AppUtils;

public final class UserInfoMapper implements Function {

    /**
     * Must be a SiteTwelve for mode 0, a SiteFourteen for mode 1, and a SiteRequestService for any
     * other mode.
     */
    public final Object owner;

    public final SsGame game;
    public final String elementId;
    public final int mode;

    public UserInfoMapper(Object owner, SsGame game, String elementId, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.game = game;
        this.elementId = elementId;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        switch (mode) {
            case 0:
                {
                    SiteTwelve site = (SiteTwelve) owner;
                    String cookie = (String) o;
                    LocalData data = new LocalData();
                    // A failed or disabled login arrives as an empty string; without '=', the
                    // split below would have no value part.
                    if (TextUtils.isEmpty(cookie) || !cookie.contains("=")) {
                        throw new IllegalArgumentException("\u767b\u5f55\u5931\u8d25\uff01");
                    }
                    // The split stops at the first '=': "sid=a=b" sends cookie sid with value "a=b".
                    Document document = Jsoup.connect(site.getGameUrl(game))
                            .cookie(cookie.split("=", 2)[0], cookie.split("=", 2)[1]).get();
                    String redirectUrl = AppUtils.findRedirectUrl(document);
                    // A relative redirect is resolved against the game page's URL
                    if (!TextUtils.isEmpty(redirectUrl) && redirectUrl.startsWith(".")) {
                        try {
                            URL url = new URL(site.getGameUrl(game));
                            redirectUrl = new URL(url, redirectUrl).toString();
                        } catch (Exception e) {
                            // the redirect stays as found
                        }
                    }
                    if (!TextUtils.isEmpty(redirectUrl)) {
                        // The referer is recorded before the redirect loads, so it is kept even if
                        // that load fails.
                        data.referer = redirectUrl;
                        try {
                            // The redirect page is fetched without the cookie; if it fails, the
                            // game page document is searched instead.
                            document = Jsoup.connect(redirectUrl).get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Element select = document.getElementById(elementId);
                    if (select != null) {
                        // The last option wins, so options with values 0, 11 and 25 give uid "25".
                        Node option = select.getElementsByTag("option").last();
                        String uid;
                        if (option == null) {
                            uid = null;
                        } else {
                            uid = option.attr("value");
                        }
                        // "0" counts as no uid, leaving uid and uidShow unset.
                        if (!TextUtils.isEmpty(uid) && !"0".equals(uid)) {
                            data.uid = uid;
                            data.uidShow = uid;
                        }
                    }
                    return data;
                }
            case 1:
                {
                    SiteFourteen site = (SiteFourteen) owner;
                    String cookie = (String) o;
                    LocalData data = new LocalData();
                    if (TextUtils.isEmpty(cookie) || !cookie.contains("=")) {
                        // Only this mode clears SessionCache before throwing.
                        SessionCache.clear();
                        throw new IllegalArgumentException("\u767b\u5f55\u5931\u8d25\uff01");
                    }
                    Document document = Jsoup.connect(site.getGameUrl(game))
                            .cookie(cookie.split("=", 2)[0], cookie.split("=", 2)[1]).get();
                    String redirectUrl = AppUtils.findRedirectUrl(document);
                    // A relative redirect is resolved against the game page's URL
                    if (!TextUtils.isEmpty(redirectUrl) && redirectUrl.startsWith(".")) {
                        try {
                            URL url = new URL(site.getGameUrl(game));
                            redirectUrl = new URL(url, redirectUrl).toString();
                        } catch (Exception e) {
                            // the redirect stays as found
                        }
                    }
                    if (!TextUtils.isEmpty(redirectUrl)) {
                        data.referer = redirectUrl;
                        try {
                            document = Jsoup.connect(redirectUrl).get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Element select = document.getElementById(elementId);
                    if (select == null) {
                        // Falls back to the first select whose name attribute equals elementId
                        // when no element has that id.
                        select = document.selectFirst("select[name=" + elementId + "]");
                    }
                    if (select != null) {
                        Node option = select.getElementsByTag("option").last();
                        String uid;
                        if (option == null) {
                            uid = null;
                        } else {
                            uid = option.attr("value");
                        }
                        if (!TextUtils.isEmpty(uid) && !"0".equals(uid)) {
                            data.uid = uid;
                            data.uidShow = uid;
                        }
                    }
                    return data;
                }
            default:
                {
                    SiteRequestService site = (SiteRequestService) owner;
                    String cookie = (String) o;
                    LocalData data = new LocalData();
                    if (TextUtils.isEmpty(cookie) || !cookie.contains("=")) {
                        throw new IllegalArgumentException("\u767b\u5f55\u5931\u8d25\uff01");
                    }
                    Document document = Jsoup.connect(site.getGameUrl(game))
                            .cookie(cookie.split("=", 2)[0], cookie.split("=", 2)[1]).get();
                    String redirectUrl = AppUtils.findRedirectUrl(document);
                    // In this mode a relative redirect is not resolved against the game URL and is
                    // passed to Jsoup as found.
                    if (!TextUtils.isEmpty(redirectUrl)) {
                        try {
                            document = Jsoup.connect(redirectUrl).get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Element select = document.getElementById(elementId);
                    if (select != null) {
                        Node option = select.getElementsByTag("option").last();
                        String uid;
                        if (option == null) {
                            // A select with no option children falls back to its own value
                            // attribute instead of leaving uid null.
                            uid = select.attr("value");
                        } else {
                            uid = option.attr("value");
                        }
                        if (!TextUtils.isEmpty(uid) && !"0".equals(uid)) {
                            data.uid = uid;
                            data.uidShow = uid;
                            // Here referer is set only together with a uid, and it may be empty
                            // when no redirect was found.
                            data.referer = redirectUrl;
                        }
                    }
                    return data;
                }
        }
    }
}
