/*
 * Gives one PhotoFragment two callbacks from a single object. As an RxJava Predicate, it keeps a
 * GamePhotoResp.Photo when PhotoFragment.matchesType accepts it. As a failure listener, it passes
 * request errors on to the fragment's onRxError.
 */
package com.jalvitra.fy168.ui.home;

import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;

import io.reactivex.functions.Predicate;

import top.solrimex.library.request.bean.GamePhotoResp;

public final class PhotoFragmentHandler implements Predicate, OnRxFailListener
{
  public final PhotoFragment fragment;

  public PhotoFragmentHandler(PhotoFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onRxError(int requestCode, ErrorType type)
  {
    fragment.onRxError(requestCode, type);
  }

  public final boolean test(Object value) throws Exception
  {
    return PhotoFragment.matchesType(fragment, (GamePhotoResp.Photo)value);
  }
}
