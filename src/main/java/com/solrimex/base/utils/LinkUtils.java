package com.solrimex.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens QQ (group or chat), WeChat and shop links in their apps.
 */
public final class LinkUtils {
    private LinkUtils() {
    }

    private static void open(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            FyToastUtils.showShort("未安装相应应用");
        }
    }

    public static void joinQQGroup(Context context, String key) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key)));
    }

    public static void openQQ(Context context, String qq) {
        open(context, new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("mqqwpa://im/chat?chat_type=wpa&uin=%s&version=1", qq))));
    }

    public static void openWechat(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            FyToastUtils.showShort("未安装微信");
            return;
        }
        open(context, intent);
    }

    public static void openTBShop(Context context, String url) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
