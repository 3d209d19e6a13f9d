/*
 * Drives the home screen: it starts three requests (channel config, home data and the full game
 * list), then shows a banner carousel, a menu grid, and either a grid of sites or a tabbed, sorted
 * game list. The radio group set up in addListener picks the mode kept in showType: 0 is the site
 * grid, 1 is tabs by category name, 2 is tabs by source, and 3 is a filtered free list. Response
 * handlers switch modes by checking a radio button in code. initBzGames groups allBzGames into
 * tabs, and each tab's tag carries its games. Tab selection passes those games to updateGameList,
 * which fills showGames, the list the game adapter reads. RxBus events for site edits, list
 * refreshes and download progress update the grid and rows in place, and isSwitchingTab mutes
 * download updates for two seconds after a tab change.
 */
package com.jalvitra.fy168.ui.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.dialog.ModalDialog;
import com.seldevel.autoclick.dialog.DialogClickDispatcher;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.MultiItemTypeAdapter;
import com.solrimex.base.recyclerview.MultiItemTypeLoadMoreAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.solrimex.base.rxbus.RxBus;
import com.solrimex.base.rxbus.event.OnSiteUpdate;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.seldevel.wanxianggm.ui.user.SiteInfoActivity;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.base.ObjResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import com.jalvitra.fy168.DownloadListActivity;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.RegistActivity;
import com.jalvitra.fy168.SearchActivity;
import com.jalvitra.fy168.WebActivity;
import com.jalvitra.fy168.databinding.FragmentMainBinding;
import com.jalvitra.fy168.utils.download.DownloadManager;
import com.jalvitra.fy168.utils.download.DownloadUpdater;
import com.jalvitra.fy168.views.items.AppMenuItem;
import com.jalvitra.fy168.views.items.ItemHomeGame;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import app.action.ActionType;
import app.banner.SparseViewHolder;
import app.base.BaseFragment;
import app.script.RxCallbackAdapter;
import app.util2.ARouterLogger;
import service.rxhandlers.ResponseConsumer;
import sites.ExtraSiteStore;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import top.solrimex.library.channel.ChannelManager;
import top.solrimex.library.event.OnGameListUpdate;
import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.site.SiteInfoManager;
import top.solrimex.library.request.bean.AppMenu;
import top.solrimex.library.request.bean.ChannelConfig;
import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.GameIndex;
import top.solrimex.library.request.bean.MyDownloadInfo;
import top.solrimex.library.request.bean.Notice;
import top.solrimex.library.request.bean.SiteInfo;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.Color;
import com.jalvitra.fy168.MyApplication;

public class MainFragment extends BaseFragment {
    /**
     * Request ids handed to the async error wrapper in request(); onRxError compares against them,
     * and only REQUEST_HOME triggers a fallback.
     */
    public static final int REQUEST_CONFIG = 1;
    public static final int REQUEST_HOME = 2;
    public static final int REQUEST_BZ_GAMES = 3;

    public FragmentMainBinding binding;
    /**
     * Timer started on each tab selection; a new selection disposes the old one, so only the
     * latest switch clears isSwitchingTab.
     */
    Disposable switchTabDisposable;
    /**
     * Holds the event-bus subscriptions added in onLazyInitView and is cleared in onDestroy.
     */
    private final CompositeDisposable busDisposables = new CompositeDisposable();
    /**
     * True for two seconds after a tab is selected; download progress events are ignored
     * meanwhile, so rows are not rebound while the list is being replaced.
     */
    boolean isSwitchingTab = false;

    public MultiItemTypeLoadMoreAdapter adapter;
    /**
     * Same list instance the adapter shows; updateGameList clears and refills it rather than
     * replacing it, so the adapter keeps pointing at live data.
     */
    public List<Game> showGames;
    /**
     * Games from the home response's bt field; one of them is injected as an advert row in
     * updateGameList.
     */
    public List<Game> btGames;

    /**
     * Parallel to TAG_BGS: both are indexed with the same value, so they must keep equal lengths.
     * Example: index 2 gives text colour site_tag3 and background bg_site_tag3.
     */
    public static final int[] TAG_COLORS = {
            R.color.site_tag1,
            R.color.site_tag2,
            R.color.site_tag3,
            R.color.site_tag4,
            R.color.site_tag5,
            R.color.site_tag6
    };
    public static final int[] TAG_BGS = {
            R.drawable.bg_site_tag1,
            R.drawable.bg_site_tag2,
            R.drawable.bg_site_tag3,
            R.drawable.bg_site_tag4,
            R.drawable.bg_site_tag5,
            R.drawable.bg_site_tag6
    };

    /**
     * Sites shown in the grid; created on the first initAllSites and later refilled in place by
     * updateSites, which assumes it is non-null.
     */
    public List<SiteInfo> siteInfos;
    /**
     * Every game from the all-games request; initBzGames sorts it in place, so its order changes
     * with the mode.
     */
    public List<Game> allBzGames;
    /**
     * Current display mode, saved under the "site_type" preference whenever the radio selection
     * changes.
     */
    public int showType;

    /**
     * Must run before any updateGameList or download update, since those use showGames and
     * adapter; onLazyInitView calls it before request().
     */
    private void initAdapter() {
        showGames = new ArrayList<>();
        adapter = new MultiItemTypeLoadMoreAdapter<>(getActivity(), showGames);
        adapter.addItemViewDelegate(new ItemHomeGame());
        binding.mGameList.setAdapter(adapter);
    }

    /**
     * Merges server sites with stored ones, saves the result and shows it in the grid. With no
     * stored sites, the server list is used as is; with no server sites, the stored list is used.
     * Otherwise server sites come first, taking account and password from a stored site that
     * matches by equality, followed by the stored sites whose id is 0. Sites from ExtraSiteStore
     * are appended after save() runs.
     */
    private void initAllSites(List<SiteInfo> challengerBeans) {
        if (siteInfos == null) {
            siteInfos = new ArrayList<>();
        }
        List<SiteInfo> list = SiteInfoManager.getInstance().getSites();
        if (list == null || list.size() <= 0) {
            if (challengerBeans != null) {
                siteInfos.addAll(challengerBeans);
            }
        } else {
            if (challengerBeans == null || challengerBeans.size() == 0) {
                siteInfos.addAll(list);
            } else {
                // Stored entries with id 0 are kept after the server list, even when the server
                // omits them.
                List<SiteInfo> sites = list.stream().filter(MainFragment::isDefaultSite).collect(Collectors.toList());
                // copy stored credentials onto the sites from the server
                for (SiteInfo remote : challengerBeans) {
                    // indexOf relies on SiteInfo equality, so matching follows whatever its equals
                    // compares.
                    int index = list.indexOf(remote);
                    if (index > -1) {
                        SiteInfo local = list.get(index);
                        remote.account = local.account;
                        remote.pwd = local.pwd;
                    }
                }
                siteInfos.addAll(challengerBeans);
                siteInfos.addAll(sites);
            }
        }
        SiteInfoManager.getInstance().sites = siteInfos;
        SiteInfoManager.getInstance().save();
        siteInfos.addAll(ExtraSiteStore.getInstance().getSites());
        binding.mGrid.setAdapter(new CommonAdapter<SiteInfo>(getActivity(), R.layout.item_fysite, siteInfos) {
            @Override
            public void convert(ViewHolder holder, SiteInfo item, int position) {
                View deleteView = holder.getView(R.id.m_delete);
                View user = holder.getView(R.id.m_account);
                TextView siteName = holder.getView(R.id.m_sitename);
                TextView siteUrl = holder.getView(R.id.m_tvurl);

                // The account badge appears only for sites with a stored account.
                user.setVisibility(item.account != null ? View.VISIBLE : View.GONE);
                siteName.setText(item.name);
                siteUrl.setText(item.domain);

                // Styles cycle every six positions; for example, position 7 gets index 1.
                int index = position % TAG_BGS.length;
                siteName.setTextColor(MainFragment.this.getResources().getColor(TAG_COLORS[index]));
                siteUrl.setBackgroundResource(TAG_BGS[index]);
                // Only sites flagged custom show the delete control.
                deleteView.setVisibility(item.custom ? View.VISIBLE : View.GONE);
                // tap and delete as SiteAdapter has them
                app.util.AppUtils.clicks(holder.convertView).throttleFirst(1L, TimeUnit.SECONDS)
                        .subscribe(e -> WebActivity.start(getActivity(), item.link));
                // The confirmation's confirm handler is built with this site.
                deleteView.setOnClickListener(view -> new ModalDialog(getActivity(), "提示", "是否删除【" + item.name + "】?",
                        null, "取消", "确定", null, new HomeClickHandler(item, 0), true, 2, true).show());
            }
        });
    }

    /**
     * Builds the banner carousel; the click listener gets the same list that create() receives, so
     * page positions index into it.
     */
    private void initBanners(List<Game> banners) {
        BannerViewPager<Game> bannerViewPager = binding.mBanner;
        bannerViewPager.setLifecycleRegistry(getLifecycle());
        bannerViewPager.setAdapter(new BaseBannerAdapter<Game>() {
            @Override
            public void bindData(SparseViewHolder<Game> holder, Game data, int position, int pageSize) {
                // Each page loads data.pic with rounded corners of radius 14 and caches all data
                // on disk.
                RequestBuilder<Drawable> builder = Glide.with(MainFragment.this).load(data.pic)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(14))).diskCacheStrategy(DiskCacheStrategy.ALL);
                // cached lookup of the image view
                View view = (View) holder.views.get(R.id.m_img);
                // The first bind of a holder finds the image view and stores it in holder.views;
                // later binds reuse it.
                if (view == null) {
                    view = holder.itemView.findViewById(R.id.m_img);
                    holder.views.put(R.id.m_img, view);
                }
                builder.into((ImageView) view);
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_banner;
            }
        });
        // Pages advance every 4000 ms. Side pages are scaled to 0.85, with reveal widths of 30 on
        // both sides and a page margin of 20.
        bannerViewPager.setPageStyle(BannerViewPager.MULTI_PAGE_SCALE, 0.85f);
        bannerViewPager.setInterval(4000);
        bannerViewPager.setPageMargin(20);
        bannerViewPager.setRevealWidth(30, 30);

        bannerViewPager.setOnPageClickListener(new MainBannerListener(this, banners));

        // Called last, after the adapter, page style and listener are set.
        bannerViewPager.create(banners);
    }

    /**
     * Sorts allBzGames for the given mode, groups the games into tabs and selects one. Mode 1
     * groups by cateName and sorts by category weight descending, then new games first, then
     * isTop, then views descending. Any other mode groups by source (from) and sorts by site
     * weight descending, new games first, isTop, then position. Returns early when the list has
     * not loaded yet.
     */
    private void initBzGames(int showType) {
        if (allBzGames == null) return;

        // LinkedHashMap keeps keys in first-seen order, so tabs appear in the sorted order of
        // their first game.
        Map<String, List<Game>> map = new LinkedHashMap<>();
        if (showType == 1) {
            allBzGames.sort(Comparator
                    .comparing(Game::getCateWeight, Comparator.reverseOrder())
                    .thenComparing(Game::isNew, Comparator.reverseOrder())
                    .thenComparing(Game::isTop)
                    .thenComparing(Game::getViews, Comparator.reverseOrder()));
        } else {
            allBzGames.sort(Comparator
                    .comparing(Game::getSiteWeight, Comparator.reverseOrder())
                    .thenComparing(Game::isNew, Comparator.reverseOrder())
                    .thenComparing(Game::isTop)
                    .thenComparing(Game::getPosition));
        }

        for (Game game : allBzGames) {
            String key = showType == 1 ? game.cateName : game.from;
            if (!map.containsKey(key)) {
                map.put(key, new ArrayList<>());
            }
            List<Game> category = map.get(key);
            category.add(game);
        }

        List<String> tabs = new ArrayList<>();
        tabs.addAll(map.keySet());

        // With no groups there is nothing to show, so web mode is checked instead, which runs the
        // radio listener again.
        if (tabs.size() == 0) {
            binding.mByweb.setChecked(true);
            return;
        }

        // Tabs are fixed only when there are fewer than 5 and their labels total fewer than 10
        // characters. For example, three labels of 2, 2 and 3 characters total 7 and stay fixed;
        // otherwise the bar scrolls.
        int totalLength = tabs.stream().mapToInt(String::length).sum();
        binding.mTab.setTabMode(tabs.size() < 5 && totalLength < 10 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        binding.mTab.removeAllTabs();

        // In mode 1, the first tab holding a game with selectTab set becomes the initial tab; once
        // selectIndex leaves 0, no further tabs are checked. The default is the first tab.
        int selectIndex = 0;
        for (String tab : tabs) {
            // Counts new games in this tab; any count above 0 makes the tab's new marker visible.
            long count = map.get(tab).stream().filter(MainFragment::isNewGame).count();
            if (showType == 1 && selectIndex == 0) {
                if (map.get(tab).stream().filter(MainFragment::isSelectedTab).count() > 0) {
                    selectIndex = tabs.indexOf(tab);
                }
            }
            TabLayout.Tab newTab = binding.mTab.newTab();
            View view = View.inflate(getActivity(), R.layout.view_tab_item, null);
            ((TextView) view.findViewById(R.id.m_text)).setText(tab);
            view.findViewById(R.id.m_new).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            newTab.setCustomView(view);
            // The tab's tag is its game list, read back by GameTabListener and
            // notifyUpdateGameList.
            newTab.setTag(map.get(tab));
            // Tabs are added unselected, so no selection callback fires while the bar is rebuilt.
            binding.mTab.addTab(newTab, false);
        }
        // Selecting may fire GameTabListener; the explicit updateGameList after it fills the list
        // either way.
        binding.mTab.getTabAt(selectIndex).select();
        updateGameList(map.get(tabs.get(selectIndex)));
    }

    private void showRegist() {
        // The prompt text embeds the app name.
        String title = new StringBuilder("欢迎来到").append(AppUtils.getAppName())
                .append("！您首次打开，是否需要为您一键注册所有站的账号？").toString();
        FragmentActivity activity = getActivity();
        // Kind 0 opens the site list, dispatcher kind 9 the registration.
        MainFragmentClickListener listener = new MainFragmentClickListener(this, 0);
        DialogClickDispatcher dispatcher = new DialogClickDispatcher(this, 9);

        new ModalDialog(
                activity,
                "提示",
                title,
                null,
                "我有账号",
                "一键注册",
                listener,
                dispatcher,
                false,
                2,
                true
        ).show();
    }

    /**
     * Applies a download progress event to the matching game row. It does nothing during the two
     * seconds after a tab switch, and a QUEUED download also shows the new-download marker.
     */
    private void notifyUpdateDownload(Download download) {
        if (isSwitchingTab) return;
        if (download.getStatus() == Status.QUEUED) {
            binding.mNewDownload.setVisibility(View.VISIBLE);
        }
        try {
            MyDownloadInfo info = DownloadManager.getInstance().getInfoFromDownload(download);
            // updateSingle gives the row index in showGames for this download; the guard below
            // treats any value under 0 as no match.
            int index = DownloadUpdater.updateSingle(showGames, info);
            // RecyclerView forbids adapter notifications while it computes layout, so the update
            // is skipped then. The download id is passed as the payload for a partial rebind.
            if (index > -1 && index < showGames.size() && !isSwitchingTab && !binding.mGameList.isComputingLayout()) {
                adapter.notifyItemChanged(index, download.getId());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reloads the list from the selected tab's stored games; with no selected tab, nothing
     * happens.
     */
    private void notifyUpdateGameList() {
        TabLayout tabLayout = binding.mTab;
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (tab == null) return;
        updateGameList((List<Game>) tab.getTag());
    }

    /**
     * Starts three requests with lifecycle-bound async handling: channel config, home data for
     * this app's version code, and the full game list. Each carries its own id, so onRxError can
     * tell the failures apart.
     */
    private void request() {
        ChannelManager.getManager()
                .requestConfig(false)
                .compose(ARequestUtil.asyncWithErrorInFragment(
                        lifecycle(), REQUEST_CONFIG, new HomeLoadMoreListener(this, 0)))
                .subscribe(new MainFragmentResultConsumer(this, 0));

        ARequest.create(FyRequestService.class)
                .getAppHome(AppUtils.getAppVersionCode())
                .compose(ARequestUtil.asyncWithErrorInFragment(
                        lifecycle(), REQUEST_HOME, new RxCallbackAdapter(this, 2)))
                .subscribe(new MainFragmentConsumer(this, 0));

        ARequest.create(FyRequestService.class)
                .getAllBzGames()
                .compose(ARequestUtil.asyncWithErrorInFragment(
                        lifecycle(), REQUEST_BZ_GAMES, new HomeLoadMoreListener(this, 1)))
                .subscribe(new MainFragmentResultConsumer(this, 1));
    }

    /**
     * Tags each game with the current mode and a colour pair, marks the pinned game, sorts by
     * isTop, then replaces the contents of showGames. The colour index is the position of the
     * first game sharing the same key in the incoming list, modulo 6. For example, keys [A, A, B,
     * C] give indexes 0, 0, 2 and 3.
     */
    final void updateGameList(List<Game> games) {
        List<String> categoryList = games.stream().map(game -> getCategoryKey(game)).collect(Collectors.toList());
        // The pinned game is stored as channel, underscore, id; an empty value pins nothing.
        String str = SPUtils.getInstance().getString("top_game", "");

        games.stream().forEach(game -> {
            int index = categoryList.indexOf(getCategoryKey(game));
            game.showType = showType;
            int idx = index % TAG_COLORS.length;
            game.tagColor = TAG_COLORS[idx];
            game.tagBg = TAG_BGS[idx];
            game.top = !TextUtils.isEmpty(str) && str.equals(game.channel + "_" + game.id);
        });

        // List.sort is stable, so games with equal isTop keep their incoming order.
        games.sort(Comparator.comparing(Game::isTop));
        showGames.clear();
        // Notifies after clearing, before the new rows are added.
        adapter.notifyDataSetChanged();

        // An advert row from btGames appears only once more than two days have passed since
        // install (172,800,000 ms).
        if (btGames != null && btGames.size() > 0 && System.currentTimeMillis() - ARouterLogger.getInstallTime() > 2 * 24 * 60 * 60 * 1000) {
            // Picks the advert by tab with (selected - 1 + size) % size. For example, with 3
            // adverts, tab 0 gets index 2, tab 1 gets index 0 and tab 2 gets index 1.
            int index = (binding.mTab.getSelectedTabPosition() - 1 + btGames.size()) % btGames.size();
            Game btGame = btGames.get(index);
            // These fields are written onto the btGames object itself, so they persist across
            // calls.
            btGame.tagColor = R.color.site_tag7;
            btGame.tagBg = R.drawable.bg_site_tag7;
            btGame.intro = btGame.fuli;
            btGame.from = "广告";
            btGame.type = "广告";
            btGame.showType = showType;
            showGames.add(btGame);
        }

        showGames.addAll(games);
        // Only the tab's games are passed to DownloadUpdater, not the advert row.
        DownloadUpdater.updateList(games, new MainFragmentCallback(this, 0));
    }

    /**
     * Mode 1 colours by source and the other modes by category id, the reverse of the grouping
     * used in initBzGames.
     */
    private String getCategoryKey(Game game) {
        return showType == 1 ? game.from : String.valueOf(game.cate);
    }

    /**
     * Rebuilds the grid from stored sites plus extras; removeAll then addAll moves any extra
     * already present to the end instead of duplicating it. siteInfos is refilled in place, so the
     * grid adapter keeps its list.
     */
    private void updateSites() {
        List<SiteInfo> sites = new ArrayList<>(SiteInfoManager.getInstance().getSites());
        List<SiteInfo> extras = ExtraSiteStore.getInstance().getSites();
        sites.removeAll(extras);
        sites.addAll(extras);
        siteInfos.clear();
        siteInfos.addAll(sites);
        binding.mGrid.getAdapter().notifyDataSetChanged();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void findViews() {
        binding = (FragmentMainBinding) getBinding();
    }

    @Override
    public void addListener() {
        binding.mDownloadList.setOnClickListener(new MainFragmentClickListener(this, 1));
        binding.mTab.addOnTabSelectedListener(new GameTabListener(this));

        // Site and type modes (2 and 1) rebuild the tabs and let the app bar scroll. Free mode (3)
        // hides the tab strip and shows only matching games. Web mode (0) shows the site grid and
        // stops the app bar from scrolling. The chosen mode is saved each time.
        binding.mByGroup.setOnCheckedChangeListener((group, checkedId) -> {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.mAppbarLayout.getLayoutParams();
            switch (checkedId) {
                case R.id.m_bysite:
                case R.id.m_bytype:
                    binding.mGrid.setVisibility(View.GONE);
                    binding.mTabLayout.setVisibility(View.VISIBLE);
                    binding.mTab.setVisibility(View.VISIBLE);
                    // m_bysite maps to 2 (grouped by source) and m_bytype to 1 (grouped by
                    // category name).
                    showType = checkedId == R.id.m_bysite ? 2 : 1;
                    initBzGames(showType);
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                    break;
                case R.id.m_byfree:
                    showType = 3;
                    binding.mGrid.setVisibility(View.GONE);
                    binding.mTabLayout.setVisibility(View.VISIBLE);
                    binding.mTab.setVisibility(View.GONE);
                    // allBzGames is null until the game list arrives, so the list is left
                    // unchanged until then.
                    if (allBzGames != null) {
                        updateGameList(allBzGames.stream()
                                .filter(MainFragment::isCateTenChannelThree)
                                .collect(Collectors.toList()));
                    }
                    break;
                case R.id.m_byweb:
                    showType = 0;
                    binding.mGrid.setVisibility(View.VISIBLE);
                    binding.mTabLayout.setVisibility(View.GONE);
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                    break;
            }
            // Setting the params again applies the new scroll flags.
            binding.mAppbarLayout.setLayoutParams(params);
            SPUtils.getInstance().put("site_type", showType);
        });
    }

    @Override
    public void initViews() {
        // Blank input shows a toast and returns false. Otherwise the action is consumed, and only
        // the search, go, next and done actions open the search.
        binding.mSearch.setOnEditorActionListener((view, actionId, event) -> {
            String keyword = binding.mSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showShort("请输入关键字");
                return false;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_GO ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_DONE) {
                SearchActivity.start(getActivity(), keyword);
            }
            return true;
        });

        // The free-mode button shows only within one day of install (86,400,000 ms).
        long lastShowTime = System.currentTimeMillis() - ARouterLogger.getInstallTime();
        boolean showFreeGame = lastShowTime < 1 * 24 * 60 * 60 * 1000;
        binding.mByfreeDivider.setVisibility(showFreeGame ? View.VISIBLE : View.GONE);
        binding.mByfree.setVisibility(showFreeGame ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Subscribes to site changes, game list refreshes and download progress; the disposables
        // are kept for onDestroy.
        busDisposables.add(RxBus.getDefault().toObservable(OnSiteUpdate.class)
                .subscribe(new MainFragmentConsumer(this, 1)));
        busDisposables.add(RxBus.getDefault().toObservable(OnGameListUpdate.class)
                .subscribe(new HomeResponseConsumer(this, 1)));
        busDisposables.add(RxBus.getDefault().toObservable(Download.class)
                .subscribe(new MainFragmentResultConsumer(this, 2)));
        // Each MyDownloadInfo posted on the bus starts that download.
        RxBus.getDefault().toObservable(MyDownloadInfo.class)
                .subscribe(MainFragment::startDownload);

        initAdapter();
        // The saved mode defaults to 1.
        int savedShowType = SPUtils.getInstance().getInt("site_type", 1);
        // the web view mode falls back to the default mode after a day
        if (savedShowType == 0) {
            // A missing time reads as 0, so the first check always resets web mode to 1 and
            // records the current time.
            long lastShowTime = SPUtils.getInstance().getLong("site_type_time", 0L);
            if (System.currentTimeMillis() - lastShowTime > 24 * 60 * 60 * 1000) {
                SPUtils.getInstance().put("site_type_time", System.currentTimeMillis());
                SPUtils.getInstance().put("site_type", 1);
                savedShowType = 1;
            }
        }
        showType = savedShowType;

        // Requests go out only after showType is restored, because the response handlers read it.
        request();
    }

    /**
     * Failure callback for the three requests: shows the error message or a default text. If the
     * home request failed, the site grid is still built from stored sites.
     */
    public void onRxError(int requestId, ErrorType errorType) {
        ToastUtils.showShort(errorType != null ? errorType.getMsg() : "请求失败，请重试");
        if (requestId == REQUEST_HOME) {
            initAllSites(null);
        }
    }

    /**
     * Refills allBzGames in place, shows the mode switch only when games exist, and checks the
     * radio button for the saved mode; checking it runs the listener that builds the tabs. When no
     * games arrived and the mode is not 0, web mode is chosen. Mode 0 is left for
     * handleHomeResponse.
     */
    private void handleBzGamesResponse(ListResponse<Game> response) {
        if (allBzGames == null) {
            allBzGames = new ArrayList<>();
        }
        allBzGames.clear();
        if (response.data != null) {
            allBzGames.addAll(response.data);
        }

        binding.mByGroup.setVisibility(allBzGames.size() > 0 ? View.VISIBLE : View.GONE);
        if (showType == 0 || allBzGames.size() != 0) {
            if (showType == 1) {
                binding.mBytype.setChecked(true);
            } else if (showType == 2) {
                binding.mBysite.setChecked(true);
            } else if (showType == 3) {
                // Free mode needs its button visible, which initViews allows only on the first
                // day; otherwise type mode is used.
                if (binding.mByfree.getVisibility() == View.VISIBLE) {
                    binding.mByfree.setChecked(true);
                } else {
                    binding.mBytype.setChecked(true);
                }
            }
        } else {
            binding.mByweb.setChecked(true);
        }
    }

    /**
     * Shows the notice once per update time, enables the actions listed in menus, may offer
     * registration on first launch, and builds the home menu grid.
     */
    private void handleChannelConfig(ChannelConfig channelConfig) {
        Notice notice = channelConfig.notice;
        if (notice != null && !TextUtils.isEmpty(notice.content)) {
            long noticeTime = channelConfig.notice.updateTime;
            // A notice counts as new when its updateTime differs from the last one shown. The time
            // is stored before showing, so each notice appears once even if it is dismissed.
            boolean showNotice = noticeTime != SPUtils.getInstance().getLong("notice", 0L);
            if (showNotice) {
                SPUtils.getInstance().put("notice", noticeTime);
                String title = channelConfig.notice.content;
                View.OnClickListener clickListener = null;
                String cancelText = null;
                ModalDialog.LightType lightType = ModalDialog.LightType.LEFT;
                // A link adds a second button that opens it and is the highlighted one. Without a
                // link, only the confirm button is shown.
                if (!TextUtils.isEmpty(channelConfig.notice.link)) {
                    clickListener = new HomeClickListener(channelConfig, 0);
                    cancelText = "去看看";
                    lightType = ModalDialog.LightType.RIGHT;
                }
                String confirmText = "我知道了";
                FragmentActivity activity = getActivity();
                new ModalDialog.Builder()
                        .title("公告")
                        .content(title)
                        .left(confirmText)
                        .right(cancelText)
                        .rightClick(clickListener)
                        .cancelable(false)
                        .light(lightType)
                        .autoDismiss(true)
                        .build(activity).show();
            }
        }

        // Each menu's router value enables the ActionType with the same code. Enum constants are
        // singletons, so the flag is seen everywhere; it is only set here, never cleared.
        if (channelConfig.menus != null) {
            for (AppMenu menu : channelConfig.menus) {
                int router = menu.router;
                for (ActionType type : ActionType.values()) {
                    if (type.code == router) {
                        type.enabled = true;
                    }
                }
            }
            if (ActionType.ONE_KEY_REGIST.enabled) {
                // The flag is cleared before the check, so the prompt appears at most once.
                boolean firstOpen = SPUtils.getInstance().getBoolean("firstOpen", true);
                SPUtils.getInstance().put("firstOpen", false);
                if (firstOpen) {
                    showRegist();
                }
            }
            List<AppMenu> homeMenus = new ArrayList<>();
            // Menus with home set are collected into homeMenus for the grid.
            Observable.fromIterable(channelConfig.menus)
                    .filter(MainFragment::isHomeMenu)
                    .forEach(new ResponseConsumer(homeMenus, 6));

            // A local adapter for the menu grid, separate from the game list adapter field.
            MultiItemTypeAdapter<AppMenu> adapter = new MultiItemTypeAdapter<>(getActivity(), homeMenus);
            adapter.addItemViewDelegate(new AppMenuItem());
            binding.mCategoryGrid.setAdapter(adapter);
        }
    }

    /**
     * Needs response.data to be non-null. Builds the banners and sites, keeps the advert games,
     * and checks web mode again if it is the current mode.
     */
    private void handleHomeResponse(ObjResponse<GameIndex> response) {
        initBanners(response.data.banner);
        initAllSites(response.data.sites);
        btGames = response.data.bt;
        if (showType == 0) {
            binding.mByweb.setChecked(true);
        }
    }

    /**
     * Turns off load-more and refreshes rows and footer; exceptions are ignored.
     */
    private void disableLoadMoreAndNotify(Integer integer) {
        try {
            adapter.setLoadMoreEnable(false);
            adapter.notifyDataWithFooterSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        busDisposables.clear();
        super.onDestroy();
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onSiteUpdated(OnSiteUpdate event) {
        updateSites();
    }

    private void onGameListRefresh(OnGameListUpdate e) {
        notifyUpdateGameList();
    }

    private void onDownloadUpdated(Download download) {
        notifyUpdateDownload(download);
    }

    /**
     * Static so it can serve as a method reference on the bus subscription.
     */
    public static void startDownload(MyDownloadInfo info) {
        DownloadManager.getInstance().start(info);
    }

    public static void addMenuToList(List<AppMenu> list, AppMenu item) {
        list.add(item);
    }

    /**
     * Opens the notice link through the /app/WebView route.
     */
    public static void openNoticeLink(ChannelConfig config, View view) {
        ARouter.getInstance()
                .build("/app/WebView")
                .withString("url", config.notice.link)
                .navigation();
    }

    /**
     * position indexes the list given to the pager.
     */
    private void onBannerClick(List<Game> banners, View view, int position) {
        WebActivity.start(getActivity(), banners.get(position).link);
    }

    private void onSiteInfoClick(View view) {
        SiteInfoActivity.start(getActivity());
    }

    private void onRegistClick(View view) {
        RegistActivity.start(getActivity());
    }

    /**
     * Hides the new-download marker, then opens the list.
     */
    private void onDownloadListClick(View view) {
        binding.mNewDownload.setVisibility(View.INVISIBLE);
        DownloadListActivity.start(getActivity());
    }

    public static boolean isDefaultSite(SiteInfo site) {
        return site.id == 0;
    }

    public static boolean isSelectedTab(Game game) {
        return game.selectTab;
    }

    /**
     * Free mode shows only games whose cate is 10 and whose channel is 3.
     */
    public static boolean isCateTenChannelThree(Game game) {
        return game.cate == 10 && game.channel == 3;
    }

    public static boolean isNewGame(Game game) {
        return game.isNew;
    }

    public static boolean isHomeMenu(AppMenu menu) {
        return menu.home;
    }

    /**
     * Static forwarders from here down reach the private handlers through an explicit fragment
     * argument.
     */
    public static void onBzGamesLoaded(MainFragment fragment, ListResponse response) {
        fragment.handleBzGamesResponse(response);
    }

    public static void onConfigLoaded(MainFragment fragment, ChannelConfig config) {
        fragment.handleChannelConfig(config);
    }

    public static void onGameListUpdated(MainFragment fragment, Integer integer) {
        fragment.disableLoadMoreAndNotify(integer);
    }

    public static void onSiteUpdateEvent(MainFragment fragment, OnSiteUpdate update) {
        fragment.onSiteUpdated(update);
    }

    public static void openSiteInfo(MainFragment fragment, View view) {
        fragment.onSiteInfoClick(view);
    }

    public static void openRegist(MainFragment fragment, View view) {
        fragment.onRegistClick(view);
    }

    public static void onBannerPageClick(MainFragment fragment, List list, View view, int position) {
        fragment.onBannerClick(list, view, position);
    }

    public static void openDownloadList(MainFragment fragment, View view) {
        fragment.onDownloadListClick(view);
    }

    public static void onDownloadEvent(MainFragment fragment, Download download) {
        fragment.onDownloadUpdated(download);
    }

    public static void onOnGameListUpdate(MainFragment fragment, OnGameListUpdate event) {
        fragment.onGameListRefresh(event);
    }

    public static void onHomeLoaded(MainFragment fragment, ObjResponse response) {
        fragment.handleHomeResponse(response);
    }

    /**
     * A selected tab loads its tagged games, resets stack-from-end so the list fills from the top,
     * and starts the two-second window in which download updates are ignored.
     */
    static class GameTabListener implements TabLayout.OnTabSelectedListener {
       public final MainFragment mainFragment;

       public GameTabListener(MainFragment fragment) {
          this.mainFragment = fragment;
       }

       @Override
       public void onTabReselected(TabLayout.Tab tabs) {

       }

       @Override
       public void onTabSelected(TabLayout.Tab tabs) {
          RecyclerView.LayoutManager layoutManager = mainFragment.binding.mGameList.getLayoutManager();
          if (layoutManager instanceof LinearLayoutManager) {
             ((LinearLayoutManager)layoutManager).setStackFromEnd(false);
          }

          // Selected state on the tab text is set here and cleared in onTabUnselected.
          tabs.getCustomView().findViewById(R.id.m_text).setSelected(true);
          List gameList = (List)tabs.getTag();
          mainFragment.updateGameList(gameList);
          mainFragment.isSwitchingTab = true;
          // Disposing the earlier timer means a quick second switch restarts the full two seconds.
          if (mainFragment.switchTabDisposable != null) {
             mainFragment.switchTabDisposable.dispose();
          }

          // Observable.timer emits on the computation scheduler by default, so the flag is cleared
          // off the main thread.
          mainFragment.switchTabDisposable = Observable.timer(2L, TimeUnit.SECONDS)
                  .subscribe(tick -> onSwitchTimeout(this, tick));
       }

       @Override
       public void onTabUnselected(TabLayout.Tab tabs) {
          tabs.getCustomView().findViewById(R.id.m_text).setSelected(false);
       }

       public static void onSwitchTimeout(GameTabListener listener, Long tick) {
          listener.mainFragment.isSwitchingTab = false;
       }
    }

    /**
     * Site grid adapter: shows each site's name and game icon, opens the site on tap, and offers
     * deletion on long press.
     */
    static class SiteAdapter extends CommonAdapter<SiteInfo> {
       public final MainFragment mainFragment;

       public SiteAdapter(MainFragment fragment, Context context, int layoutId, List list) {
          super(context, layoutId, list);
          this.mainFragment = fragment;
       }

       @Override
       public void convert(ViewHolder viewHolder, final SiteInfo info, int position) {
          viewHolder.setText(R.id.m_name, info.name);


          // Without a game or an icon URL, the app's own launcher icon is shown and the game name
          // is hidden.
          if (info.game == null || TextUtils.isEmpty(info.game.icon)) {
             int icon = MyApplication.getInstance().getApplicationInfo().icon;
             ((ImageView)viewHolder.getView(R.id.m_img)).setImageResource(icon);
             viewHolder.setVisible(R.id.m_game_name, false);
          } else {
             Glide.with(this.mainFragment.getActivity())
                     .load(info.game.icon)
                     .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                     .diskCacheStrategy(DiskCacheStrategy.ALL)
                     .into((ImageView)viewHolder.getView(R.id.m_img));
             viewHolder.setText(R.id.m_game_name, info.game.name);
             viewHolder.setVisible(R.id.m_game_name, true);
          }

          //游戏状态颜色
          int nameColor = Color.parseColor("#808080");
          // New games get a highlight colour for the name; other names stay grey.
          if (info.game != null && info.game.isNew) {
             nameColor = Color.parseColor("#ff7300");
          }

          viewHolder.setTextColor(R.id.m_game_name, nameColor);
          //单击
          app.util.AppUtils.clicks(viewHolder.convertView)
                  .throttleFirst(1L, TimeUnit.SECONDS)
                  .subscribe((e) -> {
                     // Opens the site. For ids above 0, the game's icon is saved under "new_game"
                     // plus the id, and the name turns grey.
                     WebActivity.start(this.mainFragment.getActivity(), info.link);

                     int id = info.id;
                     if (id > 0) {
                        Game gameItem = info.game;
                        if (gameItem != null) {
                           SPUtils.getInstance().put("new_game" + id, gameItem.icon);
                        }
                        viewHolder.setTextColor(R.id.m_game_name, Color.parseColor("#808080"));
                     }
                  });
          app.util.AppUtils.longClicks(viewHolder.convertView)
                  .throttleFirst(1L, TimeUnit.SECONDS)
                  .subscribe((e) -> {
                     // Sites with a qudao value cannot be deleted, so the long press does nothing
                     // for them.
                     if (!TextUtils.isEmpty(info.qudao)) {
                         return;
                     }

                     String message  = "是否删除【" + info.name + "】?";
                     ModalDialog confirmDialog = new ModalDialog(
                             this.mainFragment.getActivity(), "提示", message, null, "取消", "确定", null, new HomeClickHandler(info, 0), true, 2, true);

                     confirmDialog.show();
                  });
       }

       /**
        * Removes the site from stored sites, saves, and posts OnSiteUpdate, the event type this
        * fragment subscribes to.
        */
       public static void onDeleteClick(SiteInfo info, View view) {
          SiteInfoManager.getInstance().sites.remove(info);
          SiteInfoManager.getInstance().save();
          ToastUtils.showShort("删除成功");
          RxBus.getDefault().post(new OnSiteUpdate());
       }
    }
}
