/*
 * Two stateless click listeners share this class: kind 0 opens SenderActivity's download list for
 * the clicked view, and any other kind passes the view to AppVersionUtils.onLaterClick.
 */
package com.seldevel.wanxianggm.ui.sender;

import android.view.View;

import com.jalvitra.fy168.utils.AppVersionUtils;

public final class SenderVersionClickListener implements View.OnClickListener {
    public static final SenderVersionClickListener SENDER_CLICK;
    public static final SenderVersionClickListener VERSION_CLICK;
    public final int kind;

    public SenderVersionClickListener(int i) {
        this.kind = i;
    }

    static {
        // Both are singletons holding no activity reference, since their handlers need only the
        // view.
        SENDER_CLICK = new SenderVersionClickListener(0);
        VERSION_CLICK = new SenderVersionClickListener(1);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SenderActivity.startDownloadList(view);
                return;
            default:
                AppVersionUtils.onLaterClick(view);
                return;
        }
    }
}
