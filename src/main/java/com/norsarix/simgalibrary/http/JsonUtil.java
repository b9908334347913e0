package com.norsarix.simgalibrary.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norsarix.simgalibrary.utils.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one shared Gson instance, built once in the static block, for turning JSON text or
 * already-parsed objects into typed values. It also has helpers that take typed values out of the
 * Map form that toMap produces. The fromJson overloads return null instead of throwing on empty
 * text, a null type or a syntax error. fromObject serializes an object to a JSON tree and reads
 * that tree back as the target type. findObject uses org.json instead of Gson to look up one key.
 */
public class JsonUtil {

    /** 自定义gson */
    private static Gson gson;
    static {
        GsonBuilder builder = new GsonBuilder();
        //解析json对象为jsonObject对象
        builder.registerTypeAdapter(JsonObject.class, new JsonDeserializer<JsonObject>() {
            @Override
            public JsonObject deserialize(JsonElement json, Type typeOfT,
                                          JsonDeserializationContext context)
                    throws JsonParseException {
                return json.getAsJsonObject();
            }
        });
        // HTML escaping is turned off, so characters such as <, >, = and & are written as they are
        // and not as unicode escapes.
        gson = builder.disableHtmlEscaping().create();
    }

    /**
     * 解析JSON字符串
     */
    public static <T> T fromJson(String json, Class<T> tClass) {
        if (StringUtil.isEmpty(json) || tClass == null) {
            return null;
        }
        try {
            return gson.fromJson(json, tClass);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * There is no catch here, so a tree that does not fit tClass throws. For example, a map
     * holding "id" as 5.0, read into a class with a long id field, gives 5.
     */
    public static <T> T fromObject(Object object, Class<T> tClass) {
        JsonElement element = gson.toJsonTree(object);
        return gson.fromJson(element,tClass);
    }

    public static <T> T fromObject(Object object, TypeToken<T> token) {
        JsonElement element = gson.toJsonTree(object);
        return gson.fromJson(element,token.getType());
    }

    /**
     * object转成json字符串
     */
    public static String toJson(Object object) {
        if (object == null) {
            return null;
        }
        return gson.toJson(object);
    }

    /**
     * object转成map
     */
    public static Map<String, Object> toMap(Object object){
            JsonElement jsonElement = gson.toJsonTree(object);
            // Gson reads a raw Map as nested maps whose numbers are Doubles, which is why getLong
            // and getLongList accept any Number.
            return gson.fromJson(jsonElement, Map.class);
    }

    /**
     * 解析JSON字符串
     */
    public static <T> T fromJson(String json, TypeToken<T> tTypeToken) {
        if (StringUtil.isEmpty(json) || tTypeToken == null) {
            return null;
        }
        try {
            // Unlike the other two overloads, this one prints nothing when it swallows the error.
            return gson.fromJson(json, tTypeToken.getType());
        } catch (JsonSyntaxException e) {
            // 解析失败时返回null
        }
        return null;
    }

    /**
     * 解析Json字符串
     */
    public static <T> T fromJson(String json, Type type) {
        if (StringUtil.isEmpty(json) || type == null) {
            return null;
        }
        T result = null;
        try {
            result = gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The whole string is parsed again by org.json on each call. The raw org.json value for the
     * key is returned, which may be a JSONObject, JSONArray, String, Number, Boolean or
     * JSONObject.NULL. A missing key or text that cannot be parsed gives null.
     */
    public static Object findObject(String json, String keyName) {
        if (StringUtil.isEmpty(json) || StringUtil.isEmpty(keyName)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(keyName)) {
                return jsonObject.get(keyName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Long getLong(Map<String, Object> params, String key) {
        if (params == null || key == null) {
            return null;
        }
        Object value = params.get(key);
        if (value == null) {
            return null;
        }

        // Numbers are cut down with longValue, so 3.7 becomes 3. Other values are parsed from
        // their text, so "42" gives 42, while "4.2" or "abc" give null.
        if (value instanceof Number) {
            return ((Number)value).longValue();
        }
        try {
            return Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static List<Long> getLongList(Map<String, Object> params, String key) {
        if (params == null || key == null) {
            return Collections.emptyList();
        }
        Object value = params.get(key);
        if (value == null) {
            return Collections.emptyList();
        }

        if (value instanceof List) {
            List vk = (List)value;
            List<Long> result = new ArrayList<>();
            for (Object item : vk) {
                // Items that are not Numbers are dropped without notice, so ["1", 2.0] gives [2].
                if (item instanceof Number) {
                    result.add(((Number)item).longValue());
                }
            }
            return result;
        }

        // The empty results come from Collections.emptyList and cannot be changed, so callers must
        // not add to them.
        return Collections.emptyList();
    }

    public static Map<String, Object> getMap(Map<String, Object> params, String key) {
        if (params == null || key == null) {
            return null;
        }
        Object value = params.get(key);
        // instanceof is false for null, so a missing key also returns null.
        if (value instanceof Map) {
            return (Map)value;
        }
        return null;
    }
}
