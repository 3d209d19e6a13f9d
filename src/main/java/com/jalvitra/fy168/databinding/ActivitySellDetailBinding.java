/*
 * Gives typed access to the sell-detail screen's views and to the binding of the included
 * navigator, all built from R.layout.activity_sell_detail. The inflate overloads that take no
 * component fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads,
 * which do the actual inflation through inflateInternal. bind attaches to a view that was already
 * inflated from the same layout. A concrete subclass supplies every field value once, through the
 * constructor.
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.jalvitra.fy168.R;

public abstract class ActivitySellDetailBinding extends ViewDataBinding {
  public final TextView mBuy;

  public final TextView mDesc;

  public final ImageView mIcon;

  public final LinearLayout mImageLayout;

  public final TextView mName;

  public final MainNavigatorBinding mNavigator;

  public final TextView mPrice;

  public final TextView mSite;

  /**
   * Each view argument goes into a final field, so callers reach the views without findViewById.
   * _localFieldCount tells the base class how many observed local slots to track.
   */
  public ActivitySellDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBuy, TextView mDesc, ImageView mIcon, LinearLayout mImageLayout, TextView mName,
      MainNavigatorBinding mNavigator, TextView mPrice, TextView mSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBuy = mBuy;
    this.mDesc = mDesc;
    this.mIcon = mIcon;
    this.mImageLayout = mImageLayout;
    this.mName = mName;
    this.mNavigator = mNavigator;
    this.mPrice = mPrice;
    this.mSite = mSite;
  }

  @NonNull
  public static ActivitySellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated into root and attached when attachToRoot is true. When root is null,
    // the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellDetailBinding>inflateInternal(inflater, R.layout.activity_sell_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySellDetailBinding>inflateInternal(inflater, R.layout.activity_sell_detail, null, false, component);
  }

  public static ActivitySellDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view of activity_sell_detail. The cast relies on the base
    // lookup returning a binding of this layout.
    return (ActivitySellDetailBinding)bind(component, view, R.layout.activity_sell_detail);
  }
}
