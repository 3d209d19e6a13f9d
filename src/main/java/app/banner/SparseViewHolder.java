/*
 * RecyclerView holder for the given item view, plus an initially empty SparseArray that maps int
 * keys to views for callers to fill.
 */
package app.banner;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SparseViewHolder<T> extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();


    public SparseViewHolder(View view) {
        super(view);
    }
}
