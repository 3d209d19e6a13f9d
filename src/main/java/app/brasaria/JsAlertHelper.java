/*
 * Turns a JavaScript alert message into an in-app dialog chosen by the text the message contains.
 * Through the Menu*Listener classes, some of those dialogs' buttons reach the click handlers
 * defined here. The checks run in a fixed order and the first match wins, so a message containing
 * both "X10" and "恭喜抽中" gets the reward dialog. Button handlers here either copy text with
 * DownloadUtils.copyToClipboard or open a QQ chat or group through ChannelManager.
 */
package app.brasaria;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.seldevel.autoclick.dialog.DialogClickDispatcher;

import top.solrimex.library.channel.ChannelManager;

import com.solrimex.base.dialog.ModalDialog;
import com.solrimex.base.dialog.ModalDialogUtils;

/**
 * JS弹窗辅助类
 * 处理JavaScript alert弹窗
 */
public final class JsAlertHelper {

    /**
     * 处理JS Alert弹窗
     * @return true 表示已用对话框处理，false 表示仅作普通提示
     */
    public static boolean handleJsAlert(Context context, String url, String message) {
        Log.i("Halden", message);
        
        // 渠道相关错误
        if (message.contains("当前渠道您无法")) {
            DialogClickDispatcher listener = new DialogClickDispatcher(context, 8);
            new ModalDialog(context, "提示", 
                    "渠道错误，\n如您购买过包站！请您联系客服查询您的账号！", 
                    null, "我知道了", "加入玩家群", null, listener, true, 2, true).show();
            return true;
        }
        
        // 平台币不足（需要自费开通）
        if (message.contains("平台币不足") && (url.contains("game_detail5") || url.contains("game_detail7"))) {
            // actionType 0 makes the button run onWechatGroupClick, which joins a QQ group through
            // ChannelManager.
            MenuClickListener listener = new MenuClickListener(context, 0);
            new ModalDialog(context, "提示", 
                    "该游戏非包站免费，需自费开通后台！", 
                    null, "我知道了", "加入玩家群", null, listener, true, 2, true).show();
            return true;
        }
        
        // 领奖相关
        if (message.contains("X10")) {
            String suffix = "";
            // The block is entered only when "X10" is present, yet "X5" is checked first. For
            // "奖励X5abcX10def" the suffix is "abcX10def". For "礼包X10CODE" it is "CODE", so the
            // copied text is "领奖CODE". The limit -1 keeps a trailing empty piece, so a message
            // ending in the marker gives an empty suffix rather than an index error.
            if (message.contains("X5")) {
                suffix = message.split("X5", -1)[1];
            } else if (message.contains("X10")) {
                suffix = message.split("X10", -1)[1];
            }
            String text = "领奖" + suffix;
            // With actionType 0, the copy button puts "领奖" plus the suffix on the clipboard, not
            // the full message that the dialog shows.
            MenuTextActionListener listener2 = new MenuTextActionListener(context, text, 0);
            new ModalDialog(context, null, message, null, "复制", null, listener2, null, false, 1, true).show();
            return true;
        }
        
        // 恭喜抽中
        if (message.contains("恭喜抽中")) {
            // Here the copy button copies the whole alert message.
            MenuTextClickListener listener3 = new MenuTextClickListener(context, message, 0);
            new ModalDialog(context, null, message, null, "复制", null, listener3, null, false, 1, true).show();
            return true;
        }
        
        // 未开通包站
        if (message.contains("未开通包站")) {
            new ModalDialog(context, null, 
                    "请先开通后台，然后再使用哦！", null, "我知道了", null, null, null, true, 1, true).show();
            return true;
        }
        
        // 其他情况仅作普通提示
        ModalDialogUtils.tip(context, message);
        return false;
    }

    /**
     * Joins a QQ group through ChannelManager; the view argument is not used.
     */
    public static void onWechatGroupClick(Context context, View view) {
        openWechatGroup(context, view);
    }

    public static void onCopyTextClick(Context context, String text, View view) {
        copyTextAction(context, text, view);
    }

    /**
     * Opens a QQ chat through ChannelManager.
     */
    public static void onServiceClick(Context context, View view) {
        openServiceContact(context, view);
    }

    /**
     * Both copy handlers end in the same DownloadUtils.copyToClipboard call, including its toast
     * for non-empty text.
     */
    public static void onCopyTextAltClick(Context context, String text, View view) {
        copyTextAltAction(context, text, view);
    }

    private static void openServiceContact(Context context, View view) {
        ChannelManager.getManager().openQQ(context);
    }

    private static void openWechatGroup(Context context, View view) {
        ChannelManager.getManager().joinQQGroup(context);
    }

    private static void copyTextAltAction(Context context, String text, View view) {
        DownloadUtils.copyToClipboard(context, text);
    }

    private static void copyTextAction(Context context, String text, View view) {
        DownloadUtils.copyToClipboard(context, text);
    }
}
