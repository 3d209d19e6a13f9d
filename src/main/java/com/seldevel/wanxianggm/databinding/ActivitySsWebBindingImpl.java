/*
 * Binds a layout with a root LinearLayout that holds an included main_navigator layout and a
 * LinearLayout mapped from m_web. The public constructor maps the tree into three slots. The
 * private constructor passes them to the parent, makes the navigator a child and queues a first
 * bind. mDirtyFlags, read and written while synchronized on this, records pending work.
 * Invalidation, pending checks, execution and the lifecycle owner are each passed on to the
 * navigator binding.
 */
package com.seldevel.wanxianggm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solrimex.base.databinding.MainNavigatorBinding;

import app.base.LayoutRes;
import app.config.IdResources;

public class ActivitySsWebBindingImpl extends ActivitySsWebBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is filled by the include listed under slot 0, and slot 2 is
        // the m_web container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"main_navigator"}
            , new int[] {1}
            , new int[] { LayoutRes.main_navigator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.m_web, 2);
    }

    public ActivitySsWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySsWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MainNavigatorBinding) bindings[1]
            , (LinearLayout) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes this binding the navigator's container, so the navigator's rebind requests go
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
        // Invalidating the child as well means a full rebind also refreshes the included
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
        // Pending work in the navigator alone makes this method return true.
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
                return onChangeMainNavigator((MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainNavigator(MainNavigatorBinding MainNavigator, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0 and asks for a rebind; other field ids
        // return false.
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
        // With no bound values of its own, this only clears the flags and then runs the
        // navigator's pending bindings.
        executeBindingsOn(mainNavigator);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps observers in the included layout on the same lifecycle.
        mainNavigator.setLifecycleOwner(lifecycleOwner);
    }

    // bit 0: included navigator changed; bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
