package com.seldevel.wanxianggm.ui.sender;

import io.reactivex.rxjava3.functions.Consumer;

import events.ClickEvent;

/**
 * Click stream dispatcher for SenderActivity. Kinds 0 to 2 pick a fixed handler. Every other value
 * falls through to onMenuClick, so an unknown kind is not ignored.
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
                SenderActivity.toggleExtraPanel(this.activity, (ClickEvent) obj);
                return;
            case 1:
                SenderActivity.showEditUidDialog(this.activity, (ClickEvent) obj);
                return;
            case 2:
                SenderActivity.startFloatingWindow(this.activity, (ClickEvent) obj);
                return;
            default:
                SenderActivity.onMenuClick(this.activity, (ClickEvent) obj);
                return;
        }
    }
}
