/*
 * Wires the sell-detail views into the binding fields and drives rebinding of the included
 * navigator. The private constructor receives the array that mapBindings fills and casts each slot
 * into the parent constructor. It then registers the navigator as a contained binding and calls
 * invalidateAll, so the first frame gets bound. Change tracking runs through mDirtyFlags:
 * invalidateAll and onChangeMNavigator set bits under a lock, hasPendingBindings reads them, and
 * executeBindings clears them before handing work to the navigator.
 */
package com.jalvitra.fy168.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.jalvitra.fy168.BR;
import com.jalvitra.fy168.R;

public class ActivitySellDetailBindingImpl extends ActivitySellDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has nine slots: index 0 is the root LinearLayout, index 1 is the included
        // navigator, and indexes 2 to 8 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // the last array holds the layout id of main_navigator
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {2131493043});
        // Maps view ids to array slots. For example, R.id.m_buy maps to slot 8, which the private
        // constructor casts to TextView and passes on as mBuy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_icon, 2);
        sViewsWithIds.put(R.id.m_name, 3);
        sViewsWithIds.put(R.id.m_site, 4);
        sViewsWithIds.put(R.id.m_price, 5);
        sViewsWithIds.put(R.id.m_image_layout, 6);
        sViewsWithIds.put(R.id.m_desc, 7);
        sViewsWithIds.put(R.id.m_buy, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySellDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySellDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, used for the navigator and matching
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (MainNavigatorBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Registering the navigator links its lifecycle and change notifications to this binding.
        setContainedBinding(this.mNavigator);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the bit that marks everything for rebinding. The navigator is
                // invalidated on its own, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        mNavigator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the dirty bits under the same lock the writers take. If none are set, the
            // answer comes from the navigator.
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
        // No variables are handled here. The value is ignored and true is returned for any id.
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
        // Only a BR._all notification sets bit 0. Any other field id returns false, so that change
        // is ignored.
        if (fieldId == BR._all) {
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
            // The flags are cleared before the child pass, so a change raised during that pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Nothing bound in the binding variables section. Executing children's bindings.
        executeBindingsOn(mNavigator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mNavigator
        flag 1 (0x2L): null
    flag mapping end*/
}
