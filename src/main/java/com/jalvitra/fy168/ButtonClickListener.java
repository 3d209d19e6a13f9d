/*
 * Dispatches button clicks to close, skip or help handlers on two screens, selected by kind.
 */
package com.jalvitra.fy168;

import android.view.View;

import app.base.BaseActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity host;

    public ButtonClickListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Only kinds 0 and 1 reach UnBindingActivity handlers. Any other kind, for example 2,
        // treats the host as PayCodeActivity, so the host type must agree with the kind or the
        // cast throws.
        switch (this.kind) {
            default:
                PayCodeActivity.onCloseClick((PayCodeActivity)this.host, v);
                return;
            case 1:
                UnBindingActivity.onSkipClick((UnBindingActivity)this.host, v);
                return;
            case 0:
                UnBindingActivity.onHelpClick((UnBindingActivity)this.host, v);
                return;
        }
    }
}
