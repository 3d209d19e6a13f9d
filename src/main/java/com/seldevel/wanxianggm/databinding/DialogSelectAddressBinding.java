/*
 * Declares a binding for a dialog layout that exposes no view fields and observes nothing.
 */
package com.seldevel.wanxianggm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectAddressBinding extends ViewDataBinding {
    public DialogSelectAddressBinding(Object _bindingComponent, View _root
        ) {
            super(_bindingComponent, _root, 0);
    }
}
