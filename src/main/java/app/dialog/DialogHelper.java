/*
 * Fills a dialog-style view from plain fields. A caller gets a Builder around a root view, sets
 * its public title, button text, icon and listener fields, then calls apply. apply looks up fixed
 * child ids under the root and shows, hides or wires each title and button slot. Empty slots are
 * made INVISIBLE rather than GONE, so the layout keeps their space. A null root makes apply do
 * nothing.
 */
package app.dialog;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.IdRes;

public final class DialogHelper {
    /**
     * Static entry point, equivalent to calling the Builder constructor.
     */
    public static Builder create(View root) {
        return new Builder(root);
    }

    public static final class Builder {
        public View root;

        public String title;
        public String left1Text;
        public OnClickListener left1Listener;

        public String left2Text;
        public OnClickListener left2Listener;
        /**
         * Zero means no icon; any other value is loaded as a drawable for the first left slot.
         */
        public int leftIconRes = 0;

        public String right1Text;
        public OnClickListener right1Listener;

        public Builder(View root) {
            this.root = root;
        }

        /**
         * Fields are read once into locals, so calling apply again after changing fields reruns
         * the whole pass on the same root.
         */
        public final void apply() {
            View root = this.root;
            String title = this.title;
            String left1Text = this.left1Text;
            String left2Text = this.left2Text;
            String right1Text = this.right1Text;
            // Kept null, so the second right slot always ends up INVISIBLE below and never gets
            // text or a listener.
            String right2Text = null;
            int leftIconRes = this.leftIconRes;
            OnClickListener left1Listener = this.left1Listener;
            OnClickListener left2Listener = this.left2Listener;
            OnClickListener right1Listener = this.right1Listener;
            // Views found below are used without null checks, so a root lacking one of these ids
            // throws NullPointerException when that view is touched.
            if(root != null) {
                TextView titleView = (TextView) root.findViewById(IdRes.m_title);
                TextView left1TextView = (TextView) root.findViewById(IdRes.m_left1);
                TextView left2TextView = (TextView) root.findViewById(IdRes.m_left2);
                TextView right1TextView = (TextView) root.findViewById(IdRes.m_right1);
                TextView right2TextView = (TextView) root.findViewById(IdRes.m_right2);

                LinearLayout left1Layout = (LinearLayout) root
                        .findViewById(IdRes.m_left1_layout);
                LinearLayout left2Layout = (LinearLayout) root
                        .findViewById(IdRes.m_left2_layout);
                LinearLayout right1Layout = (LinearLayout) root
                        .findViewById(IdRes.m_right1_layout);
                LinearLayout right2Layout = (LinearLayout) root
                        .findViewById(IdRes.m_right2_layout);

                View line = root.findViewById(IdRes.m_divider);

                // An empty title keeps the header's space by using INVISIBLE instead of GONE.
                if(!TextUtils.isEmpty(title)) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(title);
                } else {
                    titleView.setVisibility(View.INVISIBLE);
                }

                // This first pass only turns slots visible; hiding empty ones waits until after
                // the icon check, so an icon alone can keep the first left slot shown. Example:
                // left1Text null and leftIconRes set gives a visible first left slot showing just
                // the icon.
                if(!TextUtils.isEmpty(left1Text)) {
                    left1Layout.setVisibility(View.VISIBLE);
                    left1TextView.setText(left1Text);
                }
                if(!TextUtils.isEmpty(left2Text)) {
                    left2Layout.setVisibility(View.VISIBLE);
                    left2TextView.setText(left2Text);
                }
                if(!TextUtils.isEmpty(right1Text)) {
                    right1Layout.setVisibility(View.VISIBLE);
                    right1TextView.setText(right1Text);
                }
                if(!TextUtils.isEmpty(right2Text)) {
                    right2Layout.setVisibility(View.VISIBLE);
                    right2TextView.setText(right2Text);
                }

                // The icon is placed at the start of the first left text view at its own intrinsic
                // size, and it forces that slot visible even without text.
                if(leftIconRes != 0) {
                    left1Layout.setVisibility(View.VISIBLE);

                    Drawable drawable = root.getContext().getResources().getDrawable(leftIconRes);
                    left1TextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    // 如果一个都没有就占位
                    if(TextUtils.isEmpty(left1Text)) {
                        left1Layout.setVisibility(View.INVISIBLE);
                    }
                }

                // Each slot with empty text is hidden here regardless of what an earlier apply
                // made visible.
                if(TextUtils.isEmpty(left2Text)) {
                    left2Layout.setVisibility(View.INVISIBLE);
                }

                if(TextUtils.isEmpty(right1Text)) {
                    right1Layout.setVisibility(View.INVISIBLE);
                }

                if(TextUtils.isEmpty(right2Text)) {
                    right2Layout.setVisibility(View.INVISIBLE);
                }

                // The divider is shown on every apply that has a root.
                line.setVisibility(View.VISIBLE);

                // A null listener leaves any listener already on the layout in place, so applying
                // again without one does not clear an earlier listener.
                if(left1Listener != null) {
                    left1Layout.setOnClickListener(left1Listener);
                }
                if(left2Listener != null) {
                    left2Layout.setOnClickListener(left2Listener);
                }
                if(right1Listener != null) {
                    right1Layout.setOnClickListener(right1Listener);
                }
            }

        }
    }
}
