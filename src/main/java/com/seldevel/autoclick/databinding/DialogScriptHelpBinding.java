/*
 * Base binding for the script help dialog; it stores no child views, only the root, with 0
 * observable fields.
 */
package com.seldevel.autoclick.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogScriptHelpBinding extends ViewDataBinding {

    public DialogScriptHelpBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
