/*
 * Forwards a request failure's code and error type unchanged to the owning SenderActivity's
 * onRxError.
 */
package com.seldevel.wanxianggm.ui.sender;

import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;

public final class SenderErrorListener implements OnRxFailListener {
    public final int kind;
    public final SenderActivity activity;

    public SenderErrorListener(SenderActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onRxError(int i, ErrorType errorType) {
        // The switch has only a default branch, so every kind value reaches onRxError the same
        // way.
        switch (this.kind) {
            default:
                this.activity.onRxError(i, errorType);
                return;
        }
    }
}
