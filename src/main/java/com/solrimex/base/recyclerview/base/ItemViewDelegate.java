/*
 * Contract for one item view type in a multi-type list adapter.
 */
package com.solrimex.base.recyclerview.base;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}
