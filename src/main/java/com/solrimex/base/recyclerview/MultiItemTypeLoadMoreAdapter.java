/*
 * Extends the multi-type adapter with a LoadMoreFooter item appended to the data list, which
 * renders as a load-more row. When that row is bound while loading is enabled and no load is
 * running, the listener is posted and loading is set. loading stays set until the caller calls
 * notifyDataWithFooterSetChanged, which re-appends the footer, refreshes the view and clears the
 * flag.
 */
package com.solrimex.base.recyclerview;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.List;

import com.solrimex.base.recyclerview.base.ItemViewDelegate;
import com.solrimex.base.recyclerview.base.ViewHolder;
import app.base.IdRes;
import app.base.LayoutRes;

public class MultiItemTypeLoadMoreAdapter<T> extends MultiItemTypeAdapter<T> {
  public static final int DEFAULT_LOAD_MORE_VIEW_ID = LayoutRes.layout_load_more;

  private boolean loadMoreEnable = false;
  private boolean loading;

  public OnLoadMoreConvertListener onLoadMoreConvertListener;
  public OnLoadMoreListener onLoadMoreListener;

  public MultiItemTypeLoadMoreAdapter(Context context, List<T> datas) {
    this(context, datas, DEFAULT_LOAD_MORE_VIEW_ID);
  }

  public MultiItemTypeLoadMoreAdapter(Context context, List<T> datas, int loadMoreLayoutViewId) {
    super(context, datas);
    // A layout id of 0 falls back to the default footer layout.
    addItemViewDelegate(new FooterItem(loadMoreLayoutViewId == 0 ? DEFAULT_LOAD_MORE_VIEW_ID : loadMoreLayoutViewId));
    addFooter(datas);
  }

  public void setLoadMoreEnable(boolean loadMoreEnable) {
    this.loadMoreEnable = loadMoreEnable;
  }

  @Override
  public List<T> getDatas() {
    List<T> list = super.getDatas();
    // Strips the footer before handing the list out, so callers see only their own items. The
    // list shown changes with it, so the adapter is told.
    if (list.remove(new LoadMoreFooter())) {
      notifyDataSetChanged();
    }
    return super.getDatas();
  }

  private void addFooter(List<T> datas) {
    // A null or empty list gets no footer.
    if(datas != null && datas.size() > 0) {
      // Because every LoadMoreFooter is equal, this finds any existing footer and prevents a
      // second one.
      if(!datas.contains(new LoadMoreFooter())) {
        try {
          // The list holds T, so the footer is appended through the raw add(Object) method by
          // reflection. If the call fails, for example on a fixed-size list, the exception is
          // caught and the list is left without a footer.
          Method addMethod = datas.getClass().getMethod("add", Object.class);
          addMethod.invoke(datas, new LoadMoreFooter());
        }catch (Exception e) {
        }
      }
    }
  }

  public void notifyDataWithFooterSetChanged() {
    // getDatas strips the current footer first, so the new footer ends up at the end of the list.
    addFooter(getDatas());
    super.notifyDataSetChanged();
    loading = false;
  }

  public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
    this.onLoadMoreListener = onLoadMoreListener;
  }

  public static final class LoadMoreFooter {
    /**
     * All instances are equal and share one hash, so a fresh instance can find or remove the
     * footer in the list.
     */
    @Override
    public final boolean equals(Object obj) {
      return obj instanceof LoadMoreFooter;
    }

    @Override
    public final int hashCode() {
      return 0;
    }
  }

  public class FooterItem implements ItemViewDelegate {
    public int loadMoreLayoutId;

    public FooterItem(int loadMoreLayoutId) {
      this.loadMoreLayoutId = loadMoreLayoutId;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
      // The loading flag stops later bindings of the footer from firing the listener again before
      // the caller refreshes.
      if (loadMoreEnable && !loading) {
        if (onLoadMoreListener != null) {
          // Posting runs the callback after the current bind pass instead of during it.
          holder.convertView.post(()-> onLoadMoreListener.onLoadMore());
          loading = true;
        }
      }
      if(loadMoreLayoutId == DEFAULT_LOAD_MORE_VIEW_ID) {
        // The default layout shows a loading message while loading is enabled and an end-of-list
        // message otherwise. Custom layouts are left to onLoadMoreConvertListener.
        holder.setText(IdRes.load_more_text, loadMoreEnable ? "加载中..." : "已经到底啦");
      }
      if(onLoadMoreConvertListener != null) {
        onLoadMoreConvertListener.onConvert();
      }
    }

    @Override
    public int getItemViewLayoutId() {
      return loadMoreLayoutId;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
      boolean flag = item instanceof LoadMoreFooter;
      return flag;
    }
  }

  public interface OnLoadMoreListener {
    void onLoadMore();
  }

  public interface OnLoadMoreConvertListener {
    void onConvert();
  }
}
