/*
 * Builds a grid of app menus and home entries from two network responses, and refreshes the same
 * grid when the full game list arrives. The list `data` is shared: the channel-config callback and
 * the app-home callback both append to it, so entries appear in the order the responses arrive.
 * The game list is not added to `data`. It is stored on the application object, and the grid is
 * then redrawn. The adapter must exist before request() starts, because every callback notifies
 * it.
 */
package com.jalvitra.fy168.ui.home;

import android.os.Bundle;
import android.view.View;

import app.base.BaseFragment;
import com.solrimex.base.recyclerview.MultiItemTypeAdapter;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.base.ObjResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.MyApplication;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.databinding.FragmentMoreBinding;
import com.jalvitra.fy168.ui.setting.SettingActivity;
import com.jalvitra.fy168.utils.AppVersionUtils;
import com.jalvitra.fy168.views.items.AppMenuItem;
import com.jalvitra.fy168.views.items.MenuGameItem;
import top.solrimex.library.channel.ChannelManager;
import app.util.AppUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.AppMenu;
import top.solrimex.library.request.bean.ChannelConfig;
import top.solrimex.library.request.bean.GameIndex;

public class MoreFragment extends BaseFragment {

    /**
     * Backing list handed to the adapter as-is; entries are only ever appended here, never
     * removed.
     */
    public List data = new ArrayList();
    public MultiItemTypeAdapter adapter;
    public FragmentMoreBinding binding;

    public static MoreFragment newInstance() {

        Bundle args = new Bundle();

        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void findViews() {
        binding = (FragmentMoreBinding) getBinding();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Built before request() so that early responses already have an adapter to notify; both
        // delegates render items from the same list.
        adapter = new MultiItemTypeAdapter<>(getActivity(), data);
        adapter.addItemViewDelegate(new AppMenuItem());
        adapter.addItemViewDelegate(new MenuGameItem());
        binding.mCategoryGrid.setAdapter(adapter);

        request();

        // Checked once at lazy init, so the dot does not change while the fragment stays alive.
        binding.mRedPoint.setVisibility(AppVersionUtils.hasNewVersion() ? View.VISIBLE : View.GONE);

        // throttleFirst keeps only the first tap in each 2-second window, so rapid taps open the
        // settings screen once.
        AppUtils.clicks(binding.mSetting)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(v -> SettingActivity.start(getActivity()));
    }

    @Override
    public void initViews() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_more;
    }

    private void request() {

        // Each request is bound to lifecycle() and carries its own request code (3, 1, 3) that is
        // passed to onRxError on failure.
        ChannelManager.getManager().requestConfig(false)
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 3, this::onRxError))
                .subscribe(this::applyChannelConfig);

        ARequest.create(FyRequestService.class).getAllGames()
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                .subscribe(this::applyGames);

        ARequest.create(FyRequestService.class).getAppHome(com.blankj.utilcode.util.AppUtils.getAppVersionCode())
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 3, this::onRxError))
                .subscribe(this::applyIndex);
    }

    private void applyChannelConfig(ChannelConfig config) throws Exception {
        // fromIterable with forEach runs synchronously here, so every kept menu is already in
        // `data` when the following notify runs.
        Observable.fromIterable(config.menus)
                .filter(MoreFragment::isNotHomeMenu)
                .forEach(this::addMenuItem);
        adapter.notifyDataSetChanged();
    }

    /**
     * Filter predicate: keeps menus whose home flag is false.
     */
    public static boolean isNotHomeMenu(AppMenu menu) {
        return !menu.home;
    }

    private void addMenuItem(AppMenu item) throws Exception {
        data.add(item);
    }

    private void applyGames(ListResponse response) throws Exception {
        // A null or empty response leaves the previously stored ssGames untouched.
        if (response != null && response.data != null && response.data.size() > 0) {
            MyApplication.getInstance().ssGames = response.data;
            if (binding.mCategoryGrid.getAdapter() != null)
                binding.mCategoryGrid.getAdapter().notifyDataSetChanged();
        }
    }

    private void applyIndex(ObjResponse response) throws Exception {
        // Casts the generic payload; the bt list is appended only when present, but the grid is
        // refreshed either way.
        GameIndex index = (GameIndex) response.data;

        if (index.bt != null) data.addAll(index.bt);

        adapter.notifyDataSetChanged();
    }

    /**
     * Static entry points that only forward to the matching private callbacks.
     */
    public static void onChannelConfig(MoreFragment fragment, ChannelConfig config) throws Exception {
        fragment.applyChannelConfig(config);
    }

    public static void addMenu(MoreFragment fragment, AppMenu item) throws Exception {
        fragment.addMenuItem(item);
    }

    public static void onGamesLoaded(MoreFragment fragment, ListResponse response) throws Exception {
        fragment.applyGames(response);
    }

    public static void onIndexLoaded(MoreFragment fragment, ObjResponse response) throws Exception {
        fragment.applyIndex(response);
    }

    public void onRxError(int reqCode, ErrorType errorType) {

    }
}
