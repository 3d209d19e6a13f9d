/*
 * A click listener carrying a context, the text to act on and an action code fixed at
 * construction; on click, the code picks either JsAlertHelper's copy or MenuRouter's handler.
 * JsAlertHelper uses code 0 in its "恭喜抽中" dialog, so the whole alert message gets copied.
 */
package app.brasaria;

import android.content.Context;
import android.view.View;

import com.jalvitra.fy168.utils.router.MenuRouter;

/**
 * actionType 0 copies the text through JsAlertHelper.onCopyTextClick. Any other value passes the
 * text to MenuRouter.onCopyGroupClick.
 */
public final class MenuTextClickListener implements View.OnClickListener {
    public final int actionType;
    public final Context context;
    public final String text;

    public MenuTextClickListener(Context context, String text, int actionType) {
        this.actionType = actionType;
        this.context = context;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                JsAlertHelper.onCopyTextClick(context, text, view);
                break;
            default:
                MenuRouter.onCopyGroupClick(context, text, view);
                break;
        }
    }
}
