package cache;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import top.solrimex.library.request.bean.SiteInfo;

/**
 * Login cookies per site channel, kept in SP with the time they were stored.
 */
public final class SessionCache {
    private static final String NAME = "session_cache";

    public static String cacheKey(SiteInfo site) {
        return key(site.channel);
    }

    private static String key(int site) {
        return "site" + site;
    }

    /**
     * Null when nothing is stored for the site or it is older than maxMinutes.
     */
    public static String get(int site, int maxMinutes) {
        SPUtils sp = SPUtils.getInstance(NAME);
        String cookie = sp.getString(key(site), null);
        if (TextUtils.isEmpty(cookie) || System.currentTimeMillis() - sp.getLong(key(site) + "_time") > maxMinutes * 60000L) {
            return null;
        }
        return cookie;
    }

    public static void put(int site, String cookie) {
        SPUtils sp = SPUtils.getInstance(NAME);
        sp.put(key(site), cookie);
        sp.put(key(site) + "_time", System.currentTimeMillis());
    }

    public static void clear() {
        SPUtils.getInstance(NAME).clear();
    }
}
