// Stand-in for dkplayer-ui's ErrorView (not served).
package xyz.doikki.videocontroller.component;

import android.content.Context;

public class ErrorView extends ComponentView {
    public ErrorView(Context context) {
        super(context, null);
    }
}
