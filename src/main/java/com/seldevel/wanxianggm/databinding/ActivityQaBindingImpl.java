/*
 * Binds a layout whose root LinearLayout holds an included navigator and a RecyclerView, which
 * mapBindings places in three slots: root 0, navigator 1 and list 2. The navigator is the only
 * observed field; its change sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears the
 * flags and then executes the navigator's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are each passed on to the navigator as well.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;

import app.base.LayoutRes;
import app.config.IdResources;

public class ActivityQaBindingImpl extends ActivityQaBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include lives under slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {LayoutRes.main_navigator});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list's id is mapped to slot 2, after the include, which matches bindings[2] in the
        // cast below.
        sViewsWithIds.put(IdResources.m_list, 2);
    }

    public ActivityQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[1]
            );
        setContainedBinding(this.mainNavigator);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        mainNavigator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // This binding's own flags are checked first; the navigator is asked only when
                // dirtyFlags is 0.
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
                    // For example, a dirtyFlags of 0x2 left by invalidateAll becomes 0x3 here, and
                    // executeBindings later resets it to 0.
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
        // Runs the navigator's pending bindings from within this one.
        executeBindingsOn(mainNavigator);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
