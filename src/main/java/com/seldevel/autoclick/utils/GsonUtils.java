package com.seldevel.autoclick.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Thin wrappers around one shared Gson instance.
 */
public class GsonUtils {

    private static Gson gson = new Gson();

    /**
     * 将json字符串转换为指定类型的java bean对象
     *
     * @param jsonString json字符串
     * @param cls        class类型
     * @return java bean对象
     */
    public static <T> T jsonToBean(String jsonString, Class<T> cls) {
        T t = null;
        // gson is assigned when the class loads and never reset, so this branch always runs.
        if (gson != null) {
            t = gson.fromJson(jsonString, cls);
        }
        return t;
    }

    /**
     * 将java bean转换为json字符串
     *
     * @param obj java bean
     * @return json字符串
     */
    public static String beanToJson(Object obj) {
        String json = null;
        if (gson != null) {
            json = gson.toJson(obj);
        }
        return json;
    }


    /**
     * 将JSONArray对象转成List集合
     *
     * @param jsonString json数组字符串
     * @param cls        需要转成的class
     * @return 解析得到的List集合
     */
    public static <T> List<T> jsonToList(String jsonString, Class<T> cls) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();
        JsonParser jp = new JsonParser();
        // The top-level JSON must be an array, or getAsJsonArray throws. Each element is converted
        // on its own with cls, since a plain Class cannot describe List<T>.
        JsonArray jsonArray = jp.parse(jsonString).getAsJsonArray();
        for (JsonElement jsonElement : jsonArray) {
            list.add(gson.fromJson(jsonElement, cls));
        }
        return list;
    }

}
