package com.brivilio.mycs.http;

import com.brivilio.mycs.util.MD5Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reading fields of the server's JSON, and signing request parameters.
 */
public class HttpUtil {

    /** The device code the server knows Android by. */
    private static final String DEVICE = "3";

    private static final String AUTH_SALT = "YOUR_AUTH_SALT";

    /**
     * The parameters with device and authKey added. authKey is the MD5 of the values in the order of their
     * keys, then the salt, as the upload requests build it by hand.
     */
    public static Map<String, String> getEncryptionParams(Map<String, String> params) {
        Map<String, String> signed = new HashMap<String, String>(params);
        if (!signed.containsKey("device")) {
            signed.put("device", DEVICE);
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(signed).entrySet()) {
            if (entry.getValue() != null) {
                sb.append(entry.getValue());
            }
        }
        sb.append(AUTH_SALT);
        signed.put("authKey", MD5Util.md5OfString(sb.toString()));
        return signed;
    }

    /** The field as text; empty when it is missing or null. */
    public static String getString(JSONObject object, String key) throws JSONException {
        return getString(object, key, "");
    }

    public static String getString(JSONObject object, String key, String defValue) throws JSONException {
        if (!object.has(key) || object.isNull(key)) {
            return defValue;
        }
        return object.getString(key);
    }

    /** The field as a number; 0 when it is missing or null. */
    public static int getInt(JSONObject object, String key) throws JSONException {
        if (!object.has(key) || object.isNull(key)) {
            return 0;
        }
        return object.getInt(key);
    }

    public static long getLong(JSONObject object, String key) throws JSONException {
        if (!object.has(key) || object.isNull(key)) {
            return 0L;
        }
        return object.getLong(key);
    }
}
