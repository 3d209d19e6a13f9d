package com.jalvitra.fy168.utils.router;

import android.content.Context;
import android.view.View;

import com.jalvitra.fy168.views.popup.WebMorePopup;

/**
 * Kind 0 routes to MenuRouter.onRefreshClick with a Context. Any other value dismisses the
 * WebMorePopup given as target.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object context;

    public MenuClickListener(Object context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MenuRouter.onRefreshClick((Context) context, view);
                return;
            default:
                WebMorePopup.handleClick((WebMorePopup) context, view);
                return;
        }
    }
}
