package com.seldevel.wanxianggm.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSenderBinding extends ViewDataBinding {
  public final RecyclerView mKeyboard;

  public final RecyclerView mList;

  public final TextView tvOption1;

  public final TextView tvOption2;

  public final TextView etCustom;

  public DialogSenderBinding(Object _bindingComponent, View _root,
      RecyclerView mKeyboard, RecyclerView mList, TextView tvOption1, TextView tvOption2, TextView etCustom) {
    super(_bindingComponent, _root, 0);
    this.mKeyboard = mKeyboard;
    this.mList = mList;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.etCustom = etCustom;
  }
}
