/*
 * Persists an ordered list of TouchPoint objects as one JSON string in a preference file and key
 * that are both named "points". Every mutating call reads the whole list with getAll, changes it
 * in memory and writes it back with save, so each call rewrites the full list.
 */
package com.seldevel.autoclick.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldevel.autoclick.bean.TouchPoint;

import java.util.ArrayList;
import java.util.List;

public class PointSpUtils {

    public final static String KEY_POINTS = "points";

    public static void save(List<TouchPoint> touchPoints){
        // A null argument is stored as an empty JSON array instead.
        if (touchPoints == null){
            touchPoints = new ArrayList<>();
        }
        SPUtils.getInstance(KEY_POINTS).put(KEY_POINTS,new Gson().toJson(touchPoints));
    }

    public static List<TouchPoint> getAll(){
        String listString = SPUtils.getInstance(KEY_POINTS).getString(KEY_POINTS);
        // Missing or empty stored text yields a fresh empty list, as does a parse failure below.
        if (TextUtils.isEmpty(listString)){
            return new ArrayList<>();
        }
        List<TouchPoint> touchPoints = null;
        try {
            touchPoints = new Gson().fromJson(listString, new TypeToken<List<TouchPoint>>(){}.getType());
        } catch (Exception e) {
            touchPoints = new ArrayList<>();
        }

        return touchPoints;
    }

    public static void clear(){
        save(new ArrayList<>());
    }

    public static void add(TouchPoint touchPoint){
        if (touchPoint == null){
            return;
        }
        List<TouchPoint> touchPoints = getAll();
        touchPoints.add(touchPoint);
        save(touchPoints);
    }

    public static List<TouchPoint> delete(TouchPoint touchPoint){
        List<TouchPoint> touchPoints = getAll();
        if (touchPoint == null){
            return touchPoints;
        }

        // Matching relies on TouchPoint equality; remove drops only the first equal element, and
        // the list is saved again even when nothing matched.
        if (touchPoints.contains(touchPoint)){
            touchPoints.remove(touchPoint);
        }
        save(touchPoints);
        return touchPoints;
    }

}
