/*
 * Binds the script-editing help dialog, a FrameLayout that holds four help pages with next,
 * previous, checkbox and finish controls. mapBindings collects the views into a 13-slot array, and
 * the private constructor passes them to the base class in that class's parameter order. With no
 * variables in the layout, a rebind only clears the dirty flag.
 */
package com.seldevel.autoclick.databinding;

import app.resource.ViewIds;

import android.view.View;

public class DialogEditScriptHelpBindingImpl extends DialogEditScriptHelpBinding {

    /**
     * Slot numbers follow the layout order: the help pages are at 1, 3, 6 and 9, the next buttons
     * at 2, 5 and 8, the previous buttons at 4, 7 and 11, the checkbox at 10 and finish at 12.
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
        sViewsWithIds.put(ViewIds.m_prev2, 7);
        sViewsWithIds.put(ViewIds.m_next3, 8);
        sViewsWithIds.put(ViewIds.m_help4, 9);
        sViewsWithIds.put(ViewIds.m_checkbox, 10);
        sViewsWithIds.put(ViewIds.m_prev3, 11);
        sViewsWithIds.put(ViewIds.m_finish, 12);
    }
    /**
     * A value of -1 marks a fresh binding as pending. invalidateAll sets 1 and executeBindings
     * sets 0.
     */
    public long mDirtyFlags = -1L;

    public DialogEditScriptHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots are slot 0 for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogEditScriptHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in a different order from their slots. For example, the
        // checkbox from slot 10 comes first and help1 from slot 1 comes third. A new id in the map
        // needs a matching cast here.
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // The layout declares no variables, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind step, because no view values depend on variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
