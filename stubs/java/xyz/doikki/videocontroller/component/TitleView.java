// Stand-in for dkplayer-ui's TitleView (not served): shows the title text.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.widget.TextView;

public class TitleView extends ComponentView {
    private final TextView title;

    public TitleView(Context context) {
        super(context, null);
        title = new TextView(context);
        addView(title);
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
