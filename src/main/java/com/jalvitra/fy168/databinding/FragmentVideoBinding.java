package com.jalvitra.fy168.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  public final TextView mEmpty;

  public final RecyclerView mList;

  public final TextView mTitle;

  public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mEmpty, RecyclerView mList, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEmpty = mEmpty;
    this.mList = mList;
    this.mTitle = mTitle;
  }
}
