/*
 * Fills the two ActivityGameToolsBinding fields from an inflated tree and forwards invalidation,
 * lifecycle and pending-work checks to the included navigator binding. Slot 0 holds the root
 * LinearLayout, slot 1 the navigator and slot 2 the list. A lock-guarded flag word holds pending
 * work: 0x1 when the navigator changes and 0x2 after invalidateAll.
 */
package com.jalvitra.fy168.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGameToolsBindingImpl extends ActivityGameToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, which must equal the count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {2131493043});
        // m_list is the only id-mapped view, in slot 2, cast to RecyclerView in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_list, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGameToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGameToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[1]
            );
        // Requires mNavigator from super; routes the navigator's rebinds through this binding.
        setContainedBinding(this.mNavigator);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Last step, after every field is set; swaps the all-ones initial flags for 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than adding the bit.
                mDirtyFlags = 0x2L;
        }
        mNavigator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either pending bits here or pending work in the navigator makes this true.
        if (mNavigator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the navigator.
        mNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is dispatched; other ids give false.
        switch (localFieldId) {
            case 0 :
                return onChangeMNavigator((com.solrimex.base.databinding.MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMNavigator(com.solrimex.base.databinding.MainNavigatorBinding MNavigator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: 0x0 with fieldId 0 becomes 0x1 and true is returned.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock; the only binding work left is the navigator's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mNavigator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MNavigator
        flag 1 (0x2L): null
    flag mapping end*/
}
