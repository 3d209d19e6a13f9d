/*
 * Binds one list row's click to its own data item, so the adapter handler receives the item
 * captured when the listener was built.
 */
package com.jalvitra.fy168;

import android.view.View;

import com.solrimex.base.recyclerview.CommonAdapter;
import com.tonyodev.fetch2.Download;

import top.solrimex.library.request.bean.Tools;

/**
 * Kind 0 expects a DownloadListActivity.DownloadAdapter with a Download item. Any other kind
 * expects a GameToolsActivity.ToolsAdapter with a Tools item.
 */
public final class AdapterItemClickListener implements View.OnClickListener {
    public final int kind;
    public final CommonAdapter adapter;
    /**
     * Final and set once per listener, so each row needs its own instance to carry its own item.
     */
    public final Object item;

    public AdapterItemClickListener(CommonAdapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 passes the item to the delete-confirmation handler. Kind 1, or any other value,
        // runs the tool handler.
        switch (this.kind) {
            case 0:
                DownloadListActivity.DownloadAdapter.onDeleteConfirmed((DownloadListActivity.DownloadAdapter)this.adapter,
                        (Download)this.item, v);
                return;
            default:
                GameToolsActivity.ToolsAdapter.onToolClicked((GameToolsActivity.ToolsAdapter)this.adapter,
                        (Tools)this.item, v);
        }
    }
}
