package app.site;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import top.solrimex.library.request.bean.SiteInfo;

/**
 * Site 3: as site 15, but logs in at /user/loginon.php (cached 30 minutes).
 */
public class SiteSyRequestService extends SiteRequestService {

    @Override
    public int getId() {
        return 3;
    }

    @Override
    public Observable<String> loadCookies() {
        SiteInfo info = getSiteInfo();
        if (info == null || !info.isLoginEnable()) {
            return Observable.just("");
        }
        return Observable.create(new LoginSessionSource(this, info, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
