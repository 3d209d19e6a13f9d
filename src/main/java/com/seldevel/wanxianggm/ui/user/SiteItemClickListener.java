/*
 * Click listener shared by two screens, whose three Object fields are cast according to kind. Kind
 * 0 treats them as an EditSiteActivity plus account and password strings and runs the sync; any
 * other kind treats them as an ItemHomeGame, ViewHolder and Game for a picture preview.
 */
package com.seldevel.wanxianggm.ui.user;

import android.view.View;

import com.jalvitra.fy168.views.items.ItemHomeGame;

import top.solrimex.library.request.bean.Game;

import com.solrimex.base.recyclerview.base.ViewHolder;

public final class SiteItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public SiteItemClickListener(Object target, Object first, Object second, int i) {
        this.kind = i;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Fields of the wrong type for the kind throw ClassCastException when the view is
                // clicked, not at construction.
                EditSiteActivity.handleSyncClick((EditSiteActivity) this.target, (String) this.first, (String) this.second, view);
                return;
            default:
                ItemHomeGame.previewPicSecond((ItemHomeGame) this.target, (ViewHolder) this.first, (Game) this.second, view);
                return;
        }
    }
}
