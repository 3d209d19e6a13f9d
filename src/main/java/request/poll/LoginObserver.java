/*
 * Receives the prepared request from the site handler's login call and turns it into a timed send
 * loop. Each request starts an interval on the main thread, with the first tick at once and the
 * rest every sendInterval milliseconds, and hands the ticks to a TimerObserver that sends the
 * request once per tick. A login error instead reports an aborting failure, clears the poller's
 * running flag and completes the item.
 */
package request.poll;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.Request;

import top.solrimex.library.request.bean.Brasaria;

public final class LoginObserver implements Observer<Request> {
    public LoginObserver(RequestPoller poller, Brasaria item) {

        this.poller = poller;
        this.item = item;
    }

    @Override
    public final void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

    }

    @Override
    public final void onNext(@io.reactivex.annotations.NonNull Request session) {
        this.poller.running = true;
        Observable<Long> interval = Observable.interval(0, this.poller.callback.getParam().sendInterval, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());

        TimerObserver observer = new TimerObserver(this, session);

        // times 0 still sends once; times 5 gives ticks 0 to 4, after which the interval
        // completes.
        interval.take(this.item.times == 0 ? 1 : this.item.times).subscribe(observer);
    }

    @Override
    public final void onError(@io.reactivex.annotations.NonNull Throwable t) {

        t.printStackTrace();
        this.poller.callback.onFail(true, "登录异常，请检查账号密码");
        this.poller.running = false;
        this.poller.callback.onComplete(this.item);
    }

    @Override
    public final void onComplete() {

    }

    public final RequestPoller poller;
    public final Brasaria item;
}
