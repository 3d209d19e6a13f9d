package com.solrimex.base.recyclerview;

import android.content.Context;

import com.solrimex.base.recyclerview.base.ItemViewDelegate;
import com.solrimex.base.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * One layout for every row; subclasses bind a row in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected final int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return mLayoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    public abstract void convert(ViewHolder holder, T t, int position);
}
