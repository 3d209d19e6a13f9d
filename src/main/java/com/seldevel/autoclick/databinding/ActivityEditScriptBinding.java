package com.seldevel.autoclick.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solrimex.base.databinding.MainNavigatorBinding;

public abstract class ActivityEditScriptBinding extends ViewDataBinding {
  public final TextView addPoint;

  public final RecyclerView list;

  public final EditText name;

  public final MainNavigatorBinding navigator;

  public final TextView save;

  public final EditText times;

  public ActivityEditScriptBinding(Object _bindingComponent, View _root,
      TextView addPoint, RecyclerView list, EditText name, MainNavigatorBinding navigator, TextView save, EditText times) {
    super(_bindingComponent, _root, 1);
    this.addPoint = addPoint;
    this.list = list;
    this.name = name;
    this.navigator = navigator;
    this.save = save;
    this.times = times;
  }
}
