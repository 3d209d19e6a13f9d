/*
 * Binds activity_bt_game, which declares no variables or expressions. The static block lays out
 * eight binding slots, and the constructor casts each slot into the typed fields of
 * ActivityBtGameBinding and registers the included navigator as a child binding. Invalidation, the
 * lifecycle owner, pending checks and execution are then forwarded to that child. Because of this,
 * executeBindings has nothing of its own to evaluate beyond clearing mDirtyFlags.
 */
package com.jalvitra.fy168.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.google.android.material.tabs.TabLayout;
import com.jalvitra.fy168.R;

public class ActivityBtGameBindingImpl extends ActivityBtGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root LinearLayout, 1 is the included main_navigator
        // binding inside slot 0, and 2 through 7 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {2131493043});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_search, 2);
        sViewsWithIds.put(R.id.m_grid, 3);
        sViewsWithIds.put(R.id.m_tab, 4);
        sViewsWithIds.put(R.id.m_more, 5);
        sViewsWithIds.put(R.id.m_regist, 6);
        sViewsWithIds.put(R.id.m_list, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBtGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 here must match the slot count above. For example, bindings[7] is the m_list
        // RecyclerView because sViewsWithIds maps m_list to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBtGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: mGrid is slot
        // 3, mList 7, mMore 5, mNavigator 1, mRegist 6, mSearch 2 and mTab 4. Changing one side
        // without the other breaks the casts.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (MainNavigatorBinding) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (TabLayout) bindings[4]
            );
        // Makes the navigator's rebind requests go through this binding so it is bound during this
        // binding's executeBindings.
        setContainedBinding(this.mNavigator);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set, replacing the all-ones start value; the navigator is
                // invalidated too, so both rebind on the next pass.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The navigator receives the same lifecycle owner so it can observe with the same
        // lifecycle as this binding.
        mNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMNavigator((MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMNavigator(MainNavigatorBinding MNavigator, int fieldId) {
        // Only fieldId 0, a change of the whole navigator object, sets bit 0 and asks for a
        // rebind; other field ids return false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included navigator is bound here because setContainedBinding routes its rebinds
        // through this binding.
        executeBindingsOn(mNavigator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MNavigator
        flag 1 (0x2L): null
        flag mapping end*/
}
