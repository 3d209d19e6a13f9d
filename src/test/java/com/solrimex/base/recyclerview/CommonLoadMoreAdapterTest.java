package com.solrimex.base.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.IdRes;

import com.solrimex.base.recyclerview.base.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonLoadMoreAdapterTest {

    @Test
    public void rowsBindThroughViewHolderAndFooterAsksForMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> rows = new ArrayList<>(Arrays.asList("a", "b"));
        CommonLoadMoreAdapter<String> adapter = new CommonLoadMoreAdapter<String>(activity, android.R.layout.simple_list_item_1, rows) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                holder.setText(android.R.id.text1, s);
            }
        };
        int[] asked = {0};
        adapter.setLoadMoreEnable(true);
        adapter.setOnLoadMoreListener(() -> {
            asked[0]++;
            adapter.getDatas().add("c");
            adapter.setLoadMoreEnable(false);
            adapter.notifyDataWithFooterSetChanged();
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals("b", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("加载中...", ((TextView) list.getChildAt(2).findViewById(IdRes.load_more_text)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        list.layout(0, 0, 480, 2000);
        assertEquals(1, asked[0]);
        assertEquals(4, adapter.getItemCount());
        assertEquals("c", ((TextView) list.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("已经到底啦", ((TextView) list.getChildAt(3).findViewById(IdRes.load_more_text)).getText().toString());
    }

    @Test
    public void readingTheRowsKeepsTheListInStepWithTheAdapter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonLoadMoreAdapter<String> adapter = new CommonLoadMoreAdapter<String>(activity, android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b"))) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                holder.setText(android.R.id.text1, s);
            }
        };
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());

        assertEquals(Arrays.asList("a", "b"), adapter.getDatas());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(adapter.getItemCount(), list.getChildCount());
    }
}
