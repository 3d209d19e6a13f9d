package app.support;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowSoftInputRunnable implements Runnable {
    public final InputMethodManager imm;
    public final View view;

    public ShowSoftInputRunnable(InputMethodManager imm, View view) {
        this.imm = imm;
        this.view = view;
    }

    @Override
    public void run() {
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
