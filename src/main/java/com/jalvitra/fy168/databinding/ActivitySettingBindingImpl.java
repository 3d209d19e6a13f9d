/*
 * Binds the settings views to the parent's fields and passes binding work down to the included
 * navigator. mapBindings fills a fifteen-slot array. The private constructor casts each slot into
 * the parent, registers the navigator as a contained binding, clears the root tag, sets the root
 * tag and invalidates everything. mDirtyFlags tracks pending work under a lock. Navigator notices
 * and invalidateAll set bits, hasPendingBindings checks them along with the navigator, and
 * executeBindings clears them before running the navigator.
 */
package com.jalvitra.fy168.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.jalvitra.fy168.BR;
import com.jalvitra.fy168.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 is the navigator include, and slots 2 to 14 are
        // the views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // the last array holds the layout id of main_navigator
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {2131493043});
        // For example, R.id.m_os_version maps to slot 14, which is cast to TextView and passed
        // seventh, as mOsVersion.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_channel, 2);
        sViewsWithIds.put(R.id.m_site_num, 3);
        sViewsWithIds.put(R.id.m_permission, 4);
        sViewsWithIds.put(R.id.m_history, 5);
        sViewsWithIds.put(R.id.m_clear, 6);
        sViewsWithIds.put(R.id.m_cache_size, 7);
        sViewsWithIds.put(R.id.m_update, 8);
        sViewsWithIds.put(R.id.m_version_name, 9);
        sViewsWithIds.put(R.id.m_version_point, 10);
        sViewsWithIds.put(R.id.m_yijian, 11);
        sViewsWithIds.put(R.id.m_qqgroup, 12);
        sViewsWithIds.put(R.id.m_about, 13);
        sViewsWithIds.put(R.id.m_os_version, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. mAbout, for instance,
        // comes from slot 13. The 1 is the single observed local field.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[13]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (MainNavigatorBinding) bindings[1]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            );
        setContainedBinding(this.mNavigator);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, because it uses mNavigator and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the mark for a full rebind, discarding earlier bits.
                mDirtyFlags = 0x2L;
        }
        mNavigator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that writers take. A clear result still defers to the
            // navigator.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled. Any value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the navigator follows the same lifecycle.
        mNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the navigator, registered in the constructor. Unknown ids
                // return false.
                return onChangeMNavigator((MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMNavigator(MainNavigatorBinding MNavigator, int fieldId) {
        // Only BR._all sets bit 0. Narrower field ids are ignored and return false.
        if (fieldId == BR._all) {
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
            // Flags are reset before the navigator runs, so changes raised during that pass set
            // new bits.
            mDirtyFlags = 0;
        }
        // Nothing bound in the binding variables section. Executing children's bindings.
        executeBindingsOn(mNavigator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mNavigator
        flag 1 (0x2L): null
    flag mapping end*/
}
