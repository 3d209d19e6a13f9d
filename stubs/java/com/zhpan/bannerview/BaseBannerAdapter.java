// Stand-in for zhpan BaseBannerAdapter (not served): pages inflated from getLayoutId, bound by bindData.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.banner.SparseViewHolder;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<SparseViewHolder<T>> {

    public interface PageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final List<T> data = new ArrayList<>();
    private PageClickListener pageClickListener;

    public abstract void bindData(SparseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    public void setPageClickListener(PageClickListener listener) {
        pageClickListener = listener;
    }

    void setData(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SparseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new SparseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SparseViewHolder<T> holder, int position) {
        bindData(holder, data.get(position), position, data.size());
        holder.itemView.setOnClickListener(v -> {
            if (pageClickListener != null) {
                pageClickListener.onPageClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
