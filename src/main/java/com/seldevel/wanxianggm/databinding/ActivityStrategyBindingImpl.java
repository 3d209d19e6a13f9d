/*
 * Binds a layout with a root LinearLayout that holds an included main_navigator layout and five
 * mapped views, of which only the m_add_img TextView is passed to the parent. The public
 * constructor maps the tree into seven slots. The private constructor passes two of them on, makes
 * the navigator a child and queues a first bind. mDirtyFlags, read and written while synchronized
 * on this, tracks pending work. Invalidation, pending checks, execution and the lifecycle owner
 * are each passed on to the navigator binding.
 */
package com.seldevel.wanxianggm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;

import app.base.LayoutRes;
import app.config.IdResources;

public class ActivityStrategyBindingImpl extends ActivityStrategyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used: 0 for the root, 1 for the include listed under slot 0, and 2 to 6
        // for m_word, m_screenshot_layout, m_list, m_tip and m_add_img in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"main_navigator"}
            , new int[] {1}
            , new int[] { LayoutRes.main_navigator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.m_word, 2);
        sViewsWithIds.put(IdResources.m_screenshot_layout, 3);
        sViewsWithIds.put(IdResources.m_list, 4);
        sViewsWithIds.put(IdResources.m_tip, 5);
        sViewsWithIds.put(IdResources.m_add_img, 6);
    }

    public ActivityStrategyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStrategyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes addImg and slot 1 becomes mainNavigator; slots 2 to 5 are only cast
        // below.
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (MainNavigatorBinding) bindings[1]
            );
        // views without a binding field are still type-checked
        RecyclerView list = (RecyclerView) bindings[4];
        ConstraintLayout screenshotLayout = (ConstraintLayout) bindings[3];
        TextView tip = (TextView) bindings[5];
        EditText word = (EditText) bindings[2];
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
                // Local field 0 is the only observed field, the navigator binding; any other local
                // field id returns false.
                return onChangeMainNavigator((MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainNavigator(MainNavigatorBinding MainNavigator, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0 and returns true to ask for a rebind.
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
        // Clears the flags first, then runs the navigator's pending bindings, since no view here
        // takes a bound value.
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
