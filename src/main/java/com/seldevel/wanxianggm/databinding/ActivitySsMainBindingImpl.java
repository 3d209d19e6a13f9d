/*
 * Binds a layout with a root LinearLayout and seven mapped views, and hands six of them to the
 * parent binding. The public constructor maps the inflated tree into an eight-slot array with no
 * included layouts, and the private constructor passes the slots to the parent and queues a first
 * bind. mDirtyFlags, read and written while synchronized on this, is the only state. Nothing is
 * observed and no variable is stored, so executing a bind just clears that flag.
 */
package com.seldevel.wanxianggm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.config.IdResources;

public class ActivitySsMainBindingImpl extends ActivitySsMainBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the id order given here, from 1 for m_back to 7 for m_script_list;
        // slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.m_back, 1);
        sViewsWithIds.put(IdResources.m_search, 2);
        sViewsWithIds.put(IdResources.m_tab_layout, 3);
        sViewsWithIds.put(IdResources.m_grid, 4);
        sViewsWithIds.put(IdResources.m_progress, 5);
        sViewsWithIds.put(IdResources.m_error, 6);
        sViewsWithIds.put(IdResources.m_script_list, 7);
    }

    public ActivitySsMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the slots in the order 1, 6, 4, 5, 2, 3, which are back, error,
        // grid, progress, search and tab layout; slot 7 is not passed.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[4]
            , (ProgressBar) bindings[5]
            , (EditText) bindings[2]
            , (TabLayout) bindings[3]
            );
        // views without a binding field are still type-checked
        RecyclerView scriptList = (RecyclerView) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Always returns false, because no observable field is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work a bind does, since no view here takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
