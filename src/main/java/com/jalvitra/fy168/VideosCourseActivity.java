/*
 * Shows a list of video tutorials fetched from FyRequestService and opens each one in an installed
 * video app or, failing that, in an in-app web page. onCreate sets up the navigator bar and starts
 * request. Its response goes to showVideos, which either shows the empty view or builds a fresh
 * adapter over the returned list. A row tap calls playDouyin with that row's item, and any request
 * failure goes to onRxError, which also shows the empty view.
 */
package com.jalvitra.fy168;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.databinding.ActivityVideosCourseBinding;
import com.jalvitra.fy168.utils.GlideRoundTransform;

import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.Video;

import app.base.BaseActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.seldevel.autoclick.utils.StatusBarUtil;
import com.solrimex.base.recyclerview.base.ViewHolder;
import kotlin.Unit;
import app.base.DrawableRes;
import app.dialog.DialogHelper;

import static app.util.AppUtils.clicks;

/**
 * Registered with ARouter under this path, so other code can open it by path as well as through
 * start.
 */
@Route(path = "/app/VideoCourse")
public class VideosCourseActivity extends BaseActivity {

    public ActivityVideosCourseBinding binding;
    /**
     * Two treatments of the same picture: imgOption rounds the foreground image with
     * RoundedCorners, while bgOptions applies GlideRoundTransform to the background image.
     */
    public RequestOptions imgOption = RequestOptions.bitmapTransform(new RoundedCorners(20));
    public RequestOptions bgOptions = new RequestOptions().transform(new GlideRoundTransform(20));

    public static void start(Context context) {
        context.startActivity(new Intent(context, VideosCourseActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_videos_course);
        DialogHelper.Builder builder = DialogHelper.create(binding.mNavigator.getRoot());
        builder.title = "视频教程";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = this::finishOnClick;
        builder.apply();
        // The list is loaded once per creation, with no paging or refresh.
        request();
    }

    private void request(){
        ARequest.create(FyRequestService.class)
                .getAllVideo()
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, this::onRxError))
                .subscribe(this::showVideos);
    }

    private void showVideos(ListResponse<Video> response)throws Exception{
        // A null response, null data and an empty list all end here, with the empty view shown and
        // no adapter set.
        if (response == null || response.data == null || response.data.size() == 0){
            binding.mEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // A new adapter is built over response.data on each successful response.
        binding.mList.setAdapter(new CommonAdapter<Video>(this,
                R.layout.item_videos_course, response.data) {

            @Override
            public void convert(ViewHolder holder, Video item, int position) {
                Glide.with(holder.itemView).load(item.pic)
                        .apply(imgOption)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into((ImageView) holder.getView(R.id.m_img));
                Glide.with(holder.itemView).load(item.pic)
                        .apply(bgOptions)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into((ImageView) holder.getView(R.id.m_bg));
                holder.setText(R.id.m_title, item.title);
                // Taps within three seconds of the first are dropped, so one tap opens the video
                // once.
                clicks(holder.itemView).throttleFirst(3, TimeUnit.SECONDS)
                        .subscribe(event -> playDouyin(item, event));
            }
        });
    }

            private void playDouyin(Video item, Unit event) throws Throwable {
                Context context = VideosCourseActivity.this;
                String id = item.douyinId;
                boolean launchedDouYin = false;
                // A non-null launch intent for either of these two packages is taken to mean the
                // app is installed; the first package is checked before the second.
                Intent launchIntent = context.getPackageManager()
                        .getLaunchIntentForPackage("com.ss.android.ugc.aweme");
                if (launchIntent == null) {
                    launchIntent = context.getPackageManager()
                            .getLaunchIntentForPackage("com.ss.android.ugc.aweme.lite");
                }
                if (launchIntent != null) {
                    // The deep link is this scheme prefix followed directly by the item's id.
                    String douyinUri = "snssdk1128://aweme/detail/";
                    String url = douyinUri + id;
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        context.startActivity(intent);
                        launchedDouYin = true;
                    } catch (Exception ignore) {
                    }
                }
                // Reached when neither package was found or the deep link failed; it opens the web
                // video page for the same id through the /app/WebView route with a url extra.
                if (!launchedDouYin) {
                    ARouter.getInstance().build("/app/WebView")
                            .withString("url", new StringBuilder("https://www.douyin.com/video/")
                                    .append(item.douyinId).toString())
                            .navigation();
                }
            }

    /**
     * Static forwarders to the activity's private handlers.
     */
    public static void onBackClicked(VideosCourseActivity activity, View v) {
        activity.finishOnClick(v);
    }

    public static void playDouyin(VideosCourseActivity activity, Video item, Unit event) throws Throwable {
        activity.playDouyin(item, event);
    }

    public static void onVideosLoaded(VideosCourseActivity activity, ListResponse response) throws Exception {
        activity.showVideos(response);
    }

    private void finishOnClick(View v){
        finish();
    }

    public void onRxError(int error_code, ErrorType errorType) {
        // The error code is ignored, so every failure shows the same toast and reveals the empty
        // view.
        ToastUtils.showShort("网络出错请稍后重试！");
        binding.mEmpty.setVisibility(View.VISIBLE);
    }
}
