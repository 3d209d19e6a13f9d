/*
 * Stores MyScript objects as one JSON list in a preference file and key that are both named
 * "scripts", using the same read, modify, write cycle as the point store. Equality on MyScript
 * decides what counts as a duplicate in add, which entries update changes and which element delete
 * removes.
 */
package com.seldevel.autoclick.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.solrimex.base.utils.FyToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldevel.autoclick.bean.MyScript;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ScriptSpUtils {

    public final static String KEY_SCRIPTS = "scripts";

    public static void save(List<MyScript> myScripts){
        if (myScripts == null){
            myScripts = new ArrayList<>();
        }
        SPUtils.getInstance(KEY_SCRIPTS).put(KEY_SCRIPTS,new Gson().toJson(myScripts));
    }

    public static List<MyScript> getAll(){
        String listString = SPUtils.getInstance(KEY_SCRIPTS).getString(KEY_SCRIPTS);
        if (TextUtils.isEmpty(listString)){
            return new ArrayList<>();
        }
        List<MyScript> scripts = null;
        try {
            scripts = new Gson().fromJson(listString, new TypeToken<List<MyScript>>(){}.getType());
        } catch (Exception e) {
            scripts = new ArrayList<>();
        }

        return scripts;
    }

    /**
     * Deserializes the whole stored list just to count it.
     */
    public static int getSize(){
        List<MyScript> scripts = getAll();
        return scripts.size();
    }

    public static boolean add(MyScript myScript){
        if (myScript == null){
            return false;
        }
        List<MyScript> myScripts = getAll();
        // An equal script already stored blocks the insert: a short toast is shown, nothing is
        // saved and false is returned.
        if ( myScripts.contains(myScript)){
            FyToastUtils.showShort("脚本名字重复！");
            return false;
        }
        myScripts.add(myScript);
        save(myScripts);
        return true;
    }

    public static void update(MyScript myScript){
        if (myScript == null){
            return;
        }
        List<MyScript> myScripts = getAll();
        // fromIterable with no scheduler runs the subscriber synchronously, so times, points and
        // lastTimes are copied into every equal stored script before save runs; other fields keep
        // their stored values, and with no match the list is written back unchanged.
        Observable.fromIterable(myScripts).filter(script -> script.equals(myScript)).subscribe(script->{
            script.times = myScript.times;
            script.points = myScript.points;
            script.lastTimes = myScript.lastTimes;
        });
        save(myScripts);
    }

    public static List<MyScript> delete(MyScript myScript){
        List<MyScript> myScripts = getAll();
        if (myScript == null){
            return myScripts;
        }

        if (myScripts.contains(myScript)){
            myScripts.remove(myScript);
        }
        save(myScripts);
        return myScripts;
    }

}
