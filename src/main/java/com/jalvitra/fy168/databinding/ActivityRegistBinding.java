/*
 * Holds typed references to the six views of the activity_regist layout, two EditTexts, three
 * TextViews and the included navigator's binding. They are assigned once in the constructor and
 * read directly from the public fields. The short static factories add DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads give the layout id to
 * ViewDataBinding, which inflates or attaches and returns the concrete binding.
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.jalvitra.fy168.R;

public abstract class ActivityRegistBinding extends ViewDataBinding {
  @NonNull
  public final EditText mAccount;

  @NonNull
  public final TextView mError;

  /**
   * An included layout's binding, not a View; its own views sit behind its fields.
   */
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final EditText mPwd;

  @NonNull
  public final TextView mRegst;

  @NonNull
  public final TextView mRegst2;

  /**
   * Order matters because arguments are positional: mRegst and mRegst2 are both TextViews, so
   * swapping them compiles silently but crosses the two references.
   */
  public ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mAccount, TextView mError, MainNavigatorBinding mNavigator, EditText mPwd,
      TextView mRegst, TextView mRegst2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAccount = mAccount;
    this.mError = mError;
    this.mNavigator = mNavigator;
    this.mPwd = mPwd;
    this.mRegst = mRegst;
    this.mRegst2 = mRegst2;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_regist, otherwise the cast does not hold.
    return (ActivityRegistBinding)bind(component, view, R.layout.activity_regist);
  }
}
