/*
 * Holds typed references to the views of the activity_about layout: the included navigator
 * binding, an ImageView and a SpannableTextView, each stored once by the constructor. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_about, and the library uses that layout id to create the concrete binding. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so callers normally only need those.
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.solrimex.base.views.SpannableTextView;
import com.jalvitra.fy168.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final ImageView mQrImg;

  @NonNull
  public final SpannableTextView mText;

  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainNavigatorBinding mNavigator, ImageView mQrImg, SpannableTextView mText) {
    // _localFieldCount tells ViewDataBinding how many observed local fields the concrete binding
    // tracks, so it can size its listener table.
    super(_bindingComponent, _root, _localFieldCount);
    this.mNavigator = mNavigator;
    this.mQrImg = mQrImg;
    this.mText = mText;
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_about, because the layout id
    // passed further down selects which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and LayoutInflater then has
    // no parent from which to build the root's layout_ parameters.
    return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }
}
