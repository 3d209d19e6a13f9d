// Stand-in for the popup menu library's PopupMenuView (me.kareluo.ui, not served): a PopupWindow
// listing a menu resource's items; a tap reports to the listener and closes the popup.
package me.kareluo.ui;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PopupMenuView extends PopupWindow {
    public final OptionMenuView menuView;
    public final PopLayout popLayout;
    public int sites;
    public OptionMenuView.OnOptionMenuClickListener listener;

    public PopupMenuView(Context context, int menuRes, Menu menu) {
        super(context);
        new MenuInflater(context).inflate(menuRes, menu);
        List<OptionMenu> menus = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            menus.add(new OptionMenu(menu.getItem(i).getTitle()));
        }
        menuView = new OptionMenuView(context, menus);
        menuView.listener = (position, item) -> {
            boolean handled = listener != null && listener.onOptionMenuClick(position, item);
            dismiss();
            return handled;
        };
        menuView.notifyMenusChange();
        popLayout = new PopLayout(context);
        popLayout.addView(menuView);
        setContentView(popLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
