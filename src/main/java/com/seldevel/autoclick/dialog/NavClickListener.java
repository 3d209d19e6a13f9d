/*
 * Dispatches navigation and dismissal clicks by id. Each case casts target to its own type and
 * either closes a dialog or popup, or forwards to a static handler on an activity, fragment or
 * router. Ids outside 0 to 6 fall to the default branch, which expects a PopupWheelPicker.
 */
package com.seldevel.autoclick.dialog;

import android.content.Context;
import android.view.View;

import com.seldevel.autoclick.ui.EditScriptActivity;
import com.seldevel.autoclick.ui.ScriptStoreActivity;
import com.seldevel.wanxianggm.ui.SsWebActivity;
import com.seldevel.wanxianggm.ui.sender.SenderActivity;
import com.just.agentweb.AgentWeb;
import com.jalvitra.fy168.ui.home.PhotoFragment;
import com.jalvitra.fy168.utils.router.MenuRouter;
import com.jalvitra.fy168.views.PopupWheelPicker;

public final class NavClickListener implements View.OnClickListener {
    public final Object target;
    public final int clickId;

    public NavClickListener(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0:
                ((AddPointDialog)target).dismiss();
                break;
            case 1:
                EditScriptActivity.requestOverlayPermission((EditScriptActivity)target, view);
                break;
            case 2:
                ((ScriptStoreActivity.StoreDialog)target).dismiss();
                break;
            // Back navigation: when the web container is missing, the activity finishes; otherwise
            // the container handles the back step.
            case 3: {
                SsWebActivity activity = (SsWebActivity)target;
                AgentWeb agentWeb = activity.agentWeb;
                if (agentWeb == null) {
                    activity.finish();
                } else {
                    agentWeb.back();
                }
                break;
            }
            case 4:
                SenderActivity.finishActivity((SenderActivity)target, view);
                break;
            case 5:
                PhotoFragment.onRootClick((PhotoFragment)target, view);
                break;
            case 6:
                // This case needs only a Context, so any activity can be the target.
                MenuRouter.onMenuClick((Context)target, view);
                break;
            default:
                ((PopupWheelPicker)target).dismiss();
                break;

        }
    }
}
