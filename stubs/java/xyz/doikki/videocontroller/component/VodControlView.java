// Stand-in for dkplayer-ui's VodControlView (not served): holds the fullscreen button by its library id.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.view.View;

public class VodControlView extends ComponentView {
    public VodControlView(Context context) {
        super(context, null);
        View fullscreen = new View(context);
        fullscreen.setId(com.jalvitra.fy168.R.id.fullscreen);
        addView(fullscreen);
    }
}
