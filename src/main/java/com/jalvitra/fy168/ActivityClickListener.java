package com.jalvitra.fy168;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The target is typed Object because kind 0 takes a CdkActivity$1 rather than an activity. The
     * cast in each branch must match the kind.
     */
    public final Object target;

    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                CdkActivity$1.onExitAppClick((CdkActivity$1)this.target, v);
                return;
            default:
                WebActivity.showMorePopup((WebActivity)this.target, v);
                return;
            case 3:
                UnBindingActivity.onSubmitClick((UnBindingActivity)this.target, v);
                return;
            case 2:
                RegistActivity.onRegSuccessClicked((RegistActivity)this.target, v);
                return;
            case 1:
                // This is the last branch, so leaving the switch without a return has the same
                // effect.
                GamePhotosActivity.onClearWordClicked((GamePhotosActivity)this.target, v);
        }
    }
}
