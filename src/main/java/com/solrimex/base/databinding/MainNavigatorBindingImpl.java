/*
 * Concrete binding for main_navigator. The public constructor has mapBindings walk the inflated
 * view tree into an 11-slot array indexed by the numbers in sViewsWithIds. The private constructor
 * then takes slot 0 as the root layout and slot 9 as the title. The binding holds no variables, so
 * mDirtyFlags only records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.solrimex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.IdRes;

public class MainNavigatorBindingImpl extends MainNavigatorBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 10 and the root takes slot 0, which is why the array length is 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.m_left1_layout, 1);
    sViewsWithIds.put(IdRes.m_left1, 2);
    sViewsWithIds.put(IdRes.m_left2_layout, 3);
    sViewsWithIds.put(IdRes.m_left2, 4);
    sViewsWithIds.put(IdRes.m_right1_layout, 5);
    sViewsWithIds.put(IdRes.m_right1, 6);
    sViewsWithIds.put(IdRes.m_right2_layout, 7);
    sViewsWithIds.put(IdRes.m_right2, 8);
    sViewsWithIds.put(IdRes.m_title, 9);
    sViewsWithIds.put(IdRes.m_divider, 10);
  }

  public long mDirtyFlags = -1L;

  public MainNavigatorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MainNavigatorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 9 holds IdRes.m_title, cast to TextView, and slot 0 holds the root.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[9]);
    // Clears the layout tag that was checked during lookup, and setRootTag then links the root
    // view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // One bit is enough because there are no variables or observed fields to track.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
