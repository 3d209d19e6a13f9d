/*
 * Holds typed references to the views of activity_bt_game: two RecyclerViews, two TextViews, a
 * LinearLayout, a TabLayout and the included navigator binding, each a final field set once in the
 * constructor. Every static bind and inflate overload hands R.layout.activity_bt_game to
 * ViewDataBinding, which creates the concrete binding for that layout id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads.
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.google.android.material.tabs.TabLayout;
import com.jalvitra.fy168.R;

public abstract class ActivityBtGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mGrid;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final TextView mMore;

  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final LinearLayout mRegist;

  @NonNull
  public final TextView mSearch;

  @NonNull
  public final TabLayout mTab;

  public ActivityBtGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mGrid, RecyclerView mList, TextView mMore, MainNavigatorBinding mNavigator,
      LinearLayout mRegist, TextView mSearch, TabLayout mTab) {
    // _localFieldCount tells ViewDataBinding how many observed local fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mGrid = mGrid;
    this.mList = mList;
    this.mMore = mMore;
    this.mNavigator = mNavigator;
    this.mRegist = mRegist;
    this.mSearch = mSearch;
    this.mTab = mTab;
  }

  public static ActivityBtGameBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_bt_game, since the layout id
    // passed further down decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBtGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBtGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBtGameBinding)bind(component, view, R.layout.activity_bt_game);
  }

  @Deprecated
  @NonNull
  public static ActivityBtGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBtGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bt_game, root, attachToRoot, component);
  }

  public static ActivityBtGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBtGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the root's layout_
    // attributes are not turned into layout parameters.
    return (ActivityBtGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bt_game, null, false, component);
  }
}
