/*
 * Binds the add-name dialog layout: six views by id plus the root, with no included layouts and no
 * observed fields. dirtyFlags is the only state; invalidateAll sets bit 0, and executeBindings
 * clears it without writing to any view.
 */
package com.seldevel.autoclick.databinding;

import app.resource.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogAddNameBindingImpl extends DialogAddNameBinding {

    /**
     * View ids map to slots 1 to 6; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.m_save_layout, 1);
        viewIds.put(ViewIds.m_title, 2);
        viewIds.put(ViewIds.m_name, 3);
        viewIds.put(ViewIds.m_cancel, 4);
        viewIds.put(ViewIds.m_divider, 5);
        viewIds.put(ViewIds.m_ok, 6);
    }

    public long dirtyFlags = -1;

    public DialogAddNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses seven slots and null includes, since this layout embeds no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private DialogAddNameBindingImpl(
        final DataBindingComponent bindingComponent,
        final View root0,
        final Object[] bindings
    ) {
        // Slot 0 must be a FrameLayout; the other slots follow the parent's parameter order.
        super(
            bindingComponent,
            root0,
            (FrameLayout) bindings[0],
            (TextView) bindings[4],
            (EditText) bindings[3],
            (TextView) bindings[6],
            (TextView) bindings[2]
        );
        // Clears the tag string on rootLayout.
        rootLayout.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
