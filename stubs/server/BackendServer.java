/*
 * Stands in for the app's backend (the servers behind MostlyService, TaskService, UploadService,
 * LoginService, LogService, CmsService, CreditService and the ykt SDK's HttpHelper), which can't
 * be had here. A small HTTP server on the JDK's com.sun.net.httpserver with an in-memory store
 * seeded from /server/seed.json. With the system property mycs.server set to its baseUrl(), the
 * app sends https://HOST/PATH to http://127.0.0.1:PORT/HOST/PATH; the first path segment names
 * the host and the rest is the endpoint.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Start it in-process with {@link #start()} (a free loopback port), point the app at it with
 * {@code System.setProperty("mycs.server", server.baseUrl())}, {@link #reset()} the store between
 * tests and {@link #stop()} it at the end. {@link #main(String[])} starts it alone.
 */
public final class BackendServer {

    /** Answers one call with a Result (code, message, data), or null to leave it to the next route of its path. */
    interface Handler {
        JSONObject handle(Call call);
    }

    private static final class Route {
        final String method;
        final String host;
        final String[] segments;
        final boolean needsLogin;
        final Handler handler;

        Route(String method, String host, String path, boolean needsLogin, Handler handler) {
            this.method = method;
            this.host = host;
            this.segments = split(path);
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    /** The host of MostlyService.BASE_URL, which LoginService, LogService and CmsService share. */
    static final String APP = "appapi.example";

    private final List<Route> routes = new ArrayList<>();
    private final Store store = new Store();
    private final List<String> received = new ArrayList<>();
    private final YktRoutes ykt;
    private HttpServer http;

    private BackendServer() {
        AccountRoutes.register(this, store);
        ShellRoutes.register(this, store);
        ykt = YktRoutes.register(this, store);
        ContentRoutes.register(this, store);
        TaskRoutes.register(this, store);
        MineRoutes.register(this, store);
    }

    /** Starts a server on a free loopback port. */
    public static BackendServer start() {
        return start(0);
    }

    /** Starts a server on the given loopback port (0 = a free one). */
    public static BackendServer start(int port) {
        BackendServer server = new BackendServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        server.http.createContext("/", server::exchange);
        server.http.start();
        return server;
    }

    /** The value for the system property mycs.server: http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Drops every change, login and sent code, and reloads the seed data. */
    public synchronized void reset() {
        store.reset();
        received.clear();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this phone (what the user would read on the phone), or null. */
    public synchronized String smsCode(String phone) {
        return store.smsCode(phone);
    }

    /**
     * For a test only: records a payment the ykt SDK can't make here for the SDK account
     * (account name, phone or email): kind "bank" (id = question bank id: the bank is bought),
     * "member" (id = days of VIP), "coins" (id = gold coins recharged). Everything else answers
     * unpaid. False when the account or kind is unknown.
     */
    public synchronized boolean yktSetPaid(String account, String kind, long id) {
        return ykt.setPaid(account, kind, id);
    }

    /**
     * For a test only: records as paid, for the user with this phone, a content purchase the app
     * can't pay for here: kind "video" / "course" / "doula" with the item's id, "vip" with the
     * member level, or "order" with an order's recordId (see ContentRoutes). Everything else
     * answers unpaid. False when the phone or item is unknown.
     */
    public synchronized boolean setPaid(String phone, String kind, String id) {
        return ContentRoutes.setPaid(store, phone, kind, id);
    }

    /** Each request received since the last reset: "METHOD /path?query body". */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    /** Starts the server alone: java server.BackendServer [port] (default 8600). */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8600;
        BackendServer server = start(port);
        System.out.println("stubs/server listening: -Dmycs.server=" + server.baseUrl());
    }

    void route(String method, String host, String path, boolean needsLogin, Handler handler) {
        routes.add(new Route(method, host, path, needsLogin, handler));
    }

    String fileUrl(String name) {
        return baseUrl() + "static/" + name;
    }

    /** Seed values "static:NAME" stand for files this server serves under /static/NAME. */
    Object links(Object value) {
        if (value instanceof String && ((String) value).startsWith("static:")) {
            return fileUrl(((String) value).substring("static:".length()));
        }
        if (value instanceof JSONObject) {
            JSONObject out = new JSONObject(true);
            for (String k : ((JSONObject) value).keySet()) {
                out.put(k, links(((JSONObject) value).get(k)));
            }
            return out;
        }
        if (value instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object o : (JSONArray) value) {
                out.add(links(o));
            }
            return out;
        }
        return value;
    }

    /** The SMS goes to the console, where a person driving the app reads it. */
    void smsSent(String phone, String code) {
        System.out.println("stubs/server: SMS to " + phone + ": " + code);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            byte[] in = readAll(ex.getRequestBody());
            if (rawPath.startsWith("/static/")) {
                Object[] file = Images.file(rawPath.substring("/static/".length()));
                byte[] bytes = (byte[]) file[1];
                ex.getResponseHeaders().set("Content-Type", (String) file[0]);
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
                return;
            }
            JSONObject result;
            synchronized (this) {
                String text = new String(in, StandardCharsets.UTF_8);
                received.add(ex.getRequestMethod() + " " + rawPath + (rawQuery == null ? "" : "?" + rawQuery)
                        + (text.isEmpty() ? "" : " " + text));
                result = dispatch(ex, rawPath, rawQuery, text);
            }
            // an answer may name its HTTP status (a stand-in for an outside service that answers errors so)
            Object status = result.remove("httpStatus");
            byte[] out = JSON.toJSONString(result).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(status == null ? 200 : (Integer) status, out.length);
            OutputStream os = ex.getResponseBody();
            os.write(out);
        } finally {
            ex.close();
        }
    }

    /**
     * The route for METHOD /HOST/PATH. A path with no host (a service path written with a leading
     * "/" drops the host part of the base URL) is looked up on every host, the app's first.
     */
    private JSONObject dispatch(HttpExchange ex, String rawPath, String rawQuery, String text) {
        String method = ex.getRequestMethod();
        String[] segs = split(rawPath);
        String host = segs.length > 0 && segs[0].matches("[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+") ? segs[0] : null;
        for (Route r : routes) {
            Map<String, String> vars = r.method.equals(method) && (host == null || r.host.equals(host))
                    ? match(r.segments, segs, host == null ? 0 : 1) : null;
            if (vars == null) {
                continue;
            }
            Call call = new Call(method, rawPath, vars, form(rawQuery), body(ex, text), token(ex, rawQuery));
            call.user = store.userByToken(call.token);
            if (r.needsLogin && call.user == null) {
                return call.token == null ? Call.fail(456, "请先登录") : Call.fail(457, "登录已失效，请重新登录");
            }
            JSONObject answer = r.handler.handle(call);
            if (answer != null) {
                return answer;
            }
            // null: the call is another area's (the same path serves several kinds): the next route takes it
        }
        JSONObject gap = Call.fail(404, "stubs/server does not serve " + method + " " + rawPath);
        if (YktRoutes.HOST.equals(host)) {
            gap.put("status", "404");
        }
        return gap;
    }

    private static Map<String, String> match(String[] pattern, String[] segs, int from) {
        if (segs.length - from != pattern.length) {
            return null;
        }
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            String s = decode(segs[from + i]);
            if (p.startsWith("{") && p.endsWith("}")) {
                vars.put(p.substring(1, p.length() - 1), s);
            } else if (!p.equals(s)) {
                return null;
            }
        }
        return vars;
    }

    /** The token the app sends: a token/Authorization header, a token cookie or a token/data query value. */
    private static String token(HttpExchange ex, String rawQuery) {
        for (String name : new String[]{"token", "Authorization", "X-Token", "access-token", "accessToken", "sessionId"}) {
            String v = ex.getRequestHeaders().getFirst(name);
            if (v != null && v.startsWith("Bearer ")) {
                v = v.substring(7);
            }
            if (v != null && !v.trim().isEmpty()) {
                return v.trim();
            }
        }
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("token") && !kv[1].isEmpty()) {
                    return kv[1];
                }
            }
        }
        Map<String, String> q = form(rawQuery);
        String v = q.containsKey("token") ? q.get("token") : q.get("data");
        return v == null || v.isEmpty() ? null : v;
    }

    private static JSONObject body(HttpExchange ex, String text) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("application/x-www-form-urlencoded")) {
            return new JSONObject(new LinkedHashMap<>(form(text)));
        }
        String t = text.trim();
        if (t.startsWith("{")) {
            return JSON.parseObject(t);
        }
        return new JSONObject();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
