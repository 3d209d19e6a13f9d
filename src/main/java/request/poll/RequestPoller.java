package request.poll;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import common.EventHandler;

public final class RequestPoller {

    public static RequestPoller instance;

    public final void startPolling() {

        // pending doubles as the started flag, so polling starts only once. Any earlier poll is
        // disposed before the 500 ms interval is subscribed.
        if (pending == null) {
            pending = new ArrayList();
            if (pollDisposable != null) {
                pollDisposable.dispose();
            }
            Disposable dispose = Observable.interval(500L, TimeUnit.MILLISECONDS).subscribe(new EventHandler(this, 4));
            pollDisposable = dispose;
        }
    }

    public TaskCallback callback;

    public ArrayList pending;

    public Disposable pollDisposable;

    public Disposable loginDisposable;

    public boolean running;

    /**
     * Consecutive failed sends, counted only for items with 10 or more sends.
     */
    public int retryCount;
}
