/*
 * Consumer for a PhotoFragment. Id 0 passes a Long tick to onPageTimer, and any other id passes a
 * Download to onDownloadUpdate, so the id must match the subscribed stream's type.
 */
package com.jalvitra.fy168.ui.home;

import com.tonyodev.fetch2.Download;

import io.reactivex.functions.Consumer;

public final class PhotoFragmentConsumer implements Consumer
{
  public final int id;
  public final PhotoFragment fragment;

  public PhotoFragmentConsumer(PhotoFragment fragment, int id)
  {
    this.id = id;
    this.fragment = fragment;
  }

  public final void accept(Object value) throws Exception
  {
    switch (id) {
    default:
      PhotoFragment.onDownloadUpdate(fragment, (Download)value);
      return;
    case 0:
    }
    PhotoFragment.onPageTimer(fragment, (Long)value);
  }
}
