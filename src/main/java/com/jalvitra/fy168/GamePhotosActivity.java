/*
 * Shows game screenshots from a single request, with type tabs and a text filter on game name. The
 * photos pass through two filter steps. The all list holds the photos for the selected type tab,
 * temp holds those whose game name contains the typed word, and the adapter displays temp. Any tab
 * change or text edit rebuilds temp through initList.
 */
package com.jalvitra.fy168;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solrimex.base.recyclerview.MultiItemTypeAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ObjResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.databinding.ActivityGamePhotosBinding;
import com.jalvitra.fy168.views.items.GamePhotoItem;

import app.base.BaseActivity;
import widget.TextWatcherAdapter;
import com.seldevel.autoclick.utils.StatusBarUtil;
import app.base.DrawableRes;
import app.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.GamePhotoResp;
import io.reactivex.Observable;
import ui.tabs.TabSelectionAdapter;

public class GamePhotosActivity extends BaseActivity {

    /**
     * Photos that pass the type tab filter; this is the source for the word filter.
     */
    public List<GamePhotoResp.Photo> all;
    /**
     * Rows shown by the adapter, cleared and refilled in place by initList.
     */
    public List<GamePhotoResp.Photo> temp;
    public List<GamePhotoResp.PhotoType> types;
    public MultiItemTypeAdapter<GamePhotoResp.Photo> adapter;
    public ActivityGamePhotosBinding binding;
    /**
     * Full server response, used again on each tab change to refilter by type.
     */
    public GamePhotoResp gamePhoto;
    /**
     * Trimmed search text; null until the first edit, which counts as no filter.
     */
    public String word;

    /**
     * An empty all clears temp and shows the empty view.
     */
    void initList() {
        temp.clear();
        if (null == all || all.size() == 0) {
            binding.mList.getAdapter().notifyDataSetChanged();
            binding.mEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // An empty or null word matches every photo; otherwise matching is a case-sensitive
        // substring check on gameName.
        if (TextUtils.isEmpty(word)) {
            temp.addAll(all);
        } else {
            for (GamePhotoResp.Photo photo : all) {
                if (photo.gameName.contains(word)) {
                    temp.add(photo);
                }
            }
        }
        binding.mList.getAdapter().notifyDataSetChanged();
        binding.mEmpty.setVisibility(View.GONE);
    }

    /**
     * Adds one tab per returned type. If no types are returned, the tab bar is hidden and all
     * photos stay unfiltered by type.
     */
    private void initTypes() {
        if (null == types || types.size() == 0) {
            binding.mTab.setVisibility(View.GONE);
            return;
        }
        for (GamePhotoResp.PhotoType type : types) {
            TabLayout.Tab tab = binding.mTab.newTab();
            tab.setText(type.name);
            binding.mTab.addTab(tab);
        }
        // Added after the tabs, so the automatic selection of the first tab does not fire it; the
        // initial list comes from onPhotosLoaded instead.
        binding.mTab.addOnTabSelectedListener(new TypeTabListener(this));
    }

    /**
     * Copies the response into all and types, shows the full list, then builds the tabs.
     */
    private void onPhotosLoaded(ObjResponse data) throws Exception {
        gamePhoto = (GamePhotoResp) data.data;
        all.addAll(gamePhoto.photos);
        types.addAll(gamePhoto.types);
        initList();
        initTypes();
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Clearing the field triggers afterTextChanged, which resets word to empty and shows every
     * photo in all.
     */
    private void onClearWordClicked(View view) {
        binding.mWord.setText("");
    }

    public static void onBackClicked(GamePhotosActivity activity, View v) {
        activity.onBackClicked(v);
    }

    public static void onClearWordClicked(GamePhotosActivity activity, View v) {
        activity.onClearWordClicked(v);
    }

    public static void onPhotosLoaded(GamePhotosActivity activity, ObjResponse data) throws Exception {
        activity.onPhotosLoaded(data);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GamePhotosActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_photos);
        DialogHelper.Builder builder = DialogHelper.create(binding.mNavigator.getRoot());
        builder.title = "游戏截图";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = this::onBackClicked;
        builder.apply();
        all = new ArrayList<>();
        temp = new ArrayList<>();
        types = new ArrayList<>();
        adapter = new MultiItemTypeAdapter<>(this, temp);
        adapter.addItemViewDelegate(new GamePhotoItem());
        binding.mList.setAdapter(adapter);
        // Errors are sent to onRxError and tied to the activity lifecycle, so a failed load leaves
        // the empty view showing the error text.
        ARequest.create(FyRequestService.class).getGamePhoto()
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 1, this::onRxError))
                .subscribe(this::onPhotosLoaded);
        binding.mWord.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                word = s.toString().trim();
                initList();
            }
        });
        binding.mWord.setOnClickListener(this::onClearWordClicked);
    }

    /**
     * Shows the error message in the empty view, which initList never makes visible until the data
     * has loaded.
     */
    public void onRxError(int requestCode, ErrorType type) {
        binding.mEmpty.setText(type.getMsg());
    }

    /**
     * Refills activity.all for the selected type and then reapplies the word filter.
     */
    static class TypeTabListener extends TabSelectionAdapter {
        public final GamePhotosActivity activity;

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            activity.all.clear();
            // Tab 0 shows every photo, whatever its type.
            if (0 == tab.getPosition()) {
                activity.all.addAll(activity.gamePhoto.photos);
            } else {
                Observable.fromIterable(activity.gamePhoto.photos)
                        .filter(new MultiCallbackHandler(tab))
                        .forEach(new SwitchConsumer(this, 0));
            }
            this.activity.initList();
        }

        /**
         * A photo matches when its type string contains the tab label. For example, type
         * "RPG,Action" matches a tab labeled "Action". A null or empty type never matches.
         */
        static boolean matchesTabType(TabLayout.Tab tab, GamePhotoResp.Photo photo) {
            return !TextUtils.isEmpty(photo.type) && photo.type.contains(tab.getText());
        }

        /**
         * Appends a photo that passed the type filter to all, which the current tab selection has
         * already cleared.
         */
        static void onPhotoFiltered(TypeTabListener adapter, GamePhotoResp.Photo photo) {
            adapter.activity.all.add(photo);
        }

        public TypeTabListener(GamePhotosActivity activity) {

            this.activity = activity;
        }
    }
}
