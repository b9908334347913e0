/*
 * Part of the stand-in for the app's backend (see BackendServer): one received request and the
 * Result answers ({"code":1,"message":"...","data":...}; code 1 = success).
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class Call {
    final String method;
    final String path;
    final Map<String, String> vars;
    final Map<String, String> query;
    final JSONObject body;
    final String token;
    /** The caller, known from the token; null when the token names no session. */
    JSONObject user;

    Call(String method, String path, Map<String, String> vars, Map<String, String> query, JSONObject body, String token) {
        this.method = method;
        this.path = path;
        this.vars = vars;
        this.query = query;
        this.body = body;
        this.token = token;
    }

    /** The first non-empty value under one of the names, from the path, the body, then the query. */
    String str(String... names) {
        for (String n : names) {
            String v = vars.get(n);
            if (empty(v)) {
                v = body.getString(n);
            }
            if (empty(v)) {
                v = query.get(n);
            }
            if (!empty(v)) {
                return v.trim();
            }
        }
        return null;
    }

    long num(String name, long otherwise) {
        String v = str(name);
        try {
            return v == null ? otherwise : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static JSONObject ok(Object data) {
        return ok("成功", data);
    }

    static JSONObject ok(String message, Object data) {
        JSONObject r = new JSONObject(true);
        r.put("code", 1);
        r.put("message", message);
        r.put("data", data);
        return r;
    }

    static JSONObject fail(int code, String message) {
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        r.put("message", message);
        r.put("data", null);
        return r;
    }

    /** A missing-field answer naming the field. */
    static JSONObject missing(String what) {
        return fail(0, "缺少参数：" + what);
    }
}
