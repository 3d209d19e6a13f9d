/*
 * Forwards throttled click events from the settings screen: a nonzero selector opens the version
 * history screen, and zero checks for a new version. Each event is cast to Unit before it is
 * passed on.
 */
package com.jalvitra.fy168.ui.setting;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final class VersionHistoryConsumer implements Consumer {
    public final int selector;
    public final SettingActivity activity;

    public VersionHistoryConsumer(SettingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void accept(Object view) {
        if (this.selector != 0) {
            SettingActivity.forwardToHistory(this.activity, (Unit)view);
            return;
        }
        SettingActivity.forwardCheckVersion(this.activity, (Unit)view);
    }
}
