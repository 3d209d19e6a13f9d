/*
 * Binds a dialog layout with a root LinearLayout and six mapped views, five of which go to the
 * parent binding. The public constructor maps the tree into seven slots with no included layouts,
 * and the private constructor passes the slots on and queues a first bind. mDirtyFlags, read and
 * written while synchronized on this, is the only state. No variable or observed field feeds the
 * views, so executing a bind only resets that flag.
 */
package com.seldevel.wanxianggm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.config.IdResources;

public class DialogSenderBindingImpl extends DialogSenderBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are m_input_layout, m_number, m_times, m_word, m_list and m_keyboard in
        // that order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.m_input_layout, 1);
        sViewsWithIds.put(IdResources.m_number, 2);
        sViewsWithIds.put(IdResources.m_times, 3);
        sViewsWithIds.put(IdResources.m_word, 4);
        sViewsWithIds.put(IdResources.m_list, 5);
        sViewsWithIds.put(IdResources.m_keyboard, 6);
    }

    public DialogSenderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogSenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 6, 5, 2, 3 and 4, which are the keyboard and list
        // RecyclerViews followed by the number, times and word TextViews; the input layout in slot
        // 1 is only cast.
        super(bindingComponent, root
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // views without a binding field are still type-checked
        LinearLayout inputLayout = (LinearLayout) bindings[1];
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
            // Resetting the flag is the whole bind, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
