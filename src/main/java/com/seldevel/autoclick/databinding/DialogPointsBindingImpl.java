/*
 * Binds the points dialog, whose LinearLayout root holds one RecyclerView. The public constructor
 * maps the views into a two-slot array, and the private one passes the list to the base class,
 * tags the root and requests the first bind. The dirty flag is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.seldevel.autoclick.databinding;

import app.resource.ViewIds;

import android.view.View;

public class DialogPointsBindingImpl extends DialogPointsBinding {

    /**
     * The single entry puts the list view in slot 1; slot 0 is reserved for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.m_list, 1);
    }
    /**
     * Set to -1 so the binding starts out pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 is the root slot plus the list slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DialogPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view for later lookup by the data binding library.
        setRootTag(root);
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
        // The only work done per bind is resetting the flag, since no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
