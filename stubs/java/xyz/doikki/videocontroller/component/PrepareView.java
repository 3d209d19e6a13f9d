// Stand-in for dkplayer-ui's PrepareView (not served): the poster ImageView under the library id thumb.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PrepareView extends ComponentView {
    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView thumb = new ImageView(context);
        thumb.setId(com.jalvitra.fy168.R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
