/*
 * Holds typed references to the six views of the activity_search layout, including a RecyclerView,
 * a LinearLayout and the included navigator's binding. They are assigned once in the constructor
 * and read directly from the public fields. The short static factories supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads give the layout id
 * to ViewDataBinding to inflate or attach.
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

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView mEmpty;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final LinearLayout mLoading;

  /**
   * The included navigator's binding, not a View; reach its views through its fields.
   */
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final TextView mSearch;

  @NonNull
  public final EditText mWord;

  /**
   * Arguments are positional. mEmpty and mSearch are both TextViews, so a subclass that swaps them
   * compiles but points each field at the other view.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mEmpty, RecyclerView mList, LinearLayout mLoading, MainNavigatorBinding mNavigator,
      TextView mSearch, EditText mWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEmpty = mEmpty;
    this.mList = mList;
    this.mLoading = mLoading;
    this.mNavigator = mNavigator;
    this.mSearch = mSearch;
    this.mWord = mWord;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_search; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
