/*
 * Static helpers that are not tied to one another. They build placeholder lists, combine a
 * runtime-permission check with an app-op check, measure distances to rectangle corners, and parse
 * URL query strings in two different ways. Other helpers read login responses, store account names
 * in SPUtils under keys formed as "account" plus a number, and turn a URL into an MD5-based file
 * name.
 */
package app.util3;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import top.solrimex.library.request.bean.SiteLogin;

public class CommonUtils {

    public CommonUtils() {
    }

    /**
     * Appends count question marks separated by commas; for example, 3 gives "?,?,?", and 0 or a
     * negative count appends nothing.
     */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }


    /**
     * Determine if the calling process has the requested permission
     *
     * @param permName 权限名
     * @return {@link PackageManager#PERMISSION_GRANTED}, {@link PackageManager#PERMISSION_DENIED}, or -2 if the app op is blocked
     */
    public static int checkAppPermission(Context context, String permName) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String pkgName = context.getPackageName();
        // Returns -1 (PackageManager.PERMISSION_DENIED) when the runtime permission is denied or
        // no package can be found for this uid. Permissions with no app op count as granted.
        int permType = context.checkPermission(permName, pid, uid);
        if (permType != PackageManager.PERMISSION_DENIED) {
            String appOp = AppOpsManager.permissionToOp(permName);
            if (appOp == null) {
                return PackageManager.PERMISSION_GRANTED;
            }
            // Without a package name, the first package registered for this uid is used for the
            // app-op check.
            if (pkgName == null) {
                String[] packages = context.getPackageManager().getPackagesForUid(uid);
                if (packages == null || packages.length <= 0) {
                    return -1;
                }
                pkgName = packages[0];
            }
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);

            // Any app-op mode other than MODE_ALLOWED is reported as -2, even though the runtime
            // permission passed.
            if (appOpsManager.noteProxyOpNoThrow(appOp, pkgName) != AppOpsManager.MODE_ALLOWED) {
                return -2;
            }

            return PackageManager.PERMISSION_GRANTED;
        }

        return -1;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Returns the largest distance from the point to the corners of the rectangle from (0,0) to
     * (width,height); for example, (10,10) in 100×50 gives hypot(90,40) ≈ 98.5. On ties the strict
     * comparisons fall through to a later corner with the same distance, so the value is
     * unchanged.
     */
    public static float maxCornerDistance(float pX, float pY, float width, float height) {
        float d0 = distance(pX, pY, 0, 0);
        float d1 = distance(pX, pY, width, 0);
        float d2 = distance(pX, pY, width, height);
        float d3 = distance(pX, pY, 0, height);

        if (d0 > d1 && d0 > d2 && d0 > d3) {
            return d0;
        } else if (d1 > d2 && d1 > d3) {
            return d1;
        }
        return Math.max(d2, d3);
    }

    /**
     * Each frame goes on its own line prefixed with four spaces and "at"; an empty array gives "".
     */
    public static String stackTraceToString(StackTraceElement[] stackTraceElements) {
        StringBuilder exceptionInfo = new StringBuilder();
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            exceptionInfo.append("    at ").append(stackTraceElement.toString()).append("\n");
        }
        return exceptionInfo.toString();
    }

    /**
     * Cuts at the first bar unless the string ends with one: "a|b" becomes "a", while "a|b|" and
     * "a" stay unchanged.
     */
    public static String stripAfterBar(String s) {
        //包含|且不是以|结尾需要处理
        if (s.contains("|") && !s.endsWith("|")) {
            return s.substring(0, s.indexOf("|"));
        }
        return s;
    }

    /**
     * 取出 url 查询参数中的 data 字段，没有时返回 null
     */
    public static String extractDataField(String url) {
        // Returns null when the URL has no query or no "data" pair that parseQueryParams accepted.
        Map<String, String> queryParams = parseQueryParams(url);
        String dataValue = null;
        if (queryParams.containsKey("data")) {
            dataValue = queryParams.get("data");
        }
        return dataValue;
    }


    public static boolean isLgeOrSamsung() {
        String brand = Build.MANUFACTURER;
        // Lower-casing with Locale.ENGLISH lets "Samsung" or "LGE" match, whatever the device
        // locale.
        return brand.toLowerCase(Locale.ENGLISH).equals("lge") || brand.toLowerCase(Locale.ENGLISH).equals("samsung");
    }

    public static boolean isLoginSuccess(String data) {
        try {
            // If the JSON parse fails, or it yields null and isSuccess throws, the raw text is
            // searched for a fixed escaped marker instead.
            SiteLogin siteLogin = new Gson().fromJson(data, SiteLogin.class);
            return siteLogin.isSuccess();
        } catch (Exception e) {
            if (data.contains("\\u767b\\u9646\\u6210\\u529f")) {//登陆成功
                return true;
            }
        }
        return false;
    }

    public static Map parseQueryParams(String url) {
        Map<String, String> params = new HashMap<String, String>();
        if(!url.contains("?")){
            return params;
        }
        // Only the text between the first and second question mark is used; "a?" splits into a
        // single part, so it returns an empty map.
        String[] parts = url.split("\\?");
        if (parts.length < 2) {
            return params;
        }
        String query = parts[1]; // 获取查询字符串部分
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            String[] keyValue = pair.split("=");
            // Pairs without exactly one value are dropped: "k=" splits to ["k"] and "k=a=b" splits
            // to three parts. Values are not URL-decoded, and a repeated key keeps its last value.
            if (keyValue.length == 2) {
                params.put(keyValue[0], keyValue[1]);
            }
        }
        return params;
    }

    public static void checkArgument(boolean b) {
        if (!b) {
            throw new IllegalArgumentException();
        }
    }

    public static String getAccountName(int account) {
        if (account == 0) {
            return "";
        }

        // Reads the key that saveAccount writes; account 0 never reaches SharedPreferences.
        return SPUtils.getInstance().getString("account" + account);
    }

    public static boolean isEmptyText(CharSequence str) {
        return str == null || str.length() == 0;
    }


    public static float lerp(float a, float b, float k) {
        // k=0 gives a and k=1 gives b; for example, lerp(10, 20, 0.25) = 5 + 7.5 = 12.5. k is not
        // clamped, so values outside 0..1 extrapolate.
        return k * b + (1.0F - k) * a;
    }

    public static final <E extends Object> Set<E> newLinkedHashSet(E... elements) {
        // Keeps argument order; duplicates keep their first position.
        LinkedHashSet<E> set = new LinkedHashSet<E>(elements.length);
        Collections.addAll(set, elements);
        return set;
    }

    public static void saveAccount(int account, String name) {
        SPUtils.getInstance().put("account" + account, name);
    }

    public static Map parseEncodedQuery(Uri uri) {
        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptyMap();
        } else {
            // Unlike parseQueryParams, this splits the still-encoded query and decodes each name
            // and value afterwards, so encoded separators inside them do not split pairs. An empty
            // query returns an empty unmodifiable map.
            Map<String, String> result = new LinkedHashMap();
            int start = 0;

            int end;
            int separator;
            for (; start < query.length(); start = end + 1) {
                // Segments run up to the next character code 38; within a segment, the first
                // character code 61 splits the name from the value.
                int nextAmpersand = query.indexOf(38, start);
                end = nextAmpersand != -1 ? nextAmpersand : query.length();
                separator = query.indexOf(61, start);
                // If that character is missing or lies past this segment, the whole segment is the
                // name and the value is "".
                if (separator > end || separator == -1) {
                    separator = end;
                }

                String name = query.substring(start, separator);
                // Empty names are skipped. A repeated name overwrites its value but keeps its
                // first insertion position.
                if (!TextUtils.isEmpty(name)) {
                    String value = separator == end ? "" : query.substring(separator + 1, end);
                    result.put(Uri.decode(name), Uri.decode(value));
                }
            }

            return Collections.unmodifiableMap(result);
        }
    }

    /**
     * Md5-File Name
     *
     * @param url url address
     * @return a md5 string
     */
    public String md5FileName(String url) {
        String extName = "";
        int dot = url.lastIndexOf('.');
        // An extension is kept only when the last dot follows the last slash and at most four
        // characters follow the dot: "x/v.mp4" keeps "mp4", while "x/v.webm1" keeps none.
        if (dot > -1 && dot > url.lastIndexOf('/') &&
                dot + 2 + 4 > url.length()) extName = url.substring(dot + 1, url.length());

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digestBytes = messageDigest.digest(url.getBytes());
            StringBuffer md5sb = new StringBuffer();

            for (byte digestByte : digestBytes) {
                // Each digest byte becomes two lowercase hex digits, so the 16-byte MD5 digest
                // gives 32 characters before any extension.
                md5sb.append(String.format("%02x", digestByte));
            }

            String fileName = md5sb.toString();

            if (!TextUtils.isEmpty(extName)) fileName += "." + extName;

            return fileName;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
