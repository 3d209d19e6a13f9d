/*
 * Holds typed references to the views of the activity_publish layout, filled once through the
 * constructor and read straight from the public fields afterwards. There are fourteen fields, and
 * one of them is the included navigator's own binding rather than a View. The three short static
 * factories pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * give the layout id to ViewDataBinding, which inflates the layout or attaches to an existing view
 * and returns the concrete binding. Nothing here stores data or observes state.
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.jalvitra.fy168.R;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText mAccount;

  @NonNull
  public final TextView mDel;

  @NonNull
  public final EditText mDesc;

  @NonNull
  public final EditText mGmcode;

  @NonNull
  public final RecyclerView mImgGrid;

  @NonNull
  public final TextView mImgSize;

  @NonNull
  public final TextView mName;

  @NonNull
  public final LinearLayout mNameLayout;

  /**
   * This is the binding object of the included navigator layout, not a View, so its views are
   * reached one level down through its own fields.
   */
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final EditText mPassword;

  @NonNull
  public final EditText mPrice;

  @NonNull
  public final EditText mQq;

  @NonNull
  public final TextView mSite;

  @NonNull
  public final TextView mUpdate;

  /**
   * Arguments are matched by position, and many share a type. A subclass must therefore pass views
   * in exactly this order: swapping two EditTexts still compiles but wires each field to the wrong
   * view. _localFieldCount goes to the superclass, which uses it to size its table of observed
   * fields.
   */
  public ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mAccount, TextView mDel, EditText mDesc, EditText mGmcode,
      RecyclerView mImgGrid, TextView mImgSize, TextView mName, LinearLayout mNameLayout,
      MainNavigatorBinding mNavigator,
      EditText mPassword, EditText mPrice, EditText mQq, TextView mSite, TextView mUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAccount = mAccount;
    this.mDel = mDel;
    this.mDesc = mDesc;
    this.mGmcode = mGmcode;
    this.mImgGrid = mImgGrid;
    this.mImgSize = mImgSize;
    this.mName = mName;
    this.mNameLayout = mNameLayout;
    this.mNavigator = mNavigator;
    this.mPassword = mPassword;
    this.mPrice = mPrice;
    this.mQq = mQq;
    this.mSite = mSite;
    this.mUpdate = mUpdate;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // is not attached; it is the same as passing null and false to the four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from activity_publish; the cast
    // holds only for that layout.
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
