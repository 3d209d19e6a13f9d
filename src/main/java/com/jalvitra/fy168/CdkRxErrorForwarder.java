/*
 * Passes request failures on to the CDK screen, handing the error code and type unchanged to its
 * onRxError method.
 */
package com.jalvitra.fy168;

import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;

public final class CdkRxErrorForwarder implements OnRxFailListener {
    public final int index;
    public final CdkActivity activity;

    public CdkRxErrorForwarder(CdkActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onRxError(int code, ErrorType errorType) {
        // The switch has only a default label, so every index value takes the same path.
        switch (this.index) {

            default:
                this.activity.onRxError(code, errorType);
                return;
        }
    }
}
