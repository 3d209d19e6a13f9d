package com.jalvitra.fy168.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvitra.fy168.R;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

class MainFragment$1 implements TabLayout.OnTabSelectedListener {
   public final MainFragment mainFragment;

   public MainFragment$1(MainFragment fragment) {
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

      // The text's selected state mirrors the tab and is cleared in onTabUnselected.
      tabs.getCustomView().findViewById(R.id.m_text).setSelected(true);
      List gameList = (List)tabs.getTag();
      mainFragment.updateGameList(gameList);
      // Stays true for 2 s after the latest selection. Disposing the previous timer means rapid
      // switches extend the window rather than an older timer ending it early.
      mainFragment.isSwitchingTab = true;
      if (mainFragment.switchTabDisposable != null) {
         mainFragment.switchTabDisposable.dispose();
      }

      mainFragment.switchTabDisposable = Observable.timer(2L, TimeUnit.SECONDS)
              .subscribe(tick -> onSwitchTimeout(this, tick));
   }

   @Override
   public void onTabUnselected(TabLayout.Tab tabs) {
      tabs.getCustomView().findViewById(R.id.m_text).setSelected(false);
   }

   public static void onSwitchTimeout(MainFragment$1 listener, Long tick) {
      listener.mainFragment.isSwitchingTab = false;
   }
}
