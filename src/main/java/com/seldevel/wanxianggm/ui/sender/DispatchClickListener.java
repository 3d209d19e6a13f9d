package com.seldevel.wanxianggm.ui.sender;

import android.view.View;

/**
 * Click dispatcher: 0 joins the QQ group from the item sets, 1 opens the back page in the browser
 * from the uid reader, 2 reads the uid again.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DispatchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BrasariaSetAdapter.onRequestBack((BrasariaSetAdapter) target, view);
                break;
            case 1:
                SenderActivity.openBackUrl(((SenderActivity.SendObserver) target).activity, kotlin.Unit.INSTANCE);
                break;
            default:
                SenderActivity.onRetryUidClick((SenderActivity) target, view);
                break;
        }
    }
}
