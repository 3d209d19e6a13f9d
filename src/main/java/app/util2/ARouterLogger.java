/*
 * Combines three roles. First, static helpers for searching, clamping, sizing, time, preferences
 * and an OpenID lookup. Second, an ARouter ILogger that writes to Logcat only while debug output
 * is on. Third, a Gson ObjectConstructor that yields a fresh LinkedHashSet. The debug and
 * stack-trace switches are static, so calling showLog or showStackTrace on any of the three shared
 * instances changes output for all of them.
 */
package app.util2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppUtils;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.internal.ObjectConstructor;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;

import openid.OpenIdClient;
import top.solrimex.library.request.bean.Game;

public class ARouterLogger implements ObjectConstructor, ILogger {

    /**
     * Shared zero-length arrays, so callers can return an empty result without allocating one.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final ARouterLogger loggerPrimary = new ARouterLogger();
    public static final ARouterLogger loggerSecondary = new ARouterLogger();
    public static final ARouterLogger loggerTertiary = new ARouterLogger();
    public static boolean debugEnabled = false;
    public static boolean stackTraceEnabled = false;
    /**
     * Added to the device clock by correctedTimeMillis; it is volatile, so a value set on one
     * thread is seen by readers on other threads.
     */
    public static volatile long timeOffset = 0L;

    public ARouterLogger() {
    }

    // 找到时返回下标，否则返回 ~插入位置
    public static int binarySearchLong(long[] array, int size, long value) {
        int hi = size - 1;
        int lo = 0;
        while (lo <= hi) {
            // The sum is shifted unsigned, so a sum past Integer.MAX_VALUE still halves correctly;
            // only the first size entries are searched, and they must be ascending.
            int mid = lo + hi >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            hi = mid - 1;
        }

        // For example, searching [2, 5, 9] with size 3 for 6 ends with lo at 2 and returns ~2,
        // which is -3.
        return ~lo;
    }

    // 找到时返回下标，否则返回 ~插入位置
    public static int binarySearch(int[] array, int size, int value) {
        int hi = size - 1;
        int lo = 0;
        while (lo <= hi) {
            int mid = lo + hi >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            hi = mid - 1;
        }

        return ~lo;
    }

    /**
     * If min exceeds max, a value below min still yields min.
     */
    public static float clamp(float value, float min, float max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }

        return value;
    }

    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }

        return value;
    }

    /**
     * A null argument is skipped and an IOException from close is swallowed, so this can sit in a
     * finally block.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }

    }

    public static boolean isNotEmpty(Map map) {
        return map != null && !map.isEmpty();
    }

    /**
     * The first call finds 0 under installTime, saves the current time and returns it; later calls
     * return that saved value.
     */
    public static long getInstallTime() {
        long installTime = SPUtils.getInstance().getLong("installTime", 0L);
        if (installTime == 0L) {
            SPUtils.getInstance().put("installTime", System.currentTimeMillis());
            installTime = System.currentTimeMillis();
        }

        return installTime;
    }

    /**
     * Locale.US keeps day and month names in English on any device, and the zero-offset zone makes
     * output GMT; each call returns a new instance.
     */
    public static DateFormat createGmtDateFormat() {
        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(new SimpleTimeZone(0, "GMT"));
        return format;
    }

    public static final int dpToPx(float dp) {
        Resources system = Resources.getSystem();
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at
        // density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * system.getDisplayMetrics().density + 0.5F);
    }

    /**
     * Throws unless AppUtils.isLoaded is true and the caller is off the main thread. It binds the
     * identity service named in the intent when no binder is held yet, and returns an empty string
     * when no connection arrives or the query fails.
     */
    public static String getOpenId(Context context) {
        if (!AppUtils.isLoaded) {
            throw new RuntimeException("SDK Need Init First!");
        } else {
            OpenIdClient client = OpenIdClient.Holder.INSTANCE;
            Context appContext = context.getApplicationContext();
            synchronized (client) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw new IllegalStateException("Cannot run on MainThread");
                }

                String openId;
                if (client.service == null) {
                    Intent intent;
                    (intent = new Intent()).setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                    intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                    // 绑定成功后最多等待 3 秒服务连接
                    if (appContext.bindService(intent, client.connection, 1)) {
                        synchronized (client.lock) {

                            try {
                                client.lock.wait(3000L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // A service that is still null here means no connection arrived, so an empty
                    // id is returned instead of querying.
                    if (client.service == null) {
                        return "";
                    }
                }

                try {
                    openId = client.queryOpenId(appContext);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    openId = "";
                }

                return openId;
            }
        }
    }

    public static boolean equals(Object first, Object second) {
        // Null-safe: two nulls are equal, and a null first argument equals only null.
        return first == second || first != null && first.equals(second);
    }

    public static String decodeUrl(String url) {
        // Decodes percent escapes as UTF-8 and turns + into a space; the checked encoding
        // exception is rethrown as an unchecked one.
        try {
            return URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Error decoding url", e);
        }
    }

    public static String formatStackTrace(StackTraceElement element) {
        StringBuilder builder = new StringBuilder("[");
        // With stack traces off, the result is just "[ ] ".
        if (stackTraceEnabled) {
            String threadName = Thread.currentThread().getName();
            String fileName = element.getFileName();
            String className = element.getClassName();
            String methodName = element.getMethodName();
            long threadId = Thread.currentThread().getId();
            int lineNumber = element.getLineNumber();
            builder.append("ThreadId=").append(threadId).append(" & ").append("ThreadName=").append(threadName).append(" & ").append("FileName=").append(fileName).append(" & ").append("ClassName=").append(className).append(" & ").append("MethodName=").append(methodName).append(" & ").append("LineNumber=").append(lineNumber);
        }

        return builder.append(" ] ").toString();
    }

    public static long correctedTimeMillis() {
        return System.currentTimeMillis() + timeOffset;
    }

    /**
     * Multiplies by 4, picks the smallest bucket of the form 2^shift minus 12 that holds that byte
     * size, and divides back. For example, 10 becomes 40, bucket 52 fits, and 13 is returned.
     */
    public static int roundUpSize(int size) {
        size *= 4;

        for (int shift = 4; shift < 32; ++shift) {
            int bucket;
            if (size <= (bucket = (1 << shift) - 12)) {
                size = bucket;
                break;
            }
        }

        return size / 4;
    }

    /**
     * Same rounding with 8-byte elements: 10 becomes 80, bucket 116 fits, and 116 / 8 truncates to
     * 14.
     */
    public static int roundUpSize8(int size) {
        size *= 8;

        for (int shift = 4; shift < 32; ++shift) {
            int bucket;
            if (size <= (bucket = (1 << shift) - 12)) {
                size = bucket;
                break;
            }
        }

        return size / 8;
    }

    /**
     * Returns null for a null game or for a non-positive id or channel; otherwise it stores and
     * returns channel_id, so channel 3 and id 42 give 3_42.
     */
    public static String saveTopGame(Game game) {
        if (game == null || game.id <= 0 || game.channel <= 0) {
            return null;
        }
        String str = game.channel + "_" + game.id;
        SPUtils.getInstance().put("top_game", str);
        return str;
    }

    @Override
    public void showStackTrace(boolean hasStackTrace) {
        this.stackTraceEnabled = hasStackTrace;
    }

    @Override
    public void debug(String tag, String msg) {
        if (this.debugEnabled) {
            // A fixed stack depth is taken as the logging call site, so routing calls through an
            // extra wrapper method shifts which frame is reported.
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            Log.d(TextUtils.isEmpty(tag) ? "ARouter::" : tag, msg + this.formatStackTrace(element));
        }

    }

    @Override
    public String getDefaultTag() {
        return "ARouter::";
    }

    @Override
    public boolean isMonitorMode() {
        // Monitor mode is always reported as off, and monitor ignores its message.
        return false;
    }

    @Override
    public void error(String tag, String msg) {
        if (this.debugEnabled) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            Log.e(TextUtils.isEmpty(tag) ? "ARouter::" : tag, msg + this.formatStackTrace(element));
        }

    }

    @Override
    public void error(String tag, String msg, Throwable error) {
        if (this.debugEnabled) {
            Log.e(TextUtils.isEmpty(tag) ? "ARouter::" : tag, msg, error);
        }

    }

    @Override
    public void info(String tag, String msg) {
        if (this.debugEnabled) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            Log.i(TextUtils.isEmpty(tag) ? "ARouter::" : tag, msg + this.formatStackTrace(element));
        }

    }

    @Override
    public void monitor(String msg) {
    }

    @Override
    public void showLog(boolean showLog) {
        // Static like stackTraceEnabled, so it switches the debug, info, warning and error output
        // of every instance.
        this.debugEnabled = showLog;
    }

    @Override
    public void warning(String tag, String msg) {
        if (this.debugEnabled) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            Log.w(TextUtils.isEmpty(tag) ? "ARouter::" : tag, msg + this.formatStackTrace(element));
        }

    }

    @Override
    public Object construct() {
        return new LinkedHashSet();
    }

}
