package com.jalvitra.fy168.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FrameLayout mContainer;

  public final RadioButton mHome;

  public final RadioButton mMore;

  public final View mNewvideoPoint;

  public final RadioButton mPhotos;

  public final RadioGroup mTabGroup;

  public final RadioButton mVideo;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mContainer, RadioButton mHome, RadioButton mMore, View mNewvideoPoint, RadioButton mPhotos, RadioGroup mTabGroup, RadioButton mVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
    this.mHome = mHome;
    this.mMore = mMore;
    this.mNewvideoPoint = mNewvideoPoint;
    this.mPhotos = mPhotos;
    this.mTabGroup = mTabGroup;
    this.mVideo = mVideo;
  }
}
