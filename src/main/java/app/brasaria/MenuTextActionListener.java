/*
 * A click listener carrying a context, the text to act on and an action code fixed at
 * construction; on click, the code picks either JsAlertHelper's copy or MenuRouter's handler.
 * JsAlertHelper uses code 0 in its reward dialog, so "领奖" plus the suffix gets copied.
 */
package app.brasaria;

import android.content.Context;
import android.view.View;

import com.jalvitra.fy168.utils.router.MenuRouter;

/**
 * actionType 0 copies the text through JsAlertHelper.onCopyTextAltClick. Any other value passes
 * the text to MenuRouter.onCopyQqClick.
 */
public final class MenuTextActionListener implements View.OnClickListener {
    public final int actionType;
    public final Context context;
    public final String text;

    public MenuTextActionListener(Context context, String text, int actionType) {
        this.actionType = actionType;
        this.context = context;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                JsAlertHelper.onCopyTextAltClick(context, text, view);
                break;
            default:
                MenuRouter.onCopyQqClick(context, text, view);
                break;
        }
    }
}
