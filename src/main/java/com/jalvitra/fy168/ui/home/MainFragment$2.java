package com.jalvitra.fy168.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.util.AppUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.dialog.ModalDialog;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.rxbus.RxBus;
import com.solrimex.base.rxbus.event.OnSiteUpdate;
import com.jalvitra.fy168.MyApplication;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.WebActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.site.SiteInfoManager;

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
   public void convert(ViewHolder viewHolder, final SiteInfo info, int position) {
      viewHolder.setText(R.id.m_name, info.name);


      // With no game or no icon, the row shows the app's own icon and hides the game name.
      if (info.game == null || TextUtils.isEmpty(info.game.icon)) {
         int icon = MyApplication.getInstance().getApplicationInfo().icon;
         ((ImageView)viewHolder.getView(R.id.m_img)).setImageResource(icon);
         viewHolder.setVisible(R.id.m_game_name, false);
      } else {
         Glide.with(this.mainFragment.getActivity())
                 .load(info.game.icon)
                 .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                 .diskCacheStrategy(DiskCacheStrategy.ALL)
                 .into((ImageView)viewHolder.getView(R.id.m_img));
         viewHolder.setText(R.id.m_game_name, info.game.name);
         viewHolder.setVisible(R.id.m_game_name, true);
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
                       SPUtils.getInstance().put("new_game" + id, gameItem.icon);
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
                 ModalDialog confirmDialog = new ModalDialog(
                         this.mainFragment.getActivity(), "提示", message, null, "取消", "确定", null, new HomeClickHandler(info, 0), true, 2, true);

                 confirmDialog.show();
              });
   }

   /**
    * Removes the site from the shared SiteStore and persists it before posting OnSiteUpdate, so
    * subscribers see the saved list.
    */
   public static void onDeleteClick(SiteInfo info, View view) {
      SiteInfoManager.getInstance().sites.remove(info);
      SiteInfoManager.getInstance().save();
      ToastUtils.showShort("删除成功");
      RxBus.getDefault().post(new OnSiteUpdate());
   }
}
