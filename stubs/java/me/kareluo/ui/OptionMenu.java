// Stand-in for the popup menu library's OptionMenu (me.kareluo.ui, not served): one menu entry.
package me.kareluo.ui;

public class OptionMenu {
    public final CharSequence title;

    public OptionMenu(CharSequence title) {
        this.title = title;
    }
}
