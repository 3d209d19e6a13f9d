/*
 * Holds typed references to the views of a layout that includes main_navigator, and keeps that
 * included binding in step with this one. The static tables put the root LinearLayout in slot 0,
 * the navigator in slot 1 and eleven id-tagged views in slots 2 to 12. The private constructor
 * casts each slot into the parent's fields. A dirty-flag word, changed only while holding a lock
 * on this object, records pending work. executeBindings clears that word before running the
 * navigator's bindings.
 */
package com.jalvitra.fy168.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCdkBindingImpl extends ActivityCdkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching the count given to mapBindings; the root in slot 0 includes one
        // main_navigator layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {2131493043});
        // Slot numbers here must agree with the casts in the private constructor, e.g. m_cdk maps
        // to slot 4, which is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_account, 2);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_parse, 3);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_cdk, 4);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_getcdk_progress, 5);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_single_layout, 6);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_site_layout, 7);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_site, 8);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_cdks, 9);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_result, 10);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_submit, 11);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_onekey, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field; onFieldChange treats id 0 as the navigator.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Must follow super, which assigns mNavigator; links the navigator so that its rebind
        // requests go through this binding.
        setContainedBinding(this.mNavigator);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Runs last so that all fields are already set; it replaces the all-ones starting flags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags to exactly 0x2, dropping a pending 0x1, and then invalidates the
        // navigator too.
        synchronized(this) {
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
        // Checked outside the lock; pending work in either this binding's bits or the navigator
        // counts.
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
        mNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMNavigator((com.solrimex.base.databinding.MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: flags 0x2 with fieldId 0 become 0x3 and the method returns true; any other fieldId
     * leaves the flags alone and returns false.
     */
    private boolean onChangeMNavigator(com.solrimex.base.databinding.MainNavigatorBinding MNavigator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Cleared before the navigator runs, so a change flagged during that run sets a fresh bit
        // instead of being wiped.
        synchronized(this) {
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
