/*
 * Builds the ActivityGamePhotosBinding fields from a view tree and keeps the included navigator
 * binding in step for invalidation, lifecycle and pending-work checks. The root LinearLayout sits
 * in slot 0, the navigator in slot 1, and the word field, tab, empty text and list in slots 2 to
 * 5. A flag word guarded by this object's lock tracks pending work: 0x1 for a navigator change and
 * 0x2 for a full invalidation.
 */
package com.jalvitra.fy168.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGamePhotosBindingImpl extends ActivityGamePhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, the same count handed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {2131493043});
        // Order matters only through the slot numbers: m_word 2 (EditText), m_tab 3 (TabLayout),
        // m_empty 4 (TextView), m_list 5 (RecyclerView).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_word, 2);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_tab, 3);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_empty, 4);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_list, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGamePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGamePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed in field order, not slot order, so slot 4 comes first here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Runs after super has stored mNavigator; makes the navigator's rebind requests flow
        // through this binding.
        setContainedBinding(this.mNavigator);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the root view's tag so it can be found from the view.
        setRootTag(root);
        // Called last, so the navigator field is ready when it is invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Always leaves exactly 0x2, whatever bits were set before.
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
        // The navigator is asked outside this object's lock.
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
        // Keeps the navigator on the same lifecycle owner as this binding.
        mNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only case; any other id returns false and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeMNavigator((com.solrimex.base.databinding.MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMNavigator(com.solrimex.base.databinding.MainNavigatorBinding MNavigator, int fieldId) {
        // Only fieldId 0 marks the navigator bit, e.g. 0x2 becomes 0x3.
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
            // Reset before the navigator runs, so a change flagged meanwhile is kept as a new bit.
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
