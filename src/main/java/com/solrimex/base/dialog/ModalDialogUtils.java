/*
 * Static shortcuts that configure a ModalDialog.Builder for common prompts and show the dialog at
 * once. Each one fixes the title and button labels and turns off cancelling, so the back key does
 * not close the dialog and the user has to press a button. Auto-dismiss keeps its default, so
 * every button press closes the dialog.
 */
package com.solrimex.base.dialog;

import android.content.Context;
import android.view.View;

import com.solrimex.base.views.SpannableTextView;

import java.util.List;

public class ModalDialogUtils {
    /**
     * 提示弹窗（我知道了）
     */
    public static void tip(Context context, String content) {
        // Only a left button is set, so the divider is hidden. With no listener, pressing it just
        // dismisses the dialog.
        new ModalDialog.Builder().title("提示")
                .content(content)
                .left("我知道了")
                .light(ModalDialog.LightType.LEFT)
                .cancelable(false)
                .build(context)
                .show();
    }

    public static void tip(Context context, List<SpannableTextView.SpannableItem> list){
        new ModalDialog.Builder().title("提示")
                .content(list)
                .left("我知道了")
                .light(ModalDialog.LightType.LEFT)
                .cancelable(false)
                .build(context)
                .show();
    }

    /**
     * 提示弹窗（我知道了）
     */
    public static void tip(Context context, String content, View.OnClickListener listener) {
        new ModalDialog.Builder().title("提示")
                .content(content)
                .left("我知道了")
                .light(ModalDialog.LightType.LEFT)
                .leftClick(listener)
                .cancelable(false)
                .build(context)
                .show();
    }

    /**
     * 二次确认弹窗
     *
     * @param content  消息内容
     * @param listener 右侧点击事件
     */
    public static void confirm(Context context, String content, View.OnClickListener listener) {
        // The left cancel button has no listener, so it only closes the dialog. The given listener
        // runs on the highlighted right button, after the dialog has been dismissed.
        new ModalDialog.Builder().title("提示")
                .content(content)
                .left("取消")
                .right("确定")
                .rightClick(listener)
                .light(ModalDialog.LightType.RIGHT)
                .cancelable(false)
                .build(context)
                .show();
    }


}
