package com.seldevel.wanxianggm.ui.sender;

import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;

import io.reactivex.functions.Function3;

import java.util.List;

/**
 * Three-argument combiner. Its arguments must arrive in order as a List and two ListResponses,
 * which mergeBrasariaData merges. Errors are forwarded to the activity.
 */
public final class SenderCombineListener implements OnRxFailListener, Function3<List, ListResponse, ListResponse, List> {
    public final SenderActivity activity;

    public SenderCombineListener(SenderActivity senderActivity) {
        this.activity = senderActivity;
    }

    @Override
    public final List apply(List obj, ListResponse obj2, ListResponse obj3) {
        return SenderActivity.mergeBrasariaData(this.activity, obj, obj2, obj3);
    }

    @Override
    public final void onRxError(int i, ErrorType errorType) {
        this.activity.onRxError(i, errorType);
    }
}
