/*
 * Part of the stand-in for the app's backend (see BackendServer): the in-memory store, loaded
 * from /server/seed.json at start and on reset, with the sessions and SMS codes issued since.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class Store {
    /** An issued SMS code stays valid this long. */
    static final long SMS_MILLIS = 5 * 60 * 1000;

    static final class Sms {
        final String code;
        final String biz;
        final long until;

        Sms(String code, String biz, long until) {
            this.code = code;
            this.biz = biz;
            this.until = until;
        }
    }

    private final SecureRandom random = new SecureRandom();
    JSONObject data;
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    /** Phones that proved a code by a code login before they had an account: they may register. */
    final Map<String, Long> verifiedPhones = new HashMap<>();
    /** ykt SDK sessions (the sessionId header) to SDK account ids. */
    final Map<String, Long> yktSessions = new HashMap<>();
    long nextId;

    Store() {
        reset();
    }

    /** Seed files beside seed.json, one per area of jobs: their lists add to seed.json's, their objects add keys. */
    static final String[] AREA_SEEDS = {"seed-content.json", "seed-task.json", "seed-mine.json", "seed-ykt.json"};

    void reset() {
        data = read("/server/seed.json", true);
        for (String name : AREA_SEEDS) {
            JSONObject area = read("/server/" + name, false);
            if (area != null) {
                for (Map.Entry<String, Object> e : area.entrySet()) {
                    Object had = data.get(e.getKey());
                    if (had instanceof JSONArray && e.getValue() instanceof JSONArray) {
                        ((JSONArray) had).addAll((JSONArray) e.getValue());
                    } else if (had instanceof JSONObject && e.getValue() instanceof JSONObject) {
                        ((JSONObject) had).putAll((JSONObject) e.getValue());
                    } else {
                        data.put(e.getKey(), e.getValue());
                    }
                }
            }
        }
        sessions.clear();
        sms.clear();
        verifiedPhones.clear();
        yktSessions.clear();
        nextId = 100000;
    }

    private static JSONObject read(String resource, boolean required) {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            if (in == null) {
                if (required) {
                    throw new IllegalStateException(resource + " is not on the class path");
                }
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JSONArray list(String name) {
        JSONArray a = data.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            data.put(name, a);
        }
        return a;
    }

    JSONObject find(String list, String key, Object value) {
        if (value == null) {
            return null;
        }
        for (int i = 0; i < list(list).size(); i++) {
            JSONObject o = list(list).getJSONObject(i);
            if (String.valueOf(value).equals(o.getString(key))) {
                return o;
            }
        }
        return null;
    }

    /** The name of the node with this id in a tree list (childList below), or null. */
    String nodeName(String tree, String idKey, Object id) {
        if (id == null) {
            return null;
        }
        JSONArray nodes = list(tree);
        while (!nodes.isEmpty()) {
            JSONArray next = new JSONArray();
            for (Object o : nodes) {
                JSONObject n = (JSONObject) o;
                if (String.valueOf(id).equals(n.getString(idKey))) {
                    return n.getString("name");
                }
                if (n.getJSONArray("childList") != null) {
                    next.addAll(n.getJSONArray("childList"));
                }
            }
            nodes = next;
        }
        return null;
    }

    long newId() {
        return ++nextId;
    }

    // ---- users and sessions

    JSONObject userById(long uid) {
        return find("users", "uid", uid);
    }

    JSONObject userByPhone(String phone) {
        return find("users", "phone", phone);
    }

    /** By phone or user name, as the password login takes either. */
    JSONObject userByAccount(String account) {
        JSONObject u = userByPhone(account);
        return u != null ? u : find("users", "username", account);
    }

    JSONObject userByToken(String token) {
        Long uid = token == null ? null : sessions.get(token);
        return uid == null ? null : userById(uid);
    }

    String newSession(JSONObject user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) {
            t.append(String.format("%02x", x));
        }
        sessions.put(t.toString(), user.getLong("uid"));
        return t.toString();
    }

    void endSession(String token) {
        sessions.remove(token);
    }

    // ---- SMS codes

    String sendSms(String phone, String biz) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, new Sms(code, biz, System.currentTimeMillis() + SMS_MILLIS));
        return code;
    }

    String smsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** True when code is the unexpired code last sent to phone (for biz, when biz is given). */
    boolean smsMatches(String phone, String code, String biz) {
        Sms s = sms.get(phone);
        return s != null && s.code.equals(code) && System.currentTimeMillis() <= s.until
                && (biz == null || s.biz == null || biz.equals(s.biz));
    }

    void useSms(String phone) {
        sms.remove(phone);
    }
}
