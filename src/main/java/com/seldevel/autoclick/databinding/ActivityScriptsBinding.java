package com.seldevel.autoclick.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solrimex.base.databinding.MainNavigatorBinding;

public abstract class ActivityScriptsBinding extends ViewDataBinding {
  public final CheckBox accessPermission;

  public final LinearLayout add;

  public final LinearLayout download;

  public final CheckBox floatPermission;

  public final RecyclerView list;

  public final MainNavigatorBinding navigator;

  public final LinearLayout start;

  public ActivityScriptsBinding(Object _bindingComponent, View _root,
      CheckBox accessPermission, LinearLayout add, LinearLayout download, CheckBox floatPermission, RecyclerView list, MainNavigatorBinding navigator, LinearLayout start) {
    super(_bindingComponent, _root, 1);
    this.accessPermission = accessPermission;
    this.add = add;
    this.download = download;
    this.floatPermission = floatPermission;
    this.list = list;
    this.navigator = navigator;
    this.start = start;
  }
}
