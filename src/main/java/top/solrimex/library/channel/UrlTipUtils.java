/*
 * Shows a modal tip for the first entry whose link occurs in the given URL, and does nothing when
 * there are no tips, the URL is empty or no content matches.
 */
package top.solrimex.library.channel;

import android.content.Context;
import android.text.TextUtils;

import com.solrimex.base.dialog.ModalDialogUtils;

import java.util.List;

import top.solrimex.library.request.bean.UrlTip;

public class UrlTipUtils {

    public static List<UrlTip> urlTips;

    public static void tip(Context context, String url) {
        if(urlTips == null || urlTips.size() == 0) {
            return;
        }

        if (!TextUtils.isEmpty(url)) {
            try {
                UrlTip tip = urlTips.stream().filter(p -> url.contains(p.link)).findFirst().orElse(null);
                if (tip != null && !TextUtils.isEmpty(tip.content)) {
                    ModalDialogUtils.tip(context, tip.content);
                }
            } catch (Exception ignored) {

            }
        }
    }
}
