package com.seldevel.wanxianggm.ui;

import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;

/**
 * Hands a failed Q&A request to the activity's error handler.
 */
public final class QaErrorListener implements OnRxFailListener {
    public final QaActivity activity;
    public final int kind;

    public QaErrorListener(QaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRxError(int event, ErrorType error) {
        activity.onRxError(event, error);
    }
}
