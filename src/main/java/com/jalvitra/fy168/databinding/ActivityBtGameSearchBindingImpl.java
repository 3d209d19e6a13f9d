/*
 * Binds activity_bt_game_search, a layout with no variables or expressions. The static block
 * defines five binding slots, and the constructor casts them into the parent's typed fields and
 * registers the included navigator as a child binding. Invalidation, the lifecycle owner, pending
 * checks and execution are passed down to that child. This leaves executeBindings with only the
 * dirty bits to clear and the navigator to rebind.
 */
package com.jalvitra.fy168.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.google.android.material.tabs.TabLayout;
import com.jalvitra.fy168.R;

public class ActivityBtGameSearchBindingImpl extends ActivityBtGameSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root LinearLayout, 1 is the included main_navigator
        // binding inside slot 0, and 2 to 4 are the id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {2131493043});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_search, 2);
        sViewsWithIds.put(R.id.m_tabs, 3);
        sViewsWithIds.put(R.id.m_list, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBtGameSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[5] indexed by slot. For example, bindings[2] is the
        // m_search EditText because sViewsWithIds maps m_search to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBtGameSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: mList is slot 4, mNavigator 1,
        // mSearch 2 and mTabs 3. The single local field slot, id 0, observes the navigator.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (MainNavigatorBinding) bindings[1]
            , (EditText) bindings[2]
            , (TabLayout) bindings[3]
            );
        // Routes the navigator's rebind requests through this binding, so it is bound in this
        // binding's executeBindings.
        setContainedBinding(this.mNavigator);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set, overwriting the all-ones start value, and the navigator
                // is invalidated as well so both rebind together.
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
        // The binding reports pending work when either its own flags are non-zero or the navigator
        // still has unexecuted bindings.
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
        // fieldId 0 stands for a change of the whole navigator object. It sets bit 0 and returns
        // true so a rebind follows; any other id returns false.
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
        // The flags are cleared before the navigator runs, since this layout has no expressions
        // that read them.
        executeBindingsOn(mNavigator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MNavigator
        flag 1 (0x2L): null
        flag mapping end*/
}
