package app.site;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import app.util3.CommonUtils;
import cache.SessionCache;
import top.solrimex.library.request.bean.SiteInfo;

/**
 * Logs in through /user/ajaxlogin.html (username/password) and emits "PHPSESSID=<id>", or "" when
 * the site rejects the login. Modes 1 (SiteTwelve) and 2 (SiteFourteen) behave alike.
 */
public final class LoginSubscriber implements ObservableOnSubscribe<String> {
    public final Object owner;
    public final SiteInfo site;
    public final int mode;

    public LoginSubscriber(Object owner, SiteInfo site, int mode) {
        this.owner = owner;
        this.site = site;
        this.mode = mode;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        login(emitter, site, "/user/ajaxlogin.html", "username", "password", 0, 0);
    }

    /**
     * A slot above 0 reuses and stores the cookie in SessionCache for the given minutes.
     */
    static void login(ObservableEmitter<String> emitter, SiteInfo site, String path, String userKey, String passKey, int slot, int minutes) {
        String cached = slot > 0 ? SessionCache.get(slot, minutes) : null;
        if (cached != null) {
            emitter.onNext(cached);
            return;
        }
        Map<String, String> form = new HashMap<>();
        form.put("type", "login");
        form.put(userKey, site.account);
        form.put(passKey, site.pwd);
        try {
            Connection.Response response = Jsoup.connect(site.link + path).data(form).method(Connection.Method.POST).execute();
            Map<String, String> cookies = response.cookies();
            if (CommonUtils.isLoginSuccess(response.body()) && cookies != null && cookies.containsKey("PHPSESSID")) {
                String session = "PHPSESSID=" + cookies.get("PHPSESSID");
                if (slot > 0) {
                    SessionCache.put(slot, session);
                }
                emitter.onNext(session);
            } else {
                emitter.onNext("");
            }
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
