package com.seldevel.wanxianggm.ui.sender;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

/**
 * Click stream dispatcher for SenderActivity: 0 opens the web back office, any other kind reads
 * the uid from the site.
 */
public final class ActivityLoadConsumer implements Consumer<Unit> {
    public final SenderActivity activity;
    public final int kind;

    public ActivityLoadConsumer(SenderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Unit event) {
        if (kind == 0) {
            SenderActivity.openSsWeb(activity, event);
        } else {
            SenderActivity.onAutoLoadUidClick(activity, event);
        }
    }
}
