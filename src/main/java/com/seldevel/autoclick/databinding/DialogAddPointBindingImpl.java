/*
 * Binds the add-point dialog layout, placing the root and twelve views by id into thirteen slots
 * and passing them to the parent in typed form. Nothing is observed or stored, so dirtyFlags only
 * records whether invalidateAll has run since the last executeBindings. executeBindings clears it
 * and writes to no view.
 */
package com.seldevel.autoclick.databinding;

import app.resource.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogAddPointBindingImpl extends DialogAddPointBinding {

    /**
     * Ids map to slots 1 to 12 in the order they are put; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.m_save_layout, 1);
        viewIds.put(ViewIds.m_title, 2);
        viewIds.put(ViewIds.m_delay, 3);
        viewIds.put(ViewIds.m_tip, 4);
        viewIds.put(ViewIds.m_500, 5);
        viewIds.put(ViewIds.m_1000, 6);
        viewIds.put(ViewIds.m_2000, 7);
        viewIds.put(ViewIds.m_3000, 8);
        viewIds.put(ViewIds.m_name, 9);
        viewIds.put(ViewIds.m_cancel, 10);
        viewIds.put(ViewIds.m_divider, 11);
        viewIds.put(ViewIds.m_ok, 12);
    }

    public long dirtyFlags = -1;

    public DialogAddPointBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 13 must cover the highest slot, 12, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private DialogAddPointBindingImpl(
        final DataBindingComponent bindingComponent,
        final View root0,
        final Object[] bindings
    ) {
        // The parent receives slots in its own parameter order, beginning with 0, 6, 7, 8, 5. A
        // view of the wrong type at any slot throws ClassCastException.
        super(
            bindingComponent,
            root0,
            (FrameLayout) bindings[0],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[5],
            (TextView) bindings[10],
            (EditText) bindings[3],
            (EditText) bindings[9],
            (TextView) bindings[12],
            (TextView) bindings[4],
            (TextView) bindings[2]
        );
        rootLayout.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag.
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
        // Always returns false, because no local fields are observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Returns true for any id without storing the value.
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
