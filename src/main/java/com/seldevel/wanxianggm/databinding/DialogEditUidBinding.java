/*
 * Declares the binding fields for a dialog layout: two TextViews, a SpannableTextView and an
 * EditText. A subclass fills them from mapped views, and the layout observes no fields.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrimex.base.views.SpannableTextView;

public abstract class DialogEditUidBinding extends ViewDataBinding {
    public final TextView cancel;
    public final TextView ok;
    public final SpannableTextView tip;
    public final EditText uid;
    public DialogEditUidBinding(Object _bindingComponent, View _root
        , TextView cancel
        , TextView ok
        , SpannableTextView tip
        , EditText uid
        ) {
            // The 0 means no local fields are observed.
            super(_bindingComponent, _root, 0);
        this.cancel = cancel;
        this.ok = ok;
        this.tip = tip;
        this.uid = uid;
    }
}
