/*
 * Routes a view click to one of four SenderActivity handlers chosen by the kind fixed at
 * construction, passing along the activity and the clicked view.
 */
package com.seldevel.wanxianggm.ui.sender;

import android.view.View;

public final class SenderClickRouter implements View.OnClickListener {
    public final int kind;
    public final SenderActivity activity;

    public SenderClickRouter(SenderActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 each pick a named handler; any other value, negatives included, falls
        // through to hideBanner.
        switch (this.kind) {
            case 0:
                SenderActivity.onFailViewClick(this.activity, view);
                return;
            case 1:
                SenderActivity.onRequestParamDialogClick(this.activity, view);
                return;
            case 2:
                SenderActivity.openSiteInfo(this.activity, view);
                return;
            default:
                SenderActivity.hideBanner(this.activity, view);
                return;
        }
    }
}
