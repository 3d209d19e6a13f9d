/*
 * A name-entry dialog hosted by BaseServiceDialog. After the layout is inflated, onInited wires
 * its buttons to the shared listeners: cancel dismisses the dialog, and confirm saves the current
 * points under the typed name. onShow refreshes the title from hintText each time the dialog
 * appears.
 */
package com.seldevel.autoclick.dialog;

import android.content.Context;
import android.os.Bundle;

import app.resource.LayoutIds;

import com.seldevel.autoclick.databinding.DialogAddNameBinding;

public final class AddNameDialog extends BaseServiceDialog<DialogAddNameBinding> {
    /**
     * Shown as the dialog title on each onShow; changing it before show changes the heading.
     */
    public String hintText = "请输入名字";

    /**
     * The interface declares nothing, but the confirm handler casts this listener to
     * FloatServiceListener to reach the float service.
     */
    public OnAddNameListener listener;
    public interface OnAddNameListener {

    }
    public AddNameDialog(Context context, OnAddNameListener listener) {
        super(context, LayoutIds.dialog_add_name);
        this.listener = listener;
    }

    @Override
    public final void onInited() {
        binding.cancel.setOnClickListener(new ActivityClickListener(this, 0));
        // Confirm goes through DialogClickListener id 0, which saves the script and dismisses only
        // when the input is non-empty.
        binding.confirm.setOnClickListener(new DialogClickListener(this, 0));
    }

    @Override
    public final void onShow() {
        super.onShow();
        // binding can be null here, so the title is set only after the layout has been inflated.
        if (binding != null) {
            binding.title.setText(hintText);
        }
    }

    @Override
    public final int getWidth() {
        return -1;
    }

    @Override
    public final int getHeight() {
        return -1;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}
