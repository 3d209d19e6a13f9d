/*
 * Shows a paged, filterable list of game screenshots and keeps download progress current in its
 * rows. One request loads a GamePhotoResp. filterGames then rebuilds `all` from its photos using
 * selectedType and selectedCategory, and initList copies page-sized slices of `all` into `temp`,
 * which is the list the load-more adapter draws. Two controls change the selections: a horizontal
 * type strip, and a sliding option grid shared by the category and type buttons (isExpandedCate
 * picks which one it edits). Each change resets to page 1. Download events from RxBus update
 * matching rows in place.
 */
package com.jalvitra.fy168.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.MultiItemTypeLoadMoreAdapter;
import com.solrimex.base.rxbus.RxBus;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ObjResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.tonyodev.fetch2.Download;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.databinding.FragmentPhotoBinding;
import com.jalvitra.fy168.utils.download.DownloadManager;
import com.jalvitra.fy168.utils.download.DownloadUpdater;
import com.jalvitra.fy168.views.items.GamePhotoItem;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.GamePhotoResp;
import top.solrimex.library.request.bean.MyDownloadInfo;

public class PhotoFragment extends BaseFragment {

    /**
     * Rows of the option grid; created in initOptions and refilled from cateNames or typeNames on
     * each filter-button click.
     */
    public List<String> options;
    /**
     * Distinct non-null category names of all photos, with the selection current at build time
     * placed first.
     */
    public List<String> cateNames;
    public List<String> typeNames;
    /**
     * `all` holds every photo passing the filters; `temp` holds only the part shown so far, the
     * first page*size items of `all`.
     */
    public List<GamePhotoResp.Photo> all;
    public List<GamePhotoResp.Photo> temp;
    public List<GamePhotoResp.PhotoType> types;
    public MultiItemTypeLoadMoreAdapter adapter;
    public FragmentPhotoBinding binding;
    /**
     * page is 1-based and size is items per page, so page 3 covers indexes 16 to 23 of `all`.
     */
    public int page = 1;
    public int size = 8;
    /**
     * isFilterExpanded tracks the panel; isExpandedCate decides whether option taps edit the
     * category (true) or the type (false).
     */
    public boolean isFilterExpanded = false;
    public boolean isExpandedCate = true;

    public GamePhotoResp gamePhoto;

    private Disposable downloadDisposable;

    /**
     * Any selection containing "全部" matches every photo; selectedType is overwritten with the
     * first type name once data loads.
     */
    public String selectedType = "全部类型";
    public String selectedCategory = "全部分类";

    public static PhotoFragment newInstance() {
        Bundle args = new Bundle();
        PhotoFragment fragment = new PhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addListener() {
        // The root listener only closes an open panel, so tapping outside the panel dismisses it.
        binding.mFenlei.setOnClickListener(this::handleCategoryFilterClick);

        binding.mType.setOnClickListener(this::handleTypeFilterClick);

        binding.getRoot().setOnClickListener(this::handleRootClick);
    }

    @Override
    public void findViews() {
        binding = (FragmentPhotoBinding) getBinding();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        all = new ArrayList<>();
        temp = new ArrayList<>();
        types = new ArrayList<>();
        // The adapter wraps `temp` itself; paging works by mutating `temp` and notifying.
        adapter = new MultiItemTypeLoadMoreAdapter<>(getActivity(), temp);
        adapter.addItemViewDelegate(new GamePhotoItem());
        binding.mList.setAdapter(adapter);
        // Load-more waits 1.5 s through delayLoad before showing the next page.
        adapter.setOnLoadMoreListener(this::delayLoad);

        request();

        // This subscription is not tied to lifecycle(); it is disposed in onDestroy.
        downloadDisposable = RxBus.getDefault().toObservable(Download.class)
                .subscribe(this::handleDownloadUpdate);
    }

    @Override
    public void onDestroy() {
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_photo;
    }

    public void onRxError(int reqCode, ErrorType errorType) {
        // Shown for any failed request, whatever the request code.
        ToastUtils.showShort("网络出错请稍后重试！");
    }

    private void request() {
        ARequest.create(FyRequestService.class).getGamePhoto()
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                .subscribe(this::applyPhotoResponse);
    }

    private void delayLoad() {
        // The timer emits off the main thread; observeOn moves page++ and the adapter updates onto
        // the UI thread.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPageTick);
    }

    private void onPageTick(Long value) throws Exception {
        // With page above 1, initList appends the next slice instead of clearing `temp`.
        page++;
        initList();
    }

    private void empty(boolean empty) {
        if (empty) {
            binding.mList.setVisibility(View.GONE);
            binding.mEmpty.setVisibility(View.VISIBLE);
            binding.mEmpty.setText("暂无截图");
        } else {
            binding.mList.setVisibility(View.VISIBLE);
            binding.mEmpty.setVisibility(View.GONE);
        }
    }

    private void expandFilterPanel() {
        isFilterExpanded = true;
        // Made visible before the slide-down starts so the animation can be seen.
        binding.mFilterPanel.setVisibility(View.VISIBLE);

        binding.mFenlei.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);

        Animation slideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
        binding.mFilterPanel.startAnimation(slideDown);
    }

    private void collapseFilterPanel() {
        // The flag is cleared at once, but visibility is set to GONE only in onAnimationEnd, so
        // the panel stays drawn while it slides up.
        isFilterExpanded = false;
        binding.mFenlei.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);

        Animation slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.mFilterPanel.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        binding.mFilterPanel.startAnimation(slideUp);
    }

    /**
     * 初始化筛选条件按钮显示
     */
    private void initOptionBtn() {
        // Each label turns main_color only for a specific choice; the "全部" defaults use gray
        // #404040.
        binding.mFenlei.setText(selectedCategory);
        binding.mType.setText(selectedType);

        if (binding.mFenlei.getText().toString().equals(selectedCategory) && !selectedCategory.contains("全部")) {
            binding.mFenlei.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            binding.mFenlei.setTextColor(Color.parseColor("#404040"));
        }

        if (binding.mType.getText().toString().equals(selectedType) && !selectedType.contains("全部")) {
            binding.mType.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            binding.mType.setTextColor(Color.parseColor("#404040"));
        }
    }

    private boolean photoMatchesType(GamePhotoResp.Photo item) throws Exception {
        // Type uses a substring test, so a selected type "A" matches a photo whose type is "A,B";
        // category, by contrast, needs an exact match.
        return selectedType.contains("全部") || item.type.contains(selectedType);
    }

    private void appendFilteredPhoto(GamePhotoResp.Photo item) throws Exception {
        // Marks each kept photo with whether a specific category filter is active, then adds it to
        // `all`.
        item.filterCate = !selectedCategory.contains("全部");
        all.add(item);
    }

    private void applyPhotoResponse(ObjResponse response) throws Exception {
        gamePhoto = (GamePhotoResp) response.data;

        // An empty or missing photo list shows the empty view and skips building all filter
        // controls.
        if (gamePhoto.photos != null && gamePhoto.photos.size() > 0) {
            empty(false);
            // Types are appended, not replaced; selectedType becomes the first type so the first
            // view shows that type rather than all types.
            types.addAll(gamePhoto.types);

            if (types.size() > 0) {
                selectedType = types.get(0).name;
            } else {
                selectedType = "全部类型";
            }

            // Order matters: filterGames fills the list first, and initOptions reads both `types`
            // and the photos to build the option names.
            filterGames();
            initTypes();
            initOptions();
        } else {
            empty(true);
        }
    }

    private void filterGames() {
        /**
         * 这里很重要需要清空
         * 否则在下方展示的游戏没有碰撞检查会出现重复
         */
        if (gamePhoto == null || gamePhoto.photos == null) return;

        // Page is not reset here; callers set page to 1 first, so initList clears `temp` before
        // refilling it.
        all.clear();

        // Runs synchronously, so `all` is complete before initList slices it.
        Observable.fromIterable(gamePhoto.photos)
                .filter(this::photoMatchesType)
                .filter(this::photoMatchesCategory)
                .forEach(this::appendFilteredPhoto);

        initList();
    }

    private void initTypes() {
        // With no types the strip is hidden and selectedType keeps its all-types value.
        if (types == null || types.size() == 0) {
            binding.mCateList.setVisibility(View.GONE);
            return;
        }

        binding.mCateList.setAdapter(new CommonAdapter<GamePhotoResp.PhotoType>(getActivity(), R.layout.item_photo_cate, types) {

            // Index of the highlighted type; it starts at 0, matching the first type chosen in
            // applyPhotoResponse.
            public int select = 0;

            @Override
            public void convert(ViewHolder holder, GamePhotoResp.PhotoType type, final int position) {
                holder.setText(R.id.m_name, type.name);

                holder.itemView.setSelected(position == select);

                // Neighbours of the selected row get joining drawables. For example, with select
                // 2, row 1 gets the top variant, row 3 the bottom one, row 2 is white, and the
                // others use tab_background.
                if (Math.abs(select - position) == 1) {
                    holder.itemView.setBackgroundResource(position > select
                            ? R.drawable.bg_photo_cate_item_bottom
                            : R.drawable.bg_photo_cate_item_top);
                } else if (select == position) {
                    holder.itemView.setBackgroundColor(Color.WHITE);
                } else {
                    holder.itemView.setBackgroundResource(R.color.tab_background);
                }

                holder.itemView.setOnClickListener(v -> {
                    // While the panel is open, a tap only closes it and leaves the selection
                    // unchanged.
                    if (isFilterExpanded) {
                        collapseFilterPanel();
                        return;
                    }

                    select = position;

                    // Rebinds every row, because the backgrounds of both the old and the new
                    // neighbours change.
                    notifyDataSetChanged();

                    smoothScrollToCenter(position);

                    selectedType = type.name;//更新点击按钮类型

                    // Resets to page 1 so the new type starts from a cleared list.
                    page = 1;
                    filterGames();
                });
            }
        });
    }

    private void smoothScrollToCenter(int position) {
        // Returns quietly when the strip has no LinearLayoutManager.
        LinearLayoutManager manager = (LinearLayoutManager) binding.mCateList.getLayoutManager();
        if (manager == null) return;

        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(getActivity()) {
            @Override
            public int calculateTimeForScrolling(int dx) {
                // Caps any scroll at 500 ms, however far away the target is.
                return Math.min(500, super.calculateTimeForScrolling(Math.abs(dx)));
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {

                // `top` holds the box centre and `bottom` the view centre, so the target ends
                // centred. Example: box 0..1000 and view 800..900 give 500 - 850 = -350 px.
                int top = (boxEnd - boxStart) / 2 + boxStart;
                int bottom = (viewEnd - viewStart) / 2 + viewStart;

                return top - bottom;
            }
        };

        scroller.setTargetPosition(position);

        manager.startSmoothScroll(scroller);
    }

    private void handleTypeFilterClick(View v) {
        // typeNames stays null until initOptions runs, and initOptions also creates `options`, so
        // this guard keeps the code below from running before then.
        if (typeNames == null || typeNames.size() == 0) {
            ToastUtils.showShort("暂无类型");
            return;
        }

        isExpandedCate = false;

        options.clear();
        options.addAll(typeNames);
        binding.mOptionGrid.getAdapter().notifyDataSetChanged();

        v.setSelected(true);
        toggleFilterPanel();
    }

    private void initOptions() {
        // Without photos, the whole option bar is hidden and both name lists stay null, so both
        // filter buttons only show a toast.
        if (gamePhoto.photos == null || gamePhoto.photos.size() <= 0) {
            binding.mOptionLayout.setVisibility(View.GONE);
            return;
        }

        // Type names keep the order of `types`; category names are deduplicated in first-seen
        // order.
        typeNames = types.stream()
                .map(PhotoFragment::typeName)
                .collect(Collectors.toList());

        cateNames = gamePhoto.photos.stream()
                .map(PhotoFragment::categoryName)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());

        // On the first load this is the default all-categories label, which gives users a way back
        // to an unfiltered view.
        cateNames.add(0, selectedCategory);

        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());

        manager.setFlexWrap(1);
        manager.setFlexDirection(0);
        manager.setAlignItems(0);
        manager.setJustifyContent(0);

        binding.mOptionGrid.setLayoutManager(manager);

        options = new ArrayList<>();
        binding.mOptionGrid.setAdapter(new CommonAdapter<String>(this.getActivity(), R.layout.item_photo_option, options) {
            @Override
            public void convert(ViewHolder holder, String s, int p) {
                holder.setText(R.id.m_name, s);
                // A row shows as selected when it equals the selection for the current mode.
                holder.itemView.setSelected((isExpandedCate ? selectedCategory : selectedType).equals(s));

                holder.itemView.setOnClickListener(v -> {
                    v.setSelected(true);

                    // Re-tapping the current choice does nothing; otherwise the selection is
                    // updated, rows are redrawn, the open panel collapses, and the list restarts
                    // at page 1.
                    if (isExpandedCate ? !selectedCategory.equals(s) : !selectedType.equals(s)) {
                        if (isExpandedCate) {
                            selectedCategory = s;//更新点击按钮类型
                        } else {
                            selectedType = s;
                        }

                        notifyDataSetChanged();

                        toggleFilterPanel();

                        page = 1;
                        filterGames();
                    }
                });
            }
        });
    }

    private void toggleFilterPanel() {
        if (isFilterExpanded) {
            collapseFilterPanel();
        } else {
            expandFilterPanel();
        }

        // Refreshes both button labels after every open or close so they show the current
        // selections.
        initOptionBtn();
    }

    private void handleRootClick(View v) {
        if (isFilterExpanded) {
            collapseFilterPanel();
        }
    }

    /**
     * Static entry points that only forward to the matching private methods.
     */
    public static void onRootClick(PhotoFragment fragment, View v) {
        fragment.handleRootClick(v);
    }

    public static void onTypeFilterClick(PhotoFragment fragment, View v) {
        fragment.handleTypeFilterClick(v);
    }

    public static void addFilteredPhoto(PhotoFragment fragment, GamePhotoResp.Photo item) throws Exception {
        fragment.appendFilteredPhoto(item);
    }

    public static void onCategoryFilterClick(PhotoFragment fragment, View v) {
        fragment.handleCategoryFilterClick(v);
    }

    public static void scheduleDelayedLoad(PhotoFragment fragment) {
        fragment.delayLoad();
    }

    public static boolean matchesType(PhotoFragment fragment, GamePhotoResp.Photo item) throws Exception {
        return fragment.photoMatchesType(item);
    }

    public static void onDownloadUpdate(PhotoFragment fragment, Download download) throws Exception {
        fragment.handleDownloadUpdate(download);
    }

    public static void onPageTimer(PhotoFragment fragment, Long value) throws Exception {
        fragment.onPageTick(value);
    }

    private boolean photoMatchesCategory(GamePhotoResp.Photo item) throws Exception {
        // Category needs exact equality with cateName, unless the "全部" default is selected.
        return selectedCategory.contains("全部") || selectedCategory.equals(item.cateName);
    }

    private void initList() {
        // An empty filter result shows the empty view and leaves `temp` and the footer as they
        // were.
        if (all == null || all.size() == 0) {
            empty(true);
            return;
        }

        empty(false);

        if (page == 1) {
            temp.clear();
        }

        // Example with size 8 and 20 photos: page 1 copies 0..7, page 2 copies 8..15, page 3
        // copies 16..19, and loadEnd becomes true.
        int pos = (page - 1) * size;
        int max = Math.min(page * size, all.size());

        boolean loadEnd = max >= all.size();

        for (; pos < max; pos++) {
            temp.add(all.get(pos));
        }

        // The footer state and the refresh happen in this callback, so they run only after
        // DownloadUpdater has processed `temp`.
        DownloadUpdater.updateList(temp, integer -> {
            adapter.setLoadMoreEnable(!loadEnd);
            adapter.notifyDataWithFooterSetChanged();
        });
    }

    private void notifyUpdateDownload(Download download) {
        MyDownloadInfo info = DownloadManager.getInstance().getInfoFromDownload(download);

        // updateSingle returns the row index in `temp`, or -1 when no shown row matches; passing
        // the download id as payload allows a partial rebind of that row.
        int index = DownloadUpdater.updateSingle(temp, info);
        if (index > -1) {
            adapter.notifyItemChanged(index, download.getId());
        }
    }

    private void handleDownloadUpdate(Download download) throws Exception {
        notifyUpdateDownload(download);
    }

    private void handleCategoryFilterClick(View v) {
        // Mirrors the type button but fills the option grid with category names and switches it
        // into category mode.
        if (cateNames == null || cateNames.size() == 0) {
            ToastUtils.showShort("暂无分类");
            return;
        }

        isExpandedCate = true;

        options.clear();
        options.addAll(cateNames);
        binding.mOptionGrid.getAdapter().notifyDataSetChanged();

        v.setSelected(true);
        toggleFilterPanel();
    }

    /**
     * Mappers used by the streams in initOptions.
     */
    public static String typeName(GamePhotoResp.PhotoType dataItem) {
        return dataItem.name;
    }

    public static String categoryName(GamePhotoResp.Photo dataItem) {
        return dataItem.cateName;
    }
}
