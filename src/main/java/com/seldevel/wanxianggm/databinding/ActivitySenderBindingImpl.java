/*
 * Binds a 34-slot layout with a ConstraintLayout root at slot 0 and views at slots 1 to 33, which
 * mapBindings locates by id. The private constructor casts the slots into the superclass's fields,
 * following that constructor's argument order rather than slot order. No local fields are
 * observed, so dirtyFlags carries only the full-rebind bit 0x1. invalidateAll sets that bit, and
 * executeBindings clears it without writing any view values.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;

import app.config.IdResources;

public class ActivitySenderBindingImpl extends ActivitySenderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must agree with the casts in the private constructor; adding an id also
        // means raising the 34 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdResources.m_back, 1);
        sViewsWithIds.put(IdResources.m_title, 2);
        sViewsWithIds.put(IdResources.m_site, 3);
        sViewsWithIds.put(IdResources.m_webbg, 4);
        sViewsWithIds.put(IdResources.m_account_layout, 5);
        sViewsWithIds.put(IdResources.m_uname_layout, 6);
        sViewsWithIds.put(IdResources.m_account, 7);
        sViewsWithIds.put(IdResources.m_qu_layout, 8);
        sViewsWithIds.put(IdResources.m_qu_text, 9);
        sViewsWithIds.put(IdResources.m_uid_text_layout, 10);
        sViewsWithIds.put(IdResources.m_uid_text_tip, 11);
        sViewsWithIds.put(IdResources.m_uid_text, 12);
        sViewsWithIds.put(IdResources.m_modify_uid, 13);
        sViewsWithIds.put(IdResources.m_uid_input, 14);
        sViewsWithIds.put(IdResources.m_shouqi, 15);
        sViewsWithIds.put(IdResources.m_extra_layout, 16);
        sViewsWithIds.put(IdResources.m_extra_key, 17);
        sViewsWithIds.put(IdResources.m_extra, 18);
        sViewsWithIds.put(IdResources.m_ask, 19);
        sViewsWithIds.put(IdResources.m_brasaria_layout, 20);
        sViewsWithIds.put(IdResources.m_num_layout, 21);
        sViewsWithIds.put(IdResources.m_num, 22);
        sViewsWithIds.put(IdResources.m_times, 23);
        sViewsWithIds.put(IdResources.m_unit, 24);
        sViewsWithIds.put(IdResources.m_question_layout, 25);
        sViewsWithIds.put(IdResources.m_marquee, 26);
        sViewsWithIds.put(IdResources.m_close, 27);
        sViewsWithIds.put(IdResources.m_word, 28);
        sViewsWithIds.put(IdResources.m_clear, 29);
        sViewsWithIds.put(IdResources.m_empty, 30);
        sViewsWithIds.put(IdResources.m_list, 31);
        sViewsWithIds.put(IdResources.m_float, 32);
        sViewsWithIds.put(IdResources.m_onkeysend, 33);
    }

    public ActivitySenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 is one more than the highest slot, 33; null is passed because there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ActivitySenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's order, not the slots': for example, slot 7
        // (m_account) is passed first as a TextView, and slot 28 (m_word) last as an EditText. If
        // a view's type changes in the layout, its cast here throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[28]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no observed fields there are no per-field bits, only the full-rebind flag.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor leaves 0x1 set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is the whole bind; no view values are written.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
