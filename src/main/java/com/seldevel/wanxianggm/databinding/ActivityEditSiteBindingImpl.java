/*
 * Binds a layout whose root LinearLayout includes a navigator and holds four EditTexts and two
 * TextViews. mapBindings finds these views by id and places them in an eight-slot array, and the
 * private constructor passes them to the superclass in that constructor's argument order. The
 * navigator is the only observed field: a change in it sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both bits before running the navigator's bindings.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;

import app.base.LayoutRes;
import app.config.IdResources;

public class ActivityEditSiteBindingImpl extends ActivityEditSiteBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 the navigator binding and 2–7 the views found by
        // id; the include is searched for under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {LayoutRes.main_navigator});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot; changing these numbers without updating the casts below
        // gives a ClassCastException or silently hands over the wrong view.
        sViewsWithIds.put(IdResources.m_name, 2);
        sViewsWithIds.put(IdResources.m_host, 3);
        sViewsWithIds.put(IdResources.m_copy, 4);
        sViewsWithIds.put(IdResources.m_account, 5);
        sViewsWithIds.put(IdResources.m_pwd, 6);
        sViewsWithIds.put(IdResources.m_submit, 7);
    }

    public ActivityEditSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: slot 5 (m_account) goes
        // first, slot 2 (m_name) fourth, and slots 6 and 7 come after the navigator.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the navigator as a child, so its rebind requests go through this binding.
        setContainedBinding(this.mainNavigator);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the navigator is invalidated as well, so both have
                // work when executeBindings next runs.
                dirtyFlags = 0x2L;
        }
        mainNavigator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This reports pending even when only the navigator has work, so callers waiting on this
        // binding also wait for the child.
        if (mainNavigator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the navigator on the same lifecycle owner as this binding.
        mainNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainNavigator((com.solrimex.base.databinding.MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainNavigator(com.solrimex.base.databinding.MainNavigatorBinding MainNavigator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(mainNavigator);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
