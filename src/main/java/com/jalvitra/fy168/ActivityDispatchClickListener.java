/*
 * Turns a click into a call on one of four FragmentActivity screens, chosen by the kind given when
 * the listener is built. The host is cast only when the click arrives.
 */
package com.jalvitra.fy168;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class ActivityDispatchClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as FragmentActivity so screens of different classes can share one listener class. Each
     * case casts it to the type it needs.
     */
    public final FragmentActivity host;

    public ActivityDispatchClickListener(FragmentActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0–2 route back clicks. Any other kind finishes a
        // WebActivity. The host type must match the kind.
        switch (this.kind) {
            case 2:
                SearchActivity.onBackClicked((SearchActivity) this.host, v);
                return;
            case 1:
                GameToolsActivity.onBackClicked((GameToolsActivity) this.host, v);
                return;
            case 0:
                DownloadListActivity.onBackClicked((DownloadListActivity) this.host, v);
                return;
            default:
                // For example, kind 5 lands here and casts the host to WebActivity.
                WebActivity.onCloseClick((WebActivity) this.host, v);
                return;
        }
    }
}
