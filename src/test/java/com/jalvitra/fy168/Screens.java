package com.jalvitra.fy168;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * What the screen tests share: the toast shown, waiting on the main looper, the next screen started,
 * a control on screen.
 */
public final class Screens {

    /** ToastUtils shows its text in its own view, not through Toast.setText. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the main looper until done holds, for 10 s at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    public static Intent nextStarted() {
        Application app = ApplicationProvider.getApplicationContext();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Asserts that a user sees v once its window is laid out: shown, not of zero size, inside its window. */
    public static void assertOnScreen(View v) {
        assertNotNull("no such view", v);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        int[] window = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        root.getLocationInWindow(window);
        int x = at[0] - window[0];
        int y = at[1] - window[1];
        assertTrue(v + " is not shown", v.isShown());
        assertTrue(v + " is " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(v + " at " + x + "," + y + " lies outside its window", x >= 0 && y >= 0
                && x + v.getWidth() <= root.getWidth() && y + v.getHeight() <= root.getHeight());
    }
}
