/*
 * Shows a loading dialog with an optional tip line, built from a fixed style and layout and
 * closable by back press or outside touch.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.base.IdRes;
import app.base.LayoutRes;
import app.base.StyleRes;

public final class LoadingDialog extends Dialog {
    public TextView messageView;

    public LoadingDialog(Context context) {
        super(context, StyleRes.LoadingDialog);
        setContentView(LayoutRes.dialog_loading);
        messageView = (TextView) findViewById(IdRes.m_tip);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Updates only the tip without showing the dialog; empty or null text sets it GONE.
     */
    public final void setTipText(String s) {
        if(!TextUtils.isEmpty(s)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(s);
        } else  {
            messageView.setVisibility(View.GONE);
        }
    }

    public final void showWithTip(String message) {
        if(!TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        } else  {
            messageView.setVisibility(View.GONE);
        }
        super.show();
    }

    @Override
    public void show() {
        // Plain show hides the tip as INVISIBLE, keeping its space, whereas showWithTip with empty
        // text uses GONE.
        messageView.setVisibility(View.INVISIBLE);
        super.show();
    }

}
