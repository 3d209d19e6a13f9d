/*
 * Binds the script store layout, which has one view by id plus the included navigator binding.
 * With no stored variables, dirtyFlags carries all the state: a navigator change sets bit 0,
 * invalidateAll sets bit 1, and executeBindings zeros it and then runs the navigator's pending
 * bindings. invalidateAll, setLifecycleOwner and hasPendingBindings each forward to or consult the
 * navigator as well.
 */
package com.seldevel.autoclick.databinding;

import app.resource.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;

import app.base.LayoutRes;

public class ActivityScriptStoreBindingImpl extends ActivityScriptStoreBinding {

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 2.
     */
    public long dirtyFlags = -1;

    // Field id 0 stands for all fields of the included navigator.
    private final boolean onChangeNavigator(MainNavigatorBinding NavigatorObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * There are three slots: the root, the navigator at 1 and the list at 2. mapBindings receives
     * the same count.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIds;

    static {
        includes.setIncludes(0,
            new String[] { "main_navigator" },
            new int[] { 1 },
            new int[] { LayoutRes.main_navigator });
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.m_list, 2);
    }


    public ActivityScriptStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ActivityScriptStoreBindingImpl(
        final DataBindingComponent bindingComponent,
        final View root0,
        final Object[] bindings
    ) {
        // The casts must match the layout's view types, or a ClassCastException is thrown here.
        super(
            bindingComponent,
            root0,
            (RecyclerView) bindings[2],
            (MainNavigatorBinding) bindings[1]
        );
        setContainedBinding(navigator);
        ((LinearLayout) bindings[0]).setTag(null);
        // Puts this binding in the root's tag in place of the layout tag string.
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1 << 1;
        }
        navigator.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner _owner) {
        super.setLifecycleOwner(_owner);
        navigator.setLifecycleOwner(_owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if either this binding or the navigator still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (navigator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigator((MainNavigatorBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Any variable id is accepted and ignored.
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared first, so a change raised while the navigator runs sets a fresh
        // bit.
        executeBindingsOn(navigator);
    }
    /* flag mapping
        flag 0 (0x1L): navigator
        flag 1 (0x2L): null
        flag mapping end*/
}
