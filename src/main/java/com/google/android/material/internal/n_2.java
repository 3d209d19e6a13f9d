package com.google.android.material.internal;

import android.view.View;

import f0.p_2;

import java.util.WeakHashMap;

/**
 * Requests the insets once, as soon as the view is attached.
 */
public final class n_2 implements View.OnAttachStateChangeListener {
   @Override
   public final void onViewAttachedToWindow(View view) {
      // The listener removes itself first, so insets are requested on the first attach only, not
      // on every re-attach.
      view.removeOnAttachStateChangeListener(this);
      WeakHashMap<View, p_2> viewMap = f0.m_2.a;
      view.requestApplyInsets();
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
   }
}
