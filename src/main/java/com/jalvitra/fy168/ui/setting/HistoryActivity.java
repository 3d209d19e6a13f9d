/*
 * Lists viewing-history titles that are stored as a JSON array under the preference key
 * "view_history". onCreate builds an empty list and binds an adapter to that same list instance.
 * onResume runs each time the screen becomes visible: it re-reads and parses the JSON, replaces
 * the list contents in place, and notifies the adapter, so entries added elsewhere show up on
 * return.
 */
package com.jalvitra.fy168.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.google.gson.Gson;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.databinding.ActivityHistoryBinding;

import app.base.BaseActivity;
import app.dialog.DialogHelper;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.google.gson.reflect.TypeToken;
import app.base.DrawableRes;
import app.script.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

import top.solrimex.library.request.bean.ViewHistory;

public class HistoryActivity extends BaseActivity {

    /**
     * The adapter holds this exact instance, so it must be mutated in place rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    public List<ViewHistory> hisotries;

    public ActivityHistoryBinding binding;

    public static void start(Context c) {
        c.startActivity(new Intent(c, HistoryActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeHelper.applyTheme(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        DialogHelper.Builder builder = new DialogHelper.Builder(findViewById(R.id.m_navigator));
        builder.title = "浏览历史";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = v -> finishActivity(this, v);
        builder.apply();

        hisotries = new ArrayList<>();
        binding.mList.setAdapter(new CommonAdapter<ViewHistory>(this, R.layout.item_history, hisotries) {
            @Override
            public void convert(ViewHolder holder, ViewHistory item, int position) {
                // Only the title of each entry is shown.
                holder.setText(R.id.m_title, item.title);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the key is absent, the default "[]" parses to an empty list.
        String json = SPUtils.getInstance().getString("view_history", "[]");
        List<ViewHistory> historys;
        try {
            // A Gson parse failure falls back to an empty list, so malformed stored data shows an
            // empty screen instead of crashing.
            historys = new Gson().fromJson(json, new TypeToken<List<ViewHistory>>() {}.getType());
        } catch (Exception e) {
            historys = new ArrayList<>();
        }
        // Clearing before addAll prevents earlier entries from being duplicated on every resume.
        hisotries.clear();
        hisotries.addAll(historys);
        binding.mList.getAdapter().notifyDataSetChanged();
    }

    public static void finishActivity(HistoryActivity activity, View view) {
        activity.finish();
    }
}
