package com.jalvitra.fy168.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.util.AppUtils;

import com.blankj.utilcode.util.j_2;
import com.bumptech.glide.f_2;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.rxbus.RxBus;
import com.solrimex.base.rxbus.event.OnSiteUpdate;
import com.jalvitra.fy168.MyApplication;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.WebActivity;

import site.SiteStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

import s1.l_2;

import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.SiteInfo;

import dialog.ConfirmDialogBuilder;

import adapter.ItemViewHolder;

import common.ToastUtil;

/**
 * One row per site. A tap opens its link, and a long press offers deletion.
 */
class MainFragment$2 extends CommonAdapter<SiteInfo> {
   public final MainFragment mainFragment;

   public MainFragment$2(MainFragment fragment, Context context, int layoutId, List list) {
      super(context, layoutId, list);
      this.mainFragment = fragment;
   }

   @Override
   public void convert(ItemViewHolder viewHolder, final SiteInfo info, int position) {
      viewHolder.setText(R.id.m_name, info.name);


      // With no game or no icon, the row shows the app's own icon and hides the game name.
      if (info.game == null || TextUtils.isEmpty(info.game.icon)) {
         int icon = MyApplication.getInstance().getApplicationInfo().icon;
         ((ImageView)viewHolder.getView(R.id.m_img)).setImageResource(icon);
         viewHolder.setVisible(R.id.m_game_name, false);
      } else {
         ((f_2)com.bumptech.glide.b_2.h(this.mainFragment.getActivity())
                 .c(info.game.icon)
                 .a(i2.f_2.s(new z1.t_2(30)))
                 .e(l_2.a))
                 .v((ImageView)viewHolder.getView(R.id.m_img));
         viewHolder.setText(R.id.m_game_name, info.game.name);
      }

      //游戏状态颜色
      int nameColor = Color.parseColor("#808080");
      // The name is grey by default and orange only for games flagged isNew.
      if (info.game != null && info.game.isNew) {
         nameColor = Color.parseColor("#ff7300");
      }

      viewHolder.setTextColor(R.id.m_game_name, nameColor);
      //单击
      AppUtils.clicks(viewHolder.convertView)
              .throttleFirst(1L, TimeUnit.SECONDS)
              .subscribe((e) -> {
                 WebActivity.start(this.mainFragment.getActivity(), info.link);

                 int id = info.id;
                 // Only a positive id records the icon under "new_game" + id (id 42 gives
                 // "new_game42") and turns the name grey.
                 if (id > 0) {
                    Game gameItem = info.game;
                    if (gameItem != null) {
                       j_2.a().i("new_game" + id, gameItem.icon);
                    }
                    viewHolder.setTextColor(R.id.m_game_name, Color.parseColor("#808080"));
                 }
              });
      AppUtils.longClicks(viewHolder.convertView)
              .throttleFirst(1L, TimeUnit.SECONDS)
              .subscribe((e) -> {
                 // Sites with a non-empty qudao cannot be deleted, so the long press is ignored
                 // for them.
                 if (!TextUtils.isEmpty(info.qudao)) {
                     return;
                 }

                 String message  = "是否删除【" + info.name + "】?";
                 ConfirmDialogBuilder confirmDialog = new ConfirmDialogBuilder(
                         this.mainFragment.getActivity(), "提示", message, null, "取消", "确定", null, view -> deleteSite(info, view), true, 2, true, null);

                 confirmDialog.show();
              });
   }

   /**
    * Removes the site from the shared SiteStore and persists it before posting OnSiteUpdate, so
    * subscribers see the saved list.
    */
   private static void deleteSite(SiteInfo info, View view) {
      SiteStore.getInstance().sites.remove(info);
      SiteStore.getInstance().save();
      ToastUtil.showToast("删除成功");
      RxBus.getDefault().post(new OnSiteUpdate());
   }
}
