/*
 * Declares the typed view fields for the activity_download_list layout and the static entry points
 * that create or attach a binding for it. The non-deprecated inflate and bind overloads fill in
 * the default component from DataBindingUtil and forward to the deprecated ones. Those pass
 * R.layout.activity_download_list to the data binding library, and a concrete subclass supplies
 * the field values through the constructor.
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
import com.google.android.material.tabs.TabLayout;
import com.jalvitra.fy168.R;

public abstract class ActivityDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mList;

  /**
   * Binding of the included main_navigator layout rather than a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final TabLayout mTabLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass here passes 1.
   */
  public ActivityDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mList, MainNavigatorBinding mNavigator, TabLayout mTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mList = mList;
    this.mNavigator = mNavigator;
    this.mTabLayout = mTabLayout;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is expected to belong to an already inflated activity_download_list layout.
   */
  @NonNull
  public static ActivityDownloadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_download_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_download_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownloadListBinding)bind(component, view, R.layout.activity_download_list);
  }
}
