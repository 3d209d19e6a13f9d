package com.seldevel.autoclick.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddNameBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public final TextView cancel;

  public final EditText input;

  public final TextView confirm;

  public final TextView title;

  public DialogAddNameBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout, TextView cancel, EditText input, TextView confirm, TextView title) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.cancel = cancel;
    this.input = input;
    this.confirm = confirm;
    this.title = title;
  }
}
