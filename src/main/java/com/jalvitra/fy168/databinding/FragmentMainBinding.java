package com.jalvitra.fy168.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentMainBinding extends ViewDataBinding {
  public final LinearLayout mAppbarLayout;

  public final BannerViewPager mBanner;

  public final RadioGroup mByGroup;

  public final RadioButton mByfree;

  public final View mByfreeDivider;

  public final RadioButton mBysite;

  public final RadioButton mBytype;

  public final RadioButton mByweb;

  public final RecyclerView mCategoryGrid;

  public final TextView mDownloadList;

  public final RecyclerView mGameList;

  public final RecyclerView mGrid;

  public final View mNewDownload;

  public final EditText mSearch;

  public final TabLayout mTab;

  public final LinearLayout mTabLayout;

  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mAppbarLayout, BannerViewPager mBanner, RadioGroup mByGroup, RadioButton mByfree, View mByfreeDivider, RadioButton mBysite, RadioButton mBytype, RadioButton mByweb, RecyclerView mCategoryGrid, TextView mDownloadList, RecyclerView mGameList, RecyclerView mGrid, View mNewDownload, EditText mSearch, TabLayout mTab, LinearLayout mTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppbarLayout = mAppbarLayout;
    this.mBanner = mBanner;
    this.mByGroup = mByGroup;
    this.mByfree = mByfree;
    this.mByfreeDivider = mByfreeDivider;
    this.mBysite = mBysite;
    this.mBytype = mBytype;
    this.mByweb = mByweb;
    this.mCategoryGrid = mCategoryGrid;
    this.mDownloadList = mDownloadList;
    this.mGameList = mGameList;
    this.mGrid = mGrid;
    this.mNewDownload = mNewDownload;
    this.mSearch = mSearch;
    this.mTab = mTab;
    this.mTabLayout = mTabLayout;
  }
}
