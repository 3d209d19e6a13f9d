package com.jalvitra.fy168;

import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;

import top.solrimex.library.request.bean.GamePhotoResp;

import ui.tabs.TabSelectionAdapter;

/**
 * Rebuilds all for the chosen tab, then calls initList to reapply the search word.
 */
class GamePhotosActivity$2 extends TabSelectionAdapter {
    public final GamePhotosActivity this$0;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this$0.all.clear();
        if (0 == tab.getPosition()) {
            this$0.all.addAll(this$0.gamePhoto.photos);
        } else {
            // Photos without a type are skipped. contains matches the tab label as a substring of
            // photo.type.
            Observable.fromIterable(this$0.gamePhoto.photos)
                    .filter(new MultiCallbackHandler(tab))
                    .forEach(new SwitchConsumer(this, 0));
        }
        this.this$0.initList();
    }

    static boolean matchesTabType(TabLayout.Tab tab, GamePhotoResp.Photo photo) {
        return !TextUtils.isEmpty(photo.type) && photo.type.contains(tab.getText());
    }

    static void onPhotoFiltered(GamePhotosActivity$2 adapter, GamePhotoResp.Photo photo) {
        adapter.this$0.all.add(photo);
    }

    public GamePhotosActivity$2(GamePhotosActivity activity) {

        this.this$0 = activity;
    }
}
