/*
 * Shows a vertical list of games fetched with FyRequestService.getBtVideo and plays a game's video
 * inline in its row, using one shared VideoView. onLazyInitView builds the adapter, then the
 * player, then sends the request; the result reaches onGamesLoaded through HomeResponseConsumer id
 * 3, which is its default branch. mCurPos holds the row whose container hosts the player, or -1.
 * startPlay moves the player into a row, while releaseVideoView, row detachment, fragment
 * invisibility and the idle-state callback free it. Taps are throttled to one per two seconds: the
 * preview plays the video, and the row opens the game's link in WebActivity.
 */
package com.jalvitra.fy168.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.WebActivity;
import com.jalvitra.fy168.databinding.FragmentVideoBinding;
import com.jalvitra.fy168.utils.GlideRoundTransform;
import com.jalvitra.fy168.utils.VideoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.Game;

import app.util.AppUtils;

import app.videocache.CacheUtils;

import com.solrimex.base.recyclerview.base.ViewHolder;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class VideoFragment extends BaseFragment {
    public static final String KEY_SHOWHEAD = "showHead";
    public RequestOptions bgOptions = new RequestOptions().centerCrop().transform(new GlideRoundTransform(20));
    public FragmentVideoBinding binding;
    public RequestOptions imgOption = RequestOptions.bitmapTransform(new RoundedCorners(20));
    private LinearLayoutManager layoutManager;
    public CommonAdapter<Game> adapter;
    public VideoView mVideoView;
    public StandardVideoController mController;
    public ErrorView mErrorView;
    public CompleteView mCompleteView;
    public TitleView mTitleView;
    /**
     * -1 means no row holds the player. startPlay sets it after starting, and both
     * releaseVideoView and the STATE_IDLE callback reset it to -1.
     */
    public int mCurPos = -1;
    /**
     * Field initializers run in order, so this starts at -1. Afterwards only the idle callback
     * writes it, copying mCurPos just before clearing it.
     */
    public int mLastPos = mCurPos;
    /**
     * Backing list shared with the adapter. It is created in initAdapter and refilled in place by
     * onGamesLoaded, so the adapter keeps seeing the same instance.
     */
    public List<Game> games;

    /**
     * Stores showHead in the arguments; onLazyInitView reads it back and defaults to true when the
     * key is absent.
     */
    public static VideoFragment newInstance(boolean showHead) {

        Bundle args = new Bundle();
        args.putBoolean(KEY_SHOWHEAD, showHead);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void findViews() {
        binding = (FragmentVideoBinding) getBinding();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // getArguments() is null unless arguments were set, so this line relies on the fragment
        // being created through newInstance.
        boolean showHead = getArguments().getBoolean(KEY_SHOWHEAD, true);
        binding.mTitle.setVisibility(showHead?View.VISIBLE:View.GONE);
        // Returning true consumes every long press on the title, so no other long-click handling
        // runs for it.
        binding.mTitle.setOnLongClickListener(v -> true);
        // The order matters. games and adapter must exist before the request can deliver data, and
        // mVideoView and mController must exist before any tap reaches startPlay.
        initAdapter();
        initVideoView();
        request();

    }

    private void request() {
        ARequest.create(FyRequestService.class)
                .getBtVideo()
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                .subscribe(new HomeResponseConsumer(this, 3));
    }

    /**
     * Null or empty data only shows the empty view and leaves the current games untouched.
     * Otherwise the list is cleared and refilled in place, so the adapter's reference stays valid,
     * and then every row is redrawn.
     */
    void onGamesLoaded(ListResponse<Game> vo) throws Exception {
        List<Game> data = vo.data;
        if (data == null || data.size() <=0) {
            binding.mEmpty.setVisibility(View.VISIBLE);
        } else {
            games.clear();
            games.addAll(vo.data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Ignores requestCode and type. Any failure shows the same toast and reveals the empty view.
     */
    public void onRxError(int requestCode, ErrorType type) {
        ToastUtils.showShort("网络出错请稍后重试！");
        binding.mEmpty.setVisibility(View.VISIBLE);
    }

    private void initVideoView() {
        mVideoView = new VideoView(getActivity());
        mVideoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // When the player reaches idle, it is detached from its row container, and the row
                // it occupied is kept in mLastPos before mCurPos is cleared.
                if (playState == BaseVideoView.STATE_IDLE) {
                    VideoUtils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(getActivity());
        mErrorView = new ErrorView(getActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(getActivity());
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(getActivity());
        mController.addControlComponent(mTitleView);
        VodControlView vodControlView = new VodControlView(getActivity());
        //隐藏全屏按钮
        vodControlView.findViewById(R.id.fullscreen).setVisibility(View.INVISIBLE);
        mController.addControlComponent(vodControlView);
        mController.setEnableOrientation(false);
        mVideoView.setVideoController(mController); //设置控制器
    }

    private void initAdapter() {
        games = new ArrayList<>();
        adapter = new CommonAdapter<Game>(getActivity(), R.layout.item_video, games) {
            @Override
            public void convert(ViewHolder holder, Game item, int position) {
                PrepareView preview = (PrepareView) holder.getView(R.id.m_preview);
                holder.getView(R.id.m_container).setClipToOutline(true);
                ImageView posterViews = preview.findViewById(R.id.thumb);
                Glide.with(getActivity())
                        .load(item.pic)
                        .into(posterViews);
                Glide.with(getActivity())
                        .load(item.icon)
                        .into((ImageView) holder.getView(R.id.m_icon));
                holder.setText(R.id.m_type, item.classname);
                holder.setText(R.id.m_name, item.name);
                // Example: "a,b" splits into two parts, so labels 1 and 2 show and label 3 hides.
                // "," splits into an empty array, because String.split drops trailing empty
                // strings, so all three labels hide. Null or empty text hides all three directly.
                if (!TextUtils.isEmpty(item.fuli)) {
                    String[] split = item.fuli.split(",");
                    if (split.length > 0) {
                        holder.setVisible(R.id.m_fuli1, true);
                        holder.setText(R.id.m_fuli1, split[0]);
                    } else {
                        holder.setVisible(R.id.m_fuli1, false);
                    }
                    if (split.length > 1) {
                        holder.setVisible(R.id.m_fuli2, true);
                        holder.setText(R.id.m_fuli2, split[1]);
                    } else {
                        holder.setVisible(R.id.m_fuli2, false);
                    }
                    if (split.length > 2) {
                        holder.setVisible(R.id.m_fuli3, true);
                        holder.setText(R.id.m_fuli3, split[2]);
                    } else {
                        holder.setVisible(R.id.m_fuli3, false);
                    }
                } else {
                    holder.setVisible(R.id.m_fuli1, false);
                    holder.setVisible(R.id.m_fuli2, false);
                    holder.setVisible(R.id.m_fuli3, false);
                }

                // throttleFirst passes the first tap and drops any others within two seconds. The
                // position captured at bind time is the one played.
                AppUtils.clicks(holder.getView(R.id.m_preview))
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(o -> play(position));

                // Tapping anywhere else on the row opens the game's link, with the same two-second
                // throttle.
                AppUtils.clicks(holder.convertView)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(o -> WebActivity.start(getActivity(), item.link));
            }
        };
        layoutManager = new LinearLayoutManager(getActivity());
        binding.mList.setLayoutManager(layoutManager);
        binding.mList.setAdapter(adapter);
        binding.mList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Release only when this row's container holds the shared player as its first
                // child and it is not fullscreen. Rows without the player are ignored.
                View childAt = ((FrameLayout) view.findViewById(R.id.m_container)).getChildAt(0);
                if (childAt != null && childAt == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        releaseVideoView();
    }

    /**
     * 开始播放
     * @param position 列表位置
     */
    public void startPlay(int position) {
        // Tapping the row that is already playing does nothing. A different row first releases the
        // current playback.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }

        // position must be a valid index into games, or get throws.
        Game game = games.get(position);
        // The player is given the URL that CacheUtils' proxy returns for game.videoUrl, not the
        // raw address.
        String proxyUrl = CacheUtils.getProxy(getActivity()).getProxyUrl(game.videoUrl);
        mVideoView.setUrl(proxyUrl); //设置视频地址
        mTitleView.setTitle(game.name);

        View itemView = layoutManager.findViewByPosition(position);
        // If the row is not laid out, the method returns after setting the URL and title but
        // without starting. mCurPos then stays -1, either because it was already -1 or because the
        // release just above reset it.
        if (itemView == null) return;
        PrepareView prepareView = itemView.findViewById(R.id.m_preview);
        FrameLayout mContainer = (FrameLayout) itemView.findViewById(R.id.m_container);
        //把列表中预置的PrepareView添加到控制器中
        mController.addControlComponent(prepareView, true);
        //移除已在旧列表中添加的VideoView
        VideoUtils.removeViewFormParent(mVideoView);
        // Index 0 makes the player the container's first child, which is exactly what the detach
        // listener checks with getChildAt(0).
        mContainer.addView(mVideoView, 0);
        //以"list"为标签登记播放器，先释放之前登记的
        VideoViewManager videoViewManager = getVideoViewManager();
        // Only one player stays registered under "list". An earlier one is released and removed
        // before this one is put.
        VideoView previous = videoViewManager.get("list");
        if (previous != null) {
            previous.release();
            videoViewManager.remove("list");
        }
        videoViewManager.add(mVideoView, "list");
        //开始播放
        mVideoView.start();
        // mCurPos is set only once start has been called, so an early return above never marks a
        // row as playing.
        mCurPos = position;
    }

    public VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    private void play(int position) {
        // Target of the throttled preview tap.
        startPlay(position);
    }

    private void releaseVideoView() {
        // Does not detach mVideoView from its row. The STATE_IDLE callback and startPlay's
        // removeViewFormParent call handle that.
        mVideoView.release();
        mCurPos = -1;
    }
}
