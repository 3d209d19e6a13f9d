/*
 * Concrete binding for activity_regist that has no expressions of its own and only keeps the
 * included navigator up to date. The constructor maps the view tree into seven slots, passes them
 * up by position, registers the navigator as a contained binding, tags the root and calls
 * invalidateAll. Dirty bits in mDirtyFlags are set by invalidateAll and by a whole-object
 * navigator change, always under the instance lock. executeBindings clears them and then runs the
 * navigator's pending bindings.
 */
package com.jalvitra.fy168.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRegistBindingImpl extends ActivityRegistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the navigator include at 1, and the five views with ids at 2
        // to 6, matching the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {2131493043}); // main_navigator layout
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_account, 2);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_pwd, 3);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_regst, 4);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_regst2, 5);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_error, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed local field, the navigator, which arrives in
        // onFieldChange as id 0. The index of each cast must equal the slot put for that id; for
        // example, mError reads slot 6 from m_error.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the navigator to this binding so the two are rebound together.
        setContainedBinding(this.mNavigator);
        setRootTag(root);
        // The field initializer has already set all 64 flag bits; this call replaces them with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mNavigator.invalidateAll();
        // Schedules a pass instead of binding now, so several invalidations before the next frame
        // cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending navigator still counts as pending here, even when this object's own flags are
        // zero.
        if (mNavigator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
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
            // Flags are reset before the child runs, so a notification raised during the child's
            // pass leaves a bit set for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mNavigator);
    }
    // dirty flag: bit 0 navigator changed, bit 1 everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
