/*
 * Reads the "game_times" string from SPUtils' default store and parses it with Gson into an
 * Integer-to-Integer map.
 */
package app.brasaria;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

/**
 * 游戏次数读取工具类
 */
public final class GameTimesReader {

    /**
     * 读取保存的 "game_times" 数据
     * @return 游戏次数 Map，无数据时返回 null
     */
    public static Map<Integer, Integer> getGameTimes() {
        String json = com.blankj.utilcode.util.SPUtils.getInstance().getString("game_times");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The anonymous TypeToken keeps the Integer types, so Gson turns the JSON object's string
        // keys into Integers.
        Type type = new TypeToken<Map<Integer, Integer>>() {}.getType();
        Gson gson = new Gson();
        return (Map) gson.fromJson(json, type);
    }
}
