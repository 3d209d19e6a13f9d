/*
 * Base binding for the script-detail dialog; it holds the download and empty labels, a large-image
 * view and a progress bar, and passes 0 observable fields to ViewDataBinding.
 */
package com.seldevel.autoclick.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogScriptDetailBinding extends ViewDataBinding {
    public final TextView download;
    public final TextView empty;
    /**
     * The image view type comes from the shizhefei largeimage library rather than the Android SDK.
     */
    public final com.shizhefei.view.largeimage.LargeImageView img;
    public final ProgressBar progress;

    public DialogScriptDetailBinding(Object _bindingComponent, View _root
        , TextView download, TextView empty, com.shizhefei.view.largeimage.LargeImageView img, ProgressBar progress) {
        super(_bindingComponent, _root, 0);
        this.download = download;
        this.empty = empty;
        this.img = img;
        this.progress = progress;
    }
}
