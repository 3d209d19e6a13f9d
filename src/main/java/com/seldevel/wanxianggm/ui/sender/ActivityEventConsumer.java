package com.seldevel.wanxianggm.ui.sender;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

/**
 * Click stream dispatcher for SenderActivity: 0 shows the region picker, any other kind opens the
 * item sets.
 */
public final class ActivityEventConsumer implements Consumer<Unit> {
    public final SenderActivity activity;
    public final int kind;

    public ActivityEventConsumer(SenderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Unit event) {
        if (kind == 0) {
            SenderActivity.showQuPicker(activity, event);
        } else {
            SenderActivity.openBrasariaSetClick(activity, event);
        }
    }
}
