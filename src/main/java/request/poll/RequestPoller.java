/*
 * Holds the state of one send job and starts it. dispatch resets the counters, assembles
 * RequestData and a RequestParam from the callback and the item, and logs in through the handler
 * registered for the callback's id. LoginObserver, TimerObserver and ResponseObserver then read
 * and update running, retryCount and loginDisposable on this object and report back through
 * callback, which must be set before dispatch. startPolling separately ticks an EventHandler every
 * 500 ms.
 */
package request.poll;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.site.SiteHandlerRegistry;
import common.EventHandler;

import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.LocalData;
import top.solrimex.library.request.bean.RequestData;
import top.solrimex.library.request.bean.RequestParam;

public final class RequestPoller {

    public static RequestPoller instance;

    public final void startPolling() {

        // The null check turns repeated calls into no-ops once the list exists; the first call
        // also disposes any earlier ticker before it creates a new one.
        if (pending == null) {
            pending = new ArrayList();
            if (pollDisposable != null) {
                pollDisposable.dispose();
            }
            Disposable dispose = Observable.interval(500L, TimeUnit.MILLISECONDS).subscribe(new EventHandler(this, 4));
            pollDisposable = dispose;
        }
    }

    /**
     * Builds the item's request from the callback's data and parameters (the item's own keys win),
     * then logs in through the site handler; LoginObserver runs the timed sends.
     */
    public final void dispatch(Brasaria item) {
        running = true;
        retryCount = 0;
        LocalData local = callback.getLocalInfo();
        RequestData data = new RequestData();
        data.account = callback.getAccount();
        data.code = item.code;
        data.num = item.num;
        data.gameId = callback.getGame().gameId;
        data.extra = local.extra;
        data.uid = local.uid;
        data.referer = local.referer;
        data.data = local.data;
        // Region key and value are copied only when local.qu is present; otherwise they stay
        // unset.
        if (local.qu != null) {
            data.qukey = local.qu.quKey;
            data.quValue = local.qu.quValue;
        }
        if (!TextUtils.isEmpty(local.lk)) {
            data.lk = local.lk;
        }
        Gson gson = new Gson();
        // The JSON round trip produces a separate RequestParam, so the item overrides below leave
        // the callback's own object unchanged.
        RequestParam param = gson.fromJson(gson.toJson(callback.getParam()), RequestParam.class);
        if (!TextUtils.isEmpty(item.typeValue)) {
            param.typeValue = item.typeValue;
        }
        if (!TextUtils.isEmpty(item.numKey)) {
            param.numKey = item.numKey;
        }
        if (!TextUtils.isEmpty(item.itemKey)) {
            param.gameKey = item.itemKey;
        }
        if (!TextUtils.isEmpty(item.requestUrl)) {
            param.requestUrl = item.requestUrl;
        }
        SiteHandlerRegistry.getHandlerByChannel(callback.getId()).requestGame(param, data).subscribe(new LoginObserver(this, item));
    }

    public TaskCallback callback;

    public ArrayList pending;

    public Disposable pollDisposable;

    /**
     * Set by TimerObserver when the send interval subscribes; ResponseObserver disposes it to stop
     * further sends.
     */
    public Disposable loginDisposable;

    public boolean running;

    /**
     * Counts consecutive failed responses for items with 10 or more sends; it is reset in dispatch
     * and on every success.
     */
    public int retryCount;
}
