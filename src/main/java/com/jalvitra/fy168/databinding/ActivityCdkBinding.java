/*
 * Holds typed references to the views of activity_cdk: four TextViews for account, site, parse and
 * result, plus TextViews for one-key and submit, an EditText, a RecyclerView, a ProgressBar, a
 * LinearLayout, a ConstraintLayout and the included navigator binding. The constructor assigns
 * each reference once to a final field. Every static bind and inflate overload passes
 * R.layout.activity_cdk to ViewDataBinding, which uses that id to create the concrete binding. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads.
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.jalvitra.fy168.R;

public abstract class ActivityCdkBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAccount;

  @NonNull
  public final EditText mCdk;

  @NonNull
  public final RecyclerView mCdks;

  @NonNull
  public final ProgressBar mGetcdkProgress;

  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final TextView mOnekey;

  @NonNull
  public final TextView mParse;

  @NonNull
  public final TextView mResult;

  @NonNull
  public final LinearLayout mSingleLayout;

  @NonNull
  public final TextView mSite;

  @NonNull
  public final ConstraintLayout mSiteLayout;

  @NonNull
  public final TextView mSubmit;

  public ActivityCdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAccount, EditText mCdk, RecyclerView mCdks, ProgressBar mGetcdkProgress,
      MainNavigatorBinding mNavigator, TextView mOnekey, TextView mParse, TextView mResult,
      LinearLayout mSingleLayout, TextView mSite, ConstraintLayout mSiteLayout, TextView mSubmit) {
    // _localFieldCount tells ViewDataBinding how many observed local fields the concrete binding
    // tracks, so it can size its listener table.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAccount = mAccount;
    this.mCdk = mCdk;
    this.mCdks = mCdks;
    this.mGetcdkProgress = mGetcdkProgress;
    this.mNavigator = mNavigator;
    this.mOnekey = mOnekey;
    this.mParse = mParse;
    this.mResult = mResult;
    this.mSingleLayout = mSingleLayout;
    this.mSite = mSite;
    this.mSiteLayout = mSiteLayout;
    this.mSubmit = mSubmit;
  }

  public static ActivityCdkBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_cdk, because the layout id passed
    // further down decides which binding class is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through to the library and may be null.
    return (ActivityCdkBinding)bind(component, view, R.layout.activity_cdk);
  }

  @Deprecated
  @NonNull
  public static ActivityCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCdkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cdk, root, attachToRoot, component);
  }

  public static ActivityCdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and LayoutInflater has no
    // parent from which to build the root's layout_ parameters.
    return (ActivityCdkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cdk, null, false, component);
  }
}
