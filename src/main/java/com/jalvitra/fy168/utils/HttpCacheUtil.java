package com.jalvitra.fy168.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Size of the OkHttp cache directory (cacheDir/HttpCache).
 */
public class HttpCacheUtil {

    public static long getSize(Context context) {
        File dir = new File(context.getCacheDir(), "HttpCache");
        return dir.exists() ? FileUtils.getLength(dir) : 0L;
    }
}
