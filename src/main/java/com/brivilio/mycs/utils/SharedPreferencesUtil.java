package com.brivilio.mycs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the app's small settings and cached answers (e.g. "personalInfoData",
 * "JumpPage", "renzheng"). Values keep the type they were put with.
 */
public class SharedPreferencesUtil {

    public static final String FILE_NAME = "share_data";

    private final SharedPreferences sp;

    public SharedPreferencesUtil(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * The value stored under key, or defaultObject when there is none.
     */
    public Object getSharedPreference(String key, Object defaultObject) {
        Object value = sp.getAll().get(key);
        return value != null ? value : defaultObject;
    }
}
