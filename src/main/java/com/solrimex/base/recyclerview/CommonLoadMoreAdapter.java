/*
 * Single-layout load-more adapter. It registers one delegate that claims every item except the
 * LoadMoreFooter and forwards binding to the subclass's convert. The parent registers the footer
 * delegate. A footer layout id of 0 selects the parent's default load-more layout.
 */
package com.solrimex.base.recyclerview;

import android.content.Context;

import java.util.List;

import com.solrimex.base.recyclerview.base.ItemViewDelegate;
import com.solrimex.base.recyclerview.base.ViewHolder;

public abstract class CommonLoadMoreAdapter<T> extends MultiItemTypeLoadMoreAdapter<T> {
  public CommonLoadMoreAdapter(Context context, int layoutId, List<T> datas) {
    this(context, layoutId, datas, 0);
  }

  public CommonLoadMoreAdapter(Context context, int layoutId, List<T> datas, int loadMoreLayoutViewId) {
    super(context, datas, loadMoreLayoutViewId);
      addItemViewDelegate(new ItemViewDelegate<T>() {
        @Override
        public boolean isForViewType(T item, int position) {
          // Footer items are left to the parent's FooterItem delegate.
          boolean flag = !(item instanceof LoadMoreFooter);
          return flag;
        }

        @Override
        public int getItemViewLayoutId() {
          return layoutId;
        }

        @Override
        public void convert(ViewHolder holder, T t, int position) {
          CommonLoadMoreAdapter.this.convert(holder, t, position);
        }
      });
  }

  public abstract void convert(ViewHolder holder, T t, int position);
}
