/*
 * Base dialog that inflates a data-binding layout in its constructor, makes the binding's root the
 * content view, and then passes the binding to the subclass's convert hook so the subclass can
 * fill it before the dialog is shown. When the dialog is created, its window is moved up by a
 * fixed offset.
 */
package com.solrimex.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrimex.base.R;

public abstract class CommonDialog<T extends ViewDataBinding> extends Dialog {
    int layoutId;
    T binding;
    int width;
    public CommonDialog(Context context, int layoutId) {
        super(context, R.style.LoadingDialog);
        this.layoutId = layoutId;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, null, false);
        setContentView(binding.getRoot());
        // convert runs inside the superclass constructor, so subclass fields set in their own
        // declarations or constructors are still unset while it executes.
        convert(binding);
    }

    public CommonDialog(Context context, int layoutId, int width) {
        super(context, R.style.LoadingDialog);
        // With the two-argument constructor, width stays 0.
        this.width = width;
        this.layoutId = layoutId;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, null, false);
        setContentView(binding.getRoot());
        convert(binding);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // shift the dialog upwards from its default position
            int offsetY = 150;
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // For example, a y of 0 becomes -150. The change only takes effect once setAttributes
            // hands the params back to the window.
            layoutParams.y = layoutParams.y - offsetY;
            getWindow().setAttributes(layoutParams);
    }



    public T getBinding() {
        return binding;
    }

    public abstract void convert(T binding);




}
