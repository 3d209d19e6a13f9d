/*
 * Event carrying one public, mutable int position set by the constructor.
 */
package top.solrimex.library.event;

public class OnHomeTab {

    public int position;

    public OnHomeTab(int position) {
        this.position = position;
    }
}
