package com.jalvitra.fy168.utils.download;

import static com.jalvitra.fy168.Screens.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.jalvitra.fy168.DownloadListActivity;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.ui.home.MainActivity;
import com.jalvitra.fy168.ui.home.MainFragment;
import com.sun.net.httpserver.HttpServer;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.MyDownloadInfo;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private static final byte[] BODY = new byte[40000];
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < BODY.length; i++) BODY[i] = (byte) i;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", ex -> {
            ex.sendResponseHeaders(200, BODY.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(BODY, 0, 1000);
                out.flush();
                release.await(10, TimeUnit.SECONDS);
                out.write(BODY, 1000, BODY.length - 1000);
            } catch (Exception ignored) {
            }
        });
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        // Public folders under the storage root, as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Field instance = DownloadManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        release.countDown();
        server.stop(0);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private MyDownloadInfo info(String game, String path) {
        MyDownloadInfo info = new MyDownloadInfo();
        info.gameName = game;
        info.siteName = "站点";
        info.channel = 3;
        info.gameId = "42";
        info.downloadUrl = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        return info;
    }

    private static Download only() {
        Download[] out = new Download[1];
        DownloadManager.getInstance().getDownloads(list -> out[0] = list.isEmpty() ? null : list.get(0));
        ShadowLooper.idleMainLooper();
        return out[0];
    }

    private static String buttonText(MyDownloadInfo info) {
        TextView button = new TextView(app());
        DownloadUpdater.updateTextView(button, info, 1);
        ShadowLooper.idleMainLooper();
        return button.getText().toString();
    }

    private static String clickButton(MyDownloadInfo info) {
        TextView button = new TextView(app());
        DownloadUpdater.updateTextView(button, info, 1);
        ShadowLooper.idleMainLooper();
        button.performClick();
        ShadowLooper.idleMainLooper();
        return buttonText(info);
    }

    @Test
    public void downloadPausesResumesAndCompletes() throws Exception {
        MyDownloadInfo info = info("游戏甲", "/game.apk");
        assertEquals("下载", buttonText(info));
        DownloadManager.getInstance().start(info);
        await(() -> only() != null && only().getStatus() == Status.DOWNLOADING && only().getDownloaded() > 0);
        info.downloadId = only().getId();

        assertEquals("暂停", clickButton(info));
        release.countDown();
        clickButton(info);
        await(() -> only().getStatus() == Status.COMPLETED);

        assertEquals("安装", buttonText(info));
        File file = new File(only().getFile());
        assertEquals("站点-游戏甲.apk", file.getName());
        assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
        Notification done = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(info.downloadId);
        assertEquals("下载完成,点击安装", done.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(shadowOf(done.contentIntent).isBroadcast());
    }

    @Test
    public void failedUrlShowsRetry() throws Exception {
        MyDownloadInfo info = info("游戏乙", "/missing.apk");
        DownloadManager.getInstance().start(info);
        await(() -> only() != null && only().getStatus() == Status.FAILED);
        info.downloadId = only().getId();
        assertEquals("重试", buttonText(info));
    }

    @Test
    public void homeRowDownloadIsListedDoneThenInstalledAndDeleted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = (MainFragment) main.fragments.get(0);
        await(() -> home.showGames != null && !home.showGames.isEmpty());
        RecyclerView games = home.binding.mGameList;
        games.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        games.layout(0, 0, 1080, 1920);
        View gameRow = games.findViewHolderForAdapterPosition(0).itemView;
        String name = ((TextView) gameRow.findViewById(R.id.m_name)).getText().toString();
        gameRow.findViewById(R.id.m_download).performClick();
        await(() -> only() != null && only().getStatus() == Status.COMPLETED);
        File file = new File(only().getFile());
        assertTrue(file.length() > 0);
        // a home list loaded later finds the game's download
        MainFragment again = (MainFragment) Robolectric.buildActivity(MainActivity.class).setup().get().fragments.get(0);
        await(() -> again.showGames != null && again.showGames.stream().anyMatch(g -> g instanceof Game && ((Game) g).downloadId == only().getId()));

        DownloadListActivity activity = Robolectric.buildActivity(DownloadListActivity.class).setup().get();
        activity.binding.mTabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.binding.mList;
        assertEquals("已下载(1)", activity.binding.mTabLayout.getTabAt(1).getText().toString());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(name, ((TextView) row.findViewById(R.id.m_game_name)).getText().toString());
        assertEquals("已完成", ((TextView) row.findViewById(R.id.m_status)).getText().toString());
        assertEquals(file.length() + " B", ((TextView) row.findViewById(R.id.m_total)).getText().toString());

        TextView install = row.findViewById(R.id.m_download);
        assertEquals("安装", install.getText().toString());
        install.performClick();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("com.jalvitra.fy168.fileprovider", intent.getData().getAuthority());

        row.findViewById(R.id.m_status).performClick();
        row.findViewById(R.id.m_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.solrimex.base.R.id.m_right).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(file.exists());
        assertTrue(only() == null);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
