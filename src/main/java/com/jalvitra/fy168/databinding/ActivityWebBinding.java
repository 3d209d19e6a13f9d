package com.jalvitra.fy168.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
  public final TextView mClose;

  public final TextView mImgs;

  public final TextView mInfo;

  public final LinearLayout mMenuLayout;

  public final LinearLayout mRoot;

  public final TextView mSs;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mClose, TextView mImgs, TextView mInfo, LinearLayout mMenuLayout, LinearLayout mRoot, TextView mSs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClose = mClose;
    this.mImgs = mImgs;
    this.mInfo = mInfo;
    this.mMenuLayout = mMenuLayout;
    this.mRoot = mRoot;
    this.mSs = mSs;
  }
}
