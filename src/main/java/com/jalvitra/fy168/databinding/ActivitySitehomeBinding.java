/*
 * Gives typed access to a RecyclerView, a TabLayout and the included navigator binding for the
 * site-home screen, inflated from R.layout.activity_sitehome. Inflate overloads without a
 * component obtain DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * which run inflateInternal. bind attaches to an existing view of that layout. A concrete subclass
 * supplies the three fields once, through the constructor.
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.google.android.material.tabs.TabLayout;
import com.jalvitra.fy168.R;

public abstract class ActivitySitehomeBinding extends ViewDataBinding {
  public final RecyclerView mList;

  public final MainNavigatorBinding mNavigator;

  public final TabLayout mTab;

  /**
   * Stores the three references as given. The base constructor gets the component, the root and
   * the count of observed local fields.
   */
  public ActivitySitehomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mList, MainNavigatorBinding mNavigator, TabLayout mTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mList = mList;
    this.mNavigator = mNavigator;
    this.mTab = mTab;
  }

  @NonNull
  public static ActivitySitehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves the view detached, even when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySitehomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySitehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to activity_sitehome. inflateInternal chooses the concrete binding class.
    return ViewDataBinding.<ActivitySitehomeBinding>inflateInternal(inflater, R.layout.activity_sitehome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySitehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySitehomeBinding>inflateInternal(inflater, R.layout.activity_sitehome, null, false, component);
  }

  public static ActivitySitehomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySitehomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of activity_sitehome, cast to this type. The cast relies on
    // the view coming from that layout.
    return (ActivitySitehomeBinding)bind(component, view, R.layout.activity_sitehome);
  }
}
