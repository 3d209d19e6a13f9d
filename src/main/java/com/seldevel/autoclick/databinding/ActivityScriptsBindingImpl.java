/*
 * Binds the scripts layout: two check boxes, three linear layouts, a list and the included
 * navigator binding. mapBindings gathers these into eight slots, and the constructor passes them
 * to the parent in typed form. Only dirtyFlags changes at run time: bit 0 is set when the
 * navigator reports a change and bit 1 after invalidateAll, and executeBindings clears both before
 * it runs the navigator's bindings. Lifecycle owner and invalidation requests are passed on to the
 * navigator.
 */
package com.seldevel.autoclick.databinding;

import app.resource.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;

import app.base.LayoutRes;

public class ActivityScriptsBindingImpl extends ActivityScriptsBinding {

    /**
     * Starts as -1, and then the constructor's invalidateAll sets it to 2.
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
     * There are eight slots: 0 is the root, 1 the navigator, and 2 to 7 the ids below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIds;

    static {
        includes.setIncludes(0,
            new String[] { "main_navigator" },
            new int[] { 1 },
            new int[] { LayoutRes.main_navigator });
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.m_start, 2);
        viewIds.put(ViewIds.m_float_permission, 3);
        viewIds.put(ViewIds.m_access_permission, 4);
        viewIds.put(ViewIds.m_add, 5);
        viewIds.put(ViewIds.m_download, 6);
        viewIds.put(ViewIds.m_list, 7);
    }


    public ActivityScriptsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private ActivityScriptsBindingImpl(
        final DataBindingComponent bindingComponent,
        final View root0,
        final Object[] bindings
    ) {
        // Slots go to the parent in its parameter order, so slot 4 comes first; each cast must fit
        // the view at that slot.
        super(
            bindingComponent,
            root0,
            (CheckBox) bindings[4],
            (LinearLayout) bindings[5],
            (LinearLayout) bindings[6],
            (CheckBox) bindings[3],
            (RecyclerView) bindings[7],
            (MainNavigatorBinding) bindings[1],
            (LinearLayout) bindings[2]
        );
        // This needs navigator already assigned by super; it links the child's rebinds to this
        // binding.
        setContainedBinding(navigator);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so any pending bit is replaced; executeBindings treats
            // every bit the same.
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
        // Only local field 0, the navigator, is watched; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigator((MainNavigatorBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Accepts any id and stores nothing.
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Clearing the flags first lets a change raised while the navigator runs leave a fresh
        // bit.
        executeBindingsOn(navigator);
    }
    /* flag mapping
        flag 0 (0x1L): navigator
        flag 1 (0x2L): null
        flag mapping end*/
}
