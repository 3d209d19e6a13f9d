/*
 * Adds chosen inset values onto a mutable padding record, applies the record as the view's
 * relative padding, then hands the same insets and record to an optional next handler, whose
 * result is returned. The record is changed in place, so a later handler builds on these sums.
 */
package com.google.android.material.internal;

import android.view.View;

import f0.p_2;
import f0.t_2;

import java.util.WeakHashMap;

/**
 * Adds the insets to the view's relative padding, then hands them on to the next listener.
 */
public final class l_2 implements m_2.b_2 {
   public final boolean a;
   public final boolean b;
   public final boolean c;
   public final m_2.b_2 d;

   public l_2(boolean applyBottom, boolean applyStart, boolean applyEnd, m_2.b_2 next) {
      this.a = applyBottom;
      this.b = applyStart;
      this.c = applyEnd;
      this.d = next;
   }

   @Override
   public final t_2 a(View view, t_2 insets, m_2.c_2 padding) {
      if(this.a) {
         padding.d += insets.b();
      }

      // True swaps the start and end targets. For example, with start padding 8 and insets.c() of
      // 24, false gives start 32, while true leaves start at 8 and raises end by 24.
      boolean rtl = m_2.f(view);
      if(this.b) {
         if(rtl) {
            padding.c += insets.c();
         } else {
            padding.a += insets.c();
         }
      }

      if(this.c) {
         if(rtl) {
            padding.a += insets.d();
         } else {
            padding.c += insets.d();
         }
      }

      int start = padding.a;
      int top = padding.b;
      int end = padding.c;
      int bottom = padding.d;
      WeakHashMap<View, p_2> viewMap = f0.m_2.a;
      view.setPaddingRelative(start, top, end, bottom);
      m_2.b_2 next = this.d;
      if(next != null) {
         insets = next.a(view, insets, padding);
      }

      return insets;
   }
}
