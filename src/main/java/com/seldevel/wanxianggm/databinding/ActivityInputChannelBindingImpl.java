/*
 * Binds a layout whose root FrameLayout (slot 0) wraps a LinearLayout (slot 1) that includes the
 * navigator. mapBindings fills nine slots: the navigator binding goes to slot 2 and the id-mapped
 * views go to slots 3 through 8. A navigator change sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both bits, then runs the navigator's pending bindings.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;

import app.base.LayoutRes;
import app.config.IdResources;

public class ActivityInputChannelBindingImpl extends ActivityInputChannelBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Index 1 means the include is a child of the inner LinearLayout, not of the root; its
        // binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"main_navigator"},
            new int[] {2},
            new int[] {LayoutRes.main_navigator});
        // Slots 3–8 come after the include's slot, so the nine-slot size passed to mapBindings
        // must grow if ids are added.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdResources.m_wenhao, 3);
        sViewsWithIds.put(IdResources.m_tip, 4);
        sViewsWithIds.put(IdResources.m_input, 5);
        sViewsWithIds.put(IdResources.m_regist, 6);
        sViewsWithIds.put(IdResources.m_open, 7);
        sViewsWithIds.put(IdResources.m_help, 8);
    }

    public ActivityInputChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInputChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[2]
            );
        // Links the navigator as a child binding, so its rebind requests are passed up to this
        // one.
        setContainedBinding(this.mainNavigator);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so any pending 0x1 is folded into the full rebind.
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
        // Pending child work counts as pending here even when dirtyFlags is 0.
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
                // Local field 0 is the navigator; any other id reports no change.
                return onChangeMainNavigator((com.solrimex.base.databinding.MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainNavigator(com.solrimex.base.databinding.MainNavigatorBinding MainNavigator, int fieldId) {
        // Only field id 0 marks this binding dirty; other field ids return false and leave
        // dirtyFlags unchanged. For example, flags of 0x0 become 0x1, and 0x2 become 0x3.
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
