/*
 * Binds a layout with a root LinearLayout that holds an included main_navigator layout and a
 * RecyclerView, and passes both to the parent binding. The public constructor maps the inflated
 * tree into a three-slot array. The private constructor hands those slots to the parent, makes the
 * navigator binding a child and queues a first bind. Bits in mDirtyFlags, read and written while
 * synchronized on this, drive hasPendingBindings and executeBindings. Invalidation, pending
 * checks, execution and the lifecycle owner are each passed on to the navigator binding too.
 */
package com.seldevel.wanxianggm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.base.LayoutRes;
import app.config.IdResources;

import com.solrimex.base.databinding.MainNavigatorBinding;

public class ActivitySiteInfoBindingImpl extends ActivitySiteInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three slots are 0 for the root, 1 for the included navigator and 2 for the
        // RecyclerView mapped from m_list; the include entry lives under slot 0 and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"main_navigator"}
            , new int[] {1}
            , new int[] { LayoutRes.main_navigator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.m_list, 2);
    }

    public ActivitySiteInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySiteInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (MainNavigatorBinding) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes this binding the navigator's container, so a rebind the navigator asks for goes
        // through this binding.
        setContainedBinding(this.mainNavigator);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind here also refreshes the included
        // navigator.
        mainNavigator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so pending work in the navigator alone is enough to
        // report true.
        if (mainNavigator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the single observed field that the parent constructor sets up,
                // which is the navigator binding.
                return onChangeMainNavigator((MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainNavigator(MainNavigatorBinding MainNavigator, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets bit 0 and returns true to ask for a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view of this layout takes a bound value, so executing means clearing the flags and
        // running the navigator's own pending bindings.
        executeBindingsOn(mainNavigator);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets observers inside the included layout follow the same
        // lifecycle.
        mainNavigator.setLifecycleOwner(lifecycleOwner);
    }

    // bit 0: included navigator changed; bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
