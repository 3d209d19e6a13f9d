/*
 * RxJava 3 consumer for click-style events that carry kotlin Unit, dispatching to one of three
 * SenderActivity hints or dialogs chosen by kind.
 */
package com.seldevel.wanxianggm.ui.sender;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final class SenderRouteConsumerA implements Consumer {
    public final int kind;
    public final SenderActivity activity;

    public SenderRouteConsumerA(SenderActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 and 1 pick fixed handlers; any other value opens the save-account dialog.
        switch (this.kind) {
            case 0:
                SenderActivity.showExtraInfoHint(this.activity, (Unit) obj);
                return;
            case 1:
                SenderActivity.showUidPlace(this.activity, (Unit) obj);
                return;
            default:
                SenderActivity.showSaveAccountDialog(this.activity, (Unit) obj);
                return;
        }
    }
}
