/*
 * Holds typed references to the views of activity_bt_game_search: a RecyclerView, an EditText, a
 * TabLayout and the included navigator binding, each assigned once in the constructor. Every bind
 * and inflate overload passes R.layout.activity_bt_game_search to ViewDataBinding, which uses the
 * layout id to create the concrete binding. The overloads without a component argument call the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.google.android.material.tabs.TabLayout;
import com.jalvitra.fy168.R;

public abstract class ActivityBtGameSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final EditText mSearch;

  @NonNull
  public final TabLayout mTabs;

  public ActivityBtGameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mList, MainNavigatorBinding mNavigator, EditText mSearch, TabLayout mTabs) {
    // _localFieldCount sizes ViewDataBinding's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mList = mList;
    this.mNavigator = mNavigator;
    this.mSearch = mSearch;
    this.mTabs = mTabs;
  }

  public static ActivityBtGameSearchBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_bt_game_search, because that
    // layout id picks the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBtGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for the layout
    // parameters of the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBtGameSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBtGameSearchBinding)bind(component, view, R.layout.activity_bt_game_search);
  }

  @Deprecated
  @NonNull
  public static ActivityBtGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBtGameSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bt_game_search, root, attachToRoot, component);
  }

  public static ActivityBtGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBtGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree without layout parameters built
    // from the root's layout_ attributes.
    return (ActivityBtGameSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bt_game_search, null, false, component);
  }
}
