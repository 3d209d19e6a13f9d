package com.jalvitra.fy168.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_appbar_layout, 1);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_search, 2);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_download_list, 3);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_new_download, 4);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_banner, 5);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_category_grid, 6);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_by_group, 7);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_bytype, 8);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_bysite, 9);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_byfree, 10);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_byweb, 11);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_byfree_divider, 12);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_tab_layout, 13);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_tab, 14);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_game_list, 15);
        sViewsWithIds.put(com.jalvitra.fy168.R.id.m_grid, 16);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.zhpan.bannerview.BannerViewPager) bindings[5]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
