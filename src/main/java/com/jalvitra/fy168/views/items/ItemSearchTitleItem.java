/*
 * Binds plain String items as section headings in the search list by writing the string into the
 * row.
 */
package com.jalvitra.fy168.views.items;

import android.widget.TextView;

import com.jalvitra.fy168.R;

import com.solrimex.base.recyclerview.base.ItemViewDelegate;
import com.solrimex.base.recyclerview.base.ViewHolder;

public class ItemSearchTitleItem implements ItemViewDelegate {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_search_title;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof String;
    }

    @Override
    public void convert(ViewHolder holder, Object t, int position) {
        // The cast means the item_search_title layout's root view must itself be a TextView.
        TextView textView = ((TextView)holder.itemView);
        textView.setText((String)t);
    }
}
