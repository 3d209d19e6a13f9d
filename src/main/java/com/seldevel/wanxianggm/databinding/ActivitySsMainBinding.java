package com.seldevel.wanxianggm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySsMainBinding extends ViewDataBinding {
  public final ImageView mBack;

  public final TextView mError;

  public final RecyclerView mGrid;

  public final ProgressBar mProgress;

  public final EditText mSearch;

  public final TabLayout mTabLayout;

  public ActivitySsMainBinding(Object _bindingComponent, View _root,
      ImageView mBack, TextView mError, RecyclerView mGrid, ProgressBar mProgress, EditText mSearch, TabLayout mTabLayout) {
    super(_bindingComponent, _root, 0);
    this.mBack = mBack;
    this.mError = mError;
    this.mGrid = mGrid;
    this.mProgress = mProgress;
    this.mSearch = mSearch;
    this.mTabLayout = mTabLayout;
  }
}
