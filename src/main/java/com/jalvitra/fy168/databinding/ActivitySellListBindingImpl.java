/*
 * Connects the sell-list views to the parent's fields and forwards binding work to the included
 * navigator. mapBindings fills a thirteen-slot array from the layout. The private constructor
 * hands each cast slot to the parent, registers the navigator, clears the root tag, stores this
 * binding on the root and calls invalidateAll. Changes mark mDirtyFlags under a lock: the
 * navigator's BR._all notice sets bit 0, and invalidateAll sets bit 1. executeBindings resets the
 * flags and then runs the navigator's pending bindings.
 */
package com.jalvitra.fy168.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.jalvitra.fy168.BR;
import com.jalvitra.fy168.R;

public class ActivitySellListBindingImpl extends ActivitySellListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 is the navigator include, and slots 2 to 12 are
        // the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // the last array holds the layout id of main_navigator
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {2131493043});
        // For example, R.id.m_word maps to slot 2, which the constructor casts to EditText and
        // passes last, as mWord.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_word, 2);
        sViewsWithIds.put(R.id.m_price_layout, 3);
        sViewsWithIds.put(R.id.m_price, 4);
        sViewsWithIds.put(R.id.m_price_ordeby, 5);
        sViewsWithIds.put(R.id.m_time_layout, 6);
        sViewsWithIds.put(R.id.m_time, 7);
        sViewsWithIds.put(R.id.m_time_orderby, 8);
        sViewsWithIds.put(R.id.m_my, 9);
        sViewsWithIds.put(R.id.m_empty, 10);
        sViewsWithIds.put(R.id.m_swipe, 11);
        sViewsWithIds.put(R.id.m_list, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySellListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySellListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, mEmpty comes
        // from slot 10 and mList from slot 12. The leading 1 is the count of observed local
        // fields.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[9]
            , (MainNavigatorBinding) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[5]
            , (SwipeRefreshLayout) bindings[11]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[8]
            , (EditText) bindings[2]
            );
        setContainedBinding(this.mNavigator);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has used the root's layout tag, the tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it touches mNavigator and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 alone, dropping any earlier bits, because a full
                // rebind covers them.
                mDirtyFlags = 0x2L;
        }
        mNavigator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending if this binding has any dirty bit, or if the navigator still
            // has bindings to run.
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
        // No variable ids are recognised, and the value passed in is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included navigator observes the same lifecycle.
        mNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMNavigator((MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMNavigator(MainNavigatorBinding MNavigator, int fieldId) {
        // Only the BR._all field id marks the navigator bit. Other ids return false and cause no
        // rebind.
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
            // Reset happens under the lock before the child pass, so changes that arrive during
            // the pass keep their own bits.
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
