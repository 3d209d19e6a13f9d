/*
 * Fills the activity_unbnding binding from an inflated LinearLayout holding the included
 * navigator, a ConstraintLayout with a site text, a RecyclerView and an empty-state text.
 * mapBindings places each view into a six-slot array, the private constructor casts those slots
 * into the superclass, and the navigator is watched as local field 0. Invalidation, pending
 * checks, lifecycle owner and rebinds pass through to the navigator. With no variables, a bind
 * pass only clears flags and runs the navigator's pending work.
 */
package com.jalvitra.fy168.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solrimex.base.databinding.MainNavigatorBinding;

public class ActivityUnbndingBindingImpl extends ActivityUnbndingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 navigator, 2 picker layout, 3 site text, 4 list, 5 empty text; the
        // include hangs off view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {com.jalvitra.fy168.R.layout.main_navigator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_picker_layout, 2);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_site, 3);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_list, 4);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_empty, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ActivityUnbndingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the six-element array both tables describe, in one walk of the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUnbndingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: bindings[5] comes first as mEmpty,
        // bindings[4] as mList, then slots 1, 2 and 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (MainNavigatorBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Routes the navigator's change notices to onFieldChange with local id 0.
        setContainedBinding(this.mNavigator);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so the all-ones start value gives way to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not ORed, so a pending 0x1 navigator bit is dropped; the child is
                // invalidated itself next.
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
        // Checked outside the lock; work pending in the child keeps this binding pending.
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
        // The navigator observes with the same owner as this binding.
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
        // Field id 0 marks a change to the whole child: bit 0x1 is set and true asks for a rebind.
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
        // Flags clear first, then the navigator's pending bindings run synchronously.
        executeBindingsOn(mNavigator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mNavigator
        flag 1 (0x2L): null
    flag mapping end*/
}
