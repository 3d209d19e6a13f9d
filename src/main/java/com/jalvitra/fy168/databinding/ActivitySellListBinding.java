/*
 * Gives typed access to the sell-list screen's views and to the included navigator binding, all
 * inflated from R.layout.activity_sell_list. The views are an EditText, a SwipeRefreshLayout, a
 * RecyclerView, and several TextViews, LinearLayouts and ImageViews. Inflate overloads without a
 * component look up DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which call inflateInternal. bind wraps a view that is already inflated. A subclass fills every
 * field exactly once, through the constructor.
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.jalvitra.fy168.R;

public abstract class ActivitySellListBinding extends ViewDataBinding {
  public final TextView mEmpty;

  public final RecyclerView mList;

  public final TextView mMy;

  public final MainNavigatorBinding mNavigator;

  public final TextView mPrice;

  public final LinearLayout mPriceLayout;

  public final ImageView mPriceOrdeby;

  public final SwipeRefreshLayout mSwipe;

  public final TextView mTime;

  public final LinearLayout mTimeLayout;

  public final ImageView mTimeOrderby;

  public final EditText mWord;

  /**
   * The twelve view arguments are assigned one to one, in parameter order. The base constructor
   * receives only the component, the root and the number of observed local fields.
   */
  public ActivitySellListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mEmpty, RecyclerView mList, TextView mMy, MainNavigatorBinding mNavigator,
      TextView mPrice, LinearLayout mPriceLayout, ImageView mPriceOrdeby,
      SwipeRefreshLayout mSwipe, TextView mTime, LinearLayout mTimeLayout, ImageView mTimeOrderby,
      EditText mWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEmpty = mEmpty;
    this.mList = mList;
    this.mMy = mMy;
    this.mNavigator = mNavigator;
    this.mPrice = mPrice;
    this.mPriceLayout = mPriceLayout;
    this.mPriceOrdeby = mPriceOrdeby;
    this.mSwipe = mSwipe;
    this.mTime = mTime;
    this.mTimeLayout = mTimeLayout;
    this.mTimeOrderby = mTimeOrderby;
    this.mWord = mWord;
  }

  @NonNull
  public static ActivitySellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true. With a null root, the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pin the layout to activity_sell_list. inflateInternal decides
    // which concrete binding class to create.
    return ViewDataBinding.<ActivitySellListBinding>inflateInternal(inflater, R.layout.activity_sell_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySellListBinding>inflateInternal(inflater, R.layout.activity_sell_list, null, false, component);
  }

  public static ActivitySellListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_sell_list, cast to this type.
    return (ActivitySellListBinding)bind(component, view, R.layout.activity_sell_list);
  }
}
