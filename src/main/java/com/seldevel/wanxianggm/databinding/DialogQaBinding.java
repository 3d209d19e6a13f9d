/*
 * Declares the binding fields for a dialog layout: an EditText and three TextViews. A subclass
 * supplies them from mapped views, and nothing is observed.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogQaBinding extends ViewDataBinding {
    public final EditText content;
    public final TextView left;
    public final TextView right;
    public final TextView title;
    public DialogQaBinding(Object _bindingComponent, View _root
        , EditText content
        , TextView left
        , TextView right
        , TextView title
        ) {
            // The 0 means no local fields are observed.
            super(_bindingComponent, _root, 0);
        this.content = content;
        this.left = left;
        this.right = right;
        this.title = title;
    }
}
