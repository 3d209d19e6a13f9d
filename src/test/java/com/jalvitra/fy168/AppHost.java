package com.jalvitra.fy168;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;


/**
 * Hosts the app for RunApp: the stand-ins (started by TestMyApplication), then the launcher. With a display a window shows
 * the top screen and turns clicks into touches; headless it writes target/app.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    @Test
    public void run() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup().visible();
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
            View root = top().getWindow().getDecorView();
            for (int[] c; (c = clicks.poll()) != null; ) {
                long t = SystemClock.uptimeMillis();
                root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c[0], c[1], 0));
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c[0], c[1], 0));
                ShadowLooper.idleMainLooper();
            }
            BufferedImage image = render(root);
            if (frame != null) {
                label.setIcon(new ImageIcon(image));
                if (!frame.isVisible()) {
                    frame.pack();
                    frame.setVisible(true);
                }
            }
        } while (frame != null ? frame.isDisplayable() : System.currentTimeMillis() < end);
    }

    private static Activity top() {
        return ActivityUtils.getTopActivity();
    }

    private static BufferedImage render(View root) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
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
