package com.jalvitra.fy168;

import android.webkit.WebView;

import com.solrimex.base.recyclerview.CommonAdapter;

public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    /**
     * The target is Object because kind 0 posts CdkActivity's code list adapter and other kinds
     * post a WebView. The target type must match the kind.
     */
    public final Object target;

    public DelayedActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                WebActivity.injectHtmlSource((WebView)this.target);
                return;
            case 0:
                ((CommonAdapter) this.target).notifyDataSetChanged();
                return;
        }
    }
}
