/*
 * Converts between Java objects and JSON text with Gson, creating a new Gson for each call. The
 * methods differ on bad input: json2Object and isJsonString catch exceptions, while jsonToList and
 * jsonToArrayList let Gson's exceptions reach the caller.
 */
package com.garriro.common.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsonUtil {
    public static String object2JsonString(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * json string 转对象
     *
     * @param jsonString
     * @param clazz
     * @return
     */
    public static <T> T json2Object(String jsonString, Class<T> clazz) {
        try {
            Gson gson = new Gson();
            // Any exception during parsing is logged and turned into a null result.
            return gson.fromJson(jsonString, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * json 转 list
     *
     * @param jsonString
     * @param clazz
     * @return
     */
    public static <T> List<T> jsonToList(String jsonString, Class<? extends T[]> clazz) {
        Gson gson = new Gson();
        T[] array = gson.fromJson(jsonString, clazz);
        // Arrays.asList returns a fixed-size list backed by the array, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(array);
    }

    /**
     * json 转 List
     *
     * @param jsonString
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> ArrayList<T> jsonToArrayList(String jsonString, Class<T> clazz) {
        // Empty text or exactly "[]" returns a new empty list at once; any other input must be a
        // JSON array of objects, because each element is first read as a JsonObject and only then
        // mapped to clazz.
        if (TextUtils.isEmpty(jsonString) || jsonString.equals("[]")) {
            return new ArrayList<>();
        } else {
            Type type = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            ArrayList<JsonObject> jsonObjects = new Gson().fromJson(jsonString, type);
            ArrayList<T> arrayList = new ArrayList<>();
            for (JsonObject jsonObject : jsonObjects) {
                T t = new Gson().fromJson(jsonObject, clazz);
                arrayList.add(t);
            }
            return arrayList;
        }
    }

    /**
     * Whether the text parses as a JSON object or array.
     */
    public static boolean isJsonString(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return false;
        }
        try {
            JsonElement element = JsonParser.parseString(jsonString);
            // Only objects and arrays count: input such as 42 or a quoted string parses but
            // returns false, and malformed text returns false through the catch.
            return element.isJsonObject() || element.isJsonArray();
        } catch (Exception e) {
            return false;
        }
    }

}
