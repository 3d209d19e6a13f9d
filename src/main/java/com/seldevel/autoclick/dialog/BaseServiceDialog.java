/*
 * Base for full-screen, data-bound dialogs shown as overlay windows. onCreate inflates the
 * subclass layout into binding, then calls onInited. show sets the overlay window type and the
 * size from getWidth and getHeight, calls onShow, then shows the dialog.
 */
package com.seldevel.autoclick.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevel.autoclick.R;

public abstract class BaseServiceDialog<T extends ViewDataBinding> extends Dialog {
    int layoutId;
    protected T binding;

    public BaseServiceDialog(@NonNull Context context, int layoutId) {
        super(context,R.style.NoTitleDialog);
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout is inflated with a null parent, and the binding root becomes the dialog
        // content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), this.layoutId, null, false);
        setContentView(binding.getRoot());
        onInited();
    }

    protected abstract void onInited();

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // Android 8.0 and later accept TYPE_APPLICATION_OVERLAY for app overlays; older
            // versions use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getWidth();
            lp.height = getHeight();
            window.setAttributes(lp);
        }
        // This runs before super.show(), which on the first call is what triggers onCreate, so
        // binding can still be null here.
        onShow();
        super.show();
    }

    protected void onShow(){

    }

    protected abstract int getHeight();

    protected abstract int getWidth() ;
}
