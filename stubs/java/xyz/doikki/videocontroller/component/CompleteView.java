// Stand-in for dkplayer-ui's CompleteView (not served).
package xyz.doikki.videocontroller.component;

import android.content.Context;

public class CompleteView extends ComponentView {
    public CompleteView(Context context) {
        super(context, null);
    }
}
