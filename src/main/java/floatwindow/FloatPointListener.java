package floatwindow;

import android.view.View;
import android.view.WindowManager;

import com.seldevel.autoclick.service.AddPointFloatService;
import com.seldevel.autoclick.ui.views.PointView;

/**
 * Ties a PointView to its overlay window, so a drag can move that window.
 */
public final class FloatPointListener implements PointView.OnPointListener {
    public final WindowManager.LayoutParams layoutParams;
    public final AddPointFloatService floatWindow;
    public final View view;

    public FloatPointListener(AddPointFloatService floatWindow, View view, WindowManager.LayoutParams layoutParams) {
        this.floatWindow = floatWindow;
        this.view = view;
        this.layoutParams = layoutParams;
    }
}
