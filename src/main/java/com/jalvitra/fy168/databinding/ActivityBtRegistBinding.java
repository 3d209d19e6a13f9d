/*
 * Holds typed references to the views of activity_bt_regist: two EditTexts and two ImageViews,
 * each a final field set by the constructor, with no included bindings. All bind and inflate
 * overloads pass R.layout.activity_bt_regist to ViewDataBinding, which uses that id to create the
 * concrete binding. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvitra.fy168.R;

public abstract class ActivityBtRegistBinding extends ViewDataBinding {
  @NonNull
  public final EditText mAccount;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final EditText mPassword;

  @NonNull
  public final ImageView mRegist;

  public ActivityBtRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mAccount, ImageView mBack, EditText mPassword, ImageView mRegist) {
    // _localFieldCount tells ViewDataBinding how many observed local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAccount = mAccount;
    this.mBack = mBack;
    this.mPassword = mPassword;
    this.mRegist = mRegist;
  }

  public static ActivityBtRegistBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_bt_regist, since that layout id
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBtRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBtRegistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBtRegistBinding)bind(component, view, R.layout.activity_bt_regist);
  }

  @Deprecated
  @NonNull
  public static ActivityBtRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBtRegistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bt_regist, root, attachToRoot, component);
  }

  public static ActivityBtRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBtRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached tree whose root layout_
    // attributes are not applied.
    return (ActivityBtRegistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bt_regist, null, false, component);
  }
}
