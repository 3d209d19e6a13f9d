/*
 * Keeps the add-point dialog's hint label in step with the delay field after each edit.
 */
package com.seldevel.autoclick.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.seldevel.autoclick.databinding.DialogAddPointBinding;

public final class AddPointTextWatcher implements TextWatcher {
    public final AddPointDialog dialog;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Non-empty text shows the wait in seconds, so "2000" shows 2. Empty text shows the
        // default prompt, which matches getDelay's 100 ms fallback.
        if (!TextUtils.isEmpty(editable.toString())) {
            ((DialogAddPointBinding) this.dialog.binding).tvDelayHint.setText("点击前等待：" + this.dialog.getDelaySeconds() + "秒");
            return;
        }
        ((DialogAddPointBinding) this.dialog.binding).tvDelayHint.setText("请输入延时时间，默认0.1秒");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public AddPointTextWatcher(AddPointDialog addPointDialog) {
        this.dialog = addPointDialog;
    }
}
