/*
 * Declares the typed fields for the activity_game_tools layout (a list plus the included navigator
 * binding) and the static factory methods for it. Each non-deprecated overload fills in
 * DataBindingUtil's default component and forwards to a deprecated one. The deprecated overloads
 * pass R.layout.activity_game_tools to the data binding library.
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.jalvitra.fy168.R;

public abstract class ActivityGameToolsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mList;

  /**
   * Nested binding for the included main_navigator layout, reached as an object rather than a
   * view.
   */
  @NonNull
  public final MainNavigatorBinding mNavigator;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the subclass here passes 1.
   */
  public ActivityGameToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mList, MainNavigatorBinding mNavigator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mList = mList;
    this.mNavigator = mNavigator;
  }

  /**
   * If attachToRoot is false, root supplies only layout parameters and the tree stays detached.
   */
  @NonNull
  public static ActivityGameToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityGameToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_game_tools.
   */
  @NonNull
  public static ActivityGameToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_tools, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_tools, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for view is cast to this type.
    return (ActivityGameToolsBinding)bind(component, view, R.layout.activity_game_tools);
  }
}
