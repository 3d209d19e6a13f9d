/*
 * Declares the two view fields of a screen, a RadioGroup and a ViewPager, which a subclass fills
 * once.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
  public final RadioGroup radioGroup;

  public final ViewPager pager;

  public ActivityPhotoBinding(Object _bindingComponent, View _root,
      RadioGroup radioGroup, ViewPager pager) {
    // 0 means this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.radioGroup = radioGroup;
    this.pager = pager;
  }
}
