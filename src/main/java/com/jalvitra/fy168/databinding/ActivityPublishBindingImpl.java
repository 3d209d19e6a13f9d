/*
 * Concrete binding for activity_publish that locates every view once and passes all rebinding work
 * to the included navigator, because it has no binding expressions of its own. The constructor
 * runs mapBindings over the view tree and hands the slots to the parent constructor. It then
 * registers the navigator as a contained binding, tags the root and calls invalidateAll. After
 * that, invalidateAll and whole-object navigator changes set bits in mDirtyFlags under the
 * instance lock. requestRebind schedules a pass, and executeBindings clears the flags and runs the
 * navigator's pending bindings.
 */
package com.jalvitra.fy168.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPublishBindingImpl extends ActivityPublishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots: 0 is the root, 1 is the included navigator, and 2 to 14 are the
        // thirteen views with ids below. Adding a view with an id needs a new entry and a larger
        // count, both here and in the mapBindings call.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {2131493043}); // main_navigator layout
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_name_layout, 2);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_name, 3);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_site, 4);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_account, 5);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_password, 6);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_gmcode, 7);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_price, 8);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_qq, 9);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_desc, 10);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_img_size, 11);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_img_grid, 12);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_del, 13);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_update, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of the given size, indexed by the slot numbers from
        // sIncludes and sViewsWithIds, so every view exists before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the navigator, which onFieldChange receives as
        // id 0. Slot indexes must match the table above; for example, mAccount takes slot 5
        // because m_account was put at 5.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to identify the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.mNavigator);
        setRootTag(root);
        // The field initializer has already set every flag bit by now. This call narrows them to
        // the invalidate-all bit 0x2 and marks the navigator dirty as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise executeBindingsOn would find nothing pending in
        // the navigator to redo.
        mNavigator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mNavigator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMNavigator((com.solrimex.base.databinding.MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole navigator object, sets bit 0 and returns true to ask
     * for a rebind. Any other field id adds no flag and returns false.
     */
    private boolean onChangeMNavigator(com.solrimex.base.databinding.MainNavigatorBinding MNavigator, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during that run sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mNavigator);
    }
    // dirty flag: bit 0 navigator changed, bit 1 everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
