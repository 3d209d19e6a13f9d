/*
 * Binds a layout whose root LinearLayout contains an included navigator and a RecyclerView. The
 * public constructor has mapBindings fill a three-slot array from the view tree, and the private
 * one casts slots 2 and 1 into the list and navigator fields. dirtyFlags records pending work: bit
 * 0x1 is set when the navigator reports a change and bit 0x2 by invalidateAll. executeBindings
 * clears both bits and then runs the navigator's pending bindings.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;

import app.base.LayoutRes;
import app.config.IdResources;

public class ActivityBrasariaSetBindingImpl extends ActivityBrasariaSetBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include is found inside slot 0, the root, and its binding is placed in slot 1; the
        // size 3 matches the count given to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {LayoutRes.main_navigator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdResources.m_list, 2);
    }

    public ActivityBrasariaSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBrasariaSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[1]
            );
        // Makes this the navigator's containing binding, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.mainNavigator);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is replaced; executeBindings would
                // handle it no differently, because it treats every bit the same.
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
            // The flags are cleared before the child runs, so a change raised during
            // executeBindingsOn sets a new bit instead of being wiped.
            dirtyFlags = 0;
        }
        executeBindingsOn(mainNavigator);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
