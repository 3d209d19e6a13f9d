/*
 * Declares the view fields of a screen that has a RecyclerView list and an included navigator
 * binding, both supplied by a subclass.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;

public abstract class ActivitySiteInfoBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final MainNavigatorBinding mainNavigator;

  public ActivitySiteInfoBinding(Object _bindingComponent, View _root,
      RecyclerView list, MainNavigatorBinding mainNavigator) {
    // 1 is the number of observed local fields, and the navigator binding is that field.
    super(_bindingComponent, _root, 1);
    this.list = list;
    this.mainNavigator = mainNavigator;
  }
}
