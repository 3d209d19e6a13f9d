/*
 * Binds a three-slot layout: a ConstraintLayout root at slot 0, the radio group at slot 1 and the
 * pager at slot 2. Nothing is observed, so dirtyFlags holds only the full-rebind bit 0x1 between
 * invalidateAll and executeBindings.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;

import app.config.IdResources;

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager has an id entry; slot 1 is not in this map, so mapBindings reaches it
        // through its view tag.
        sViewsWithIds.put(IdResources.m_pager, 2);
    }

    public ActivityPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the lookup tag that the radio group carried for mapBindings, as is done for the
        // root.
        this.radioGroup.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so change reports are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets dirtyFlags; no view values are set here.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
