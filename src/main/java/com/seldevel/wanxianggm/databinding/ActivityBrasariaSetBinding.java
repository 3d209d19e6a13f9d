/*
 * Declares the view fields of a screen that has a RecyclerView list and an included navigator
 * binding; a subclass supplies both through this constructor.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;

public abstract class ActivityBrasariaSetBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final MainNavigatorBinding mainNavigator;

  public ActivityBrasariaSetBinding(Object _bindingComponent, View _root,
      RecyclerView list, MainNavigatorBinding mainNavigator) {
    // The 1 is the count of observed local fields; the subclass handles the navigator binding as
    // local field 0.
    super(_bindingComponent, _root, 1);
    this.list = list;
    this.mainNavigator = mainNavigator;
  }
}
