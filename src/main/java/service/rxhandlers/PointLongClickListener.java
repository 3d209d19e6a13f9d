package service.rxhandlers;

import com.seldevel.autoclick.ui.views.PointView;

public final class PointLongClickListener {
    /** Keeps the point's delay (ms) as its view tag; AddPointFloatService reads it back. */
    public static void setViewTag(PointView pointView, int delay) {
        pointView.setTag(delay);
    }
}
