/*
 * Routes clicks from several SenderActivity controls to their handlers by the kind given at
 * construction, handing over the activity and the clicked view.
 */
package com.seldevel.wanxianggm.ui.sender;

import android.view.View;

public final class SenderMenuClickRouter implements View.OnClickListener {
    public final int kind;
    public final SenderActivity activity;

    public SenderMenuClickRouter(SenderActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 pick a named handler; every other value, negatives included, ends in
        // onBackClick, so an unexpected kind navigates back rather than doing nothing.
        switch (this.kind) {
            case 0:
                SenderActivity.onHandlerDialogClick(this.activity, view);
                return;
            case 1:
                SenderActivity.onBindGameClick(this.activity, view);
                return;
            case 2:
                SenderActivity.onJoinQqGroupClick(this.activity, view);
                return;
            case 3:
                SenderActivity.onClearInputClick(this.activity, view);
                return;
            default:
                SenderActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
