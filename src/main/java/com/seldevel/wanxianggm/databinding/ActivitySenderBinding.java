package com.seldevel.wanxianggm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySenderBinding extends ViewDataBinding {
  public final TextView tvAccount;

  public final ImageView extraHelp;

  public final ImageView back;

  public final ImageView clearSearch;

  public final ImageView closeBanner;

  public final TextView loadingTip;

  public final EditText etExtra;

  public final TextView tvExtraKey;

  public final LinearLayout extraLayout;

  public final TextView btnFloat;

  public final RecyclerView rvBrasaria;

  public final TextView editUid;

  public final EditText etNum;

  public final LinearLayout numLayout;

  public final TextView brasariaSet;

  public final LinearLayout quLayout;

  public final TextView tvQu;

  public final LinearLayout banner;

  public final ImageView ivToggle;

  public final TextView tvSiteName;

  public final TextView tvTimes;

  public final TextView tvGameName;

  public final EditText etUid;

  public final TextView tvUid;

  public final TextView tvUidTip;

  public final LinearLayout infoLayout;

  public final TextView tvUnit;

  public final TextView btnBackstage;

  public final EditText etSearch;

  public ActivitySenderBinding(Object _bindingComponent, View _root,
      TextView tvAccount, ImageView extraHelp, ImageView back, ImageView clearSearch, ImageView closeBanner, TextView loadingTip, EditText etExtra, TextView tvExtraKey, LinearLayout extraLayout, TextView btnFloat, RecyclerView rvBrasaria, TextView editUid, EditText etNum, LinearLayout numLayout, TextView brasariaSet, LinearLayout quLayout, TextView tvQu, LinearLayout banner, ImageView ivToggle, TextView tvSiteName, TextView tvTimes, TextView tvGameName, EditText etUid, TextView tvUid, TextView tvUidTip, LinearLayout infoLayout, TextView tvUnit, TextView btnBackstage, EditText etSearch) {
    super(_bindingComponent, _root, 0);
    this.tvAccount = tvAccount;
    this.extraHelp = extraHelp;
    this.back = back;
    this.clearSearch = clearSearch;
    this.closeBanner = closeBanner;
    this.loadingTip = loadingTip;
    this.etExtra = etExtra;
    this.tvExtraKey = tvExtraKey;
    this.extraLayout = extraLayout;
    this.btnFloat = btnFloat;
    this.rvBrasaria = rvBrasaria;
    this.editUid = editUid;
    this.etNum = etNum;
    this.numLayout = numLayout;
    this.brasariaSet = brasariaSet;
    this.quLayout = quLayout;
    this.tvQu = tvQu;
    this.banner = banner;
    this.ivToggle = ivToggle;
    this.tvSiteName = tvSiteName;
    this.tvTimes = tvTimes;
    this.tvGameName = tvGameName;
    this.etUid = etUid;
    this.tvUid = tvUid;
    this.tvUidTip = tvUidTip;
    this.infoLayout = infoLayout;
    this.tvUnit = tvUnit;
    this.btnBackstage = btnBackstage;
    this.etSearch = etSearch;
  }
}
