/*
 * Binds a ten-slot layout with no include: a LinearLayout root at slot 0 and nine id-mapped views
 * at slots 1 to 9, which are cast and passed to the superclass. With no observed fields,
 * dirtyFlags uses a single bit, 0x1, which invalidateAll sets and executeBindings clears, and
 * clearing it is all that executeBindings does.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;

import app.config.IdResources;

public class ActivityKtBindingImpl extends ActivityKtBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdResources.m_back, 1);
        sViewsWithIds.put(IdResources.m_title, 2);
        sViewsWithIds.put(IdResources.m_site, 3);
        sViewsWithIds.put(IdResources.m_tip, 4);
        sViewsWithIds.put(IdResources.m_account_layout, 5);
        sViewsWithIds.put(IdResources.m_extra_layout, 6);
        sViewsWithIds.put(IdResources.m_uid_tip, 7);
        sViewsWithIds.put(IdResources.m_uid, 8);
        sViewsWithIds.put(IdResources.m_kt, 9);
    }

    public ActivityKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // null is passed because the layout has no included bindings, so only the id map guides
        // mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: slot 1 comes first, slot 9 second and slot
        // 2 fifth; the casts throw if the layout's view types change.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.solrimex.base.views.SpannableTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no local fields, 0x1 is the only bit and stands for a full rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        // There are no observed fields, so every change report is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
