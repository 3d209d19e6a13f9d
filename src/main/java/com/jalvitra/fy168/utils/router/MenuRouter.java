/*
 * Static entry points behind menu items and dialog buttons. router turns an AppMenu's router code
 * into an ActionType and then starts an activity, navigates to an ARouter path, or shows a
 * ModalDialog. The dialog buttons are listener objects built with a kind number, and some of them
 * call back into the public on… methods at the bottom, which forward to the private helpers.
 * Contact details come from ChannelManager's channel config: where getConfig(true) returns null
 * the action stops with no feedback, and an empty contact field shows a toast or a tip instead.
 */
package com.jalvitra.fy168.utils.router;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldevel.autoclick.dialog.NavClickListener;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ObjResponse;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.CdkActivity;
import com.jalvitra.fy168.GamePhotosActivity;
import com.jalvitra.fy168.GameToolsActivity;
import com.jalvitra.fy168.RegistActivity;
import com.jalvitra.fy168.UnBindingActivity;
import com.jalvitra.fy168.WebActivity;
import com.jalvitra.fy168.ui.setting.SwitchClickListener;
import com.blankj.utilcode.util.ToastUtils;
import com.seldevel.wanxianggm.util.MyUtils;
import com.solrimex.base.dialog.ModalDialog;
import com.solrimex.base.dialog.ModalDialogUtils;

import app.action.ActionType;
import app.brasaria.MenuTextActionListener;
import app.brasaria.MenuTextClickListener;
import app.util.AppUtils;

import common.DelayedRetryAction;
import top.solrimex.library.channel.ChannelManager;
import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.AppMenu;
import top.solrimex.library.request.bean.Channel;


public class MenuRouter {


    /**
     * Reached through onRefreshClick from MenuClickListener kind 0, which is the "直接进入" button of
     * the group dialog. It hands the context to ChannelManager.joinQQGroup.
     */
    private static void refreshConfig(Context context, View anchor) {
        ChannelManager.getManager().joinQQGroup(context);
    }



    private static void openQqService(Context context, View anchor) {
        ChannelManager repo = ChannelManager.getManager();
        // repo.config is read only after this check, which ends the action silently when no config
        // is available.
        if (repo.getConfig(true) == null) return;
        if (TextUtils.isEmpty(repo.config.channel.qqKefu)) {
            ToastUtils.showShort("暂未配置QQ客服");
        } else {
            // qqKefu fills the %s of the chat URI. For example, "12345" gives uin=12345, and the
            // URI is then opened through AppUtils.openUri.
            AppUtils.openUri(context, String.format("mqqwpa://im/chat?chat_type=wpa&uin=%s&version=1", repo.config.channel.qqKefu));
        }
    }

    private static void buildCdkDialog(Context context, ObjResponse response) {
        // The response data is shown as the dialog message. The same response goes to
        // SwitchClickListener kind 2, which is attached as the only button listener.
        CharSequence message = (CharSequence) response.data;
        SwitchClickListener onRightClick = new SwitchClickListener(context, response, 2);
        new ModalDialog(context, null, message,
                null, null, "复制卡密去使用", null, onRightClick,false, 2, true).show();
    }

    public static void onMenuClick(Context context, View anchor) {
        ChannelManager repo = ChannelManager.getManager();
        if (repo.getConfig(true) == null) return;
        if (TextUtils.isEmpty(repo.config.channel.wechat)) {
            ToastUtils.showShort("暂未配置微信客服");
        } else {
            // The id is copied before the launch, so it stays on the clipboard for pasting even if
            // the launch fails.
            ClipboardManager cm = (ClipboardManager) (context.getSystemService(Context.CLIPBOARD_SERVICE));
            ClipData mClipData = ClipData.newPlainText("Label", repo.config.channel.wechat);
            cm.setPrimaryClip(mClipData);
            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                // NEW_TASK lets the launch work from a non-Activity context, and CLEAR_TOP brings
                // the target app's existing launcher screen forward.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setAction(Intent.ACTION_VIEW);
                context.startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showShort("请安装微信后重试");
            }
        }
    }

    public static void router(Context context, AppMenu appMenu) {
        // Codes whose ActionType has no case below fall through the switch and do nothing.
        switch (ActionType.fromCode(appMenu.router)) {
            case URL:
                WebActivity.start(context, appMenu.url);
                break;
            case QQGROUP: {
                Channel channel = ChannelManager.getManager().getConfig(false).channel;
                String qqKey = channel.qqGroupKey;
                String qqGroup = channel.qqGroup;


                // The dialog needs at least one of the key or the group number; when both are
                // empty, a tip is shown and no dialog opens.
                if (TextUtils.isEmpty(qqKey) && TextUtils.isEmpty(qqGroup)){
                    ModalDialogUtils.tip(context,"暂无配置，请联系客服！");
                    return;
                }

                // For example, qqGroup "123" gives the title "QQ群号：123", and an empty group number
                // gives the generic title.
                String title = TextUtils.isEmpty(qqGroup)?"加入QQ群聊": "QQ群号："+qqGroup;

                String leftText = null;
                View.OnClickListener leftListener= null;
                // Each button appears only when its value exists, and opButton becomes 2 only when
                // the copy button is added. For example, a key with no group number shows only
                // "直接进入" with opButton 1.
                if(!TextUtils.isEmpty(qqKey)){
                    leftText = "直接进入";
                    leftListener= new MenuClickListener(context, 0);
                }

                String rightText = null;
                MenuTextClickListener rightListener =null;
                int opButton = 1;
                if(!TextUtils.isEmpty(qqGroup)){
                    rightText = "复制群号";
                    rightListener =  new MenuTextClickListener(context, qqGroup, 1);
                    opButton = 2;
                }


                new ModalDialog(context, null, title,
                        null, leftText, rightText, leftListener, rightListener, true,
                        opButton,true).show();

                break;
            }
            case SS:
                ARouter.getInstance().build("/ss/main").navigation();
                break;
            case SCRIPT:
                ARouter.getInstance().build("/script/scripts").navigation();
                break;
            case SPEED:
                GameToolsActivity.start(context);
                break;
            case ONE_KEY_REGIST:
                RegistActivity.start(context);
                break;
            case CDK:
                CdkActivity.start(context);
                break;
            case TAOBAO:
                ChannelManager repo = ChannelManager.getManager();
                // A missing config or an empty tbUrl leaves the action silently.
                if (repo.getConfig(true) == null) break;
                String tbUrl = repo.config.channel.tbUrl;
                if (TextUtils.isEmpty(tbUrl)){
                    break;
                }
                PackageManager pm = context.getPackageManager();
                // The launch intent is used only to check that the package is installed. It is
                // then replaced by an explicit VIEW intent that opens the detail activity with the
                // configured URL as its data.
                Intent intent = pm.getLaunchIntentForPackage("com.taobao.taobao");
                if (intent == null) {
                    ToastUtils.showShort("请安装淘宝后重试!");
                } else {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(tbUrl);
                    intent.setData(uri);
                    intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");

                    context.startActivity(intent);
                }
                break;
            case FREE:
                // The device's android_id is passed to SwitchClickListener kind 3, which handles
                // the "立即领取" button.
                String androidID = Settings.Secure.getString(context.getContentResolver(), "android_id");

                String warmTip = "领取激活后，可以免费体验24小时哦！";
                SwitchClickListener leftClick = new SwitchClickListener(androidID, context, 3);

                new ModalDialog(context, "福利", warmTip,
                        null, "我知道了", "立即领取", null, leftClick, false, 2, true).show();

                break;
            case VIDEO:
                ARouter.getInstance().build("/app/VideoCourse").navigation();
                break;
            case JIEBANG:
                UnBindingActivity.start(context);
                break;
            case CUT:
                GamePhotosActivity.start(context);
                break;
            case QQ: {
                ChannelManager cr = ChannelManager.getManager();
                String customQQ = cr.getConfig(false).channel.qqKefu;
                // The left button opens the chat through openQqService, which checks the config
                // again, and MenuTextActionListener kind 1 handles the copy button.
                View.OnClickListener leftListener = view -> onQqServiceClick(context, view);
                MenuTextActionListener rightListener = new MenuTextActionListener(context,customQQ, 1);
                new ModalDialog(context, "客服QQ", customQQ,
                        null, "直接联系", "复制QQ", leftListener, rightListener, true, 2,true).show();

                break;
            }
            case WX:
                    // NavClickListener kind 6 handles the "复制并打开微信" button, and the left button
                    // has no listener.
                    NavClickListener navClickListener = new NavClickListener(context, 6);
                    new ModalDialog(context, "提示", "请在微信点击添加好友后，粘贴微信号搜索哦！",
                            null, "稍后", "复制并打开微信", null, navClickListener, false, 2,true).show();
                break;
        }
    }

    private static void copyGroupNumber(Context context, String groupNumber, View anchor) {
        MyUtils.copy(context, groupNumber);
    }

    private static void copyCdkAndOpen(Context context, ObjResponse response, View anchor) {
        // response.data must be a String, or the cast throws before anything is copied. After the
        // copy, the CDK screen opens.
        MyUtils.copy(context, (String) response.data);
        CdkActivity.start(context);
    }

    private static void claimFreeCdk(String androidId, Context context, View anchor) {
        // An empty encoded id stops the claim with a tip, and no request is sent.
        if (TextUtils.isEmpty(AppUtils.encodeId(androidId))) {
            ModalDialogUtils.tip(context, "领取失败!请截图联系客服领取!");
            return;
        }
        // The request runs through ARequestUtil.async, and DelayedRetryAction kind 7 receives the
        // result with the context.
        ARequest.create(FyRequestService.class).getFreeCdk(1, AppUtils.encodeId(androidId))
                .compose(ARequestUtil.async())
                .subscribe(new DelayedRetryAction(context, 7));
    }

    private static void copyQqNumber(Context context, String qqNumber, View anchor) {
        MyUtils.copy(context, qqNumber);
    }

    // 以下为供各点击监听器调用的入口
    public static void onCopyQqClick(Context context, String qqNumber, View view) {
        copyQqNumber(context, qqNumber, view);
    }

    public static void onWechatClick(Context context, View view) {
        onMenuClick(context, view);
    }

    public static void onCopyGroupClick(Context context, String groupNumber, View view) {
        copyGroupNumber(context, groupNumber, view);
    }

    public static void onCdkResponse(Context context, ObjResponse response) {
        buildCdkDialog(context, response);
    }

    public static void onCdkCopyClick(Context context, ObjResponse response, View view) {
        copyCdkAndOpen(context, response, view);
    }

    public static void onFreeCdkClick(String androidId, Context context, View view) {
        claimFreeCdk(androidId, context, view);
    }

    public static void onRefreshClick(Context context, View view) {
        refreshConfig(context, view);
    }

    public static void onQqServiceClick(Context context, View view) {
        openQqService(context, view);
    }
}
