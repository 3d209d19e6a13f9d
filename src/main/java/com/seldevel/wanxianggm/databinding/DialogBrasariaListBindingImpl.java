/*
 * Binds a dialog layout with a root ConstraintLayout and four mapped views, all of which are
 * passed to the parent binding. The public constructor maps the tree into five slots with no
 * included layouts, and the private constructor passes them on and queues a first bind.
 * mDirtyFlags, read and written while synchronized on this, is the only state. No variables or
 * fields feed the views, so a bind only clears that flag.
 */
package com.seldevel.wanxianggm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.config.IdResources;

public class DialogBrasariaListBindingImpl extends DialogBrasariaListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 follow this order: m_send, m_title, m_list and m_close; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.m_send, 1);
        sViewsWithIds.put(IdResources.m_title, 2);
        sViewsWithIds.put(IdResources.m_list, 3);
        sViewsWithIds.put(IdResources.m_close, 4);
    }

    public DialogBrasariaListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogBrasariaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 4, 3, 1 and 2, which are the close, list, send and title
        // views.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Clearing the flag is the whole bind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
