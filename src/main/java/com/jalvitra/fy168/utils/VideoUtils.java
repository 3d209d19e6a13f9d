package com.jalvitra.fy168.utils;

import android.view.View;
import android.view.ViewGroup;

public class VideoUtils {
    public static void removeViewFormParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
