/*
 * Lets the keyboard's Done action confirm the add-point dialog by clicking its confirm button, so
 * typed input takes the same path as the presets.
 */
package com.seldevel.autoclick.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

import com.seldevel.autoclick.databinding.DialogAddPointBinding;

public final class AddPointEditorActionListener implements TextView.OnEditorActionListener {
    public final AddPointDialog dialog;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        BaseServiceDialog baseBindingDialog = this.dialog;
        // 6 == EditorInfo.IME_ACTION_DONE
        if (i == 6) {
            ((DialogAddPointBinding) baseBindingDialog.binding).btnConfirm.performClick();
            return true;
        }
        // Every editor action, Done or not, reports true, so the editor treats each event as
        // consumed.
        return true;
    }

    public AddPointEditorActionListener(AddPointDialog addPointDialog) {
        this.dialog = addPointDialog;
    }
}
