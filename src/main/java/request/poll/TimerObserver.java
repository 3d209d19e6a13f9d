/*
 * Sends the prepared request once per interval tick and reacts to the end of the interval. Its
 * subscription is stored as the poller's loginDisposable so that a ResponseObserver can stop the
 * loop. Each tick records progress and subscribes a new ResponseObserver to one request. Only when
 * every tick is delivered without disposal does it complete the item and schedule a
 * DelayedRetryAction after sendInterval milliseconds.
 */
package request.poll;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import common.DelayedRetryAction;
import app.brasaria.DownloadUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Request;

public final class TimerObserver implements Observer<Long> {
    public TimerObserver(LoginObserver loginObserver, Request session) {

        this.loginObserver = loginObserver;
        this.session = session;
    }

    @Override
    public final void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
        this.loginObserver.poller.loginDisposable = d;
    }

    @Override
    public final void onNext(@io.reactivex.annotations.NonNull Long t) {
        // Ticks start at 0, so currTimes counts sends from 1; tick 2 reports 2 + 1 = 3.
        this.loginObserver.item.currTimes = t.intValue() + 1;
        this.loginObserver.poller.callback.onProgress(this.loginObserver.item);

        ResponseObserver observer = new ResponseObserver(this);

        DownloadUtils.requestObservable(this.session).subscribe(observer);
    }

    @Override
    public final void onError(@io.reactivex.annotations.NonNull Throwable t) {

    }

    @Override
    public final void onComplete() {

        // The delayed action runs sendInterval ms later, so the item's onComplete below reaches
        // the callback first.
        Observable.timer(loginObserver.poller.callback.getParam().sendInterval, TimeUnit.MILLISECONDS).subscribe(new DelayedRetryAction(this, 6));
        this.loginObserver.poller.callback.onComplete(this.loginObserver.item);
    }

    public final LoginObserver loginObserver;
    public final Request session;
}
