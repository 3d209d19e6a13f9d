// Stand-in for LargeImageView (com.shizhefei:largeimage, not served): a plain ImageView.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LargeImageView extends ImageView {
    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
