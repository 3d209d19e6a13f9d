/*
 * Gives typed access to the settings screen's rows and labels and to the included navigator
 * binding, all built from R.layout.activity_setting. Most fields are LinearLayouts, with several
 * TextViews and one ImageView beside them. Overloads that take no component obtain
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions. Those versions
 * inflate through inflateInternal, while bind attaches to an already-inflated view. Each field is
 * final and is set once by a subclass through the constructor.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final LinearLayout mAbout;

  public final TextView mCacheSize;

  public final LinearLayout mChannel;

  public final LinearLayout mClear;

  public final LinearLayout mHistory;

  public final MainNavigatorBinding mNavigator;

  public final TextView mOsVersion;

  public final LinearLayout mPermission;

  public final LinearLayout mQqgroup;

  public final TextView mSiteNum;

  public final LinearLayout mUpdate;

  public final TextView mVersionName;

  public final ImageView mVersionPoint;

  public final LinearLayout mYijian;

  /**
   * The fourteen view arguments are stored as given. The base constructor gets the component, the
   * root and the number of observed local fields.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mAbout, TextView mCacheSize, LinearLayout mChannel, LinearLayout mClear,
      LinearLayout mHistory, MainNavigatorBinding mNavigator, TextView mOsVersion,
      LinearLayout mPermission, LinearLayout mQqgroup, TextView mSiteNum, LinearLayout mUpdate,
      TextView mVersionName, ImageView mVersionPoint, LinearLayout mYijian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAbout = mAbout;
    this.mCacheSize = mCacheSize;
    this.mChannel = mChannel;
    this.mClear = mClear;
    this.mHistory = mHistory;
    this.mNavigator = mNavigator;
    this.mOsVersion = mOsVersion;
    this.mPermission = mPermission;
    this.mQqgroup = mQqgroup;
    this.mSiteNum = mSiteNum;
    this.mUpdate = mUpdate;
    this.mVersionName = mVersionName;
    this.mVersionPoint = mVersionPoint;
    this.mYijian = mYijian;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads fix the layout to activity_setting. inflateInternal picks
    // the concrete binding class for it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of activity_setting. The cast assumes the lookup produced a
    // binding of this layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
