/*
 * Holds a RecyclerView item whose root view is itself an ImageView, exposed through the imageView
 * field.
 */
package com.jalvitra.fy168.views;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannerViewHolder(View view) {
        super(view);
        imageView = (ImageView) view;
    }

}
