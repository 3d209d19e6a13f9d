/*
 * Holds typed, non-null references to four views of the dialog_invite layout and offers static
 * factories that create a binding by inflating that layout or by binding an already inflated view.
 * The factories without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_invite, which build the concrete binding. DialogInviteBindingImpl is the
 * subclass that finds the views and hands them to this constructor.
 */
package com.jalvitra.fy168.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrimex.base.views.SpannableTextView;
import com.jalvitra.fy168.R;

public abstract class DialogInviteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mImgLayout;

  @NonNull
  public final SpannableTextView mInviteCode;

  @NonNull
  public final ImageView mQrImg;

  @NonNull
  public final ImageView mShareImg;

  /**
   * The subclass passes in views already found in the layout; they are stored once in final
   * fields.
   */
  protected DialogInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mImgLayout, SpannableTextView mInviteCode, ImageView mQrImg,
      ImageView mShareImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgLayout = mImgLayout;
    this.mInviteCode = mInviteCode;
    this.mQrImg = mQrImg;
    this.mShareImg = mShareImg;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root is only used for
    // layout parameters.
    return ViewDataBinding.<DialogInviteBinding>inflateInternal(inflater, R.layout.dialog_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned binding's root
    // view itself.
    return ViewDataBinding.<DialogInviteBinding>inflateInternal(inflater, R.layout.dialog_invite, null, false, component);
  }

  public static DialogInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for the given layout id, so it is cast
    // to this type.
    return (DialogInviteBinding)bind(component, view, R.layout.dialog_invite);
  }
}
