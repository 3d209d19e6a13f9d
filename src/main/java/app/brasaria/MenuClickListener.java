/*
 * A click listener holding a context and an action code fixed at construction; on click, the code
 * picks the handler. JsAlertHelper builds it with code 0 for its balance dialog, so that button
 * joins the QQ group.
 */
package app.brasaria;

import android.content.Context;
import android.view.View;

import com.jalvitra.fy168.utils.router.MenuRouter;

/**
 * actionType 0 runs the group-join handler in JsAlertHelper. Any other value is passed to
 * MenuRouter.onWechatClick.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int actionType;
    public final Context context;

    public MenuClickListener(Context context, int actionType) {
        this.actionType = actionType;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                JsAlertHelper.onWechatGroupClick(context, view);
                break;
            default:
                MenuRouter.onWechatClick(context, view);
                break;
        }
    }
}
