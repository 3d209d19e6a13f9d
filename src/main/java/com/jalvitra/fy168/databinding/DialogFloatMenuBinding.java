package com.jalvitra.fy168.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFloatMenuBinding extends ViewDataBinding {
  public final RecyclerView mGrid;

  public DialogFloatMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGrid = mGrid;
  }
}
