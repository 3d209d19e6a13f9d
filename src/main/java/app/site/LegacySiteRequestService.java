package app.site;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import top.solrimex.library.request.bean.SiteInfo;

/**
 * Site 13: as site 15, with its own login cache slot (/user/logn.php, 30 minutes).
 */
public class LegacySiteRequestService extends SiteRequestService {

    @Override
    public int getId() {
        return 13;
    }

    @Override
    public Observable<String> loadCookies() {
        SiteInfo info = getSiteInfo();
        if (info == null || !info.isLoginEnable()) {
            return Observable.just("");
        }
        return Observable.create(new LoginSubscriber2(this, info, 3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
