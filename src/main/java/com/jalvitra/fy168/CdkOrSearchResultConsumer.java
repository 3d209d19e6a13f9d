/*
 * Receives Unit events from an RxJava 3 stream. It forwards them either to the CDK screen's paste
 * handler or to the search screen's search handler.
 */
package com.jalvitra.fy168;

import app.base.BaseActivity;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final  class CdkOrSearchResultConsumer implements Consumer {
    public final  int kind;
    public final  BaseActivity host;

    public  CdkOrSearchResultConsumer(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object v) {
        // Kind 0 is the only value routed to CdkActivity. All others, for example 1, need a
        // SearchActivity host.
        switch (this.kind) {
            default:
                SearchActivity.onSearchClicked((SearchActivity) this.host, (Unit) v);
                return;
            case 0:
                CdkActivity.onPasteClick((CdkActivity) this.host, (Unit) v);
                return;
        }
    }
}
