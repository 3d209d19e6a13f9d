package com.seldevel.wanxianggm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.solrimex.base.views.SpannableTextView;

public abstract class ActivityKtBinding extends ViewDataBinding {
  public final ImageView mBack;

  public final TextView mKt;

  public final TextView mSite;

  public final SpannableTextView mTip;

  public final TextView mTitle;

  public final EditText mUid;

  public final TextView mUidTip;

  public ActivityKtBinding(Object _bindingComponent, View _root,
      ImageView mBack, TextView mKt, TextView mSite, SpannableTextView mTip, TextView mTitle, EditText mUid, TextView mUidTip) {
    super(_bindingComponent, _root, 0);
    this.mBack = mBack;
    this.mKt = mKt;
    this.mSite = mSite;
    this.mTip = mTip;
    this.mTitle = mTitle;
    this.mUid = mUid;
    this.mUidTip = mUidTip;
  }
}
