package com.jalvitra.fy168;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;


/**
 * Hosts the app for RunApp: the stand-ins (started by TestMyApplication), then the launcher. With a display a window shows
 * the top screen, with its open dialog over it, and turns clicks into touches; headless it writes target/app.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    @Test
    public void run() throws Exception {
        // Public folders under the storage root, as on a device (downloads go to its Download folder).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(Robolectric.buildActivity(SplashActivity.class).setup().visible().get());
        boolean window = System.getenv("DISPLAY") != null;
        if (window) {
            System.setProperty("java.awt.headless", "false");
        }
        ConcurrentLinkedQueue<int[]> clicks = new ConcurrentLinkedQueue<>();
        JLabel label = new JLabel();
        JFrame frame = null;
        if (window) {
            frame = new JFrame("fy168");
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.add(label);
            label.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseReleased(java.awt.event.MouseEvent e) {
                    clicks.add(new int[]{e.getX(), e.getY()});
                }
            });
        }
        long end = System.currentTimeMillis() + 6000;
        do {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();
            openStarted(screens);
            if (screens.isEmpty()) {
                break;
            }
            View root = screens.peek().getWindow().getDecorView();
            // the screen's open dialog shows over it, centred or at the bottom, and takes the touches
            Dialog dialog = ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d.isShowing() && owner(d.getContext()) == screens.peek()).reduce((a, b) -> b).orElse(null);
            View top = dialog == null ? root : dialog.getWindow().getDecorView();
            int dx = (root.getWidth() - top.getWidth()) / 2;
            int dy = dialog != null && (dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                    ? root.getHeight() - top.getHeight() : (root.getHeight() - top.getHeight()) / 2;
            for (int[] c; (c = clicks.poll()) != null; ) {
                long t = SystemClock.uptimeMillis();
                top.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c[0] - dx, c[1] - dy, 0));
                top.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c[0] - dx, c[1] - dy, 0));
                ShadowLooper.idleMainLooper();
            }
            BufferedImage image = render(root, dialog == null ? null : top, dx, dy);
            if (frame != null) {
                label.setIcon(new ImageIcon(image));
                if (!frame.isVisible()) {
                    frame.pack();
                    frame.setVisible(true);
                }
            }
        } while (frame != null ? frame.isDisplayable() : System.currentTimeMillis() < end);
    }

    private static Context owner(Context context) {
        return context instanceof ContextWrapper && !(context instanceof Activity) ? owner(((ContextWrapper) context).getBaseContext()) : context;
    }

    /** Robolectric only records started activities: the host creates them and drops finished ones. */
    private static void openStarted(Deque<Activity> screens) throws Exception {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent; (intent = app.getNextStartedActivity()) != null; ) {
            if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(intent.getAction())) {
                // the system's switch for installing other apps, which the user turns on there
                Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
            } else if (intent.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                screens.push(Robolectric.buildActivity(type, intent).setup().visible().get());
            }
        }
        screens.removeIf(Activity::isFinishing);
    }

    private static BufferedImage render(View root, View dialog, int dx, int dy) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        if (dialog != null) {
            canvas.drawColor(0x80000000);
            canvas.translate(dx, dy);
            dialog.draw(canvas);
        }
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/app.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        BufferedImage image = new BufferedImage(bmp.getWidth(), bmp.getHeight(), BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, bmp.getWidth(), bmp.getHeight(), pixels, 0, bmp.getWidth());
        return image;
    }
}
