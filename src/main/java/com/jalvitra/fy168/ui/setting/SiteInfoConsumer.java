/*
 * Forwards throttled click events from the settings screen: a nonzero selector runs the channel
 * manager's group join, and zero opens the site info screen. Each event is cast to Unit before it
 * is passed on.
 */
package com.jalvitra.fy168.ui.setting;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final class SiteInfoConsumer implements Consumer {
    public final int selector;
    public final SettingActivity activity;

    public SiteInfoConsumer(SettingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void accept(Object view) {
        if (this.selector != 0) {
            SettingActivity.forwardQqGroup(this.activity, (Unit)view);
            return;
        }
        SettingActivity.forwardToSiteInfo(this.activity, (Unit)view);
    }
}
