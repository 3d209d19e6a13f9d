/*
 * Forwards request failures to the unbinding screen's onRxError with the code and error type as
 * received.
 */
package com.jalvitra.fy168;

import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;

public final class UnBindingRxErrorListener implements OnRxFailListener {
    public final int index;
    public final UnBindingActivity activity;

    public UnBindingRxErrorListener(UnBindingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onRxError(int code, ErrorType errorType) {
        // With only a default label, every index value leads to the same call.
        switch (this.index) {

            default:
                this.activity.onRxError(code, errorType);
                return;
        }
    }
}
