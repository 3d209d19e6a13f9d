/*
 * Routes a view click to one of several screen handlers chosen by the kind number fixed at
 * construction, so one listener class serves several screens. The host must be the screen type
 * that its kind casts to, or the click throws ClassCastException.
 */
package com.jalvitra.fy168;

import android.view.View;

import app.base.BaseActivity;

public final class ActivityClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final BaseActivity host;

    public ActivityClickDispatcher(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Kind 2 calls finish on any host without a cast. Kind 3, or a negative value, falls to
        // default and needs a VideosCourseActivity host.
        switch (this.kind) {
            case 0:
                GamePhotosActivity.onBackClicked((GamePhotosActivity)this.host, v);
                return;
            case 2:
                this.host.finish();
                return;
            case 1:
                RegistActivity.onBackClicked((RegistActivity)this.host, v);
                return;
            default:
                VideosCourseActivity.onBackClicked((VideosCourseActivity)this.host, v);
                return;
        }
    }
}
