/*
 * An Rx Function that maps a cache file name to the File from BrasariaCacheUtils.downloadToCache
 * for a fixed url. Refresh is never forced, so an existing file is reused.
 */
package app.brasaria;

import android.content.Context;

import io.reactivex.functions.Function;

import java.io.File;

public final class FileCacheMapper implements Function<String, File> {
    public final Context context;
    public final String url;
    public final boolean forceRefresh;

    public FileCacheMapper(Context context, String url) {
        this.context = context;
        this.url = url;
        this.forceRefresh = false;
    }

    @Override
    public final File apply(String fileName) {
        return BrasariaCacheUtils.downloadToCache(context, url, forceRefresh, fileName);
    }
}
