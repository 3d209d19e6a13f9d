// Stand-in for the video cache proxy (videocache library not served): videos play from their own URL.
package app.videocache;

import android.content.Context;

public final class CacheUtils {
    private static final Proxy PROXY = new Proxy();

    private CacheUtils() {
    }

    public static Proxy getProxy(Context context) {
        return PROXY;
    }

    public static final class Proxy {
        public String getProxyUrl(String url) {
            return url;
        }
    }
}
