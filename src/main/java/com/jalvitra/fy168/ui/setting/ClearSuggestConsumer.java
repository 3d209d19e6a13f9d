/*
 * Forwards throttled click events from the settings screen: a nonzero selector opens the
 * suggestion screen and zero clears the cache. Each event is cast to Unit before it is passed on.
 */
package com.jalvitra.fy168.ui.setting;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final class ClearSuggestConsumer implements Consumer {
    public final int selector;
    public final SettingActivity activity;

    public ClearSuggestConsumer(SettingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void accept(Object view) {
        if (this.selector != 0) {
            SettingActivity.forwardToSuggest(this.activity, (Unit)view);
            return;
        }
        SettingActivity.forwardClearCache(this.activity, (Unit)view);
    }
}
