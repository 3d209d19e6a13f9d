package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;

import java.security.MessageDigest;

import kotlin.Unit;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class AppUtils {
    public static boolean isLoaded;

    private AppUtils() {
    }

    public static Observable<Unit> clicks(View view) {
        return RxView.clicks(view);
    }

    public static Observable<Unit> longClicks(View view) {
        return RxView.longClicks(view);
    }

    /**
     * The src of the page's first iframe, or "".
     */
    public static String findRedirectUrl(Document document) {
        Element iframe = document.selectFirst("iframe");
        return iframe == null ? "" : iframe.attr("src");
    }

    public static String encodeBase64Pair(String account, String gameId) {
        return Base64.encodeToString((account + ";" + gameId).getBytes(), Base64.NO_WRAP);
    }

    public static void openUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * MD5 hex of the device id, "" when there is none.
     */
    public static String encodeId(String androidId) {
        if (TextUtils.isEmpty(androidId)) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(androidId.getBytes())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
