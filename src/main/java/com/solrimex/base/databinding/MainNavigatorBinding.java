/*
 * Abstract binding for the main_navigator layout that exposes its root ConstraintLayout and title
 * TextView as final fields. A subclass locates these views and passes them in, and it declares no
 * observed fields (0).
 */
package com.solrimex.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainNavigatorBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public MainNavigatorBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }
}
