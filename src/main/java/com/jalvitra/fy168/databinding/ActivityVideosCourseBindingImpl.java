/*
 * Fills the videos-course binding from an inflated LinearLayout holding the included navigator, an
 * empty-state text and a RecyclerView. mapBindings places each view by the static tables, the
 * private constructor casts the slots into the superclass, and the navigator is watched as local
 * field 0. Invalidation, pending checks, lifecycle owner and rebinds all reach the navigator too.
 * No variables are bound, so a bind pass only clears flags and runs the navigator's pending work.
 */
package com.jalvitra.fy168.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solrimex.base.databinding.MainNavigatorBinding;

public class ActivityVideosCourseBindingImpl extends ActivityVideosCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 navigator, 2 empty text, 3 list; the include is registered under
        // view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {com.jalvitra.fy168.R.layout.main_navigator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_empty, 2);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ActivityVideosCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array from these tables in one walk of the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideosCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must cast to TextView and slot 3 to RecyclerView; swapping the table entries
        // would fail here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (MainNavigatorBinding) bindings[1]
            );
        // Routes the navigator's change notices to onFieldChange with local id 0.
        setContainedBinding(this.mNavigator);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run, so the all-ones start value gives way to 0x2 and a first
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not ORed, so a pending 0x1 bit is dropped; the child is invalidated
                // directly instead.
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
        // Work pending in the child counts as pending here, even with zero own flags.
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
        // Field id 0 means the whole child changed; bit 0x1 is set and true asks for a rebind.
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
        // Clears flags first, then runs the navigator's pending bindings synchronously.
        executeBindingsOn(mNavigator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mNavigator
        flag 1 (0x2L): null
    flag mapping end*/
}
