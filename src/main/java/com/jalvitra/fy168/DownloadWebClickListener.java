package com.jalvitra.fy168;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import com.tonyodev.fetch2.Download;

public final class DownloadWebClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * For kind 0 the item is a Download. Otherwise it must be a String, and the target must be a
     * Context.
     */
    public final Object item;

    public DownloadWebClickListener(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            default:
                AppUtils.openUri((Context) this.target, (String) this.item);
                return;
            case 0:
                DownloadListActivity.DownloadAdapter.onDeleteClicked((DownloadListActivity.DownloadAdapter)this.target,
                        (Download)this.item, v);
        }
    }
}
