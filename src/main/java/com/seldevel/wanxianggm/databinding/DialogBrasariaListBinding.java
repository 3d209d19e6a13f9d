/*
 * Declares the binding fields for a dialog layout: a close ImageView, a RecyclerView and two
 * TextViews. A subclass fills them from mapped views and has nothing to observe.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBrasariaListBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final RecyclerView list;
    public final TextView send;
    public final TextView title;
    public DialogBrasariaListBinding(Object _bindingComponent, View _root
        , ImageView closeButton
        , RecyclerView list
        , TextView send
        , TextView title
        ) {
            // The 0 means no local fields are observed, so field changes never trigger a rebind.
            super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.list = list;
        this.send = send;
        this.title = title;
    }
}
