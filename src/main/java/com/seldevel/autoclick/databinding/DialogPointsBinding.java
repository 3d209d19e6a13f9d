/*
 * Base binding for the points dialog; it holds the dialog's RecyclerView, and the third super
 * argument of 0 means no observable fields are tracked.
 */
package com.seldevel.autoclick.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPointsBinding extends ViewDataBinding {

    public final RecyclerView list;

    public DialogPointsBinding(Object _bindingComponent, View _root, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }
}
