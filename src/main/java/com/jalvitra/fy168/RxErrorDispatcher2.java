/*
 * Relays request failures, unchanged, to the onRxError method of whichever of three screens the
 * kind selects.
 */
package com.jalvitra.fy168;

import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;

import app.base.BaseActivity;

public final  class RxErrorDispatcher2 implements OnRxFailListener {
    public final  int kind;
    public final  BaseActivity host;

    public  RxErrorDispatcher2(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onRxError(int code, ErrorType errorType) {
        // Kind 0 means GamePhotosActivity and kind 1 means SplashActivity. Any other value casts
        // to VideosCourseActivity. The pairing used at construction must match, or the first error
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((GamePhotosActivity) this.host).onRxError(code, errorType);
                return;
            case 1:
                ((SplashActivity) this.host).onRxError(code, errorType);
                return;
            default:
                ((VideosCourseActivity) this.host).onRxError(code, errorType);
                return;
        }
    }
}
