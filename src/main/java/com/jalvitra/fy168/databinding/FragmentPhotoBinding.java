package com.jalvitra.fy168.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPhotoBinding extends ViewDataBinding {
  public final RecyclerView mCateList;

  public final TextView mEmpty;

  public final TextView mFenlei;

  public final LinearLayout mFilterPanel;

  public final RecyclerView mList;

  public final RecyclerView mOptionGrid;

  public final LinearLayout mOptionLayout;

  public final TextView mType;

  public FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mCateList, TextView mEmpty, TextView mFenlei, LinearLayout mFilterPanel, RecyclerView mList, RecyclerView mOptionGrid, LinearLayout mOptionLayout, TextView mType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCateList = mCateList;
    this.mEmpty = mEmpty;
    this.mFenlei = mFenlei;
    this.mFilterPanel = mFilterPanel;
    this.mList = mList;
    this.mOptionGrid = mOptionGrid;
    this.mOptionLayout = mOptionLayout;
    this.mType = mType;
  }
}
