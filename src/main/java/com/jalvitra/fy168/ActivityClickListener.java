/*
 * Sends a click to a handler on one of four screens chosen by kind. The target is typed Object, so
 * a wrong pairing fails only when the click arrives, with ClassCastException.
 */
package com.jalvitra.fy168;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The cast in each branch must match the kind.
     */
    public final Object target;

    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Label order does not affect matching. Values 0, 1 and 2 hit their own cases, and every
        // other value, such as 3 or -1, reaches the WebActivity branch.
        switch (this.kind) {
            case 0:
                CdkActivity.onExitAppClick((CdkActivity)this.target, v);
                return;
            default:
                WebActivity.onInfoClick((WebActivity)this.target, v);
                return;
            case 2:
                RegistActivity.onRegSuccessClicked((RegistActivity)this.target, v);
                return;
            case 1:
                // This is the last label, so it needs no return to stop.
                GamePhotosActivity.onClearWordClicked((GamePhotosActivity)this.target, v);
        }
    }
}
