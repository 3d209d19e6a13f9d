/*
 * Binds the delay-editing dialog layout. It looks up the dialog's child views once and hands them
 * to the base binding class. The layout has no variables or expressions, so the rebind cycle only
 * sets and clears a dirty flag. The public constructor fills the view array through mapBindings;
 * the private one casts the array entries, tags the root and schedules a first bind.
 */
package com.seldevel.autoclick.databinding;

import app.resource.ViewIds;

import android.view.View;

public class DialogEditDelayBindingImpl extends DialogEditDelayBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so the
     * mapped ids start at slot 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.m_delay, 1);
        sViewsWithIds.put(ViewIds.m_divider, 2);
        sViewsWithIds.put(ViewIds.m_left, 3);
        sViewsWithIds.put(ViewIds.m_right, 4);
    }
    /**
     * Starts at -1 (all bits set), so a new binding counts as pending. invalidateAll sets it to 1
     * and executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    public DialogEditDelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogEditDelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so the data binding library can find this
        // instance again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps the flag write visible to hasPendingBindings and executeBindings on other
        // threads.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
