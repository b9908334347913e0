/*
 * Part of the stand-in for the app's backend (see BackendServer): the mine tab (H1–H8), live and
 * conferences (E1–E5), account and identity beyond log-in (B4–B8), and the picture uploads they
 * share. Seed data: /server/seed-mine.json. Items of a user carry "owner" (the user's uid) and,
 * where one list holds several kinds, "kind"; answers leave both out. Payments answer unpaid:
 * only a test's own call to setPaid(...) marks an order paid.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.BackendServer.APP;

public final class MineRoutes {
    /** The host of UploadService.BASE_URL. */
    static final String UPLOAD = "upload.app.example";
    /** The host of TaskService.BASE_URL. */
    static final String TASK = "api.app.example";

    /** Fields the store keeps for itself. */
    private static final List<String> INTERNAL = Arrays.asList("owner", "kind");

    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** The store of the last server started: setPaid works on it. */
    private static Store current;

    private final BackendServer server;
    private final Store store;

    private MineRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void register(BackendServer server, Store store) {
        MineRoutes r = new MineRoutes(server, store);
        current = store;
        // uploads (B4, B6, B8, E3, E4, H7)
        server.route("POST", UPLOAD, "upload/pic/preUpload", true, r::preUpload);
        server.route("POST", UPLOAD, "upload/pic/upload", false, r::upload);
        server.route("POST", UPLOAD, "upload/pic/uploadBase64", false, r::uploadBase64);
        // H1 mine tab
        server.route("GET", APP, "user/real/V1_1/myAuthDetail", true, r::authDetail);
        server.route("GET", APP, "user/stat/getAuthorStat", false, r::authorStat);
        server.route("POST", APP, "user/stat/userFollow", true, r::follow);
        // H5 settings, feedback
        server.route("POST", APP, "user/app/add/question", true, r::addFeedback);
        server.route("POST", APP, "cms/feedback/list", true, r::feedbackList);
        // H2 collections and history
        for (String kind : new String[]{"article", "course", "video"}) {
            server.route("GET", APP, "collect/list/" + kind, true, c -> r.collectList(c, kind));
            server.route("GET", APP, "play/history/" + kind + "/list", true, c -> r.historyList(c, kind));
            server.route("GET", APP, "play/history/del/all/" + kind + "/history", true, c -> r.clearHistory(c, kind));
        }
        server.route("GET", APP, "collect/list/douLa", true, c -> r.collectList(c, "doula"));
        server.route("GET", APP, "play/history/douLaList", true, c -> r.historyList(c, "doula"));
        server.route("GET", APP, "play/history/del/all/doula/history", true, c -> r.clearHistory(c, "doula"));
        server.route("GET", APP, "collect/del/article", true, c -> r.delCollect(c, "article", "doula"));
        server.route("GET", APP, "collect/del/course", true, c -> r.delCollect(c, "course"));
        server.route("GET", APP, "collect/del/video", true, c -> r.delCollect(c, "video"));
        server.route("GET", APP, "play/history/del/article/{articleId}", true, c -> r.delHistory(c, c.str("articleId"), "article"));
        server.route("GET", APP, "play/history/del/doula/{id}", true, c -> r.delHistory(c, c.str("id"), "doula"));
        server.route("GET", APP, "play/history/del/{historyId}", true, c -> r.delHistory(c, c.str("historyId"), "course", "video"));
        // H3 messages
        server.route("POST", APP, "notify/view/{notifyId}", true, r::readNotice);
        server.route("POST", APP, "notify/one/key/all/view", true, r::readAllNotices);
        // H4 invitations
        server.route("GET", APP, "user/app/userReceiveOrgInvite", true, c -> r.answerInvitation(c, 1));
        server.route("GET", APP, "user/app/userRefuseOrgInvite", true, c -> r.answerInvitation(c, 2));
        // B5 account security
        server.route("GET", APP, "user/app/safe/info", true, r::securityInfo);
        server.route("POST", APP, "user/app/change/phone", true, r::changePhone);
        server.route("POST", APP, "user/app/unbind/phone/{phone}", true, r::unbindPhone);
        server.route("POST", APP, "user/app/forget/payPassword", true, r::setPayPassword);
        server.route("GET", APP, "oauth/unbind", true, r::unbindOauth);
        server.route("POST", APP, "oauth/binding/qq", true, c -> r.bindOauth(c, "QQ"));
        server.route("POST", APP, "oauth/binding/wechat", true, c -> r.bindOauth(c, "WEIXIN"));
        server.route("GET", APP, "user/app/isCanceled", true, r::cancelStatus);
        server.route("GET", APP, "user/app/cancelDetail", true, r::cancelDetail);
        server.route("GET", APP, "user/app/userCancel", true, r::cancelAccount);
        // B8 personal info and its pickers (the city and major trees serve E1 too)
        server.route("GET", APP, "identity/identityTreeList", false, c -> r.tree("identityTree", null));
        server.route("GET", APP, "area/areaTreeList", false, c -> r.tree("areaTree", null));
        server.route("GET", APP, "academic/academicTreeListByIdentityId", false, c -> r.tree("academicTree", c.str("identityId")));
        server.route("GET", APP, "major/treeListByIdentityId", false, c -> r.tree("majorTree", c.str("identityId")));
        server.route("GET", APP, "major/treeList", false, c -> r.tree("majorTree", null));
        server.route("POST", APP, "user/app/collect/info", true, c -> r.updateInfo(c, false));
        server.route("POST", APP, "user/app/update/personal/info", true, c -> r.updateInfo(c, true));
    }

    // ---- helpers

    private static long uid(Call c) {
        return c.user.getLongValue("uid");
    }

    private static boolean owned(Call c, JSONObject item) {
        return item.getLongValue("owner") == uid(c);
    }

    /** The caller's items of a list (of the kinds given, when any). */
    private JSONArray mine(Call c, String list, String... kinds) {
        JSONArray out = new JSONArray();
        for (Object o : store.list(list)) {
            JSONObject item = (JSONObject) o;
            if (owned(c, item) && (kinds.length == 0 || Arrays.asList(kinds).contains(item.getString("kind")))) {
                out.add(item);
            }
        }
        return out;
    }

    /** A copy for an answer: without the store's own fields, seed files linked to this server. */
    private JSONObject view(JSONObject item) {
        JSONObject out = new JSONObject(true);
        for (String k : item.keySet()) {
            if (!INTERNAL.contains(k)) {
                out.put(k, item.get(k));
            }
        }
        return (JSONObject) server.links(out);
    }

    /** A page value under one of the names, at the top of the call or inside one of the body's objects. */
    private static long pageValue(Call c, long otherwise, String... names) {
        for (String n : names) {
            String v = c.str(n);
            if (v != null && v.matches("\\d+")) {
                return Long.parseLong(v);
            }
        }
        for (String k : c.body.keySet()) {
            if (c.body.get(k) instanceof JSONObject) {
                JSONObject inner = c.body.getJSONObject(k);
                for (String n : names) {
                    String v = inner.getString(n);
                    if (v != null && v.matches("\\d+")) {
                        return Long.parseLong(v);
                    }
                }
            }
        }
        return otherwise;
    }

    /** One page of the items (page from 1), as {total, records, current, size, pages}. */
    private JSONObject page(Call c, List<Object> items) {
        long page = Math.max(1, pageValue(c, 1, "page", "pageNum", "current", "pageNo", "pageIndex"));
        long size = Math.max(1, pageValue(c, 10, "pageSize", "size", "limit", "rows"));
        JSONArray records = new JSONArray();
        for (long i = (page - 1) * size; i < items.size() && i < page * size; i++) {
            Object o = items.get((int) i);
            records.add(o instanceof JSONObject ? view((JSONObject) o) : o);
        }
        JSONObject out = new JSONObject(true);
        out.put("total", items.size());
        out.put("records", records);
        out.put("current", page);
        out.put("size", size);
        out.put("pages", (items.size() + size - 1) / size);
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static List<String> ids(String joined) {
        return joined == null ? Arrays.asList() : Arrays.asList(joined.split("\\s*,\\s*"));
    }

    private JSONObject staffOf(JSONObject user, String orgId) {
        JSONArray staff = user.getJSONArray("staff");
        for (Object o : staff == null ? new JSONArray() : staff) {
            if (((JSONObject) o).getString("orgId").equals(orgId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    // ---- uploads: a pre-upload gives a one-time ticket, the file sent with it becomes a stored picture

    private JSONObject preUpload(Call c) {
        String ticket = "up-" + store.newId();
        JSONObject t = new JSONObject(true);
        t.put("ticket", ticket);
        t.put("owner", uid(c));
        t.put("filename", c.str("filename"));
        t.put("type", c.str("type"));
        store.list("uploadTickets").add(t);
        return Call.ok(ticket);
    }

    private JSONObject upload(Call c) {
        JSONObject ticket = store.find("uploadTickets", "ticket", c.query.get("data"));
        if (ticket == null) {
            return Call.fail(0, "上传凭证无效，请重新上传");
        }
        store.list("uploadTickets").remove(ticket);
        // The multipart body reaches no Call field; the request as received names the part's file.
        List<String> received = server.received();
        String request = received.isEmpty() ? "" : received.get(received.size() - 1);
        Matcher m = FILENAME.matcher(request);
        if (!m.find()) {
            return Call.missing("file");
        }
        int start = request.indexOf("\r\n\r\n", m.end());
        int end = request.lastIndexOf("\r\n--");
        long size = start < 0 || end < start ? 0 : end - start - 4;
        return Call.ok(stored(ticket.getLong("owner"), m.group(1), ticket.getString("type"), size));
    }

    private JSONObject uploadBase64(Call c) {
        String base64 = c.str("base64Img");
        if (base64 == null) {
            return Call.missing("base64Img");
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            return Call.fail(0, "图片数据无法解析");
        }
        String name = c.str("filename");
        return Call.ok(stored(c.user == null ? null : c.user.getLong("uid"), name == null ? "image.png" : name,
                c.str("storageType"), bytes.length));
    }

    /** Keeps the upload; its picture is served under /static/ (UserPicData: id, url). */
    private JSONObject stored(Long owner, String filename, String type, long size) {
        long id = store.newId();
        JSONObject u = new JSONObject(true);
        u.put("id", String.valueOf(id));
        u.put("url", server.fileUrl("upload-" + id + ".png"));
        u.put("owner", owner);
        u.put("filename", filename);
        u.put("type", type);
        u.put("size", size);
        u.put("createTime", now());
        store.list("uploads").add(u);
        JSONObject out = new JSONObject(true);
        out.put("id", u.getString("id"));
        out.put("url", u.getString("url"));
        return out;
    }

    /** The url of an upload by its id, or null. */
    private String uploadUrl(Object id) {
        JSONObject u = store.find("uploads", "id", id);
        return u == null ? null : u.getString("url");
    }

    // ---- H1: certification state, author numbers, follow

    /** The caller's certification apply (AuthDetailNewData); auditStatus 0 = none yet. With auditStatus=2, only a passed one. */
    private JSONObject authDetail(Call c) {
        JSONObject auth = store.find("auths", "owner", uid(c));
        long wanted = c.num("auditStatus", 0);
        if (auth == null || (wanted != 0 && auth.getIntValue("auditStatus") != wanted)) {
            JSONObject none = new JSONObject(true);
            none.put("auditStatus", 0);
            none.put("faceRealStatus", 0);
            return Call.ok(none);
        }
        return Call.ok(view(auth));
    }

    private JSONObject authorStat(Call c) {
        JSONObject u = c.str("userId") == null ? c.user : store.userById(c.num("userId", -1));
        if (u == null) {
            return Call.fail(0, "用户不存在");
        }
        String id = u.getString("uid");
        JSONObject s = new JSONObject(true);
        s.put("userId", id);
        s.put("authorName", Call.empty(u.getString("realName")) ? u.getString("nickname") : u.getString("realName"));
        s.put("avatar", server.links(u.getString("portraitUrl")));
        s.put("company", u.getString("company"));
        s.put("department", u.getString("department"));
        s.put("academic", u.getString("academicName"));
        s.put("rankIconUrl", server.links(u.getString("rankIconUrl")));
        s.put("shareUrl", server.fileUrl("author-" + id + ".html"));
        JSONArray myFollows = c.user == null ? null : c.user.getJSONArray("follows");
        s.put("followAuthor", myFollows != null && myFollows.contains(id));
        s.put("doulaNum", countBy("doulas", "authorId", id));
        s.put("articleNum", countBy("articles", "authorId", id));
        s.put("videoNum", countBy("videos", "authorId", id));
        s.put("commentNum", countBy("comments", "userId", id));
        JSONArray follows = u.getJSONArray("follows");
        s.put("followNum", follows == null ? 0 : follows.size());
        int fans = 0;
        for (Object o : store.list("users")) {
            JSONArray f = ((JSONObject) o).getJSONArray("follows");
            fans += f != null && f.contains(id) ? 1 : 0;
        }
        s.put("fansNum", fans);
        long owner = u.getLongValue("uid");
        int history = 0;
        for (Object o : store.list("histories")) {
            history += ((JSONObject) o).getLongValue("owner") == owner ? 1 : 0;
        }
        s.put("historyNum", history);
        s.put("collectNum", collections(u, null).size());
        return Call.ok(s);
    }

    private int countBy(String list, String key, String value) {
        int n = 0;
        for (Object o : store.list(list)) {
            n += value.equals(((JSONObject) o).getString(key)) ? 1 : 0;
        }
        return n;
    }

    /** Follows or, when already followed, unfollows the target user (kept in the caller's "follows"). */
    private JSONObject follow(Call c) {
        String target = c.str("targetUserId");
        if (target == null || store.userById(c.num("targetUserId", -1)) == null) {
            return Call.fail(0, "用户不存在");
        }
        if (target.equals(c.user.getString("uid"))) {
            return Call.fail(0, "不能关注自己");
        }
        JSONArray follows = c.user.getJSONArray("follows");
        if (follows == null) {
            follows = new JSONArray();
            c.user.put("follows", follows);
        }
        boolean followed = !follows.remove(target);
        if (followed) {
            follows.add(target);
        }
        return Call.ok(followed ? "关注成功" : "已取消关注", followed);
    }

    // ---- H5: feedback

    private JSONObject addFeedback(Call c) {
        String content = c.str("content");
        if (content == null) {
            return Call.fail(0, "请输入反馈内容");
        }
        JSONObject f = new JSONObject(true);
        f.put("id", String.valueOf(store.newId()));
        f.put("owner", uid(c));
        f.put("content", content);
        f.put("contact", c.str("contact"));
        f.put("createTime", now());
        f.put("hasView", 0);
        store.list("feedbacks").add(0, f);
        return Call.ok("提交成功", null);
    }

    private JSONObject feedbackList(Call c) {
        return Call.ok(page(c, mine(c, "feedbacks")));
    }

    // ---- H2: collections and history

    /**
     * The user's collections of a kind (all kinds when null). Short videos the user collected on
     * their detail page (the user's "collects", doula ids) count too, with the doula id as collectId.
     */
    private JSONArray collections(JSONObject user, String kind) {
        JSONArray out = new JSONArray();
        long owner = user.getLongValue("uid");
        for (Object o : store.list("collections")) {
            JSONObject item = (JSONObject) o;
            if (item.getLongValue("owner") == owner && (kind == null || kind.equals(item.getString("kind")))) {
                out.add(item);
            }
        }
        JSONArray collects = user.getJSONArray("collects");
        if ((kind == null || kind.equals("doula")) && collects != null) {
            for (Object id : collects) {
                JSONObject item = new JSONObject(true);
                item.put("collectId", String.valueOf(id));
                item.put("kind", "doula");
                item.put("id", String.valueOf(id));
                out.add(item);
            }
        }
        return out;
    }

    /** A short-video row: the doula as stored, with the row's own ids. */
    private JSONObject doulaRow(JSONObject item) {
        JSONObject d = store.find("doulas", "id", item.getString("id"));
        JSONObject row = new JSONObject(true);
        if (d != null) {
            row.putAll(d);
            row.put("converImg", d.get("coverImages"));
            row.put("viewNumStr", String.valueOf(d.getIntValue("viewNum")));
        }
        row.putAll(item);
        return row;
    }

    private JSONObject collectList(Call c, String kind) {
        JSONArray items = collections(c.user, kind);
        if (kind.equals("doula")) {
            JSONArray rows = new JSONArray();
            for (Object o : items) {
                rows.add(doulaRow((JSONObject) o));
            }
            items = rows;
        }
        return Call.ok(page(c, items));
    }

    private JSONObject historyList(Call c, String kind) {
        JSONArray items = mine(c, "histories", kind);
        if (kind.equals("doula")) {
            JSONArray rows = new JSONArray();
            for (Object o : items) {
                rows.add(doulaRow((JSONObject) o));
            }
            items = rows;
        }
        return Call.ok(page(c, items));
    }

    private JSONObject delCollect(Call c, String... kinds) {
        List<String> ids = ids(c.str("collectIdStr"));
        if (ids.isEmpty()) {
            return Call.missing("collectIdStr");
        }
        int removed = 0;
        for (Object o : mine(c, "collections", kinds)) {
            if (ids.contains(((JSONObject) o).getString("collectId"))) {
                store.list("collections").remove(o);
                removed++;
            }
        }
        JSONArray collects = c.user.getJSONArray("collects");
        if (collects != null && Arrays.asList(kinds).contains("doula")) {
            for (String id : ids) {
                removed += collects.remove(id) ? 1 : 0;
            }
        }
        return removed == 0 ? Call.fail(0, "收藏不存在") : Call.ok("删除成功", removed);
    }

    /** Deletes history rows by their historyId (or the content's id), several joined by commas. */
    private JSONObject delHistory(Call c, String joined, String... kinds) {
        List<String> ids = ids(joined);
        int removed = 0;
        for (Object o : mine(c, "histories", kinds)) {
            JSONObject h = (JSONObject) o;
            if (ids.contains(h.getString("historyId")) || ids.contains(h.getString("id"))
                    || ids.contains(h.getString("articleId")) || ids.contains(h.getString("courseId"))
                    || ids.contains(h.getString("videoId"))) {
                store.list("histories").remove(h);
                removed++;
            }
        }
        return removed == 0 ? Call.fail(0, "记录不存在") : Call.ok("删除成功", removed);
    }

    private JSONObject clearHistory(Call c, String kind) {
        JSONArray items = mine(c, "histories", kind);
        store.list("histories").removeAll(items);
        return Call.ok("已清空", items.size());
    }

    // ---- H3: messages read

    private JSONObject readNotice(Call c) {
        JSONObject n = store.find("notices", "notifyId", c.str("notifyId"));
        if (n == null || n.getLongValue("userId") != uid(c)) {
            return Call.fail(0, "消息不存在");
        }
        n.put("hasView", 1);
        return Call.ok(true);
    }

    private JSONObject readAllNotices(Call c) {
        int n = 0;
        for (Object o : store.list("notices")) {
            JSONObject notice = (JSONObject) o;
            if (notice.getLongValue("userId") == uid(c) && notice.getIntValue("hasView") == 0) {
                notice.put("hasView", 1);
                n++;
            }
        }
        return Call.ok("全部已读", n);
    }

    // ---- H4: invitations into a unit (invitStatus 0 open, 1 accepted, 2 refused)

    private JSONObject answerInvitation(Call c, int answer) {
        JSONObject inv = store.find("invitations", "invitId", c.str("invitId"));
        if (inv == null || inv.getLongValue("userId") != uid(c)) {
            return Call.fail(0, "邀请不存在");
        }
        if (inv.getIntValue("invitStatus") != 0) {
            return Call.fail(0, (inv.getIntValue("invitStatus") == 1 ? "已接收过邀请" : "已拒绝过邀请") + "，无需重复操作");
        }
        inv.put("invitStatus", answer);
        if (answer == 1 && staffOf(c.user, inv.getString("orgId")) == null) {
            JSONObject staff = new JSONObject(true);
            for (String k : new String[]{"orgId", "company", "deptId", "deptName", "roleName", "identityName", "orgLevel", "orgType"}) {
                staff.put(k, inv.get(k));
            }
            staff.put("isSuper", 0);
            staff.put("isSuperView", 0);
            staff.put("faceFlag", 0);
            staff.put("memberLevel", 0);
            staff.put("roleIds", new JSONArray());
            c.user.getJSONArray("staff").add(staff);
            if (c.user.getLongValue("currentOrgId") == 0) {
                c.user.put("currentOrgId", inv.getLongValue("orgId"));
            }
        }
        return Call.ok(answer == 1 ? "已加入" + inv.getString("company") : "已拒绝邀请", true);
    }

    // ---- B5: account security

    private static String platformType(String platform) {
        return "QQ".equals(platform) ? "qq" : "wx";
    }

    private JSONObject securityInfo(Call c) {
        JSONObject u = c.user;
        JSONObject s = new JSONObject(true);
        s.put("username", u.getString("username"));
        s.put("phone", u.getString("phone"));
        s.put("email", u.getString("email"));
        s.put("password", Call.empty(u.getString("password")) ? "" : "******");
        s.put("payPassword", Call.empty(u.getString("payPassword")) ? "" : "******");
        JSONArray oauth = new JSONArray();
        for (String platform : new String[]{"QQ", "WEIXIN"}) {
            JSONObject bound = null;
            for (Object o : store.list("oauth")) {
                JSONObject a = (JSONObject) o;
                if (platform.equals(a.getString("platform")) && a.getLongValue("userId") == uid(c)) {
                    bound = a;
                }
            }
            JSONObject e = new JSONObject(true);
            e.put("type", platformType(platform));
            e.put("isbind", bound != null);
            e.put("isBind", bound != null);
            e.put("userId", u.getString("uid"));
            if (bound != null) {
                e.put("oauthUserId", bound.getString("id"));
                e.put("openid", bound.getString("openid"));
                e.put("unionid", bound.getString("unionid"));
                e.put("thusername", bound.getString("name"));
            }
            oauth.add(e);
        }
        s.put("oauthList", oauth);
        return Call.ok(s);
    }

    private JSONObject changePhone(Call c) {
        String phone = AccountRoutes.plain(c.str("phone"));
        String code = c.str("verificationCode", "code");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Call.fail(0, "请输入正确的手机号");
        }
        if (code == null) {
            return Call.fail(0, "请输入验证码");
        }
        if (store.userByPhone(phone) != null) {
            return Call.fail(0, "该手机号已被绑定");
        }
        if (!store.smsMatches(phone, code, null)) {
            return Call.fail(0, "验证码错误或已过期");
        }
        store.useSms(phone);
        c.user.put("phone", phone);
        return Call.ok("手机号修改成功", null);
    }

    private JSONObject unbindPhone(Call c) {
        String phone = AccountRoutes.plain(c.str("phone"));
        if (phone == null || !phone.equals(c.user.getString("phone"))) {
            return Call.fail(0, "该手机号不是当前账号绑定的手机号");
        }
        c.user.remove("phone");
        return Call.ok("解绑成功", null);
    }

    /** Sets the pay password with an SMS code sent to the caller's phone. */
    private JSONObject setPayPassword(Call c) {
        String phone = AccountRoutes.plain(c.str("phone"));
        String code = c.str("verificationCode", "code");
        String password = c.str("password");
        if (password == null || code == null) {
            return Call.missing(password == null ? "password" : "verificationCode");
        }
        if (!password.matches("\\d{6}")) {
            return Call.fail(0, "支付密码须为6位数字");
        }
        if (phone == null || !phone.equals(c.user.getString("phone"))) {
            return Call.fail(0, "请使用当前账号绑定的手机号");
        }
        if (!store.smsMatches(phone, code, null)) {
            return Call.fail(0, "验证码错误或已过期");
        }
        store.useSms(phone);
        c.user.put("payPassword", password);
        return Call.ok("支付密码设置成功", null);
    }

    private JSONObject unbindOauth(Call c) {
        JSONObject a = store.find("oauth", "id", c.str("oauthUserId"));
        if (a == null || a.getLongValue("userId") != uid(c)) {
            return Call.fail(0, "未绑定该第三方账号");
        }
        a.remove("userId");
        return Call.ok("解绑成功", null);
    }

    private JSONObject bindOauth(Call c, String platform) {
        String unionid = c.str("unionid");
        String openid = c.str("openid");
        if (unionid == null && openid == null) {
            return Call.missing("openid");
        }
        JSONObject found = null;
        for (Object o : store.list("oauth")) {
            JSONObject a = (JSONObject) o;
            if (platform.equals(a.getString("platform"))
                    && (unionid != null ? unionid.equals(a.getString("unionid")) : openid.equals(a.getString("openid")))) {
                found = a;
            }
            if (platform.equals(a.getString("platform")) && a.getLongValue("userId") == uid(c) && found != a) {
                return Call.fail(0, "当前账号已绑定" + ("QQ".equals(platform) ? "QQ" : "微信"));
            }
        }
        if (found != null && found.getLong("userId") != null && found.getLongValue("userId") != uid(c)) {
            return Call.fail(0, "该" + ("QQ".equals(platform) ? "QQ" : "微信") + "已绑定其他账号");
        }
        if (found == null) {
            found = new JSONObject(true);
            found.put("id", store.newId());
            found.put("platform", platform);
            found.put("unionid", unionid);
            found.put("openid", openid);
            found.put("name", c.str("name"));
            found.put("iconurl", c.str("iconurl"));
            store.list("oauth").add(found);
        }
        found.put("userId", uid(c));
        return Call.ok("绑定成功", null);
    }

    /** The caller's account-cancel apply: 0 none, 2 under review (LogoutActivity's states). */
    private JSONObject cancelStatus(Call c) {
        JSONObject apply = store.find("cancelApplies", "owner", uid(c));
        return apply == null ? Call.ok(0) : Call.ok("注销申请审核中", apply.getIntValue("auditStatus"));
    }

    private JSONObject cancelDetail(Call c) {
        JSONObject apply = store.find("cancelApplies", "owner", uid(c));
        return apply == null ? Call.fail(0, "没有注销申请") : Call.ok(view(apply));
    }

    private JSONObject cancelAccount(Call c) {
        if (store.find("cancelApplies", "owner", uid(c)) != null) {
            return Call.fail(0, "注销申请已提交，请等待审核");
        }
        JSONObject apply = new JSONObject(true);
        apply.put("recordId", store.newId());
        apply.put("owner", uid(c));
        apply.put("auditStatus", 2);
        apply.put("createTime", now());
        apply.put("auditRemark", "");
        store.list("cancelApplies").add(apply);
        return Call.ok("注销申请已提交", null);
    }

    // ---- B8: pickers and personal info

    /** A tree from the seed; with a parent id given, the children of that node (or the whole tree). */
    private JSONObject tree(String name, String identityId) {
        JSONArray all = store.list(name);
        if (identityId != null) {
            JSONArray out = new JSONArray();
            for (Object o : all) {
                JSONObject node = (JSONObject) o;
                if (identityId.equals(node.getString("identityId"))) {
                    out.add(node);
                }
            }
            return Call.ok(out);
        }
        return Call.ok(all);
    }

    private String nodeName(String tree, String idKey, Object id) {
        if (id == null) {
            return null;
        }
        JSONArray nodes = store.list(tree);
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

    /** Personal info from InfoCollect: names given as ids are looked up in the trees; an avatar is an upload's id. */
    private JSONObject updateInfo(Call c, boolean withPic) {
        JSONObject u = c.user;
        if (c.num("uid", uid(c)) != uid(c) && c.num("uid", 0) != 0) {
            return Call.fail(0, "只能修改自己的资料");
        }
        for (String k : new String[]{"realName", "nickname", "company", "department", "introduction", "skill"}) {
            if (c.str(k) != null) {
                u.put(k, c.str(k));
            }
        }
        if (c.num("identityId", 0) > 0) {
            u.put("identityId", c.str("identityId"));
            String name = c.str("identityName");
            u.put("identityName", name != null ? name : nodeName("identityTree", "identityId", c.str("identityId")));
        }
        if (c.num("academicId", 0) > 0) {
            u.put("academicId", c.num("academicId", 0));
            String name = nodeName("academicTree", "academicId", c.str("academicId"));
            u.put("academicName", name != null ? name : c.str("academicText"));
        }
        if (c.num("majorId", 0) > 0) {
            u.put("majorId", c.num("majorId", 0));
            String name = nodeName("majorTree", "majorId", c.str("majorId"));
            u.put("majorName", name != null ? name : c.str("majorText"));
        }
        if (c.num("areaId", 0) > 0) {
            u.put("areaId", c.num("areaId", 0));
            String text = c.str("areaText");
            String name = nodeName("areaTree", "areaId", c.str("areaId"));
            u.put("areaName", name != null ? name : text);
            if (text != null) {
                String[] parts = text.split("-");
                u.put("provinceName", parts[0]);
                u.put("cityName", parts.length > 1 ? parts[1] : parts[0]);
            }
        }
        if (withPic && c.num("avatar", 0) > 0) {
            String url = uploadUrl(c.str("avatar"));
            if (url == null) {
                return Call.fail(0, "头像图片不存在，请重新上传");
            }
            u.put("avatar", c.num("avatar", 0));
            u.put("portraitUrl", url);
        }
        return Call.ok("保存成功", null);
    }

    // ---- the test hook

    /** Marks a bean-mall order paid, as a payment would: only tests call this. False when no such order. */
    public static synchronized boolean setPaid(long orderId) {
        JSONObject order = current == null ? null : current.find("beanOrders", "orderId", orderId);
        if (order == null) {
            return false;
        }
        order.put("status", 2);
        order.put("payTime", now());
        return true;
    }
}
