/*
 * Binds a dialog layout with a root LinearLayout and five mapped views, four of which go to the
 * parent binding. The public constructor maps the tree into six slots with no included layouts,
 * and the private constructor passes the slots on and queues a first bind. mDirtyFlags, read and
 * written while synchronized on this, is the only state. Executing a bind only resets it, because
 * nothing is bound to the views.
 */
package com.seldevel.wanxianggm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solrimex.base.views.SpannableTextView;

import app.config.IdResources;

public class DialogEditUidBindingImpl extends DialogEditUidBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are m_tip, m_uid, m_divider, m_cancel and m_ok in that order; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.m_tip, 1);
        sViewsWithIds.put(IdResources.m_uid, 2);
        sViewsWithIds.put(IdResources.m_divider, 3);
        sViewsWithIds.put(IdResources.m_cancel, 4);
        sViewsWithIds.put(IdResources.m_ok, 5);
    }

    public DialogEditUidBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogEditUidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 4, 5, 1 and 2 as cancel, ok, tip and uid; the divider in slot
        // 3 is only cast.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (SpannableTextView) bindings[1]
            , (EditText) bindings[2]
            );
        // views without a binding field are still type-checked
        View divider = (View) bindings[3];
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
            // Resetting the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
