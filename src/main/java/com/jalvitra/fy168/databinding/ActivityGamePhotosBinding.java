/*
 * Declares the typed view fields of the activity_game_photos layout and the static ways to inflate
 * or bind it. The non-deprecated inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those hand R.layout.activity_game_photos to
 * ViewDataBinding, which builds the concrete subclass, and that subclass passes the cast views
 * into the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.google.android.material.tabs.TabLayout;
import com.jalvitra.fy168.R;

public abstract class ActivityGamePhotosBinding extends ViewDataBinding {
  /**
   * mEmpty, mList, mTab and mWord are plain views, while mNavigator is a nested binding for the
   * included main_navigator layout.
   */
  @NonNull
  public final TextView mEmpty;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final TabLayout mTab;

  @NonNull
  public final EditText mWord;

  /**
   * Parameter order must match the subclass's super call: empty text, list, navigator, tab, word.
   */
  public ActivityGamePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mEmpty, RecyclerView mList, MainNavigatorBinding mNavigator, TabLayout mTab,
      EditText mWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEmpty = mEmpty;
    this.mList = mList;
    this.mNavigator = mNavigator;
    this.mTab = mTab;
    this.mWord = mWord;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityGamePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityGamePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from activity_game_photos instead of inflating a new one.
   */
  @NonNull
  public static ActivityGamePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGamePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_photos, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGamePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_photos, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGamePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type.
    return (ActivityGamePhotosBinding)bind(component, view, R.layout.activity_game_photos);
  }
}
