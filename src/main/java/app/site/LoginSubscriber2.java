package app.site;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import top.solrimex.library.request.bean.SiteInfo;

/**
 * Mode 2 (SiteHandlerChannel8) logs in through /user/ajaxlogin.html; mode 3 (SiteHandlerChannel23,
 * LegacySiteRequestService) through /user/logn.php with user/pass, cached 30 minutes per site id.
 */
public final class LoginSubscriber2 implements ObservableOnSubscribe<String> {
    public final SiteService owner;
    public final SiteInfo site;
    public final int mode;

    public LoginSubscriber2(SiteService owner, SiteInfo site, int mode) {
        this.owner = owner;
        this.site = site;
        this.mode = mode;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        switch (mode) {
            case 2:
                LoginSubscriber.login(emitter, site, "/user/ajaxlogin.html", "username", "password", 0, 0);
                return;
            default:
                LoginSubscriber.login(emitter, site, "/user/logn.php", "user", "pass", owner.getId(), 30);
        }
    }
}
