package com.jalvitra.fy168.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  public final RecyclerView mCategoryGrid;

  public final View mRedPoint;

  public final TextView mSetting;

  public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mCategoryGrid, View mRedPoint, TextView mSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCategoryGrid = mCategoryGrid;
    this.mRedPoint = mRedPoint;
    this.mSetting = mSetting;
  }
}
