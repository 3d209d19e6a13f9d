/*
 * Binds a dialog layout with a root LinearLayout and four mapped views, none of which is kept in a
 * field. The public constructor maps the tree into five slots with no included layouts, and the
 * private constructor only casts the slots, clears the root tag and queues a first bind.
 * mDirtyFlags, read and written while synchronized on this, is the only state. A bind does nothing
 * beyond resetting it.
 */
package com.seldevel.wanxianggm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.config.IdResources;

public class DialogSelectAddressBindingImpl extends DialogSelectAddressBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are m_group, m_divider, m_left and m_right in that order; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.m_group, 1);
        sViewsWithIds.put(IdResources.m_divider, 2);
        sViewsWithIds.put(IdResources.m_left, 3);
        sViewsWithIds.put(IdResources.m_right, 4);
    }

    public DialogSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, so the group, divider and two text views are reached only
        // through the root view.
        super(bindingComponent, root
            );
        // views without a binding field are still type-checked
        View divider = (View) bindings[2];
        RadioGroup group = (RadioGroup) bindings[1];
        TextView left = (TextView) bindings[3];
        TextView right = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable field is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
