/*
 * Hosts four root fragments that a tab group switches between, and starts or stops FloatService
 * when start and stop events arrive on the bus. On creation it requests the game list, the video
 * list and the game photos. The photo count is compared with a stored "lastVideoCount" to show a
 * new-content dot until the photos tab is opened. Exiting takes two back presses within two
 * seconds. All three bus subscriptions are disposed in onDestroy.
 */
package com.jalvitra.fy168.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.rxbus.RxBus;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.base.ObjResponse;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.MyApplication;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.databinding.ActivityMainBinding;
import com.jalvitra.fy168.service.FloatService;
import com.jalvitra.fy168.utils.AppVersionUtils;

import top.solrimex.library.event.OnHomeTab;
import top.solrimex.library.event.OnStartFloatService;
import top.solrimex.library.event.OnStopFloatService;

import app.support.ISupportFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.GamePhotoResp;

import com.seldevel.autoclick.utils.StatusBarUtil;

public class MainActivity extends BaseActivity {

    /**
     * A value of 1 means no recent back press. A value of 2 means the next press finishes the
     * activity.
     */
    public int backTimes = 1;

    public ActivityMainBinding binding;
    public List<ISupportFragment> fragments;
    public Disposable startFloatDisposable;
    private Disposable stopFloatDisposable;
    private Disposable homeTabDisposable;
    /**
     * Holds the photo count from a response that was larger than the stored count. It is saved to
     * preferences when the photos tab is opened.
     */
    public int photoSize;

    private void initViews() {
        binding.mHome.setChecked(true);
        fragments = new ArrayList<>();
        // The list order matters: addListener maps the four tabs to indexes 0 to 3.
        fragments.add(MainFragment.newInstance());
        fragments.add(PhotoFragment.newInstance());
        fragments.add(VideoFragment.newInstance(true));
        fragments.add(MoreFragment.newInstance());
        // Index 0 is shown first, and the other root fragments are loaded hidden.
        loadMultipleRootFragment(R.id.m_container, 0, fragments);
    }


    /**
     * Stopping before starting forces a fresh FloatService, so its onCreate runs again and the
     * button returns to the screen centre. The event itself is not read.
     */
    private void restartFloatService(OnStartFloatService event) {
        Intent serviceIntent = new Intent(this, FloatService.class);
        stopService(serviceIntent);
        startService(serviceIntent);
    }

    /**
     * An empty or null response leaves the previously stored game list in place.
     */
    private static void onGamesResponse(ListResponse response) {
        if (response == null || response.data == null || response.data.size() <= 0) {
            return;
        }
        MyApplication.getInstance().ssGames = response.data;
    }

    private void onPhotoResponse(ObjResponse<GamePhotoResp> response) {
        if (response == null || response.data == null || response.data.photos == null || response.data.photos.size() <= 0) {
            return;
        }
        MyApplication.getInstance().photos = response.data.photos;
        // Worked example: with 10 stored and 12 received, the dot shows and photoSize becomes 12,
        // which is saved only when the tab is opened. With 10 or fewer received, the stored count
        // is overwritten with that size right away.
        int lastSize = SPUtils.getInstance().getInt("lastVideoCount", 0);
        int size = response.data.photos.size();
        if (size > lastSize) {
            binding.mNewvideoPoint.setVisibility(View.VISIBLE);
            photoSize = size;
        } else {
            SPUtils.getInstance().put("lastVideoCount", size);
        }
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void onBackPressedSupport() {
        // A second press within the two-second window finishes the activity. Otherwise the timer
        // below puts the counter back to 1.
        if (backTimes == 2) {
            finish();
        } else {
            ToastUtils.showShort("再按一次退出");
            ++backTimes;
            // Each counted press starts its own two-second timer.
            Observable.timer(2, TimeUnit.SECONDS).subscribe(this::resetBackTimes);
        }
    }

    private void resetBackTimes(Long tick) {
        backTimes = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, getResources().getColor(2131099786));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initViews();
        addListener();

        // The bus subscriptions are held, and they are disposed in onDestroy.
        startFloatDisposable = RxBus.getDefault().toObservable(OnStartFloatService.class)
                .subscribe(this::restartFloatService);
        stopFloatDisposable = RxBus.getDefault().toObservable(OnStopFloatService.class).subscribe(this::stopFloatService);
        // Each request passes through asyncInActivity with the activity's lifecycle before its
        // result handler runs.
        ARequest.create(FyRequestService.class).getAllGames()
                .compose(ARequestUtil.asyncInActivity(lifecycle()))
                .subscribe(MainActivity::onGamesResponse);
        // The video list is only checked here, its content is not used
        ARequest.create(FyRequestService.class).getAllVideo()
                .compose(ARequestUtil.asyncInActivity(lifecycle()))
                .subscribe(response -> {
                    if (response != null && response.data != null) {
                        response.data.size();
                    }
                });

        ARequest.create(FyRequestService.class).getGamePhoto()
                .compose(ARequestUtil.asyncInActivity(lifecycle()))
                .subscribe(this::onPhotoResponse);

        // Selecting the photos tab from a bus event goes through setChecked, so the tab listener
        // runs as it would for a user tap.
        homeTabDisposable = RxBus.getDefault().toObservable(OnHomeTab.class).subscribe(this::showPhotosTab);
        //检查版本更新
        AppVersionUtils.checkVersion(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (startFloatDisposable != null) {
            startFloatDisposable.dispose();
        }
        if (stopFloatDisposable != null) {
            stopFloatDisposable.dispose();
        }
        if (homeTabDisposable != null) {
            homeTabDisposable.dispose();
        }
    }

    private void addListener() {
        binding.mTabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Each button is tested on its own, and every branch whose button is checked shows its
            // fragment.
            if (binding.mHome.isChecked()) {
                showHideFragment(fragments.get(0));
            }
            if (binding.mPhotos.isChecked()) {
                showHideFragment(fragments.get(1));
                // Opening photos hides the dot and saves photoSize when it is positive, so the
                // same count does not show the dot again.
                binding.mNewvideoPoint.setVisibility(View.INVISIBLE);
                if (photoSize > 0) {
                    SPUtils.getInstance().put("lastVideoCount", photoSize);
                }
            }
            if (binding.mVideo.isChecked()) {
                showHideFragment(fragments.get(2));
            }
            if (binding.mMore.isChecked()) {
                showHideFragment(fragments.get(3));
            }
        });
    }

    private void stopFloatService(OnStopFloatService event) {
        Intent serviceIntent = new Intent(this, FloatService.class);
        stopService(serviceIntent);
    }

    private void showPhotosTab(OnHomeTab event) {
        binding.mPhotos.setChecked(true);
    }

    /**
     * These static helpers forward to the private instance methods of the given activity.
     */
    public static void restartFloatService(MainActivity activity, OnStartFloatService event) {
        activity.restartFloatService(event);
    }

    public static void onPhotoResponse(MainActivity activity, ObjResponse<GamePhotoResp> response) {
        activity.onPhotoResponse(response);
    }

    public static void stopFloatService(MainActivity activity, OnStopFloatService event) {
        activity.stopFloatService(event);
    }

    public static void showPhotosTab(MainActivity activity, OnHomeTab event) {
        activity.showPhotosTab(event);
    }

}
