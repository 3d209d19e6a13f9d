/*
 * A dialog where the user sets the wait before a click point fires, either by typing milliseconds
 * into etDelay or by tapping one of four preset buttons. onInited wires the controls. Each preset
 * writes its value into etDelay and then clicks the confirm button, so every path ends in
 * DialogClickDispatcher kind 0. That handler reads getDelay, passes the value to the listener's
 * point view and dismisses the dialog. AddPointTextWatcher uses getDelaySeconds to keep the hint
 * current, and onShow clears both inputs each time the dialog appears.
 */
package com.seldevel.autoclick.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.seldevel.autoclick.databinding.DialogAddPointBinding;

import app.resource.LayoutIds;
import com.jakewharton.rxbinding4.view.RxView;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

/**
 * 添加点击坐标对话框
 * <p>
 * 用于让用户设置点击坐标点的点击前延时等参数，设置完成后通过回调返回。
 * </p>
 */
public final class AddPointDialog extends BaseServiceDialog<DialogAddPointBinding> {

    /**
     * 提示文本，用于显示在UI界面上
     */
    public String hint;

    /**
     * 初始值，用于设置对话框中的延时时间
     */
    public String initialValue;

    /**
     * 回调接口，用于在用户确认设置后返回延时值给调用方
     */
    public PointCallback listener;

    /**
     * AddPointDialog构造函数，用于创建添加点击坐标对话框。
     *
     * @param context      上下文对象，用于获取应用资源
     * @param hint         提示信息，不为空时显示在对话框标题上
     * @param initialValue 初始值，作为输入框的默认值显示
     * @param pointCallback 回调接口，用于返回用户设置的点击延时值
     */
    public AddPointDialog(Context context, String hint, String initialValue, PointCallback pointCallback) {
        super(context, LayoutIds.dialog_add_point);
        this.listener = pointCallback;
        this.hint = hint;
        this.initialValue = initialValue;
    }

    /**
     * 获取用户输入的延时值
     *
     * @return 用户输入的延时时间，默认值为100
     */
    public final int getDelay() {
        String delayStr = ((DialogAddPointBinding) this.binding).etDelay.getText().toString();
        // Empty text falls back to 100 ms. Other text goes to Integer.parseInt, which throws
        // NumberFormatException for anything that is not a plain integer, such as "1.5".
        if (!TextUtils.isEmpty(delayStr)) {
            // 如果延时字符串不为空，则转换为整数并返回
            return Integer.parseInt(delayStr);
        }
        return 100;
    }

    /**
     * 获取延时时间，将毫秒转换为秒数并以字符串形式返回
     *
     * @return 延时时间的秒数表示
     */
    public final String getDelaySeconds() {
        int delayMillis = getDelay();
        // BigDecimal keeps the exact decimal: 1500 gives "1.5", 2000 gives "2" and the 100 ms
        // default gives "0.1". Dividing by 1000 always terminates, so divide with no rounding mode
        // cannot throw here.
        return new BigDecimal(delayMillis).divide(new BigDecimal(1000)).toString();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onInited() {
        ((DialogAddPointBinding) this.binding).btnBack.setOnClickListener(new NavClickListener(this, 0));
        // Each preset only takes the first click in any one-second window, so a quick double tap
        // does not confirm twice. The 500, 1000, 2000 and 3000 ms presets go to dispatchers B, D,
        // A and C, each with kind 0.
        RxView.clicks(((DialogAddPointBinding) this.binding).btnDelay500).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new DialogAcceptDispatcherB(this, 0));
        RxView.clicks(((DialogAddPointBinding) this.binding).btnDelay1000).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new DialogAcceptDispatcherD(this, 0));
        RxView.clicks(((DialogAddPointBinding) this.binding).btnDelay2000).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new DialogAcceptDispatcherA(this, 0));
        RxView.clicks(((DialogAddPointBinding) this.binding).btnDelay3000).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new DialogAcceptDispatcherC(this, 0));
        ((DialogAddPointBinding) this.binding).btnConfirm.setOnClickListener(new DialogClickDispatcher(this, 0));

        ((DialogAddPointBinding) this.binding).etDelay.setOnEditorActionListener(new AddPointEditorActionListener(this));
        ((DialogAddPointBinding) this.binding).etDelay.addTextChangedListener(new AddPointTextWatcher(this));
        // The title changes only for a non-empty hint. The watcher is attached before initialValue
        // is set, so the hint line already reflects the initial value.
        if (!TextUtils.isEmpty(this.hint)) {
            ((DialogAddPointBinding) this.binding).tvTitle.setText(this.hint);
        }
        ((DialogAddPointBinding) this.binding).etDelay.setText(this.initialValue);
    }

    @Override
    public final void onShow() {
        super.onShow();
        // Skipped while binding is null. Otherwise both fields are cleared on every show, so the
        // watcher shows its default prompt and getDelay returns 100 until the user types.
        if (this.binding != null) {
            ((DialogAddPointBinding) this.binding).etExtra.setText("");
            ((DialogAddPointBinding) this.binding).etDelay.setText("");
        }
    }

    @Override
    public final int getHeight() {
        return -1;
    }

    @Override
    public final int getWidth() {
        return -1;
    }

    /**
     * Declares no methods. The confirm handler casts listener to ErrorDispatchListener to reach
     * the point view it tags with the delay.
     */
    public interface PointCallback {
    }
}
