package com.jalvitra.fy168.utils.router;

import android.content.Context;
import android.view.View;

import com.jalvitra.fy168.views.popup.WebMorePopup;

/**
 * Kind 0 routes to MenuRouter.onRefreshClick. Any other value opens the WebMorePopup.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;

    public MenuClickListener(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MenuRouter.onRefreshClick(context, view);
                return;
            default:
                WebMorePopup.onMoreClick(context, view);
                return;
        }
    }
}
