/*
 * Builds RxJava transformers that deliver emissions on the Android main thread and turn any
 * upstream error into plain completion through onErrorResumeNext(Observable.empty()). The
 * lifecycle variants compose asyncByFragment or asyncByActivity, which bind the stream until the
 * fragment's DESTROY_VIEW or the activity's DESTROY event. The reporting variants first hand the
 * caller's event code and ErrorParse.parseError of the Throwable to a listener, skipping that step
 * when the listener is null.
 */
package com.jalrarix.arequest.utils;

import com.jalrarix.arequest.error.ErrorParse;
import com.jalrarix.arequest.listener.OnRxFailListener;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx transformers that deliver results on the main thread, optionally bound to a
 * lifecycle, and swallow errors after optionally reporting them.
 */
public class ARequestUtil {


    /**
     * Main thread, bound until DESTROY_VIEW, errors swallowed.
     */
    public static <T> ObservableTransformer<T, T> asyncInFragment(Observable<FragmentEvent> observable) {
        // Delegates to the raw-typed helper, passing the lifecycle events first and the upstream
        // second.
        return o -> applyAsyncInFragment(observable, o);
    }

    public static <T> ObservableTransformer<T, T> asyncByFragment(Observable<FragmentEvent> observable) {
        // observeOn comes before the binding, so downstream callbacks run on the main thread; the
        // stream ends once the event stream emits DESTROY_VIEW.
        return o -> o.observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(observable, FragmentEvent.DESTROY_VIEW));
    }

    public static <T> ObservableTransformer<T, T> asyncInActivity(Observable<ActivityEvent> observable) {
        return o -> applyAsyncInActivity(observable, o);
    }

    /**
     * Private counterpart of asyncByFragment that ends on DESTROY; both activity transformers
     * reuse it.
     */
    private static <T> ObservableTransformer<T, T> asyncByActivity(Observable<ActivityEvent> observable) {
        return o -> o.observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(observable, ActivityEvent.DESTROY));
    }

    public static <T> ObservableTransformer<T, T> asyncWithErrorInFragment(Observable<FragmentEvent> observable, int event, OnRxFailListener onRxFailListener) {
        // doOnError precedes onErrorResumeNext, so the listener sees the error before it is
        // replaced by empty completion.
        return o -> o.compose(asyncByFragment(observable)).doOnError(throwable -> {
            if (onRxFailListener != null) {
                onRxFailListener.onRxError(event, ErrorParse.parseError(throwable));
            }
        }).onErrorResumeNext(Observable.empty());
    }

    // Errors are swallowed without reporting.
    public static void ignoreErrorInFragment(Throwable throwable) {
    }

    /**
     * With a null listener the error is dropped silently.
     */
    public static void notifyError(OnRxFailListener onRxFailListener, int event, Throwable throwable) {
        if (onRxFailListener != null) {
            onRxFailListener.onRxError(event, ErrorParse.parseError(throwable));
        }
    }

    public static void notifyErrorInActivity(OnRxFailListener onRxFailListener, int event, Throwable throwable) {
        if (onRxFailListener != null) {
            onRxFailListener.onRxError(event, ErrorParse.parseError(throwable));
        }
    }

    /**
     * Parameter order is lifecycle events first, upstream second; the upstream is cast to raw
     * Observable before composing.
     */
    public static ObservableSource applyAsyncInFragment(Observable observable1, Observable observable) {
        return ((Observable)observable).compose(asyncByFragment(observable1)).doOnError((io.reactivex.functions.Consumer<Throwable>) ARequestUtil::ignoreErrorInFragment).onErrorResumeNext(Observable.empty());
    }

    public static ObservableSource applyAsyncInActivity(Observable observable1, Observable observable) {
        return ((Observable)observable).compose(asyncByActivity(observable1)).doOnError((io.reactivex.functions.Consumer<Throwable>) ARequestUtil::ignoreErrorInActivity).onErrorResumeNext(Observable.empty());
    }

    /**
     * The source is subscribed on the io scheduler and emissions arrive on the main thread; with
     * no lifecycle binding it runs until it terminates or is disposed.
     */
    public static <T> ObservableTransformer<T, T> async() {
        return o -> o.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnError(ARequestUtil::ignoreError).onErrorResumeNext(Observable.empty());
    }

    public static <T> ObservableTransformer<T, T> asyncWithErrorInActivity(Observable<ActivityEvent> observable, int event, OnRxFailListener onRxFailListener) {
        // Same shape as asyncWithErrorInFragment, but bound to DESTROY and reporting through
        // notifyErrorInActivity.
        return o -> o.compose(asyncByActivity(observable)).doOnError(t -> notifyErrorInActivity(onRxFailListener, event, t)).onErrorResumeNext(Observable.empty());
    }

    // Errors are swallowed without reporting.
    public static void ignoreErrorInActivity(Throwable throwable) {
    }

    // Errors are swallowed without reporting.
    public static void ignoreError(Throwable throwable) {
    }

    public static <T> ObservableTransformer<T, T> asyncWithError(int event, OnRxFailListener onRxFailListener) {
        // Unlike async, sets no subscribeOn, so the source runs wherever the caller subscribes;
        // errors are reported, then swallowed.
        return o -> o.observeOn(AndroidSchedulers.mainThread()).doOnError(t -> notifyError(onRxFailListener, event, t)).onErrorResumeNext(Observable.empty());
    }
}
