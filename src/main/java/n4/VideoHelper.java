package n4;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.ixlevex.ttplayer.PlayerActivity;

import java.util.ArrayList;

import kotlin.Unit;
import top.solrimex.library.request.bean.Video;

/**
 * Opens a video in the vertical player.
 */
public final class VideoHelper {
    public static void onVideoClick(Video video, Unit unit) {
        ArrayList<Video> data = new ArrayList<>();
        data.add(video);
        Context context = Utils.getApp();
        context.startActivity(new Intent(context, PlayerActivity.class)
                .putExtra("data", data).putExtra("index", 0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
