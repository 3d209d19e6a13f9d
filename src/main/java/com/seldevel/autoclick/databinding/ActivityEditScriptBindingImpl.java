/*
 * Binds the edit-script layout. mapBindings collects the root, the included navigator binding and
 * five views by id into an array, and the constructor hands them to the parent in typed form. No
 * variables are stored, so dirtyFlags is the only state: bit 0 marks a navigator change, bit 1 a
 * full invalidation, and executeBindings clears both before running the navigator's own pending
 * work. invalidateAll and setLifecycleOwner forward to the navigator to keep the two in step.
 */
package com.seldevel.autoclick.databinding;

import app.resource.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;

import app.base.LayoutRes;

public class ActivityEditScriptBindingImpl extends ActivityEditScriptBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * rebind.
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
     * There are seven slots: 0 is the root LinearLayout, 1 the navigator, and 2 to 6 the ids in
     * viewIds. The count passed to mapBindings must match.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIds;

    static {
        includes.setIncludes(0,
            new String[] { "main_navigator" },
            new int[] { 1 },
            new int[] { LayoutRes.main_navigator });
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.m_list, 2);
        viewIds.put(ViewIds.m_add_point, 3);
        viewIds.put(ViewIds.m_name, 4);
        viewIds.put(ViewIds.m_times, 5);
        viewIds.put(ViewIds.m_save, 6);
    }


    public ActivityEditScriptBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ActivityEditScriptBindingImpl(
        final DataBindingComponent bindingComponent,
        final View root0,
        final Object[] bindings
    ) {
        super(
            bindingComponent,
            root0,
            (TextView) bindings[3],
            (RecyclerView) bindings[2],
            (EditText) bindings[4],
            (MainNavigatorBinding) bindings[1],
            (TextView) bindings[6],
            (EditText) bindings[5]
        );
        // Attaches the navigator as a child of this binding; this needs navigator already set by
        // super.
        setContainedBinding(navigator);
        ((LinearLayout) bindings[0]).setTag(null);
        // Replaces the layout tag that getDataBinder checked with this binding.
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment drops a pending bit 0, which is harmless because executeBindings handles
            // every bit the same way.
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
        // Local field 0 is the navigator; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigator((MainNavigatorBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Returns true for any id without storing the value.
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(navigator);
    }
    /* flag mapping
        flag 0 (0x1L): navigator
        flag 1 (0x2L): null
        flag mapping end*/
}
