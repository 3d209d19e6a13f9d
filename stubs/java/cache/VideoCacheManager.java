// Stand-in for the video cache library (not served): nothing is cached, URLs pass through unchanged.
package cache;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class VideoCacheManager {
    private static VideoCacheManager instance;
    public final Map<String, PreloadTask> tasks = new HashMap<>();
    public final ProxyServer proxyServer = new ProxyServer();

    public static VideoCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoCacheManager();
        }
        return instance;
    }

    public boolean isCached(String url) {
        return false;
    }

    public static class ProxyServer {
        public String getProxyUrl(String url) {
            return url;
        }
    }
}
