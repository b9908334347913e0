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
        // H6 growth, gold beans, bean mall, orders, addresses
        server.route("GET", APP, "user/growth/index", true, r::growthIndex);
        server.route("POST", APP, "user/growth/submitTaskLog", true, r::submitTaskLog);
        for (String kind : new String[]{"video", "course", "promoteArticle", "promoteVideo", "doula", "live"}) {
            server.route("POST", APP, "user/growth/limit/task/" + kind, true, c -> r.limitTaskItems(c, kind));
        }
        server.route("POST", APP, "goldBeans/goodsPage", true, r::goodsPage);
        server.route("GET", APP, "goldBeans/goodsDetail", true, r::goodsDetail);
        server.route("POST", APP, "goldBeans/orderNum", true, r::orderNum);
        server.route("POST", APP, "goldBeans/orderPage", true, r::orderPage);
        server.route("POST", APP, "goldBeans/createGoldBeansOrder", true, r::createOrder);
        server.route("POST", APP, "goldBeans/goldBeansOrderDetail", true, r::orderDetail);
        server.route("POST", APP, "goldBeans/payGoldBeansOrder", true, r::payOrder);
        server.route("POST", APP, "goldBeans/cancelGoldBeansOrder", true, r::cancelOrder);
        server.route("POST", APP, "goldBeans/beansLogPage", true, r::beansLog);
        server.route("POST", APP, "address/records", true, c -> Call.ok(r.page(c, r.mine(c, "addresses"))));
        server.route("GET", APP, "address/get", true, r::getAddress);
        server.route("POST", APP, "address/createUpdate", true, r::saveAddress);
        server.route("POST", APP, "address/setDefault", true, r::setDefaultAddress);
        server.route("POST", APP, "address/del", true, r::delAddress);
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

    /**
     * What the store keeps of a user apart from the user's record (which the personal-info answer
     * shows whole): pay password, wrong pay-password count, finished task steps.
     */
    private JSONObject extras(long uid) {
        JSONObject e = store.find("accountExtras", "owner", uid);
        if (e == null) {
            e = new JSONObject(true);
            e.put("owner", uid);
            e.put("taskSteps", new JSONArray());
            store.list("accountExtras").add(e);
        }
        return e;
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
        s.put("payPassword", Call.empty(extras(uid(c)).getString("payPassword")) ? "" : "******");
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
        extras(uid(c)).put("payPassword", password);
        extras(uid(c)).put("payErrors", 0);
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

    // ---- H6: growth and gold beans

    /** Bean balance, growth points and rank of a user (UserGrowthPointsRankResp / GrowthPointsRank). */
    private JSONObject rankOf(JSONObject u) {
        long points = u.getLongValue("growthPoints");
        JSONObject rank = null;
        JSONObject next = null;
        for (Object o : store.list("growthRanks")) {
            JSONObject r = (JSONObject) o;
            if (points >= r.getLongValue("minPoints")) {
                rank = r;
            } else if (next == null) {
                next = r;
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("currentRankId", rank == null ? 0 : rank.getLongValue("rankId"));
        out.put("currentRankName", rank == null ? "" : rank.getString("rankName"));
        out.put("rankIconUrl", rank == null ? "" : server.links(rank.getString("iconUrl")));
        out.put("goldBeans", u.getLongValue("beansNum"));
        out.put("growthPoints", points);
        out.put("nextGrowthPoints", next == null ? points : next.getLongValue("minPoints"));
        long beansToday = 0;
        long pointsToday = 0;
        String today = now().substring(0, 10);
        for (Object o : store.list("beanLogs")) {
            JSONObject l = (JSONObject) o;
            if (l.getLongValue("owner") == u.getLongValue("uid") && l.getString("createTime").startsWith(today)) {
                beansToday += Math.max(0, l.getLongValue("beans"));
                pointsToday += l.getLongValue("growthPoints");
            }
        }
        out.put("dailyTotalGoldBeans", beansToday);
        out.put("dailyTotalGrowthPoints", pointsToday);
        return out;
    }

    /** The daily tasks (seed.json's dailyTasks) with the user's progress today, as TaskListBean. */
    private JSONArray dailyTasks(JSONObject u) {
        JSONObject done = u.getJSONObject("dailyDone");
        JSONArray out = new JSONArray();
        for (Object o : store.list("dailyTasks")) {
            JSONObject t = (JSONObject) ((JSONObject) o).clone();
            int finished = done == null ? 0 : done.getIntValue(t.getString("taskId"));
            t.put("finishNums", finished);
            t.put("status", finished >= t.getIntValue("dailyNums") ? 1 : 0);
            t.put("inviteCode", u.getString("inviteCode"));
            out.add(t);
        }
        return out;
    }

    private JSONObject growthIndex(Call c) {
        JSONObject rank = rankOf(c.user);
        JSONArray ranks = new JSONArray();
        for (Object o : store.list("growthRanks")) {
            ranks.add(view((JSONObject) o));
        }
        rank.put("growthRankList", ranks);
        JSONObject out = new JSONObject(true);
        out.put("growthPointsRank", rank);
        out.put("dailyTaskList", dailyTasks(c.user));
        JSONArray limit = new JSONArray();
        for (Object o : store.list("limitTasks")) {
            limit.add(view((JSONObject) o));
        }
        out.put("limitTaskList", limit);
        return Call.ok(out);
    }

    /** Adds beans (negative: spends) and growth points to a user, with a bean log line. */
    private void award(JSONObject u, long beans, long points, String remark, String type, String typeVal) {
        u.put("beansNum", u.getLongValue("beansNum") + beans);
        u.put("growthPoints", u.getLongValue("growthPoints") + points);
        JSONObject l = new JSONObject(true);
        l.put("owner", u.getLongValue("uid"));
        l.put("beans", beans);
        l.put("growthPoints", points);
        l.put("remark", remark);
        l.put("type", type);
        l.put("typeVal", typeVal);
        l.put("createTime", now());
        store.list("beanLogs").add(0, l);
    }

    /**
     * A finished step of a daily task: counts it for today and awards the task's beans and growth
     * points while the day's count is not reached; the same step (task, biz, time spot) counts once.
     */
    private JSONObject submitTaskLog(Call c) {
        long taskId = c.num("taskId", 0);
        JSONObject task = store.find("dailyTasks", "taskId", taskId);
        JSONObject limitTask = task == null ? store.find("limitTasks", "taskId", taskId) : null;
        if (task == null && limitTask == null) {
            return Call.fail(0, "任务不存在");
        }
        JSONObject resp = new JSONObject(true);
        String step = taskId + "/" + c.str("bizType") + "/" + c.str("bizId") + "/" + c.str("timeSpot");
        JSONArray steps = extras(uid(c)).getJSONArray("taskSteps");
        JSONObject done = c.user.getJSONObject("dailyDone");
        if (done == null) {
            done = new JSONObject();
            c.user.put("dailyDone", done);
        }
        JSONObject t = task != null ? task : limitTask;
        int finished = done.getIntValue(String.valueOf(taskId));
        int max = t.getIntValue(task != null ? "dailyNums" : "limitNums");
        if (steps.contains(step) || (max > 0 && finished >= max)) {
            resp.put("success", false);
            resp.put("tisMsg", "今日该任务已完成");
            resp.put("awardGoldBeans", 0);
            resp.put("awardGrowthPoints", 0);
            return Call.ok(resp);
        }
        steps.add(step);
        done.put(String.valueOf(taskId), finished + 1);
        long beans = t.getLongValue(task != null ? "perAwardGoldBeans" : "goldBeans");
        long points = t.getLongValue("perAwardGrowthPoints");
        award(c.user, beans, points, t.getString("taskName"), "1", "任务奖励");
        resp.put("success", true);
        resp.put("tisMsg", "完成任务：" + t.getString("taskName") + "，金豆+" + beans);
        resp.put("awardGoldBeans", beans);
        resp.put("awardGrowthPoints", points);
        return Call.ok(resp);
    }

    /** The content of a limited-time task (LimitVideoResp, LimitDoulaResp ...), by condition.taskId. */
    private JSONObject limitTaskItems(Call c, String kind) {
        JSONObject condition = c.body.getJSONObject("condition");
        String taskId = condition == null ? c.str("taskId") : condition.getString("taskId");
        JSONArray items = new JSONArray();
        for (Object o : store.list("limitTaskItems")) {
            JSONObject item = (JSONObject) o;
            if (kind.equals(item.getString("kind")) && (taskId == null || taskId.equals(item.getString("taskId")))) {
                items.add(item);
            }
        }
        return Call.ok(page(c, items));
    }

    // ---- H6: bean mall and orders (orderStatus 2 awaiting payment, 1 completed, 7 awaiting shipment, 8 shipped, 5 cancelled;
    // orderType 1 card, 2 physical good)

    private JSONObject goodsOut(JSONObject g) {
        JSONObject out = view(g);
        out.put("curStock", g.getLongValue("stock") - g.getLongValue("buyNum"));
        return out;
    }

    private JSONObject goodsPage(Call c) {
        JSONObject cond = c.body.getJSONObject("condition");
        JSONArray items = new JSONArray();
        for (Object o : store.list("goods")) {
            JSONObject g = (JSONObject) o;
            if (cond != null && ((cond.get("status") != null && cond.getIntValue("status") != g.getIntValue("status"))
                    || (cond.get("recommend") != null && cond.getIntValue("recommend") != g.getIntValue("recommend"))
                    || (cond.get("type") != null && cond.getIntValue("type") != g.getIntValue("goodsType"))
                    || (!Call.empty(cond.getString("keyword")) && !g.getString("goodsName").contains(cond.getString("keyword"))))) {
                continue;
            }
            items.add(goodsOut(g));
        }
        return Call.ok(page(c, items));
    }

    private JSONObject goodsDetail(Call c) {
        JSONObject g = store.find("goods", "id", c.str("goodsId"));
        return g == null ? Call.fail(0, "商品不存在或已下架") : Call.ok(goodsOut(g));
    }

    private JSONObject orderNum(Call c) {
        JSONObject n = new JSONObject(true);
        int all = 0, paid = 0, waitPay = 0, waitReceive = 0;
        for (Object o : mine(c, "beanOrders")) {
            int st = ((JSONObject) o).getIntValue("orderStatus");
            all++;
            paid += st == 1 || st == 7 || st == 8 ? 1 : 0;
            waitPay += st == 2 ? 1 : 0;
            waitReceive += st == 7 || st == 8 ? 1 : 0;
        }
        n.put("allNum", all);
        n.put("paid", paid);
        n.put("waitPay", waitPay);
        n.put("waitReceive", waitReceive);
        JSONObject out = new JSONObject(true);
        out.put("goldBeansOrderNumResponseDto", n);
        out.put("growthPointsRank", rankOf(c.user));
        return Call.ok(out);
    }

    private JSONObject orderOut(JSONObject o) {
        JSONObject out = view(o);
        if (o.getIntValue("orderStatus") == 2) {
            long left = 30 - (System.currentTimeMillis() - o.getLongValue("createdMillis")) / 60000;
            out.put("leftMinute", Math.max(0, left));
        }
        out.remove("createdMillis");
        out.remove("payErrors");
        return out;
    }

    private JSONObject orderPage(Call c) {
        JSONObject cond = c.body.getJSONObject("condition");
        JSONArray items = new JSONArray();
        for (Object o : mine(c, "beanOrders")) {
            JSONObject order = (JSONObject) o;
            if (cond == null || cond.get("orderStatus") == null || cond.getIntValue("orderStatus") == order.getIntValue("orderStatus")) {
                items.add(orderOut(order));
            }
        }
        return Call.ok(page(c, items));
    }

    private JSONObject createOrder(Call c) {
        JSONObject g = store.find("goods", "id", c.str("goodsId"));
        if (g == null || g.getIntValue("status") != 1) {
            return Call.fail(0, "商品不存在或已下架");
        }
        if (g.getLongValue("stock") - g.getLongValue("buyNum") <= 0) {
            return Call.fail(0, "商品已兑完");
        }
        long price = g.getIntValue("beansNumDiscount") > 0 ? g.getIntValue("beansNumDiscount") : g.getIntValue("beansNum");
        long id = store.newId();
        JSONObject o = new JSONObject(true);
        o.put("orderId", id);
        o.put("owner", uid(c));
        o.put("orderNum", "JD" + id);
        o.put("orderStatus", 2);
        o.put("orderType", g.getIntValue("goodsType"));
        o.put("orderTime", now());
        o.put("createdMillis", System.currentTimeMillis());
        o.put("amount", price);
        o.put("payType", (int) c.num("payType", 0));
        o.put("title", g.getString("goodsName"));
        o.put("buyerUid", uid(c));
        o.put("buyerName", c.user.getString("realName"));
        o.put("buyerPhone", c.user.getString("phone"));
        JSONObject item = new JSONObject(true);
        item.put("bizId", g.getLongValue("id"));
        item.put("orderId", id);
        item.put("name", g.getString("goodsName"));
        item.put("coverImg", g.getString("goodsImg"));
        item.put("goodsH5Link", g.getString("h5Link"));
        item.put("num", 1);
        item.put("price", price);
        JSONArray items = new JSONArray();
        items.add(item);
        o.put("items", items);
        store.list("beanOrders").add(0, o);
        JSONObject out = new JSONObject(true);
        out.put("orderId", id);
        out.put("orderCode", o.getString("orderNum"));
        out.put("amount", price);
        out.put("originalAmount", g.getIntValue("beansNum"));
        out.put("productId", g.getString("id"));
        out.put("body", g.getString("goodsName"));
        out.put("recordId", id);
        return Call.ok(out);
    }

    private JSONObject myOrder(Call c) {
        JSONObject o = store.find("beanOrders", "orderId", c.str("orderId"));
        return o == null || !owned(c, o) ? null : o;
    }

    private JSONObject orderDetail(Call c) {
        JSONObject o = myOrder(c);
        return o == null ? Call.fail(0, "订单不存在") : Call.ok(orderOut(o));
    }

    /**
     * Pays an order with the pay password. Five wrong passwords in a row answer 445. With the right
     * one the payment stand-in does not pay: the order stays awaiting payment (only setPaid, a test's
     * own call, marks it paid).
     */
    private JSONObject payOrder(Call c) {
        JSONObject o = myOrder(c);
        if (o == null) {
            return Call.fail(0, "订单不存在");
        }
        if (o.getIntValue("orderStatus") != 2) {
            return Call.fail(0, "订单不是待支付状态");
        }
        JSONObject extras = extras(uid(c));
        String stored = extras.getString("payPassword");
        if (Call.empty(stored)) {
            return Call.fail(0, "请先设置支付密码");
        }
        String given = c.str("payPassword");
        if (given == null || !(stored.equals(given) || stored.equals(AccountRoutes.plain(given)))) {
            int errors = extras.getIntValue("payErrors") + 1;
            extras.put("payErrors", errors);
            return errors >= 5 ? Call.fail(445, "支付密码错误次数过多，请重置支付密码")
                    : Call.fail(0, "支付密码错误，还可尝试" + (5 - errors) + "次");
        }
        extras.put("payErrors", 0);
        if (o.getIntValue("orderType") == 2) {
            JSONObject address = store.find("addresses", "id", c.str("addressId"));
            if (address == null || !owned(c, address)) {
                return Call.fail(0, "请选择收货地址");
            }
            o.put("receiverName", address.getString("name"));
            o.put("receiverPhone", address.getString("phone"));
            o.put("receiverArea", address.getString("districtName"));
            o.put("receiverAddress", address.getString("address"));
        }
        if (c.user.getLongValue("beansNum") < o.getLongValue("amount")) {
            return Call.fail(0, "金豆不足");
        }
        return Call.fail(0, "支付未完成：支付服务不可用，订单待支付");
    }

    private JSONObject cancelOrder(Call c) {
        JSONObject o = myOrder(c);
        if (o == null) {
            return Call.fail(0, "订单不存在");
        }
        if (o.getIntValue("orderStatus") != 2) {
            return Call.fail(0, "只能取消待支付的订单");
        }
        o.put("orderStatus", 5);
        return Call.ok("订单已取消", true);
    }

    /** The caller's bean log; condition.type 1 = income, 2 = spending, else all. */
    private JSONObject beansLog(Call c) {
        JSONObject cond = c.body.getJSONObject("condition");
        int type = cond == null ? 0 : cond.getIntValue("type");
        JSONArray items = new JSONArray();
        for (Object o : mine(c, "beanLogs")) {
            JSONObject l = (JSONObject) o;
            long beans = l.getLongValue("beans");
            if (type == 1 && beans < 0 || type == 2 && beans >= 0) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("beans", (beans >= 0 ? "+" : "") + beans);
            row.put("createTime", l.getString("createTime"));
            row.put("remark", l.getString("remark"));
            row.put("type", l.getString("type"));
            row.put("typeVal", l.getString("typeVal"));
            items.add(row);
        }
        return Call.ok(page(c, items));
    }

    // ---- H6: addresses

    private JSONObject myAddress(Call c) {
        JSONObject a = store.find("addresses", "id", c.str("id"));
        return a == null || !owned(c, a) ? null : a;
    }

    private JSONObject getAddress(Call c) {
        JSONObject a = c.str("id") == null ? null : myAddress(c);
        if (a == null && c.str("id") == null) {
            for (Object o : mine(c, "addresses")) {
                if (((JSONObject) o).getBooleanValue("isDefault")) {
                    a = (JSONObject) o;
                }
            }
        }
        return a == null ? Call.fail(0, "地址不存在") : Call.ok(view(a));
    }

    private JSONObject saveAddress(Call c) {
        String name = c.str("name");
        String phone = c.str("phone");
        String address = c.str("address");
        if (name == null || phone == null || address == null) {
            return Call.fail(0, name == null ? "请输入收货人" : phone == null ? "请输入手机号" : "请输入详细地址");
        }
        JSONObject a;
        if (c.str("id") != null && c.num("id", 0) != 0) {
            a = myAddress(c);
            if (a == null) {
                return Call.fail(0, "地址不存在");
            }
        } else {
            a = new JSONObject(true);
            a.put("id", store.newId());
            a.put("owner", uid(c));
            store.list("addresses").add(a);
        }
        a.put("name", name);
        a.put("phone", phone);
        a.put("address", address);
        for (String k : new String[]{"provinceCode", "cityCode", "districtCode"}) {
            a.put(k, c.num(k, 0));
        }
        String district = nodeName("areaTree", "areaId", a.getString("districtCode"));
        String city = nodeName("areaTree", "areaId", a.getString("cityCode"));
        String province = nodeName("areaTree", "areaId", a.getString("provinceCode"));
        a.put("districtName", (province == null ? "" : province) + (city == null ? "" : city) + (district == null ? "" : district));
        boolean first = mine(c, "addresses").size() == 1;
        if ("true".equals(c.str("isDefault")) || first) {
            makeDefault(c, a);
        } else {
            a.put("isDefault", false);
        }
        return Call.ok("保存成功", a.getLongValue("id"));
    }

    private void makeDefault(Call c, JSONObject a) {
        for (Object o : mine(c, "addresses")) {
            ((JSONObject) o).put("isDefault", o == a);
        }
    }

    private JSONObject setDefaultAddress(Call c) {
        JSONObject a = myAddress(c);
        if (a == null) {
            return Call.fail(0, "地址不存在");
        }
        makeDefault(c, a);
        return Call.ok(true);
    }

    private JSONObject delAddress(Call c) {
        JSONObject a = myAddress(c);
        if (a == null) {
            return Call.fail(0, "地址不存在");
        }
        store.list("addresses").remove(a);
        return Call.ok("删除成功", true);
    }

    // ---- the test hook

    /** Marks a bean-mall order paid, as a payment would: only tests call this. False when no such order. */
    public static synchronized boolean setPaid(long orderId) {
        Store store = current;
        JSONObject order = store == null ? null : store.find("beanOrders", "orderId", orderId);
        if (order == null || order.getIntValue("orderStatus") != 2) {
            return false;
        }
        JSONObject buyer = store.userById(order.getLongValue("owner"));
        buyer.put("beansNum", buyer.getLongValue("beansNum") - order.getLongValue("amount"));
        JSONObject l = new JSONObject(true);
        l.put("owner", order.getLongValue("owner"));
        l.put("beans", -order.getLongValue("amount"));
        l.put("growthPoints", 0);
        l.put("remark", "兑换：" + order.getString("title"));
        l.put("type", "2");
        l.put("typeVal", "金豆兑换");
        l.put("createTime", now());
        store.list("beanLogs").add(0, l);
        // A physical good (type 2) awaits shipment; a card (type 1) is done and gets a card code.
        order.put("orderStatus", order.getIntValue("orderType") == 2 ? 7 : 1);
        JSONObject item = order.getJSONArray("items").getJSONObject(0);
        JSONObject goods = store.find("goods", "id", item.getLongValue("bizId"));
        goods.put("buyNum", goods.getLongValue("buyNum") + 1);
        JSONArray cards = goods.getJSONArray("cards");
        if (order.getIntValue("orderType") == 1 && cards != null && !cards.isEmpty()) {
            item.put("cardCode", cards.remove(0));
        }
        order.put("payTime", now());
        return true;
    }
}
