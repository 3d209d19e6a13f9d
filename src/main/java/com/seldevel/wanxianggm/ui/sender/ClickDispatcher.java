package com.seldevel.wanxianggm.ui.sender;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.seldevel.wanxianggm.databinding.DialogEditUidBinding;

/**
 * The edit-uid dialog's confirm button: an empty uid is refused, otherwise the binding change is
 * requested.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final SenderActivity.SenderDialog dialog;
    public final DialogEditUidBinding binding;
    public final int kind;

    public ClickDispatcher(SenderActivity.SenderDialog dialog, DialogEditUidBinding binding, int kind) {
        this.dialog = dialog;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String uid = binding.uid.getText().toString().trim();
        if (TextUtils.isEmpty(uid)) {
            Toast.makeText(dialog.getContext(), "请输入新" + dialog.activity.game.uidTip, Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        dialog.activity.requestChangeBinding(uid);
    }
}
