/*
 * Binds the script-detail dialog, whose root is a ConstraintLayout. mapBindings fills a five-slot
 * array, and the private constructor casts each slot to the view type expected by the base class.
 * The layout has no variables, so the bind cycle only toggles the dirty flag between 1 and 0.
 */
package com.seldevel.autoclick.databinding;

import app.resource.ViewIds;

import android.view.View;

public class DialogScriptDetailBindingImpl extends DialogScriptDetailBinding {

    /**
     * Slots run in layout order: progress 1, empty 2, download 3, img 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.m_progress, 1);
        sViewsWithIds.put(ViewIds.m_empty, 2);
        sViewsWithIds.put(ViewIds.m_download, 3);
        sViewsWithIds.put(ViewIds.m_img, 4);
    }
    public long mDirtyFlags = -1L;

    public DialogScriptDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root slot plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogScriptDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (download, empty, img, progress), so
        // the slots come out as 3, 2, 4, 1.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.shizhefei.view.largeimage.LargeImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 marks a full rebind as needed; requestRebind then schedules executeBindings.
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
            // No expressions are bound, so resetting the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
}
