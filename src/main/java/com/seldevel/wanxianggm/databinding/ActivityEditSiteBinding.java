package com.seldevel.wanxianggm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.solrimex.base.databinding.MainNavigatorBinding;

public abstract class ActivityEditSiteBinding extends ViewDataBinding {
  public final EditText mAccount;

  public final TextView mCopy;

  public final EditText mHost;

  public final EditText mName;

  public final MainNavigatorBinding mainNavigator;

  public final EditText mPwd;

  public final TextView mSubmit;

  public ActivityEditSiteBinding(Object _bindingComponent, View _root,
      EditText mAccount, TextView mCopy, EditText mHost, EditText mName, MainNavigatorBinding mainNavigator, EditText mPwd, TextView mSubmit) {
    super(_bindingComponent, _root, 1);
    this.mAccount = mAccount;
    this.mCopy = mCopy;
    this.mHost = mHost;
    this.mName = mName;
    this.mainNavigator = mainNavigator;
    this.mPwd = mPwd;
    this.mSubmit = mSubmit;
  }
}
