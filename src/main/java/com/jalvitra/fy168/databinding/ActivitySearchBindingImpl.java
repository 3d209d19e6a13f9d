/*
 * Concrete binding for activity_search that binds nothing itself and keeps the included navigator
 * in step. The constructor maps seven slots from the view tree and passes them up by position. It
 * then registers the navigator as a contained binding, tags the root and forces a first full pass
 * through invalidateAll. invalidateAll and whole-object navigator changes set dirty bits under the
 * instance lock. hasPendingBindings looks at those bits and then at the navigator, and
 * executeBindings clears them before running the navigator's pending bindings.
 */
package com.jalvitra.fy168.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the navigator include, and slots 2 to 6 are the five views
        // with ids. Seven is also the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {2131493043}); // main_navigator layout
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_word, 2);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_search, 3);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_loading, 4);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_list, 5);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_empty, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was put at; for example, mWord is slot 2 and mEmpty slot
        // 6. localFieldCount 1 matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapping used on the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.mNavigator);
        setRootTag(root);
        // The field initializer set every bit first; this call narrows them to 0x2 and invalidates
        // the navigator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this call the navigator would report nothing pending and executeBindingsOn would
        // skip it.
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
        // Checked after this object's lock is released, so the call into the child is not made
        // while holding it.
        if (mNavigator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the navigator observing under the same lifecycle owner.
        mNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMNavigator((com.solrimex.base.databinding.MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMNavigator(com.solrimex.base.databinding.MainNavigatorBinding MNavigator, int fieldId) {
        // field id 0 means the whole object changed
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
            // Reset before the child runs, so a change that arrives meanwhile leaves a new bit
            // behind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mNavigator);
    }
    // dirty flag: bit 0 navigator changed, bit 1 everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
