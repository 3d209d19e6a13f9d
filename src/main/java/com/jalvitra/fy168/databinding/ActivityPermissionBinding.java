package com.jalvitra.fy168.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solrimex.base.databinding.MainNavigatorBinding;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  public final RecyclerView mList;

  public final MainNavigatorBinding mNavigator;

  public final TextView mSelectTip;

  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mList, MainNavigatorBinding mNavigator, TextView mSelectTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mList = mList;
    this.mNavigator = mNavigator;
    this.mSelectTip = mSelectTip;
  }
}
