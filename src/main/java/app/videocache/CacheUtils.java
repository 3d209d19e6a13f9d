package app.videocache;

import android.content.Context;

import cache.VideoCacheManager;

/**
 * The video cache's proxy, which gives the URL a video plays from.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    public static VideoCacheManager.ProxyServer getProxy(Context context) {
        return VideoCacheManager.getInstance(context).proxyServer;
    }
}
