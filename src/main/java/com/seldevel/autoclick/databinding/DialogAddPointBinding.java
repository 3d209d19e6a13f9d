package com.seldevel.autoclick.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddPointBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public final TextView btnDelay1000;

  public final TextView btnDelay2000;

  public final TextView btnDelay3000;

  public final TextView btnDelay500;

  public final TextView btnBack;

  public final EditText etDelay;

  public final EditText etExtra;

  public final TextView btnConfirm;

  public final TextView tvDelayHint;

  public final TextView tvTitle;

  public DialogAddPointBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout, TextView btnDelay1000, TextView btnDelay2000, TextView btnDelay3000, TextView btnDelay500, TextView btnBack, EditText etDelay, EditText etExtra, TextView btnConfirm, TextView tvDelayHint, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.btnDelay1000 = btnDelay1000;
    this.btnDelay2000 = btnDelay2000;
    this.btnDelay3000 = btnDelay3000;
    this.btnDelay500 = btnDelay500;
    this.btnBack = btnBack;
    this.etDelay = etDelay;
    this.etExtra = etExtra;
    this.btnConfirm = btnConfirm;
    this.tvDelayHint = tvDelayHint;
    this.tvTitle = tvTitle;
  }
}
