/*
 * Sends a view click to one of two static handlers, chosen by the selector set at construction. A
 * nonzero selector passes the payload as an ObjResponse to the force-update handler. Zero passes
 * it as a ChannelManager to the about screen's support handler. The casts happen at click time, so
 * the activity and payload must match the branch.
 */
package com.jalvitra.fy168.ui.setting;

import android.view.View;

import com.jalrarix.arequest.base.ObjResponse;
import com.jalvitra.fy168.utils.AppVersionUtils;

import app.base.BaseActivity;
import top.solrimex.library.channel.ChannelManager;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int selector;
    public final BaseActivity activity;
    public final Object payload;

    public ChoiceClickListener(BaseActivity activity, Object payload, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        if (this.selector != 0) {
            AppVersionUtils.onForceUpdateClick(this.activity, (ObjResponse)this.payload, view);
            return;
        }
        AboutActivity.contactSupport((AboutActivity)this.activity, (ChannelManager)this.payload, view);
    }
}
