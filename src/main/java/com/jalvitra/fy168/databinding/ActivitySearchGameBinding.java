/*
 * Holds typed references to the three parts of the activity_search_game layout: a RecyclerView,
 * the included navigator's binding and an EditText. They are set once in the constructor and read
 * from the public fields. The short static factories supply DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads give the layout id to ViewDataBinding,
 * which inflates or attaches and returns the concrete binding.
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.jalvitra.fy168.R;

public abstract class ActivitySearchGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mList;

  /**
   * A binding object for the included layout rather than a View.
   */
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final EditText mWord;

  /**
   * Positional: a subclass must pass the list, the navigator and the word field in exactly this
   * order.
   */
  public ActivitySearchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mList, MainNavigatorBinding mNavigator, EditText mWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mList = mList;
    this.mNavigator = mNavigator;
    this.mWord = mWord;
  }

  @NonNull
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent, which the caller must place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGameBinding>inflateInternal(inflater, R.layout.activity_search_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGameBinding>inflateInternal(inflater, R.layout.activity_search_game, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_search_game.
    return (ActivitySearchGameBinding)bind(component, view, R.layout.activity_search_game);
  }
}
