package app.script;

import android.graphics.PixelFormat;
import android.view.WindowManager;

public final class WindowLayouts {
    /** Overlay window params that never take focus, so the app below keeps its input. */
    public static WindowManager.LayoutParams createLayoutParams(int width, int height) {
        return new WindowManager.LayoutParams(width, height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    }
}
