/*
 * Configures an Activity's status bar by API level: on API 23 and up it can set the
 * light-status-bar flag, on API 21 and 22 it sets a bar color and layout flags, and on API 19 and
 * 20 it only ORs the translucent-status flag into the window attributes. Every method returns
 * early on a null Activity, and each setSystemUiVisibility call replaces the previous flag set
 * rather than adding to it.
 */
package com.seldevel.autoclick.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtil {

    private static int statusBarHeight = 0;


    public static void setStatusBar(Activity activity,boolean dark){
        if (activity == null){
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            // Here dark selects the light-status-bar flag, which the platform uses to draw dark
            // icons; both branches let content lay out behind the bar.
            if (dark){
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }else{
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // API 21 and 22 have no light-status-bar flag, so a dark request is approximated by
            // the fixed tint color instead of a transparent bar.
            if (dark){
                activity.getWindow().setStatusBarColor(Color.parseColor("#20000000"));
            }else{
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    /**
     * 设置状态栏颜色，白色时使用浅色状态栏样式
     */
    public static void setStatusBarColor(Activity activity, int statusBarColor) {
        if (activity == null){return;}
        // The light style is used only for pure white; on API 23 and up any other color, for
        // example Color.BLUE, falls through to the next branch, is set as given, and skips the
        // tint override because it is not white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Color.WHITE == statusBarColor) {
            activity.getWindow().setStatusBarColor(statusBarColor);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //LOLLIPOP 魅族特殊对待
            activity.getWindow().setStatusBarColor(statusBarColor);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // On API 21 and 22 a white bar is replaced by the fixed tint, except on the
            // manufacturer matched by name, which keeps white.
            if (!Build.MANUFACTURER.equalsIgnoreCase("Meizu") && Color.WHITE == statusBarColor) {
                activity.getWindow().setStatusBarColor(Color.parseColor("#20000000"));
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    public static void setStatusBarColorWithPaddingTop(Activity activity, int statusBarColor) {
        if (activity == null){return;}
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(statusBarColor);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // This call overwrites the LAYOUT_STABLE flag set just above, so white or
                // transparent bars end up with only the light-status-bar flag.
                if (statusBarColor == Color.WHITE || statusBarColor == Color.TRANSPARENT) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //LOLLIPOP 魅族特殊对待
                if (!Build.MANUFACTURER.equalsIgnoreCase("Meizu") && Color.WHITE == statusBarColor) {
                    activity.getWindow().setStatusBarColor(Color.parseColor("#20000000"));
                }
            }
        }
    }
}
