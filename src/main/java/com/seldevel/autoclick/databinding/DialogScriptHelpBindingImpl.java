/*
 * Binds the script help dialog, a FrameLayout with three help pages and their navigation controls.
 * mapBindings locates nine views in a ten-slot array. The base class takes only the root, so the
 * constructor clears the root tag, registers the binding and schedules a first bind. As in the
 * other generated bindings, the bind cycle only sets and clears the dirty flag.
 */
package com.seldevel.autoclick.databinding;

import app.resource.ViewIds;

import android.view.View;

public class DialogScriptHelpBindingImpl extends DialogScriptHelpBinding {

    /**
     * Slots 1 to 9 follow the layout order: help pages at 1, 3 and 6, next buttons at 2 and 5,
     * previous at 4 and 8, checkbox at 7 and finish at 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.m_help1, 1);
        sViewsWithIds.put(ViewIds.m_next1, 2);
        sViewsWithIds.put(ViewIds.m_help2, 3);
        sViewsWithIds.put(ViewIds.m_prev1, 4);
        sViewsWithIds.put(ViewIds.m_next2, 5);
        sViewsWithIds.put(ViewIds.m_help3, 6);
        sViewsWithIds.put(ViewIds.m_checkbox, 7);
        sViewsWithIds.put(ViewIds.m_prev2, 8);
        sViewsWithIds.put(ViewIds.m_finish, 9);
    }
    public long mDirtyFlags = -1L;

    public DialogScriptHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots are slot 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogScriptHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor takes no views, so slots 1 to 9 are not stored as fields in
        // this class.
        super(bindingComponent, root);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
            // Any variable id is reported as set, though the layout has none to store.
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
