/*
 * Connects the unbinding screen to a load-more list adapter and to request failures, passing both
 * events on to that screen.
 */
package com.jalvitra.fy168;

import app.base.BaseActivity;
import com.solrimex.base.recyclerview.MultiItemTypeLoadMoreAdapter;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;

public final class UnBindingLoadMoreListener implements OnRxFailListener, MultiItemTypeLoadMoreAdapter.OnLoadMoreListener {
    /**
     * Typed as BaseActivity but cast to UnBindingActivity in each method. Any other host throws
     * ClassCastException when an event arrives.
     */
    public final BaseActivity host;

    public UnBindingLoadMoreListener(BaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onLoadMore() {
        UnBindingActivity.loadMore((UnBindingActivity) this.host);
    }

    @Override
    public final void onRxError(int code, ErrorType errorType) {
        ((UnBindingActivity) this.host).onRxError(code, errorType);
    }
}
