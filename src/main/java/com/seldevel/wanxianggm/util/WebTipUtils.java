/*
 * Turns an alert message, and for one case the page url, into a dialog. The branches are tested in
 * order and the first match wins. Each matched case shows its own ModalDialog and returns true;
 * any other message goes to ModalDialogUtils.tip and the method returns false. Two cases offer a
 * button that calls the channel manager's group-join action, and two offer copying text through
 * MyUtils.copy.
 */
package com.seldevel.wanxianggm.util;

import android.content.Context;
import android.util.Log;

import com.solrimex.base.dialog.ModalDialog;
import com.solrimex.base.dialog.ModalDialogUtils;

import top.solrimex.library.channel.ChannelManager;

public class WebTipUtils {



    /**
     * The return value reports whether a custom dialog was shown; every message is also logged
     * under the tag "WebTip".
     */
    public static boolean onJsAlert(Context context, String url, String message){
        Log.i("WebTip",message);
        if (message.contains("当前渠道您无法")){
            new ModalDialog.Builder()
                    .title("提示")
                    .content("渠道错误，\n如您购买过包站！请您联系客服查询您的账号！")
                    .left("我知道了")
                    .right("加入玩家群")
                    .rightClick(v -> {
                        ChannelManager.getManager().joinQQGroup(context);
                    })
                    .light(ModalDialog.LightType.RIGHT)
                    .build(context)
                    .show();
            return true;
        }else if(message.contains("平台币不足")&&(url.contains("game_detail5")||url.contains("game_detail7"))){
            new ModalDialog.Builder()
                    .title("提示")
                    .content("该游戏非包站免费，需自费开通后台！")
                    .left("我知道了")
                    .right("加入玩家群")
                    .rightClick(v -> {
                        ChannelManager.getManager().joinQQGroup(context);
                    })
                    .light(ModalDialog.LightType.RIGHT)
                    .build(context)
                    .show();
            return true;
        }else if(message.contains("X10")){
            // The copied text is "领奖" plus everything after the first "X5" if present, otherwise
            // after the first "X10", so "得X10AB" copies "领奖AB".
            String text = "领奖" + (message.contains("X5") ? message.split("X5", -1)[1]
                    : message.contains("X10") ? message.split("X10", -1)[1] : "");
            new ModalDialog.Builder()
                    .content(message)
                    .left("复制")
                    .leftClick(view -> MyUtils.copy(context,text))
                    .light(ModalDialog.LightType.LEFT)
                    .cancelable(false)
                    .build(context)
                    .show();
            return true;
        }else if(message.contains("恭喜抽中")){
            new ModalDialog.Builder()
                    .content(message)
                    .left("复制")
                    .leftClick(view -> MyUtils.copy(context,message))
                    .light(ModalDialog.LightType.LEFT)
                    .cancelable(false)
                    .build(context)
                    .show();
            return true;
        }else if(message.contains("未开通包站")){
            new ModalDialog.Builder()
                    .content("请先开通后台，然后再使用哦！")
                    .left("我知道了")
                    .light(ModalDialog.LightType.LEFT)
                    .cancelable(true)
                    .build(context)
                    .show();
            return true;
        } else {
            // Unmatched messages still get a plain tip, but the false result tells the caller that
            // no custom dialog handled them.
            ModalDialogUtils.tip(context,message);
            return false;
        }
    }

}
