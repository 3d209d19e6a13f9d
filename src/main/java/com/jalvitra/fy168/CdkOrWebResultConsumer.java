/*
 * Forwards Unit events from an RxJava 3 stream to the CDK screen's hint handler or the web
 * screen's images handler, depending on kind.
 */
package com.jalvitra.fy168;

import app.base.BaseActivity;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final class CdkOrWebResultConsumer implements Consumer {
    public final int kind;
    public final BaseActivity host;

    public CdkOrWebResultConsumer(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object v) {
        // Only kind 0 targets CdkActivity. Every other value casts the host to WebActivity.
        switch (this.kind) {
            default:
                WebActivity.onImgsClick((WebActivity) this.host, (Unit) v);
                return;
            case 0:
                CdkActivity.onOnekeyHintClick((CdkActivity) this.host, (Unit) v);
                return;
        }
    }
}
