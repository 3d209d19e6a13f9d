/*
 * Declares the single view field of a screen, an included navigator binding, which a subclass
 * supplies and counts as its one observed local field.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrimex.base.databinding.MainNavigatorBinding;

public abstract class ActivityInputChannelBinding extends ViewDataBinding {
  public final MainNavigatorBinding mainNavigator;

  public ActivityInputChannelBinding(Object _bindingComponent, View _root,
      MainNavigatorBinding mainNavigator) {
    super(_bindingComponent, _root, 1);
    this.mainNavigator = mainNavigator;
  }
}
