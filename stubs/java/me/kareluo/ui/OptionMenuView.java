// Stand-in for the popup menu library's OptionMenuView (me.kareluo.ui, not served): a row or
// column of menu entries that reports taps by position.
package me.kareluo.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class OptionMenuView extends LinearLayout {
    final List<OptionMenu> menus;
    OnOptionMenuClickListener listener;

    public OptionMenuView(Context context, List<OptionMenu> menus) {
        super(context);
        this.menus = menus;
    }

    public void notifyMenusChange() {
        removeAllViews();
        for (int i = 0; i < menus.size(); i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(menus.get(i).title);
            item.setPadding(40, 24, 40, 24);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onOptionMenuClick(position, menus.get(position));
                }
            });
            addView(item);
        }
    }

    public interface OnOptionMenuClickListener {
        boolean onOptionMenuClick(int position, OptionMenu menu);
    }
}
