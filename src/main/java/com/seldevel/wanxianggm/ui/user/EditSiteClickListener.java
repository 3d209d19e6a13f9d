/*
 * Click listener for EditSiteActivity: kind 0 serves the save dialog's close button and any other
 * kind the title bar's back icon, and both finish the activity.
 */
package com.seldevel.wanxianggm.ui.user;

import android.view.View;

public final class EditSiteClickListener implements View.OnClickListener {
    public final int kind;
    public final EditSiteActivity activity;

    public EditSiteClickListener(EditSiteActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 1, set by onCreate for the back icon, reaches the default branch.
        switch (this.kind) {
            case 0:
                EditSiteActivity.handleCloseClick(this.activity, view);
                return;
            default:
                EditSiteActivity.handleBackClick(this.activity, view);
                return;
        }
    }
}
