package com.ixlevex.ttplayer.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
  public final ViewPager viewPager;

  public ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
