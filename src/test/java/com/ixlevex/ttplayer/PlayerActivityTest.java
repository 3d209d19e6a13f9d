package com.ixlevex.ttplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

import pager.VideoHelper;
import top.solrimex.library.request.bean.Video;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Test
    public void playsThePageItOpensOn() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        ArrayList<Video> videos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Video video = new Video();
            video.videoUrl = "http://127.0.0.1:1/v" + i + ".mp4";
            videos.add(video);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("data", videos).putExtra("index", 1);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.currentIndex);
        VideoHelper.ItemHolder holder = (VideoHelper.ItemHolder) ((android.view.View) activity.videoView.getParent()).getTag();
        assertEquals(1, holder.position);
        assertTrue(activity.videoView.isPlaying());
    }
}
