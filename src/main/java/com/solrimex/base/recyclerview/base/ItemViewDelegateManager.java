package com.solrimex.base.recyclerview.base;

import androidx.collection.SparseArrayCompat;

/**
 * Picks the delegate of an item: the view type is the index of the first delegate accepting it.
 */
public class ItemViewDelegateManager<T> {
    private final SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    public void addDelegate(ItemViewDelegate<T> delegate) {
        delegates.put(delegates.size(), delegate);
    }

    public int getItemViewType(T item, int position) {
        for (int i = delegates.size() - 1; i >= 0; i--) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        return delegates.get(viewType);
    }

    public void convert(ViewHolder holder, T item, int position) {
        delegates.get(holder.getItemViewType()).convert(holder, item, position);
    }
}
