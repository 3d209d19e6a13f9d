// Stand-in for the popup menu library's PopLayout (me.kareluo.ui, not served): the popup's frame.
package me.kareluo.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PopLayout extends FrameLayout {
    public int siteMode;
    public int offset;

    public PopLayout(Context context) {
        super(context);
        setBackgroundColor(0xFFFFFFFF);
    }

    public void setSiteMode(int siteMode) {
        this.siteMode = siteMode;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
