/*
 * Feeds two RxJava 2 streams into the search screen: download updates and search results, told
 * apart by kind.
 */
package com.jalvitra.fy168;

import com.jalrarix.arequest.base.ListResponse;
import com.tonyodev.fetch2.Download;

import io.reactivex.functions.Consumer;

public final class SearchResultConsumer implements Consumer {
    public final int kind;
    /**
     * Typed as SearchActivity, so no cast of the host is needed.
     */
    public final SearchActivity activity;

    public SearchResultConsumer(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object v) {
        // Kind 0 expects a Download. Every other kind expects a ListResponse.
        switch (this.kind) {
            case 0:
                SearchActivity.onDownloadUpdated(this.activity, (Download)v);
                return;
            default:
                SearchActivity.onSearchResult(this.activity, (ListResponse)v);
                return;
        }
    }
}
