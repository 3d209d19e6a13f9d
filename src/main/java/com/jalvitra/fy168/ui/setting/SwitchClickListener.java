/*
 * Sends a view click to one of four static handlers by selector: opening a chat from the about
 * screen, confirming an update, the CDK copy handler, or the free CDK handler. The target and
 * payload are cast to the types each branch expects, so every instance must be built with matching
 * objects.
 */
package com.jalvitra.fy168.ui.setting;

import android.content.Context;
import android.view.View;

import com.jalrarix.arequest.base.ObjResponse;
import com.jalvitra.fy168.utils.AppVersionUtils;
import com.jalvitra.fy168.utils.router.MenuRouter;

import app.base.BaseActivity;

import top.solrimex.library.request.bean.ChannelConfig;

public final class SwitchClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;
    public final Object payload;

    public SwitchClickListener(Object target, Object payload, int selector) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Selectors outside 0 to 3 do nothing. In case 3 the target is the String and the payload
        // is the Context.
        switch (this.selector) {
            case 0:
                AboutActivity.openQqChat((AboutActivity)this.target, (ChannelConfig)this.payload, view);
                return;
            case 1:
                AppVersionUtils.onUpdateConfirmClick((BaseActivity)this.target, (ObjResponse)this.payload, view);
                return;
            case 2:
                MenuRouter.onCdkCopyClick((Context)this.target, (ObjResponse)this.payload, view);
                return;
            case 3:
                MenuRouter.onFreeCdkClick((String)this.target, (Context)this.payload, view);
                return;
        }
    }
}
