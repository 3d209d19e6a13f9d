package com.seldevel.autoclick.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditScriptHelpBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final TextView finish;

  public final LinearLayout help1;

  public final LinearLayout help2;

  public final LinearLayout help3;

  public final LinearLayout help4;

  public final TextView next1;

  public final TextView next2;

  public final TextView next3;

  public final TextView prev1;

  public final TextView prev2;

  public final TextView prev3;

  public DialogEditScriptHelpBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, TextView finish, LinearLayout help1, LinearLayout help2, LinearLayout help3, LinearLayout help4, TextView next1, TextView next2, TextView next3, TextView prev1, TextView prev2, TextView prev3) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.finish = finish;
    this.help1 = help1;
    this.help2 = help2;
    this.help3 = help3;
    this.help4 = help4;
    this.next1 = next1;
    this.next2 = next2;
    this.next3 = next3;
    this.prev1 = prev1;
    this.prev2 = prev2;
    this.prev3 = prev3;
  }
}
