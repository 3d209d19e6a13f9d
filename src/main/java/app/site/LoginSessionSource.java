/*
 * Supplies a login session string to an RxJava Observable, picking one of two login endpoints by
 * mode. Each subscription first checks SessionCache under that mode's key. On a miss it POSTs the
 * account and password from the given SiteInfo as a Jsoup login form, and on success it caches and
 * emits a "PHPSESSID=<value>" string. A rejected login emits an empty string, while exceptions
 * from the request go to onError.
 */
package app.site;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import cache.SessionCache;
import app.util3.CommonUtils;
import top.solrimex.library.request.bean.SiteInfo;

public final class LoginSessionSource implements ObservableOnSubscribe {

    /**
     * Must be a SiteRequestService when mode is 0 and a SiteSyRequestService for any other mode,
     * or the cast in subscribe throws ClassCastException.
     */
    public final Object owner;

    public final SiteInfo site;
    /**
     * 0 selects the first login path with cache key 15; every other value selects the second path
     * with key 3.
     */
    public final int mode;

    public LoginSessionSource(Object owner, SiteInfo site, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.site = site;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (mode) {
            case 0:
                {
                    SiteRequestService service = (SiteRequestService) owner;
                    // The first argument is the key that put uses below, so a session stored by an
                    // earlier login is reused without a request.
                    String cached = SessionCache.get(15, 20);
                    if (cached != null) {
                        emitter.onNext(cached);
                    } else {
                        HashMap form = new HashMap<>();
                        form.put("type", "login");
                        form.put("user", site.account);
                        form.put("pass", site.pwd);
                        try {
                            // The base link comes from the owner's SiteInfo, while the credentials
                            // come from the site field.
                            Connection.Response response = Jsoup.connect(service.getSiteInfo().link + "/user/logn.php").data(form)
                                    .method(Connection.Method.POST).execute();
                            Map cookies = response.cookies();
                            // Both a success verdict on the body and a PHPSESSID cookie are
                            // required; either alone counts as a failed login.
                            if (CommonUtils.isLoginSuccess(response.body()) && cookies != null && cookies.containsKey("PHPSESSID")) {
                                // For a cookie value "abc123" this yields "PHPSESSID=abc123", a
                                // name=value pair that UserInfoMapper splits at the first '='.
                                String session = "PHPSESSID=" + (String) cookies.get("PHPSESSID");
                                SessionCache.put(15, session);
                                emitter.onNext(session);
                            } else {
                                // Failure is reported as an empty string, not an error;
                                // UserInfoMapper throws when given an empty cookie string.
                                emitter.onNext("");
                            }
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    }
                    return;
                }
            default:
                {
                    SiteSyRequestService service = (SiteSyRequestService) owner;
                    // Key 3 keeps this endpoint's cached session separate from mode 0's key 15.
                    String cached = SessionCache.get(3, 30);
                    if (cached != null) {
                        emitter.onNext(cached);
                    } else {
                        HashMap form = new HashMap<>();
                        form.put("type", "login");
                        form.put("user", site.account);
                        form.put("pass", site.pwd);
                        try {
                            Connection.Response response = Jsoup.connect(service.getSiteInfo().link + "/user/loginon.php").data(form)
                                    .method(Connection.Method.POST).execute();
                            Map cookies = response.cookies();
                            if (CommonUtils.isLoginSuccess(response.body()) && cookies != null && cookies.containsKey("PHPSESSID")) {
                                String session = "PHPSESSID=" + (String) cookies.get("PHPSESSID");
                                SessionCache.put(3, session);
                                emitter.onNext(session);
                            } else {
                                emitter.onNext("");
                            }
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    }
                    return;
                }
        }
    }
}
