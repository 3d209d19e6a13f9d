package com.seldevel.wanxianggm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevel.wanxianggm.R;

/**
 * Binding for the dialog_edit_price layout; its four view fields are final and set once, so a view
 * swapped in the layout needs a new binding.
 */
public abstract class DialogEditPriceBinding extends ViewDataBinding {
  @NonNull
  public final View mDivider;

  @NonNull
  public final TextView mLeft;

  @NonNull
  public final EditText mPrice;

  @NonNull
  public final TextView mRight;

  protected DialogEditPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivider, TextView mLeft, EditText mPrice, TextView mRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDivider = mDivider;
    this.mLeft = mLeft;
    this.mPrice = mPrice;
    this.mRight = mRight;
  }

  @NonNull
  public static DialogEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, then delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to avoid direct dependency on Data Binding compiler generated
   * sources.
   */
  @Deprecated
  @NonNull
  public static DialogEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogEditPriceBinding>inflateInternal(inflater, R.layout.dialog_edit_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to avoid direct dependency on Data Binding compiler generated
   * sources.
   */
  @Deprecated
  @NonNull
  public static DialogEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_* attributes on the layout's root are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<DialogEditPriceBinding>inflateInternal(inflater, R.layout.dialog_edit_price, null, false, component);
  }

  public static DialogEditPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to avoid direct dependency on Data Binding compiler generated
   * sources.
   */
  @Deprecated
  public static DialogEditPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_edit_price layout, or the cast to this binding type
    // cannot hold.
    return (DialogEditPriceBinding)bind(component, view, R.layout.dialog_edit_price);
  }
}
