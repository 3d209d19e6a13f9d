/*
 * Binds activity_about, which has no variables or expressions of its own. The static block
 * describes the layout's binding slots, and the constructor fills those slots from the inflated
 * tree and registers the included navigator as a child binding. The overrides then forward
 * invalidation, the lifecycle owner, pending-binding checks and execution to that child. As a
 * result, executeBindings only clears the dirty bits and rebinds the navigator.
 */
package com.jalvitra.fy168.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.solrimex.base.views.SpannableTextView;
import com.jalvitra.fy168.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots in all: 0 is the root LinearLayout, 1 is the included
        // main_navigator binding placed inside slot 0, and 2 and 3 are the views found by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {2131493043});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_text, 2);
        sViewsWithIds.put(R.id.m_qr_img, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[4] indexed by slot. For
        // example, bindings[3] is the view with id m_qr_img because sViewsWithIds maps that id to
        // 3, and that view becomes mQrImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved for observing the navigator binding; changes on
        // it arrive in onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (MainNavigatorBinding) bindings[1]
            , (ImageView) bindings[3]
            , (SpannableTextView) bindings[2]
            );
        // Marking the navigator as contained makes its rebind requests go through this binding, so
        // it is bound inside this binding's executeBindings rather than on its own schedule.
        setContainedBinding(this.mNavigator);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that the library used while mapping the layout, so the root no longer
        // carries it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set here, replacing the all-ones start value. The navigator
                // is invalidated as well so that both rebind on the next pass.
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
        // Own flags are checked first; the navigator is asked only when this binding has nothing
        // pending.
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
        // fieldId 0 means the whole navigator object changed. That sets bit 0 and returns true so
        // a rebind is requested; any other field id is ignored.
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
        // Pending work in the included navigator runs here, after this binding's flags are
        // cleared.
        executeBindingsOn(mNavigator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MNavigator
        flag 1 (0x2L): null
        flag mapping end*/
}
