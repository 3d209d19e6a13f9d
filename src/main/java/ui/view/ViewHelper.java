package ui.view;

import android.view.View;

/**
 * Wraps a Widget as its View, with an update flag starting false and a change counter starting at
 * zero.
 */
public final class ViewHelper
{
    public final View view;

    public boolean pendingUpdate;
    public int changeCount;

    public ViewHelper( Widget widget )
    {
        this.pendingUpdate = false;
        this.changeCount = 0;
        // The cast throws ClassCastException if the widget is not a View.
        this.view = (View) widget;
    }
}
