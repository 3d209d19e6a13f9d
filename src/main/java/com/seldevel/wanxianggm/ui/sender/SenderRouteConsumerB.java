package com.seldevel.wanxianggm.ui.sender;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

/**
 * Click stream dispatcher for SenderActivity. Kinds 0 to 2 pick a fixed handler. Every other value
 * falls through to openBackUrl, so an unknown kind is not ignored.
 */
public final class SenderRouteConsumerB implements Consumer {
    public final int kind;
    public final SenderActivity activity;

    public SenderRouteConsumerB(SenderActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SenderActivity.toggleExtraPanel(this.activity, (Unit) obj);
                return;
            case 1:
                SenderActivity.showEditUidDialog(this.activity, (Unit) obj);
                return;
            case 2:
                SenderActivity.startFloatingWindow(this.activity, (Unit) obj);
                return;
            default:
                SenderActivity.openBackUrl(this.activity, (Unit) obj);
                return;
        }
    }
}
