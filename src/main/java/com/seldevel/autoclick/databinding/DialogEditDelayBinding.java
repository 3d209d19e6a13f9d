/*
 * Holds the delay input and the cancel and OK views for the edit-delay dialog as final fields, set
 * once by the constructor.
 */
package com.seldevel.autoclick.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogEditDelayBinding extends ViewDataBinding {
    public final EditText delayInput;
    public final TextView cancelButton;
    public final TextView okButton;


    public DialogEditDelayBinding(Object _bindingComponent, View _root,   EditText delayInput
        ,   TextView cancelButton
        ,   TextView okButton
    ) {
        // Passes 0 observed local fields, as no field changes are watched.
        super(_bindingComponent, _root, 0
        );
        this.delayInput = delayInput;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }
}
