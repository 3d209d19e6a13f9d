package com.jalvitra.fy168;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

import com.seldevel.autoclick.service.AutoTouchService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.awt.KeyboardFocusManager;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;


/**
 * Hosts the app for RunApp and stands for the device around it: the stand-ins (started by TestMyApplication), then the
 * launcher. The app's clock moves with real time. With a display a window shows every window the app has open, at its
 * place (the top screen, its dialogs and popups, services' windows, the latest toast), turns the mouse into touches and
 * typed keys into a soft keyboard's input; headless it writes target/app.png. It runs the services the app starts, the
 * screens' lifecycle and results, and stands for the system screens that turn a switch on and WebView's page reports.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    /** What the window hands on at its real time: a touch (action, x, y), typed text or a key. */
    private static final class Input {
        final long at = System.currentTimeMillis();
        int action = -1;
        int x;
        int y;
        String text;
        int key;
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
    private final Rect screen = new Rect(0, 0, app.getResources().getDisplayMetrics().widthPixels, app.getResources().getDisplayMetrics().heightPixels);
    private final Deque<ActivityController<?>> screens = new ArrayDeque<>();
    /** Each screen started for a result: its request, and the screen that asked. */
    private final Map<Activity, ShadowActivity.IntentForResult> requests = new HashMap<>();
    private final Map<Activity, Activity> callers = new HashMap<>();
    private final Map<String, ServiceController<?>> services = new LinkedHashMap<>();
    private final Map<WebView, String> pages = new WeakHashMap<>();
    private final ConcurrentLinkedQueue<Input> inputs = new ConcurrentLinkedQueue<>();
    private long time;
    private int startId;
    private View touched;
    private long downTime;
    private int toasts;
    private long toastTime;

    @Test
    public void run() throws Exception {
        // Public folders under the storage root, as on a device (downloads go to its Download folder).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        time = System.currentTimeMillis();
        screens.push(Robolectric.buildActivity(SplashActivity.class).setup());
        boolean window = System.getenv("DISPLAY") != null;
        if (window) {
            System.setProperty("java.awt.headless", "false");
        }
        JLabel label = new JLabel();
        JFrame frame = null;
        if (window) {
            frame = new JFrame("fy168");
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.add(label);
            java.awt.event.MouseAdapter mouse = new java.awt.event.MouseAdapter() {
                @Override
                public void mousePressed(java.awt.event.MouseEvent e) {
                    touch(MotionEvent.ACTION_DOWN, e);
                }

                @Override
                public void mouseDragged(java.awt.event.MouseEvent e) {
                    touch(MotionEvent.ACTION_MOVE, e);
                }

                @Override
                public void mouseReleased(java.awt.event.MouseEvent e) {
                    touch(MotionEvent.ACTION_UP, e);
                }
            };
            label.addMouseListener(mouse);
            label.addMouseMotionListener(mouse);
            // typed characters (an input method's too), the two keys a soft keyboard sends, and Esc for the device's Back
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
                Input in = new Input();
                if (e.getID() == java.awt.event.KeyEvent.KEY_TYPED && e.getKeyChar() >= ' ' && e.getKeyChar() != 127) {
                    in.text = String.valueOf(e.getKeyChar());
                } else if (e.getID() == java.awt.event.KeyEvent.KEY_PRESSED && e.getKeyCode() == java.awt.event.KeyEvent.VK_BACK_SPACE) {
                    in.key = KeyEvent.KEYCODE_DEL;
                } else if (e.getID() == java.awt.event.KeyEvent.KEY_PRESSED && e.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
                    in.key = KeyEvent.KEYCODE_ENTER;
                } else if (e.getID() == java.awt.event.KeyEvent.KEY_PRESSED && e.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
                    in.key = KeyEvent.KEYCODE_BACK;
                } else {
                    return false;
                }
                inputs.add(in);
                return true;
            });
        }
        long end = System.currentTimeMillis() + 6000;
        do {
            Thread.sleep(20);
            for (Input in; (in = inputs.poll()) != null; ) {
                advance(in.at);
                if (in.action >= 0) {
                    touch(in);
                } else {
                    type(in);
                }
            }
            advance(System.currentTimeMillis());
            services();
            screens();
            pages();
            if (screens.isEmpty()) {
                break;
            }
            ShadowLooper.idleMainLooper();
            BufferedImage image = render(frame == null);
            if (frame != null) {
                label.setIcon(new ImageIcon(image));
                if (!frame.isVisible()) {
                    frame.pack();
                    frame.setVisible(true);
                }
            }
        } while (frame != null ? frame.isDisplayable() : System.currentTimeMillis() < end);
    }

    private void touch(int action, java.awt.event.MouseEvent e) {
        if (javax.swing.SwingUtilities.isLeftMouseButton(e)) {
            Input in = new Input();
            in.action = action;
            in.x = e.getX();
            in.y = e.getY();
            inputs.add(in);
        }
    }

    /** The app's clock runs up to the given real time, with the work that falls due. */
    private void advance(long to) {
        if (to > time) {
            ShadowLooper.idleMainLooper(to - time, TimeUnit.MILLISECONDS);
            time = to;
        }
    }

    private static Context owner(Context context) {
        return context instanceof ContextWrapper && !(context instanceof Activity) && !(context instanceof Service)
                && ((ContextWrapper) context).getBaseContext() != null ? owner(((ContextWrapper) context).getBaseContext()) : context;
    }

    private static WindowManager.LayoutParams params(View window) {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }

    /** The windows shown, bottom to top: the top screen's, with its dialogs and popups, then the services' and system's. */
    private List<View> windows() {
        Activity top = screens.isEmpty() ? null : screens.peek().get();
        List<View> decors = new ArrayList<>();
        screens.forEach(s -> decors.add(s.get().getWindow().getDecorView()));
        List<View> shown = new ArrayList<>();
        List<View> over = new ArrayList<>();
        for (View w : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            if (!w.isAttachedToWindow() || w.getVisibility() != View.VISIBLE) {
                continue;
            }
            Context owner = owner(w.getContext());
            if (decors.contains(w) ? w == top.getWindow().getDecorView() : owner == top) {
                shown.add(w);
            } else if (!decors.contains(w) && !(owner instanceof Activity)) {
                over.add(w);
            }
        }
        shown.addAll(over);
        return shown;
    }

    /** A window's place on the screen, from its gravity, x, y and size. */
    private Rect frame(View window) {
        WindowManager.LayoutParams lp = params(window);
        Rect frame = new Rect();
        Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), screen, lp.x, lp.y, frame);
        return frame;
    }

    /**
     * A touch goes to the topmost window that holds it (a focusable window that is touch modal, such as a dialog or a
     * focusable popup, takes those outside it too), and the rest of the gesture to the same window.
     */
    private void touch(Input in) {
        if (in.action == MotionEvent.ACTION_DOWN) {
            List<View> windows = windows();
            touched = null;
            downTime = SystemClock.uptimeMillis();
            for (int i = windows.size() - 1; i >= 0 && touched == null; i--) {
                int flags = params(windows.get(i)).flags;
                boolean modal = (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
                if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0 && (modal || frame(windows.get(i)).contains(in.x, in.y))) {
                    touched = windows.get(i);
                }
            }
        }
        if (touched == null || !touched.isAttachedToWindow()) {
            return;
        }
        Rect frame = frame(touched);
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), in.action, in.x, in.y, 0);
        event.offsetLocation(-frame.left, -frame.top);
        touched.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Keys go to the topmost focusable window: Back to the window, the rest to its focused field, as a soft keyboard's
     * do (Enter performs the field's editor action where it has one).
     */
    private void type(Input in) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            if ((params(window).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) {
                continue;
            }
            View field = window.findFocus();
            EditorInfo info = new EditorInfo();
            InputConnection input = field != null && field.onCheckIsTextEditor() ? field.onCreateInputConnection(info) : null;
            int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
            if (in.key != KeyEvent.KEYCODE_BACK && input == null) {
                return;
            } else if (in.text != null) {
                input.commitText(in.text, 1);
            } else if (in.key == KeyEvent.KEYCODE_ENTER && action != EditorInfo.IME_ACTION_NONE
                    && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0) {
                input.performEditorAction(action);
            } else {
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, in.key));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, in.key));
            }
            return;
        }
    }

    /** Robolectric only records started services: the host runs each one, until it is stopped or stops itself. */
    private void services() throws Exception {
        ShadowApplication shadow = shadowOf(app);
        for (Intent intent; (intent = shadow.getNextStoppedService()) != null; ) {
            ServiceController<?> service = intent.getComponent() == null ? null : services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Intent intent; (intent = shadow.getNextStartedService()) != null; ) {
            if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
                continue;
            }
            String name = intent.getComponent().getClassName();
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
            }
            services.get(name).withIntent(intent).startCommand(0, ++startId);
        }
        services.values().removeIf(s -> shadowOf(s.get()).isStoppedBySelf() && s.destroy() != null);
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (String name : services.keySet()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app.getPackageName(), name);
            running.add(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
    }

    /**
     * The system screens that stand for a switch: the user turns it on there and comes back. Robolectric's settings
     * hold the switches; the accessibility service, once on, is created and connected as the system does.
     */
    private boolean systemSwitch(Intent intent) {
        switch (String.valueOf(intent.getAction())) {
            case Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES:
                shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
                return true;
            case Settings.ACTION_MANAGE_OVERLAY_PERMISSION:
                ShadowSettings.setCanDrawOverlays(true);
                return true;
            case Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
                shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
                return true;
            case Settings.ACTION_ACCESSIBILITY_SETTINGS:
                String name = AutoTouchService.class.getName();
                Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                        new ComponentName(app.getPackageName(), name).flattenToString());
                Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
                if (!services.containsKey(name)) {
                    ServiceController<AutoTouchService> service = Robolectric.buildService(AutoTouchService.class).create();
                    ReflectionHelpers.callInstanceMethod(service.get(), "onServiceConnected");
                    services.put(name, service);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Robolectric only records started activities: the host opens the app's over the screen below, which is paused
     * and stopped, and closes finished ones; the screen that comes back on top is restarted and resumed, with the
     * result it asked for. A system screen pauses the one below until the user comes back; other apps' are ignored.
     */
    private void screens() throws Exception {
        ShadowApplication shadow = shadowOf(app);
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult r; (r = shadow.getNextStartedActivityForResult()) != null; ) {
            shadow.getNextStartedActivity();
            started.add(0, r);
        }
        for (ShadowActivity.IntentForResult request : started) {
            ActivityController<?> below = screens.peek();
            ComponentName component = request.intent.getComponent();
            if (systemSwitch(request.intent)) {
                if (below != null) {
                    below.pause().stop().restart();
                    if (request.requestCode >= 0) {
                        boolean battery = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(request.intent.getAction());
                        shadowOf(below.get()).receiveResult(request.intent, battery ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
                    }
                    below.resume();
                }
            } else if (component != null && app.getPackageName().equals(component.getPackageName())) {
                if (below != null) {
                    below.pause().stop();
                }
                ActivityController<?> opened = Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), request.intent).setup();
                screens.push(opened);
                if (request.requestCode >= 0 && below != null) {
                    requests.put(opened.get(), request);
                    callers.put(opened.get(), below.get());
                }
            }
        }
        List<ActivityController<?>> finished = new ArrayList<>();
        boolean back = false;
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            finished.add(screens.pop().pause());
            back = true;
        }
        screens.removeIf(s -> s.get().isFinishing() && finished.add(s));
        if (back && !screens.isEmpty()) {
            screens.peek().restart();
        }
        for (ActivityController<?> done : finished) {
            Activity caller = callers.remove(done.get());
            ShadowActivity.IntentForResult request = requests.remove(done.get());
            if (caller != null && screens.stream().anyMatch(s -> s.get() == caller)) {
                shadowOf(caller).receiveResult(request.intent, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            }
        }
        if (back && !screens.isEmpty()) {
            screens.peek().resume();
        }
        finished.forEach(ActivityController::close);
    }

    /** A device's WebView reports each page it loads to its client; this one loads nothing, so the host reports it. */
    private void pages() {
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            pages(window);
        }
    }

    private void pages(View view) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            ShadowWebView shadow = Shadow.extract(web);
            String url = shadow.getLastLoadedUrl();
            if (url == null) {
                return;
            }
            ReflectionHelpers.setField(shadow, "lastUrl", null);
            if (url.startsWith("javascript:")) {
                // a script runs in the page, which stays
                ReflectionHelpers.setField(shadow, "originalUrl", pages.get(web));
            } else if (web.getWebViewClient() != null) {
                pages.put(web, url);
                WebViewClient client = web.getWebViewClient();
                client.onPageStarted(web, url, null);
                client.onPageFinished(web, url);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The latest toast while it lasts, laid out as the system shows it (its own view, or its text). */
    private View toast() {
        List<Toast> shown = shadowOf(app).getShownToasts();
        if (shown.size() != toasts) {
            toasts = shown.size();
            toastTime = SystemClock.uptimeMillis();
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || shadowOf(toast).isCancelled()
                || SystemClock.uptimeMillis() > toastTime + (toast.getDuration() == Toast.LENGTH_LONG ? 3500 : 2000)) {
            return null;
        }
        View view = toast.getView();
        if (view == null) {
            TextView text = new TextView(app);
            text.setText(ShadowToast.getTextOfLatestToast());
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(0xCC333333);
            text.setPadding(24, 16, 24, 16);
            view = text;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(screen.width(), View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private BufferedImage render(boolean png) throws Exception {
        int width = screen.width();
        int height = screen.height();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.BLACK);
        for (View window : windows()) {
            WindowManager.LayoutParams lp = params(window);
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Rect frame = frame(window);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        View toast = toast();
        if (toast != null) {
            Toast latest = ShadowToast.getLatestToast();
            int gravity = latest.getGravity() != 0 ? latest.getGravity() : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            int y = latest.getGravity() != 0 ? latest.getYOffset()
                    : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, app.getResources().getDisplayMetrics());
            Rect frame = new Rect();
            Gravity.apply(gravity, toast.getWidth(), toast.getHeight(), screen, latest.getXOffset(), y, frame);
            canvas.translate(frame.left, frame.top);
            toast.draw(canvas);
        }
        if (png) {
            new File("target").mkdirs();
            try (FileOutputStream out = new FileOutputStream("target/app.png")) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        return image;
    }
}
