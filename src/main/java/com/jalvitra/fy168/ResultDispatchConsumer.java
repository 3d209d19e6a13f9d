/*
 * Routes Unit events from RxJava 3 streams to click handlers on four screens. The kind names both
 * the screen and the handler.
 */
package com.jalvitra.fy168;

import app.base.BaseActivity;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final  class ResultDispatchConsumer implements Consumer {
    /**
     * Fixed at construction, so one instance always calls the same handler.
     */
    public final  int kind;
    public final  BaseActivity host;

    public  ResultDispatchConsumer(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object v) {
        // Cases 0 to 2 pick CdkActivity, RegistActivity and UnBindingActivity. Any other kind, for
        // instance 3, needs a WebActivity host.
        switch (this.kind) {
            default:
                WebActivity.onSsClick((WebActivity) this.host, (Unit) v);
                return;
            case 2:
                UnBindingActivity.onUnBindingClick((UnBindingActivity) this.host, (Unit) v);
                return;
            case 1:
                RegistActivity.onRegistClicked((RegistActivity) this.host, (Unit) v);
                return;
            case 0:
                CdkActivity.onSiteClick((CdkActivity) this.host, (Unit) v);
                return;
        }
    }
}
