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

    /** The routes of the last server started: setPaid works on its store. */
    private static MineRoutes current;
    /** The routes of each server started (tests may run several). */
    private static final java.util.Map<BackendServer, MineRoutes> ROUTES = new java.util.concurrent.ConcurrentHashMap<>();

    private final BackendServer server;
    private final Store store;

    private MineRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void register(BackendServer server, Store store) {
        MineRoutes r = new MineRoutes(server, store);
        current = r;
        ROUTES.put(server, r);
        // uploads (B4, B6, B8, E3, E4, H7)
        server.route("POST", UPLOAD, "upload/pic/preUpload", true, r::preUpload);
        server.route("POST", UPLOAD, "upload/pic/upload", false, r::upload);
        server.route("POST", UPLOAD, "upload/pic/uploadBase64", false, r::uploadBase64);
        // H1 mine tab
        server.route("GET", APP, "user/real/V1_1/myAuthDetail", true, r::authDetail);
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
        server.route("POST", APP, "address/records", true, r::addresses);
        server.route("GET", APP, "address/get", true, r::getAddress);
        server.route("POST", APP, "address/createUpdate", true, r::saveAddress);
        server.route("POST", APP, "address/setDefault", true, r::setDefaultAddress);
        server.route("POST", APP, "address/del", true, r::delAddress);
        // E1 live list, E2 live room
        server.route("POST", APP, "live/list", false, r::liveList);
        server.route("POST", APP, "live/search", false, r::liveSearch);
        server.route("GET", APP, "live/{liveId}", false, r::liveReview);
        server.route("POST", APP, "meet/live/page", false, r::meetLivePage);
        server.route("POST", APP, "meet/live/enterLive", true, r::enterLive);
        server.route("POST", APP, "meet/live/quitLive", true, r::quitLive);
        server.route("POST", APP, "meet/live/anchorStartLive", true, r::anchorStart);
        server.route("POST", APP, "meet/live/anchorStopLive", true, r::anchorStop);
        server.route("GET", APP, "meet/live/addLikeNum", true, r::addLike);
        server.route("GET", APP, "meet/live/getLikeViewNum", false, r::likeViewNum);
        server.route("POST", APP, "meet/live/poster/{liveId}", false, r::livePoster);
        server.route("POST", APP, "meet/live/report", true, r::reportLive);
        server.route("GET", APP, "system/dict/getByType", false, r::dictByType);
        server.route("POST", APP, "user/growth/viewAwareInfo", true, r::viewAwareInfo);
        // E3 conferences
        server.route("POST", APP, "meet/meeting/pageMeeting", false, c -> r.meetingPage(c, false));
        server.route("POST", APP, "meet/meeting/pageMyMeeting", true, c -> r.meetingPage(c, true));
        server.route("GET", APP, "meet/conf/getWebDesign/{meetingId}", false, r::webDesign);
        server.route("GET", APP, "meet/conf/getShareInfo/{meetingId}", false, r::meetingShare);
        server.route("GET", APP, "meet/user/getJoinedStatus", true, r::joinedStatus);
        server.route("GET", APP, "meet/user/certType", false, c -> Call.ok(r.store.list("certTypes")));
        server.route("GET", APP, "meet/user/info/{uid}", true, r::meetUserInfo);
        server.route("POST", APP, "meet/user/addMeetUser", true, r::addMeetUser);
        server.route("GET", APP, "meet/user/getJoinedInfo/{id}", true, r::joinedInfo);
        server.route("POST", APP, "meet/user/updateMeetUser", true, r::updateMeetUser);
        // E4 on site: sign-in, labour fee, message board
        server.route("GET", APP, "meet/user/getSignInInfo/{meetId}", true, r::signInInfo);
        server.route("POST", APP, "meet/user/signIn", true, r::signIn);
        server.route("GET", APP, "meet/labor/detail/{id}", true, r::laborDetail);
        server.route("POST", APP, "meet/labor/sureLaborInfo", true, r::sureLabor);
        server.route("POST", APP, "meet/message/addMessage", true, r::addMeetMessage);
        server.route("POST", APP, "meet/message/pageList", true, r::meetMessages);
        server.route("POST", APP, "meet/message/getMessage", true, r::meetMessage);
        // E5 voting
        server.route("POST", APP, "meet/vote/pageList", true, r::votePage);
        server.route("GET", APP, "meet/vote/detail", true, r::voteDetail);
        server.route("POST", APP, "meet/vote/vote", true, r::vote);
        server.route("POST", APP, "meet/vote/statistics", true, r::voteStatistics);
        // B6 certification, B7 agreements, B4 face capture
        server.route("POST", APP, "user/real/bankCardVerify", true, r::bankCardVerify);
        // the bank of a card number, as the card field's lookup (Aliyun market bank_place, an outside service) asks it
        server.route("POST", "bankplace.market.alicloudapi.com", "bank_place", false, r::bankPlace);
        server.route("GET", APP, "organization/serviceProviderList", true, c -> Call.ok(r.store.list("serviceProviders")));
        server.route("POST", APP, "user/real/saveAuthApply", true, r::saveAuthApply);
        server.route("POST", APP, "user/app/verify/code", false, r::verifyAndUseCode);
        server.route("GET", APP, "contract/getSingleContract", true, r::singleContract);
        server.route("POST", APP, "contract/submitSignTask", true, r::submitSign);
        server.route("POST", APP, "user/real/faceAuth", true, r::faceAuth);
        server.route("POST", TASK, "user/real/certExamFaceAuth", true, r::certExamFaceAuth);
        // H7 sales visits
        server.route("POST", APP, "promoteVisit/getUserTaskList", true, r::visitTasks);
        server.route("POST", APP, "promoteVisit/getUserTaskDetail", true, r::visitTaskDetail);
        server.route("POST", APP, "promoteVisit/getSignList", true, r::visitSignList);
        server.route("GET", APP, "promoteVisit/getMapSearchScope", true, r::mapSearchScope);
        server.route("POST", APP, "promoteVisit/addVisitRecord", true, r::addVisitRecord);
        server.route("POST", APP, "promoteVisit/getVisitRecord", true, r::visitRecords);
        server.route("GET", APP, "promoteVisit/getVisitDetail", true, r::visitDetail);
        server.route("POST", APP, "promoteCustomer/getVisitCompanyList", true, r::visitCompanies);
        server.route("POST", APP, "promoteCustomer/addCompany", true, r::addVisitCompany);
        server.route("POST", APP, "promoteCustomer/getCustomerList", true, r::visitCustomers);
        server.route("POST", APP, "promoteCustomer/addCustomer", true, r::addVisitCustomer);
        server.route("GET", APP, "system/dict/getOptions", false, r::visitOptions);
        // H8 scan targets (and B7's signing of a solicited article/video): solicitation tasks by taskUserId
        server.route("POST", APP, "article/getTaskDetailById", true, c -> r.solicitTask(c, "article"));
        server.route("POST", APP, "doula/getTaskDetailById", true, c -> r.solicitTask(c, "doula"));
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
    /** The caller's pay password where the content area's bean purchases read it too: on the user, else in the seed's payPasswords. */
    private String payPassword(Call c) {
        if (c.user.getString("payPassword") != null) {
            return c.user.getString("payPassword");
        }
        JSONObject p = store.find("payPasswords", "uid", String.valueOf(uid(c)));
        return p == null ? null : p.getString("payPassword");
    }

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

    /** True when the list holds the number (as a number or as text). */
    private static boolean holds(JSONArray list, long value) {
        if (list != null) {
            for (Object o : list) {
                if (String.valueOf(value).equals(String.valueOf(o))) {
                    return true;
                }
            }
        }
        return false;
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
        // The upload keeps only the file name, type and a byte count taken from the raw request;
        // the bytes are dropped. The url handed back names a picture that the /static/ route draws
        // as one solid colour picked from its name, so a client that loads it gets that picture,
        // not the file it sent.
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
        // As with the multipart upload, only the decoded length is kept. The picture later served
        // under the returned url is the generated solid colour image, not these bytes.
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

    /** The url of an upload by its id, or null (upload/pic/upload is answered by ContentRoutes, which keeps "pictures"). */
    private String uploadUrl(Object id) {
        JSONObject u = store.find("uploads", "id", id);
        if (u == null) {
            u = store.find("pictures", "id", id);
        }
        return u == null ? null : u.getString("url");
    }

    // ---- H1: certification state, author numbers, follow

    /** The caller's certification apply (AuthDetailNewData); auditStatus 0 = none yet. With auditStatus=2, only a passed one. */
    private JSONObject authDetail(Call c) {
        return Call.ok(authView(c, c.num("auditStatus", 0)));
    }

    private JSONObject authView(Call c, long wanted) {
        JSONObject auth = store.find("auths", "owner", uid(c));
        if (auth == null || (wanted != 0 && auth.getIntValue("auditStatus") != wanted)) {
            JSONObject none = new JSONObject(true);
            none.put("auditStatus", 0);
            none.put("faceRealStatus", 0);
            // No promotion role either (MineFragment compares it for a real-name user such as a unit's staff).
            none.put("promoteType", "");
            // No apply yet: the identity part holds the account's name, which the identity step sends on as typed.
            JSONObject identity = new JSONObject(true);
            identity.put("realName", c.user.getString("realName"));
            none.put("identityInfo", identity);
            if ("1".equals(c.user.getString("realStatus"))) {
                // A real-name user without an apply (a unit's staff) is offered the platform agreement alone;
                // the staff contract comes without a document, which CertifiedActivity takes as none.
                JSONObject content = new JSONObject(true);
                content.put("content", server.fileUrl("contract-residency.pdf"));
                content.put("contentType", "pdf");
                content.put("contractType", "1");
                content.put("status", 0);
                JSONObject settled = new JSONObject(true);
                settled.put("status", contractSigned(uid(c), "1", c.user.getString("uid")) ? 1 : 0);
                settled.put("urlType", 1);
                settled.put("fddSignUrl", "");
                settled.put("contentList", new JSONArray(java.util.Collections.singletonList(content)));
                none.put("settledContract", settled);
                JSONObject staff = new JSONObject(true);
                staff.put("status", 0);
                staff.put("urlType", 1);
                staff.put("fddSignUrl", "");
                none.put("staffContract", staff);
            }
            return none;
        }
        JSONObject out = view(auth);
        for (String[] k : new String[][]{{"settledContract", "1"}, {"staffContract", "2"}}) {
            JSONObject contract = out.getJSONObject(k[0]);
            if (contract != null && contract.getIntValue("status") == 0 && contractSigned(uid(c), k[1], c.user.getString("uid"))) {
                contract.put("status", 1);
            }
        }
        return out;
    }

    /**
     * Whether the caller signed each agreement the certification screen (CertifiedActivity) offers: a contract
     * with a document or a sign URL, the platform one not to a MAJOR user.
     */
    private boolean signedOffered(Call c) {
        JSONObject detail = authView(c, 2);
        boolean offered = false;
        for (String k : new String[]{"settledContract", "staffContract"}) {
            JSONObject contract = detail.getJSONObject(k);
            if (contract == null || (contract.get("contentList") == null && Call.empty(contract.getString("fddSignUrl")))
                    || (k.equals("settledContract") && "MAJOR".equals(detail.getString("promoteType")))) {
                continue;
            }
            if (contract.getIntValue("status") == 0) {
                return false;
            }
            offered = true;
        }
        return offered;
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
        s.put("payPassword", Call.empty(payPassword(c)) ? "" : "******");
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
        String password = AccountRoutes.plain(c.str("password"));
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

    /**
     * The caller's account-cancel apply as LogoutActivity reads it: auditStatus 0 under review,
     * 2 refused (with auditRemark), 3 none (the apply panel).
     */
    private JSONObject cancelStatus(Call c) {
        JSONObject apply = store.find("cancelApplies", "owner", uid(c));
        if (apply == null) {
            return Call.ok(3);
        }
        int status = apply.getIntValue("auditStatus");
        return Call.ok(status == 2 ? apply.getString("auditRemark") : "注销申请审核中", status);
    }

    /** The latest cancel apply (ApplyResultBean); recordId 0 when there is none. */
    private JSONObject cancelDetail(Call c) {
        JSONObject apply = store.find("cancelApplies", "owner", uid(c));
        if (apply == null) {
            JSONObject none = new JSONObject(true);
            none.put("recordId", 0);
            none.put("auditStatus", 3);
            return Call.ok(none);
        }
        return Call.ok(view(apply));
    }

    private JSONObject cancelAccount(Call c) {
        JSONObject apply = store.find("cancelApplies", "owner", uid(c));
        if (apply != null && apply.getIntValue("auditStatus") == 0) {
            return Call.fail(0, "注销申请已提交，请等待审核");
        }
        if (apply == null) {
            apply = new JSONObject(true);
            apply.put("owner", uid(c));
            store.list("cancelApplies").add(apply);
        }
        apply.put("recordId", store.newId());
        apply.put("auditStatus", 0);
        apply.put("createTime", now());
        apply.put("auditRemark", "");
        apply.put("auditTime", "");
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
        return store.nodeName(tree, idKey, id);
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
            JSONObject t = ((JSONObject) o).clone();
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
        award(c.user, beans, points, t.getString("taskName"), "2", "任务奖励");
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
        if (g == null) {
            return Call.fail(0, "商品不存在或已下架");
        }
        JSONObject out = goodsOut(g);
        out.put("buyStatus", buyStatus(c, g));
        return Call.ok(out);
    }

    /** Whether the caller may exchange the goods, as the goods page reads it: 0 yes, 1 delisted, 2 sold out, 3 too few beans, 4 limit reached. */
    private int buyStatus(Call c, JSONObject g) {
        if (g.getIntValue("status") != 1) {
            return 1;
        }
        if (g.getLongValue("stock") - g.getLongValue("buyNum") <= 0) {
            return 2;
        }
        long price = g.getIntValue("beansNumDiscount") > 0 ? g.getIntValue("beansNumDiscount") : g.getIntValue("beansNum");
        if (c.user.getLongValue("beansNum") < price) {
            return 3;
        }
        int bought = 0;
        for (Object o : mine(c, "beanOrders")) {
            JSONObject order = (JSONObject) o;
            int st = order.getIntValue("orderStatus");
            JSONArray items = order.getJSONArray("items");
            if (st != 5 && items != null && !items.isEmpty() && items.getJSONObject(0).getLongValue("bizId") == g.getLongValue("id")) {
                bought++;
            }
        }
        return g.getIntValue("limitNum") > 0 && bought >= g.getIntValue("limitNum") ? 4 : 0;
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
        String stored = payPassword(c);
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

    /** The caller's bean log; condition.type 1 = spending (支出), 2 = income (收入), else all. */
    private JSONObject beansLog(Call c) {
        JSONObject cond = c.body.getJSONObject("condition");
        int type = cond == null ? 0 : cond.getIntValue("type");
        JSONArray items = new JSONArray();
        for (Object o : mine(c, "beanLogs")) {
            JSONObject l = (JSONObject) o;
            long beans = l.getLongValue("beans");
            if (type == 1 && beans >= 0 || type == 2 && beans < 0) {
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
        return a == null ? Call.fail(0, "地址不存在") : Call.ok(addressView(a));
    }

    /** An address with its phone encrypted under the key its screens (detail, list, order) read it with. */
    private JSONObject addressView(JSONObject a) {
        JSONObject out = view(a);
        out.put("phone", TaskRoutes.encrypted("DECRYPT_KEY_PLACEHOLDER", a.getString("phone")));
        return out;
    }

    /** The caller's addresses, a page of them. */
    private JSONObject addresses(Call c) {
        JSONArray out = new JSONArray();
        for (Object o : mine(c, "addresses")) {
            out.add(addressView((JSONObject) o));
        }
        return Call.ok(page(c, out));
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

    // ---- E1/E2: lives (seed.json's "lives": liveStatus 1 upcoming, 2 live, 3 replay; seed-mine's "liveDetails" add the rest)

    /** A live as one object: seed.json's entry with its details, or null. */
    private JSONObject live(Object liveId) {
        JSONObject base = store.find("lives", "liveId", liveId);
        if (base == null) {
            return null;
        }
        JSONObject details = store.find("liveDetails", "liveId", liveId);
        if (details == null) {
            details = new JSONObject(true);
            details.put("liveId", base.getLongValue("liveId"));
            store.list("liveDetails").add(details);
        }
        JSONObject out = new JSONObject(true);
        out.putAll(details);
        out.putAll(base);
        return out;
    }

    private JSONObject details(Object liveId) {
        live(liveId);
        return store.find("liveDetails", "liveId", liveId);
    }

    private JSONArray allLives() {
        JSONArray out = new JSONArray();
        for (Object o : store.list("lives")) {
            out.add(live(((JSONObject) o).getString("liveId")));
        }
        return out;
    }

    /** The list row of a live (HomeLiveData.RecordsBean, LiveSnapData). */
    private JSONObject liveRow(JSONObject l) {
        JSONObject row = new JSONObject(true);
        for (String k : new String[]{"liveId", "title", "liveStatus", "startTime", "coverId", "coverUrl", "realName", "academic",
                "academicId", "department", "company", "lecturerId"}) {
            row.put(k, l.get(k));
        }
        return (JSONObject) server.links(row);
    }

    /** condition: areaId (province or city), majorId, liveStatus, keyword; 0 or empty = any. */
    private JSONObject liveList(Call c) {
        JSONObject cond = c.body.getJSONObject("condition");
        if (cond == null) {
            cond = new JSONObject();
        }
        JSONArray rows = new JSONArray();
        for (Object o : allLives()) {
            JSONObject l = (JSONObject) o;
            long area = cond.getLongValue("areaId");
            long major = cond.getLongValue("majorId");
            long status = cond.getLongValue("liveStatus");
            String keyword = cond.getString("keyword");
            if ((area != 0 && area != l.getLongValue("areaId") && area != l.getLongValue("provinceId"))
                    || (major != 0 && major != l.getLongValue("majorId"))
                    || (status != 0 && status != l.getLongValue("liveStatus"))
                    || (!Call.empty(keyword) && !l.getString("title").contains(keyword))) {
                continue;
            }
            rows.add(liveRow(l));
        }
        return Call.ok(page(c, rows));
    }

    private JSONObject liveSearch(Call c) {
        String keyword = c.str("keyword");
        JSONArray rows = new JSONArray();
        for (Object o : allLives()) {
            JSONObject l = (JSONObject) o;
            if (keyword == null || l.getString("title").contains(keyword) || String.valueOf(l.get("realName")).contains(keyword)) {
                rows.add(liveRow(l));
            }
        }
        return Call.ok(rows);
    }

    /** The replay page of a live (LiveReviewData). */
    private JSONObject liveReview(Call c) {
        JSONObject l = live(c.str("liveId"));
        if (l == null) {
            return Call.fail(0, "直播不存在");
        }
        JSONObject out = liveRow(l);
        for (String k : new String[]{"avatar", "avatarUrl", "videoFileId", "picId", "picUrl"}) {
            out.put(k, server.links(l.get(k)));
        }
        return Call.ok(out);
    }

    /** A meeting's lives (LiveResp): condition.meetId. */
    private JSONObject meetLivePage(Call c) {
        JSONObject cond = c.body.getJSONObject("condition");
        String meetId = cond == null ? c.str("meetId") : cond.getString("meetId");
        JSONArray rows = new JSONArray();
        for (Object o : allLives()) {
            JSONObject l = (JSONObject) o;
            if (meetId == null || meetId.equals(l.getString("meetId"))) {
                JSONObject row = new JSONObject(true);
                row.put("liveId", l.getLongValue("liveId"));
                row.put("meetId", l.getLongValue("meetId"));
                row.put("name", l.getString("title"));
                row.put("anchorUid", l.getLongValue("anchorUid"));
                row.put("coverImgUrl", l.get("coverUrl"));
                row.put("shareImgUrl", l.get("coverUrl"));
                row.put("startTime", l.getString("startTime"));
                row.put("endTime", l.getString("endTime"));
                row.put("liveTime", l.getString("startTime"));
                row.put("liveEndTime", l.getString("endTime"));
                // The live page this link names is answered by the /static/ route with a one-line
                // HTML page naming the file, so there is no player or room behind it.
                row.put("h5Link", server.fileUrl("live-" + l.getString("liveId") + ".html"));
                row.put("status", roomStatus(l));
                rows.add(server.links(row));
            }
        }
        return Call.ok(page(c, rows));
    }

    /** The room's status for EnterLiveResp: 0 not started, 1 live, 2 ended (replay). */
    private static int roomStatus(JSONObject l) {
        int st = l.getIntValue("liveStatus");
        return st == 2 ? 1 : st == 3 ? 2 : 0;
    }

    private JSONObject enterLive(Call c) {
        JSONObject l = live(c.str("liveId"));
        if (l == null) {
            return Call.fail(0, "直播不存在");
        }
        JSONObject meeting = store.find("meetings", "id", l.getString("meetId"));
        if (meeting != null && meeting.getBooleanValue("joinRequired") && registration(c, meeting.getString("id")) == null
                && l.getLongValue("anchorUid") != uid(c)) {
            return Call.fail(0, "请先报名参加会议");
        }
        JSONObject view = new JSONObject(true);
        view.put("viewRecordId", store.newId());
        view.put("owner", uid(c));
        view.put("liveId", l.getLongValue("liveId"));
        view.put("enterTime", now());
        store.list("liveViews").add(view);
        JSONObject d = details(l.getString("liveId"));
        d.put("viewNum", d.getIntValue("viewNum") + 1);
        JSONObject out = new JSONObject(true);
        out.put("liveId", l.getLongValue("liveId"));
        out.put("name", l.getString("title"));
        out.put("status", roomStatus(l));
        out.put("viewRecordId", view.getLongValue("viewRecordId"));
        out.put("coverImgUrl", server.links(l.get("coverUrl")));
        out.put("shareImgUrl", server.links(l.get("coverUrl")));
        out.put("about", l.getString("about"));
        out.put("detailDesc", l.getString("detailDesc"));
        out.put("notice", l.getString("notice"));
        out.put("likeNums", d.getIntValue("likeNum"));
        out.put("viewNums", d.getIntValue("viewNum"));
        out.put("showStartLiveBut", l.getLongValue("anchorUid") == uid(c) && roomStatus(l) != 2);
        JSONObject anchor = new JSONObject(true);
        JSONObject au = store.userById(l.getLongValue("anchorUid"));
        anchor.put("uid", l.getLongValue("anchorUid"));
        anchor.put("name", au == null ? l.getString("realName") : au.getString("realName"));
        anchor.put("avatarUrl", au == null ? "" : server.links(au.getString("portraitUrl")));
        out.put("anchorInfo", anchor);
        JSONObject play = new JSONObject(true);
        play.put("protocol", "hls");
        play.put("url", roomStatus(l) == 1 ? server.links(l.getString("playUrl")) : "");
        play.put("width", 1280);
        play.put("height", 720);
        out.put("playStream", play);
        JSONObject replay = new JSONObject(true);
        JSONObject file = store.find("videoFiles", "videoFileId", l.getString("videoFileId"));
        replay.put("replayId", l.getLongValue("videoFileId"));
        replay.put("url", roomStatus(l) == 2 && file != null
                ? server.links(file.getJSONArray("playInfoList").getJSONObject(0).getString("playURL")) : "");
        replay.put("width", 1280);
        replay.put("height", 720);
        replay.put("duration", file == null ? 0 : file.getIntValue("seconds"));
        out.put("replayStream", replay);
        return Call.ok(out);
    }

    private JSONObject quitLive(Call c) {
        JSONObject view = store.find("liveViews", "viewRecordId", c.str("viewRecordId"));
        if (view == null || !owned(c, view)) {
            return Call.fail(0, "观看记录不存在");
        }
        view.put("quitTime", now());
        return Call.ok(true);
    }

    private JSONObject anchorStart(Call c) {
        JSONObject l = live(c.str("liveId"));
        if (l == null) {
            return Call.fail(0, "直播不存在");
        }
        if (l.getLongValue("anchorUid") != uid(c)) {
            return Call.fail(0, "您不是该直播的主播");
        }
        if (l.getIntValue("liveStatus") == 3) {
            return Call.fail(0, "直播已结束");
        }
        store.find("lives", "liveId", c.str("liveId")).put("liveStatus", 2);
        JSONObject out = new JSONObject(true);
        out.put("protocol", "rtmp");
        out.put("pushUrl", "rtmp://127.0.0.1/live/" + l.getString("liveId") + "?token=" + c.token);
        out.put("expire", System.currentTimeMillis() / 1000 + 4 * 3600);
        return Call.ok(out);
    }

    private JSONObject anchorStop(Call c) {
        JSONObject l = live(c.str("liveId"));
        if (l == null || l.getLongValue("anchorUid") != uid(c)) {
            return Call.fail(0, l == null ? "直播不存在" : "您不是该直播的主播");
        }
        store.find("lives", "liveId", c.str("liveId")).put("liveStatus", 3);
        details(c.str("liveId")).put("endTime", now());
        return Call.ok(true);
    }

    private JSONObject likeView(JSONObject l) {
        JSONObject d = details(l.getString("liveId"));
        JSONObject out = new JSONObject(true);
        out.put("likeNum", d.getIntValue("likeNum"));
        out.put("likeNumStr", String.valueOf(d.getIntValue("likeNum")));
        out.put("viewNum", d.getIntValue("viewNum"));
        out.put("viewNumStr", String.valueOf(d.getIntValue("viewNum")));
        // The room's status: 2 = ended, which closes the watching screen.
        out.put("status", roomStatus(l));
        return out;
    }

    private JSONObject addLike(Call c) {
        JSONObject l = live(c.str("liveId"));
        if (l == null) {
            return Call.fail(0, "直播不存在");
        }
        long n = Math.max(1, c.num("num", 1));
        JSONObject d = details(l.getString("liveId"));
        d.put("likeNum", d.getIntValue("likeNum") + n);
        return Call.ok(likeView(l));
    }

    private JSONObject likeViewNum(Call c) {
        JSONObject l = live(c.str("liveId"));
        return l == null ? Call.fail(0, "直播不存在") : Call.ok(likeView(l));
    }

    private JSONObject livePoster(Call c) {
        JSONObject l = live(c.str("liveId"));
        if (l == null) {
            return Call.fail(0, "直播不存在");
        }
        JSONObject p = new JSONObject(true);
        p.put("liveId", l.getLongValue("liveId"));
        p.put("title", l.getString("title"));
        p.put("remark", l.getString("startTime") + " 开播");
        p.put("linkUrl", server.fileUrl("live-" + l.getString("liveId") + ".html"));
        // The poster url names a png that the /static/ route fills with a single colour; no poster
        // with the live's title, time or code is drawn.
        p.put("poster", server.fileUrl("poster-live-" + l.getString("liveId") + ".png"));
        p.put("placeholderUrl", server.fileUrl("poster-placeholder.png"));
        p.put("coverImgId", l.getLong("coverId"));
        p.put("shareImgId", l.getLongValue("coverId"));
        return Call.ok(p);
    }

    private JSONObject reportLive(Call c) {
        if (live(c.str("liveId")) == null) {
            return Call.fail(0, "直播不存在");
        }
        String type = c.str("type");
        boolean known = false;
        for (Object o : store.list("dict")) {
            JSONObject d = (JSONObject) o;
            known |= "live_report".equals(d.getString("type")) && d.getString("code").equals(type);
        }
        if (!known) {
            return Call.fail(0, "请选择举报类型");
        }
        JSONObject r = new JSONObject(true);
        r.put("owner", uid(c));
        r.put("liveId", c.num("liveId", 0));
        r.put("type", type);
        r.put("createTime", now());
        store.list("liveReports").add(r);
        return Call.ok("举报成功", true);
    }

    private JSONObject dictByType(Call c) {
        JSONArray out = new JSONArray();
        for (Object o : store.list("dict")) {
            JSONObject d = (JSONObject) o;
            if (d.getString("type").equals(c.str("type"))) {
                JSONObject kv = new JSONObject(true);
                kv.put("code", d.getString("code"));
                kv.put("value", d.getString("value"));
                out.add(kv);
            }
        }
        return Call.ok(out);
    }

    /** The watch-time award of a live or video (ViewAwareResp), from seed-mine's "viewAwards" by bizType. */
    private JSONObject viewAwareInfo(Call c) {
        JSONObject award = store.find("viewAwards", "bizType", c.str("bizType"));
        if (award == null) {
            JSONObject none = new JSONObject(true);
            none.put("status", 0);
            none.put("gradientAwardList", new JSONArray());
            return Call.ok(none);
        }
        return Call.ok(view(award));
    }

    // ---- E3: conferences ("meetings"; registrations "meetUsers")

    private JSONObject registration(Call c, String meetId) {
        return registration(meetId, uid(c));
    }

    /** The user's registration for the meeting, or null. */
    private JSONObject registration(String meetId, long userId) {
        for (Object o : store.list("meetUsers")) {
            JSONObject m = (JSONObject) o;
            if (m.getString("meetingId").equals(meetId) && m.getLongValue("userId") == userId) {
                return m;
            }
        }
        return null;
    }

    /** True when the user's identity (and major) meet the meeting's conditions, if it has any. */
    private boolean matches(JSONObject meeting, JSONObject user) {
        JSONArray ids = meeting.getJSONArray("identityIds");
        return user == null || ids == null || ids.isEmpty() || ids.contains(user.getString("identityId"));
    }

    private JSONObject meetingPage(Call c, boolean mineOnly) {
        JSONObject cond = c.body.getJSONObject("condition");
        JSONArray rows = new JSONArray();
        for (Object o : store.list("meetings")) {
            JSONObject m = (JSONObject) o;
            if (mineOnly && registration(c, m.getString("id")) == null) {
                continue;
            }
            if (cond != null && ((cond.getLongValue("areaId") != 0 && cond.getLongValue("areaId") != m.getLongValue("areaId")
                    && cond.getLongValue("areaId") != m.getLongValue("provinceId"))
                    || (cond.getLongValue("majorId") != 0 && cond.getLongValue("majorId") != m.getLongValue("majorId")))) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("id", m.getLongValue("id"));
            row.put("name", m.getString("name"));
            row.put("coverId", m.getLongValue("coverId"));
            row.put("coverUrl", server.links(m.getString("coverUrl")));
            row.put("linkUrl", server.fileUrl("meeting-" + m.getString("id") + ".html"));
            row.put("isMatchCondition", matches(m, c.user));
            rows.add(row);
        }
        return Call.ok(page(c, rows));
    }

    private JSONObject webDesign(Call c) {
        JSONObject m = store.find("meetings", "id", c.str("meetingId"));
        if (m == null) {
            return Call.fail(0, "会议不存在");
        }
        JSONObject d = new JSONObject(true);
        d.putAll(m.getJSONObject("webDesign"));
        d.put("meetingId", m.getLongValue("id"));
        d.put("meetingName", m.getString("name"));
        d.put("meetBeginTime", m.getLongValue("meetBeginTime"));
        d.put("joinEndTime", m.getLongValue("joinEndTime"));
        return Call.ok(server.links(d));
    }

    private JSONObject meetingShare(Call c) {
        JSONObject m = store.find("meetings", "id", c.str("meetingId"));
        if (m == null) {
            return Call.fail(0, "会议不存在");
        }
        JSONObject s = new JSONObject(true);
        s.put("meetingId", m.getLongValue("id"));
        s.put("title", m.getString("name"));
        s.put("remark", m.getString("remark"));
        s.put("linkUrl", server.fileUrl("meeting-" + m.getString("id") + ".html"));
        s.put("qrcode", server.fileUrl("meeting-" + m.getString("id") + ".html"));
        s.put("poster", server.fileUrl("poster-meeting-" + m.getString("id") + ".png"));
        s.put("posterUrl", server.fileUrl("poster-meeting-" + m.getString("id") + ".png"));
        s.put("placeholderUrl", server.fileUrl("poster-placeholder.png"));
        return Call.ok(s);
    }

    /** JoinStateResp for a meeting (meetId, or the meeting of liveId). */
    private JSONObject joinedStatus(Call c) {
        String meetId = c.str("meetId");
        JSONObject l = null;
        if (Call.empty(meetId) && c.str("liveId") != null) {
            l = live(c.str("liveId"));
            meetId = l == null ? null : l.getString("meetId");
        } else if (c.str("liveId") != null) {
            l = live(c.str("liveId"));
        }
        JSONObject m = store.find("meetings", "id", meetId);
        if (m == null) {
            return Call.fail(0, "会议不存在");
        }
        JSONObject reg = registration(c, m.getString("id"));
        JSONObject labor = null;
        for (Object o : store.list("meetLabors")) {
            JSONObject lb = (JSONObject) o;
            if (lb.getString("meetingId").equals(m.getString("id")) && lb.getLongValue("userId") == uid(c)) {
                labor = lb;
            }
        }
        JSONArray admins = m.getJSONArray("admins");
        boolean anchor = l != null ? l.getLongValue("anchorUid") == uid(c) : false;
        boolean match = matches(m, c.user);
        JSONObject s = new JSONObject(true);
        s.put("isJoined", reg != null);
        s.put("meetUserId", reg == null ? 0 : reg.getLongValue("id"));
        s.put("isSignIn", reg != null && reg.getBooleanValue("isSignIn"));
        s.put("signInType", m.getIntValue("signInType"));
        s.put("isMessage", m.getBooleanValue("messageBoard"));
        s.put("isMeetAdmin", holds(admins, uid(c)));
        s.put("isAnchor", anchor);
        s.put("showStartLiveBut", anchor && l != null && roomStatus(l) != 2);
        s.put("isLabor", labor != null);
        s.put("meetLaborUserId", labor == null ? 0 : labor.getLongValue("id"));
        s.put("isMatchCondition", match);
        s.put("isMatchLiveViewCondition", match);
        s.put("isMatchReplayViewCondition", match);
        return Call.ok(s);
    }

    /** What the registration form starts from (QueryInfoBean): the user's last registration, else the user's record. */
    private JSONObject meetUserInfo(Call c) {
        JSONObject last = null;
        for (Object o : store.list("meetUsers")) {
            if (((JSONObject) o).getLongValue("userId") == uid(c)) {
                last = (JSONObject) o;
            }
        }
        JSONObject out = new JSONObject(true);
        JSONObject u = c.user;
        out.put("userId", uid(c));
        out.put("realName", u.getString("realName"));
        out.put("phone", u.getString("phone"));
        out.put("company", u.getString("company"));
        out.put("identityId", u.getLongValue("identityId"));
        out.put("identityName", u.getString("identityName"));
        out.put("majorId", u.getLongValue("majorId"));
        out.put("majorName", u.getString("majorName"));
        out.put("academicId", u.getLongValue("academicId"));
        out.put("academicName", u.getString("academicName"));
        if (last != null) {
            out.putAll(registrationView(last, "<DECRYPT_KEY>", "idcardNo", "idcardFrontImgUrl", "idcardBehindImgUrl"));
            out.remove("id");
            out.remove("meetingId");
        }
        return Call.ok(out);
    }

    private static final String[] MEET_USER_FIELDS = {"realName", "phone", "company", "idcardNo", "idcardType", "content", "remark",
            "beginTime", "endTime", "roleType", "faceImg"};
    private static final String[] MEET_USER_IMAGES = {"idcardFrontImg", "idcardBehindImg", "certImg", "practiceCertImg", "academicCertImg"};

    private String treeName(String tree, String key, long id) {
        return id == 0 ? null : nodeName(tree, key, id);
    }

    /** A registration with its names and picture urls (SignInfoBean); the fields named encrypted under the key the reading screen names. */
    private JSONObject registrationView(JSONObject reg, String key, String... encrypted) {
        JSONObject out = view(reg);
        for (String img : MEET_USER_IMAGES) {
            out.put(img + "Url", uploadUrl(reg.getString(img)));
        }
        out.put("identityName", treeName("identityTree", "identityId", reg.getLongValue("identityId")));
        out.put("majorName", treeName("majorTree", "majorId", reg.getLongValue("majorId")));
        out.put("academicName", treeName("academicTree", "academicId", reg.getLongValue("academicId")));
        for (Object o : store.list("certTypes")) {
            if (((JSONObject) o).getString("key").equals(reg.getString("idcardType"))) {
                out.put("idcardTypeStr", ((JSONObject) o).getString("value"));
            }
        }
        for (String k : encrypted) {
            out.put(k, TaskRoutes.encrypted(key, out.getString(k)));
        }
        return out;
    }

    /** Copies the form's fields; a picture id must name an upload. Null when all is well, else the failing answer. */
    private JSONObject fillRegistration(Call c, JSONObject reg) {
        for (String k : MEET_USER_FIELDS) {
            if (c.str(k) != null) {
                // RegisterInfoActivity and LaowuInfoActivity send the ID number back as they read it, encrypted
                String v = k.equals("idcardNo") ? TaskRoutes.decrypted("YOUR_DECRYPT_KEY", c.str(k)) : c.str(k);
                reg.put(k, k.equals("phone") || k.equals("idcardNo") ? AccountRoutes.plain(v) : v);
            }
        }
        for (String k : new String[]{"identityId", "majorId", "academicId"}) {
            if (c.str(k) != null) {
                reg.put(k, c.num(k, 0));
            }
        }
        for (String img : MEET_USER_IMAGES) {
            if (c.num(img, 0) != 0) {
                if (uploadUrl(c.str(img)) == null) {
                    return Call.fail(0, "图片不存在，请重新上传");
                }
                reg.put(img, c.num(img, 0));
            }
        }
        return null;
    }

    private JSONObject addMeetUser(Call c) {
        JSONObject m = store.find("meetings", "id", c.str("meetingId"));
        if (m == null) {
            return Call.fail(0, "会议不存在");
        }
        if (registration(c, m.getString("id")) != null) {
            return Call.fail(0, "您已报名该会议");
        }
        if (!matches(m, c.user)) {
            return Call.fail(0, "您的身份不符合该会议的报名条件");
        }
        if (c.str("realName") == null || c.str("phone") == null) {
            return Call.fail(0, c.str("realName") == null ? "请输入姓名" : "请输入手机号");
        }
        JSONObject reg = new JSONObject(true);
        reg.put("id", store.newId());
        reg.put("meetingId", m.getLongValue("id"));
        reg.put("userId", uid(c));
        reg.put("faceRealStatus", 0);
        reg.put("isSignIn", false);
        JSONObject failed = fillRegistration(c, reg);
        if (failed != null) {
            return failed;
        }
        store.list("meetUsers").add(reg);
        return Call.ok("报名成功", true);
    }

    private JSONObject myRegistration(Call c, String id) {
        JSONObject reg = store.find("meetUsers", "id", id);
        return reg == null || reg.getLongValue("userId") != uid(c) ? null : reg;
    }

    private JSONObject joinedInfo(Call c) {
        JSONObject reg = myRegistration(c, c.str("id"));
        return reg == null ? Call.fail(0, "报名信息不存在") : Call.ok(registrationView(reg, "YOUR_DECRYPT_KEY", "phone", "idcardNo", "idcardFrontImgUrl", "idcardBehindImgUrl"));
    }

    /** Saves changed registration info; answers whether the meeting's sign-up is closed (then nothing is saved). */
    private JSONObject updateMeetUser(Call c) {
        JSONObject reg = myRegistration(c, c.str("id"));
        if (reg == null) {
            return Call.fail(0, "报名信息不存在");
        }
        JSONObject m = store.find("meetings", "id", reg.getString("meetingId"));
        if (m != null && m.getLongValue("joinEndTime") != 0 && m.getLongValue("joinEndTime") < System.currentTimeMillis()) {
            return Call.ok("报名已截止，信息不能修改", true);
        }
        JSONObject failed = fillRegistration(c, reg);
        return failed != null ? failed : Call.ok("修改成功", false);
    }

    // ---- E4: sign-in, labour fee, message board

    private JSONObject signInInfo(Call c) {
        JSONObject m = store.find("meetings", "id", c.str("meetId"));
        if (m == null) {
            return Call.fail(0, "会议不存在");
        }
        JSONObject reg = registration(m.getString("id"), c.num("userId", uid(c)));
        JSONObject s = new JSONObject(true);
        s.put("meetId", m.getLongValue("id"));
        s.put("userName", reg == null ? c.user.getString("realName") : reg.getString("realName"));
        s.put("isSignIn", reg != null && reg.getBooleanValue("isSignIn"));
        s.put("signInTime", reg == null ? null : reg.getString("signInTime"));
        s.put("signInImgUrl", reg == null ? null : uploadUrl(reg.getString("signInImg")));
        s.put("placeholderUrl", server.fileUrl("signin-placeholder-" + m.getString("id") + ".png"));
        return Call.ok(s);
    }

    /**
     * Signs in at a meeting: the caller, or (signInUserId, by a meeting admin who scanned that
     * user's code) another registered user. A photo sign-in (signInType 2) needs the uploaded photo.
     */
    private JSONObject signIn(Call c) {
        JSONObject m = store.find("meetings", "id", c.str("meetId"));
        if (m == null) {
            return Call.fail(0, "会议不存在");
        }
        long who = c.num("signInUserId", uid(c));
        if (who != uid(c)) {
            JSONArray admins = m.getJSONArray("admins");
            if (!holds(admins, uid(c))) {
                return Call.fail(0, "只有会务人员可以为他人签到");
            }
        }
        JSONObject reg = registration(m.getString("id"), who);
        if (reg == null) {
            return Call.fail(0, "未报名该会议，不能签到");
        }
        if (reg.getBooleanValue("isSignIn")) {
            return Call.fail(0, "已签到，无需重复签到");
        }
        if (c.num("signInType", 1) == 2 && uploadUrl(c.str("signInImg")) == null) {
            return Call.fail(0, "请上传签到照片");
        }
        reg.put("isSignIn", true);
        reg.put("signInTime", now());
        reg.put("signInType", c.num("signInType", 1));
        if (c.num("signInImg", 0) != 0) {
            reg.put("signInImg", c.num("signInImg", 0));
        }
        return Call.ok("签到成功", true);
    }

    private JSONObject myLabor(Call c, String id) {
        JSONObject lb = store.find("meetLabors", "id", id);
        return lb == null || lb.getLongValue("userId") != uid(c) ? null : lb;
    }

    private JSONObject laborDetail(Call c) {
        JSONObject lb = myLabor(c, c.str("id"));
        if (lb == null) {
            return Call.fail(0, "劳务信息不存在");
        }
        JSONObject out = registrationView(lb, "YOUR_DECRYPT_KEY", "phone", "idcardNo", "bankcard", "idcardFrontImgUrl", "idcardBehindImgUrl");
        JSONObject m = store.find("meetings", "id", lb.getString("meetingId"));
        out.put("meetingName", m == null ? null : m.getString("name"));
        out.put("signatureImgUrl", uploadUrl(lb.getString("signatureImg")));
        out.put("realStatus", Integer.parseInt(c.user.getString("realStatus") == null ? "0" : c.user.getString("realStatus")));
        return Call.ok(out);
    }

    /**
     * Confirms the labour-fee info (sureStatus 2 = confirmed): bank card and the hand signature (an
     * uploaded picture) are required.
     */
    private JSONObject sureLabor(Call c) {
        JSONObject lb = myLabor(c, c.str("id"));
        if (lb == null) {
            return Call.fail(0, "劳务信息不存在");
        }
        if (lb.getIntValue("sureStatus") == 2) {
            return Call.fail(0, "劳务信息已确认");
        }
        if (c.str("bankcard") == null || c.str("idcardNo") == null) {
            return Call.fail(0, c.str("bankcard") == null ? "请输入银行卡号" : "请输入证件号码");
        }
        if (uploadUrl(c.str("signatureImg")) == null) {
            return Call.fail(0, "请先签名");
        }
        JSONObject failed = fillRegistration(c, lb);
        if (failed != null) {
            return failed;
        }
        for (String k : new String[]{"bankcard", "bankName", "bankSubName"}) {
            if (c.str(k) != null) {
                lb.put(k, k.equals("bankcard") ? AccountRoutes.plain(c.str(k)) : c.str(k));
            }
        }
        lb.put("signatureImg", c.num("signatureImg", 0));
        lb.put("sureStatus", 2);
        return Call.ok("确认成功", true);
    }

    private JSONObject addMeetMessage(Call c) {
        JSONObject m = store.find("meetings", "id", c.str("meetId"));
        if (m == null) {
            return Call.fail(0, "会议不存在");
        }
        if (c.str("message") == null) {
            return Call.fail(0, "请输入留言内容");
        }
        JSONObject msg = new JSONObject(true);
        msg.put("id", store.newId());
        msg.put("meetId", m.getLongValue("id"));
        msg.put("orgzId", m.getLongValue("orgId"));
        msg.put("userId", uid(c));
        msg.put("userName", c.user.getString("realName"));
        msg.put("userPhone", c.str("userPhone") == null ? c.user.getString("phone") : AccountRoutes.plain(c.str("userPhone")));
        msg.put("message", c.str("message"));
        msg.put("createdTime", now());
        msg.put("status", 0);
        store.list("meetMessages").add(0, msg);
        return Call.ok("留言成功", true);
    }

    /** The caller's messages to a meeting (condition.meetId, condition.status 0 unanswered, 1 answered). */
    private JSONObject meetMessages(Call c) {
        JSONObject cond = c.body.getJSONObject("condition");
        JSONArray rows = new JSONArray();
        for (Object o : store.list("meetMessages")) {
            JSONObject msg = (JSONObject) o;
            if (msg.getLongValue("userId") == uid(c)
                    && (cond == null || cond.get("meetId") == null || cond.getString("meetId").equals(msg.getString("meetId")))
                    && (cond == null || cond.get("status") == null || cond.getIntValue("status") == msg.getIntValue("status"))) {
                rows.add(msg);
            }
        }
        return Call.ok(page(c, rows));
    }

    private JSONObject meetMessage(Call c) {
        JSONObject msg = store.find("meetMessages", "id", c.str("id"));
        return msg == null || msg.getLongValue("userId") != uid(c) ? Call.fail(0, "留言不存在") : Call.ok(view(msg));
    }

    // ---- E5: voting ("votes": questions with options; "voteRecords": who chose what)

    private boolean voted(Call c, JSONObject vote) {
        for (Object o : store.list("voteRecords")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("voteId").equals(vote.getString("id")) && r.getLongValue("owner") == uid(c)) {
                return true;
            }
        }
        return false;
    }

    /** A vote with each option's count and whether the caller chose it. */
    private JSONObject voteView(Call c, JSONObject vote) {
        JSONObject out = view(vote);
        JSONArray chosen = new JSONArray();
        int voters = 0;
        for (Object o : store.list("voteRecords")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("voteId").equals(vote.getString("id"))) {
                voters++;
                if (r.getLongValue("owner") == uid(c)) {
                    chosen.addAll(r.getJSONArray("optionIds"));
                }
            }
        }
        for (Object q : out.getJSONArray("questions")) {
            for (Object opt : ((JSONObject) q).getJSONArray("options")) {
                JSONObject option = (JSONObject) opt;
                int n = 0;
                for (Object o : store.list("voteRecords")) {
                    JSONObject r = (JSONObject) o;
                    n += r.getString("voteId").equals(vote.getString("id")) && holds(r.getJSONArray("optionIds"), option.getLongValue("id")) ? 1 : 0;
                }
                option.put("counts", n);
                option.put("checked", holds(chosen, option.getLongValue("id")));
            }
        }
        out.put("voted", voted(c, vote));
        out.put("voteCount", voters);
        return out;
    }

    /** Vote status by time: 0 not started, 1 open, 2 ended. */
    private static int voteStatus(JSONObject vote) {
        String t = now();
        return t.compareTo(vote.getString("startTime")) < 0 ? 0 : t.compareTo(vote.getString("endTime")) > 0 ? 2 : 1;
    }

    /**
     * Whether the caller may vote (VoteRespBean.voteStatus): 1 yes, 2 identity not among the vote's
     * identityIds, 4 not attending (attendLimit 1: registered and signed in).
     */
    private int mayVote(Call c, JSONObject vote) {
        String ids = vote.getString("identityIds");
        if (!Call.empty(ids) && !Arrays.asList(ids.split(",")).contains(c.user.getString("identityId"))) {
            return 2;
        }
        JSONObject reg = registration(c, vote.getString("meetId"));
        if (vote.getIntValue("attendLimit") == 1 && (reg == null || !reg.getBooleanValue("isSignIn"))) {
            return 4;
        }
        return 1;
    }

    private JSONObject votePage(Call c) {
        JSONObject cond = c.body.getJSONObject("condition");
        JSONArray rows = new JSONArray();
        for (Object o : store.list("votes")) {
            JSONObject v = (JSONObject) o;
            if (cond != null && cond.get("meetId") != null && !cond.getString("meetId").equals(v.getString("meetId"))) {
                continue;
            }
            if (cond != null && cond.get("status") != null && cond.getIntValue("status") != voteStatus(v)) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            for (String k : new String[]{"id", "meetId", "title", "startTime", "endTime", "upDown"}) {
                row.put(k, v.get(k));
            }
            row.put("status", voteStatus(v));
            row.put("voteStatus", mayVote(c, v));
            rows.add(row);
        }
        return Call.ok(page(c, rows));
    }

    private JSONObject voteDetail(Call c) {
        JSONObject v = store.find("votes", "id", c.str("id"));
        return v == null ? Call.fail(0, "投票不存在") : Call.ok(voteView(c, v));
    }

    /**
     * A ballot: one chosen option per single-choice question (type 1), up to the vote's limit
     * otherwise; once per user, by those who may vote.
     */
    private JSONObject vote(Call c) {
        JSONObject v = store.find("votes", "id", c.str("id"));
        if (v == null) {
            return Call.fail(0, "投票不存在");
        }
        if (voteStatus(v) != 1) {
            return Call.fail(0, voteStatus(v) == 0 ? "投票未开始" : "投票已结束");
        }
        if (mayVote(c, v) != 1) {
            return Call.fail(0, mayVote(c, v) == 2 ? "身份专科不符合不可以投票" : "没参会不可以投票");
        }
        if (voted(c, v)) {
            return Call.fail(0, "您已投过票");
        }
        JSONArray given = c.body.getJSONArray("questions");
        JSONArray optionIds = new JSONArray();
        for (Object q : v.getJSONArray("questions")) {
            JSONObject question = (JSONObject) q;
            JSONArray picked = new JSONArray();
            for (Object g : given == null ? new JSONArray() : given) {
                JSONObject gq = (JSONObject) g;
                if (gq.getLongValue("id") != question.getLongValue("id") || gq.getJSONArray("options") == null) {
                    continue;
                }
                for (Object go : gq.getJSONArray("options")) {
                    JSONObject option = (JSONObject) go;
                    if (option.getBooleanValue("checked")) {
                        for (Object real : question.getJSONArray("options")) {
                            if (((JSONObject) real).getLongValue("id") == option.getLongValue("id")) {
                                picked.add(option.getLongValue("id"));
                            }
                        }
                    }
                }
            }
            if (picked.isEmpty()) {
                return Call.fail(0, "请完成第" + question.getIntValue("sort") + "题");
            }
            int limit = question.getIntValue("type") == 1 ? 1 : Math.max(1, v.getIntValue("voteLimit"));
            if (picked.size() > limit) {
                return Call.fail(0, "第" + question.getIntValue("sort") + "题最多选" + limit + "项");
            }
            optionIds.addAll(picked);
        }
        JSONObject r = new JSONObject(true);
        r.put("voteId", v.getString("id"));
        r.put("owner", uid(c));
        r.put("optionIds", optionIds);
        r.put("createTime", now());
        store.list("voteRecords").add(r);
        return Call.ok("投票成功", true);
    }

    private JSONObject voteStatistics(Call c) {
        JSONObject v = store.find("votes", "id", c.str("id"));
        if (v == null) {
            return Call.fail(0, "投票不存在");
        }
        JSONObject m = store.find("meetings", "id", v.getString("meetId"));
        JSONArray admins = m == null ? null : m.getJSONArray("admins");
        if (!holds(admins, uid(c))) {
            return Call.fail(0, "只有会务管理员可以查看投票结果");
        }
        JSONObject full = voteView(c, v);
        JSONObject out = new JSONObject(true);
        out.put("id", v.getLongValue("id"));
        out.put("meetId", v.getLongValue("meetId"));
        out.put("title", v.getString("title"));
        out.put("voteCount", full.getIntValue("voteCount"));
        out.put("questions", full.getJSONArray("questions"));
        return Call.ok(out);
    }

    // ---- B6: certification

    /** Luhn check of a bank card number (16 to 19 digits). */
    private static boolean bankCardValid(String card) {
        if (card == null || !card.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < card.length(); i++) {
            int d = card.charAt(card.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** The check digit of an 18-character resident ID number. */
    private static boolean idNumberValid(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /**
     * Bank card check (BankCardVerifyBody: bankAccount = card number, cardNo = ID number): no bank
     * is asked; the server checks the card number, the ID number and the name it was given, keeps
     * the attempt, and answers whether they hold (data true/false).
     */
    private JSONObject bankCardVerify(Call c) {
        String card = c.str("bankAccount");
        String id = c.str("cardNo");
        String name = c.str("name");
        if (card == null || id == null || name == null) {
            return Call.fail(0, card == null ? "请输入银行卡号" : id == null ? "请输入身份证号" : "请输入姓名");
        }
        boolean ok = bankCardValid(card) && idNumberValid(id);
        JSONObject attempt = new JSONObject(true);
        attempt.put("owner", uid(c));
        attempt.put("bankcard", card);
        attempt.put("idcard", id);
        attempt.put("name", name);
        attempt.put("phone", c.str("phone"));
        attempt.put("passed", ok);
        attempt.put("createTime", now());
        store.list("bankCardChecks").add(attempt);
        return Call.ok(ok ? "验证通过" : "银行卡号或身份证号有误", ok);
    }

    /**
     * Stands in for the outside bank-card lookup (form field bankcard; BankCardInfoBean: code 200 and data bank, type):
     * the bank and card type of the longest card-number prefix in the seed's bankBins; code 404 when none matches.
     */
    private JSONObject bankPlace(Call c) {
        String card = c.str("bankcard");
        JSONObject hit = null;
        for (Object o : store.list("bankBins")) {
            JSONObject bin = (JSONObject) o;
            if (card != null && card.startsWith(bin.getString("bin"))
                    && (hit == null || bin.getString("bin").length() > hit.getString("bin").length())) {
                hit = bin;
            }
        }
        JSONObject out = new JSONObject(true);
        if (hit == null) {
            out.put("code", 404);
            out.put("msg", "未查到该卡号所属银行");
            return out;
        }
        JSONObject data = new JSONObject(true);
        data.put("bankcard", card);
        data.put("bank", hit.getString("bank"));
        data.put("type", hit.getString("type"));
        out.put("code", 200);
        out.put("msg", "成功");
        out.put("data", data);
        return out;
    }

    /** Fills the picture urls of a DTO from its picture ids (uploads). */
    private void pictureUrls(JSONObject dto, String... names) {
        if (dto == null) {
            return;
        }
        for (String n : names) {
            String url = uploadUrl(dto.getString(n));
            if (url != null) {
                dto.put(n + "Url", url);
            }
        }
    }

    /**
     * A certification apply (AuthApplyBody): kept as the caller's apply, under review (auditStatus 1).
     * A face check is asked for when the caller's current unit has face capture on.
     */
    private JSONObject saveAuthApply(Call c) {
        String type = c.str("promoteType");
        JSONObject identity = c.body.getJSONObject("identityInfo");
        if (type == null) {
            return Call.missing("promoteType");
        }
        // The professional (MAJOR) apply names the person; the ID number comes with the promoter's and creator's forms.
        boolean professional = "MAJOR".equals(type);
        if (identity == null || Call.empty(identity.getString("realName")) || !professional && Call.empty(identity.getString("idcard"))) {
            return Call.fail(0, "请填写姓名和身份证号");
        }
        if (!Call.empty(identity.getString("idcard")) && !idNumberValid(identity.getString("idcard"))) {
            return Call.fail(0, "身份证号有误");
        }
        JSONObject major = c.body.getJSONObject("majorInfo");
        if ("MAJOR".equals(type) && (major == null || uploadUrl(major.getString("certImg")) == null)) {
            return Call.fail(0, "请上传资格证书");
        }
        pictureUrls(identity, "idcardFrontImg", "idcardBehindImg");
        pictureUrls(major, "certImg", "practiceCertImg", "academicImg", "avatar");
        JSONObject auth = store.find("auths", "owner", uid(c));
        if (auth == null) {
            auth = new JSONObject(true);
            auth.put("owner", uid(c));
            store.list("auths").add(auth);
        }
        long applyId = store.newId();
        auth.put("applyId", String.valueOf(applyId));
        auth.put("promoteType", type);
        auth.put("auditStatus", 1);
        auth.put("auditFailDesc", "");
        auth.put("faceRealStatus", auth.getIntValue("faceRealStatus"));
        auth.put("identityInfo", identity);
        auth.put("majorInfo", major);
        auth.put("createType", (int) c.num("createType", 0));
        String provider = c.str("serviceProviderOrgId");
        auth.put("serviceProviderOrgId", provider);
        JSONObject sp = store.find("serviceProviders", "serviceOrgId", provider);
        auth.put("serviceProvider", sp == null ? "" : sp.getString("serviceName"));
        // The user's promote info (personal info's userPromoteInfo) follows the apply.
        JSONObject promote = c.user.getJSONObject("promote");
        if (promote == null) {
            promote = new JSONObject(true);
            promote.put("hasFinishSign", false);
            c.user.put("promote", promote);
        }
        promote.putAll(identity);
        if (major != null) {
            promote.putAll(major);
        }
        promote.put("promoteType", type);
        promote.put("auditStatus", 1);
        promote.put("auditFailDesc", "");
        JSONObject unit = staffOf(c.user, c.user.getString("currentOrgId"));
        JSONObject out = new JSONObject(true);
        out.put("applyId", String.valueOf(applyId));
        out.put("needFaceReal", unit != null && unit.getIntValue("faceFlag") == 1 && auth.getIntValue("faceRealStatus") != 1);
        return Call.ok("提交成功，请等待审核", out);
    }

    /** An SMS code check that uses the code up (VerificationCode). */
    private JSONObject verifyAndUseCode(Call c) {
        String phone = AccountRoutes.plain(c.str("phone"));
        String code = c.str("verifySmsCode", "code");
        if (phone == null || code == null) {
            return Call.fail(0, "请输入手机号和验证码");
        }
        if (!store.smsMatches(phone, code, c.str("bizTypeEnums"))) {
            return Call.fail(0, "验证码错误或已过期");
        }
        store.useSms(phone);
        return Call.ok("验证成功", null);
    }

    // ---- B7: agreements (type 1 residency, 2 flexible employment, others: a contract per content, bizId)

    private boolean contractSigned(long owner, String type, String bizId) {
        for (Object o : store.list("contracts")) {
            JSONObject k = (JSONObject) o;
            if (k.getLongValue("owner") == owner && k.getString("type").equals(type) && k.getString("bizId").equals(bizId)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject singleContract(Call c) {
        String type = c.str("type");
        String bizId = c.str("bizId");
        if (type == null || bizId == null) {
            return Call.missing(type == null ? "type" : "bizId");
        }
        JSONObject out = new JSONObject(true);
        // The agreement url names an .html file that the /static/ route answers with one line
        // naming the file, so there is no agreement text to read. Signing it through submitSign
        // only adds a row to "contracts" and produces no signed document.
        out.put("url", server.fileUrl("contract-" + type + "-" + bizId + ".html"));
        out.put("signStatus", contractSigned(uid(c), type, bizId) ? 1 : 0);
        return Call.ok(out);
    }

    private JSONObject submitSign(Call c) {
        String type = c.str("type");
        String bizId = c.str("bizId");
        if (type == null) {
            return Call.missing("type");
        }
        if (bizId == null) {
            bizId = c.user.getString("uid");
        }
        if (contractSigned(uid(c), type, bizId)) {
            return Call.fail(0, "协议已签署");
        }
        if (("1".equals(type) || "2".equals(type)) && store.find("auths", "owner", uid(c)) == null
                && !"1".equals(c.user.getString("realStatus"))) {
            return Call.fail(0, "请先完成认证");
        }
        if ("7".equals(type) || "8".equals(type)) {
            JSONObject task = store.find("visitTasks", "taskUserId", bizId);
            if (task == null || !owned(c, task)) {
                return Call.fail(0, "拜访任务不存在");
            }
            if ("7".equals(type) && task.getIntValue("status") != 0 || "8".equals(type) && task.getIntValue("status") != 2) {
                return Call.fail(0, "7".equals(type) ? "任务已接受" : "任务未完成，不能确认结算");
            }
            if ("7".equals(type)) {
                task.put("status", 1);
            } else {
                // The fee is confirmed: it awaits payment (2), which is not made here.
                task.put("settleTime", now());
                task.put("payStatus", 2);
            }
        }
        JSONObject k = new JSONObject(true);
        k.put("owner", uid(c));
        k.put("type", type);
        k.put("bizId", bizId);
        k.put("validData", c.str("validData"));
        k.put("signTime", now());
        store.list("contracts").add(k);
        JSONObject promote = c.user.getJSONObject("promote");
        if (("1".equals(type) || "2".equals(type)) && promote != null) {
            promote.put("hasFinishSign", signedOffered(c));
        }
        return Call.ok("签署成功", true);
    }

    // ---- B4: face capture (the app's liveness stand-in reports failure; what arrives is recorded)

    private JSONObject faceRecord(Call c, String applyId, String kind) {
        String face = c.str("faceImg");
        if (face == null) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(face.substring(face.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            return null;
        }
        JSONObject pic = stored(uid(c), "face_" + applyId + ".jpg", kind, bytes.length);
        JSONObject r = new JSONObject(true);
        r.put("owner", uid(c));
        r.put("kind", kind);
        r.put("applyId", applyId);
        r.put("faceImgId", pic.getString("id"));
        r.put("createTime", now());
        store.list("faceRecords").add(r);
        return r;
    }

    /** The face of a certification apply: recorded with the apply, which stays under review. */
    private JSONObject faceAuth(Call c) {
        JSONObject auth = store.find("auths", "owner", uid(c));
        if (auth == null || !String.valueOf(c.str("applyId")).equals(auth.getString("applyId"))) {
            return Call.fail(0, "认证申请不存在");
        }
        JSONObject r = faceRecord(c, auth.getString("applyId"), "auth");
        if (r == null) {
            return Call.fail(0, "未收到人脸图片");
        }
        // Any faceImg that decodes as Base64 is enough to set faceRealStatus 1. The picture is
        // stored and recorded, but it is never compared with the ID photos and no liveness result
        // is checked.
        auth.put("faceRealStatus", 1);
        auth.put("faceImgUrl", uploadUrl(r.getString("faceImgId")));
        return Call.ok("人脸信息已提交", true);
    }

    /** The face of a certificate or credit sign-up (CertExamFaceAuthRequest): recorded with the sign-up. */
    private JSONObject certExamFaceAuth(Call c) {
        if (c.str("applyId") == null) {
            return Call.missing("applyId");
        }
        JSONObject r = faceRecord(c, c.str("applyId"), "certExam");
        if (r == null) {
            return Call.fail(0, "未收到人脸图片");
        }
        r.put("examineJoinId", c.str("examineJoinId"));
        return Call.ok("人脸信息已提交", true);
    }

    // ---- H7: sales visits ("visitTasks": status 0 not accepted, 1 visiting, 2 finished; payStatus 0 unpaid)

    private JSONObject visitTaskView(JSONObject t) {
        JSONObject out = view(t);
        int valid = 0;
        int pending = 0;
        for (Object o : store.list("visitRecords")) {
            JSONObject r = (JSONObject) o;
            boolean ofTask = t.getString("taskUserId").equals(r.getString("visitUserId"));
            valid += ofTask && r.getIntValue("status") == 1 ? 1 : 0;
            pending += ofTask && r.getIntValue("status") == 0 ? 1 : 0;
        }
        out.put("validVisitNum", valid);
        // Records awaiting review: with the valid ones they make the count the task asks for.
        out.put("pendingVisitAmount", pending);
        out.put("totalFee", valid * t.getDoubleValue("perVisitFee"));
        return out;
    }

    private JSONObject visitTasks(Call c) {
        JSONObject cond = c.body.getJSONObject("condition");
        JSONArray out = new JSONArray();
        for (Object o : mine(c, "visitTasks")) {
            JSONObject t = (JSONObject) o;
            if (cond == null || cond.get("status") == null || cond.getIntValue("status") == t.getIntValue("status")) {
                out.add(visitTaskView(t));
            }
        }
        return Call.ok(out);
    }

    private JSONObject myVisitTask(Call c, String id) {
        JSONObject t = store.find("visitTasks", "taskUserId", id);
        return t == null || !owned(c, t) ? null : t;
    }

    private JSONObject visitTaskDetail(Call c) {
        JSONObject t = myVisitTask(c, c.str("taskUserId"));
        return t == null ? Call.fail(0, "拜访任务不存在") : Call.ok(visitTaskView(t));
    }

    /** The signatures given on a task: accept (7) and settlement (8). */
    private JSONObject visitSignList(Call c) {
        String id = c.str("taskUserId");
        JSONArray out = new JSONArray();
        for (Object o : store.list("contracts")) {
            JSONObject k = (JSONObject) o;
            if (owned(c, k) && k.getString("bizId").equals(id) && ("7".equals(k.getString("type")) || "8".equals(k.getString("type")))) {
                JSONObject row = new JSONObject(true);
                row.put("bizType", k.getIntValue("type"));
                // The signature image url is built from the contract's type and the task id and is
                // served as a solid colour png. The signature the user drew is not kept, since
                // submitSign stores no picture.
                row.put("signImageUrl", server.fileUrl("sign-" + k.getString("type") + "-" + id + ".png"));
                out.add(row);
            }
        }
        return Call.ok(out);
    }

    /** By the task's id (taskId), as the map screen sends it. */
    private JSONObject mapSearchScope(Call c) {
        JSONObject t = store.find("visitTasks", "id", c.str("taskId"));
        t = t == null || !owned(c, t) ? null : t;
        if (t == null) {
            return Call.fail(0, "拜访任务不存在");
        }
        JSONObject out = new JSONObject(true);
        out.put("poiKeywords", t.getJSONArray("poiKeywords"));
        out.put("searchRadius", t.getIntValue("searchRadius"));
        return Call.ok(out);
    }

    /** A visit photo's url, uploaded through either picture route (ContentRoutes' answers first, into "pictures"). */
    private String visitPhotoUrl(Object id) {
        String url = uploadUrl(id);
        JSONObject p = url == null ? store.find("pictures", "id", id) : null;
        return p == null ? url : p.getString("url");
    }

    /** Metres between two "longitude,latitude" points, or -1 when either is missing. */
    private static double distance(String a, String b) {
        try {
            String[] p = a.split(",");
            String[] q = b.split(",");
            double lat1 = Math.toRadians(Double.parseDouble(p[1]));
            double lat2 = Math.toRadians(Double.parseDouble(q[1]));
            double dLat = lat2 - lat1;
            double dLng = Math.toRadians(Double.parseDouble(q[0]) - Double.parseDouble(p[0]));
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * A visit record of a task being visited. It needs the check-in photo (an upload); it counts
     * (status 1) when the check-in spot lies within the task's range of the target, else it waits
     * for review (status 0).
     */
    private JSONObject addVisitRecord(Call c) {
        // visitTaskId is the task's id, visitUserId the user's taking of it (taskUserId).
        JSONObject t = myVisitTask(c, c.str("visitUserId"));
        if (t == null) {
            return Call.fail(0, "拜访任务不存在");
        }
        if (t.getIntValue("status") != 1) {
            return Call.fail(0, "任务不在拜访中");
        }
        JSONObject customer = store.find("visitCustomers", "id", c.str("customerId"));
        if (customer == null) {
            return Call.fail(0, "请选择拜访对象");
        }
        if (visitPhotoUrl(c.str("signImgId")) == null) {
            return Call.fail(0, "请上传签到照片");
        }
        JSONObject r = new JSONObject(true);
        r.put("id", String.valueOf(store.newId()));
        r.put("owner", uid(c));
        for (String k : new String[]{"visitTaskId", "visitUserId", "customerId", "customerCompanyId", "productId", "visitSite", "visitContent", "visitTime",
                "visitType", "visitDuration", "visitPurpose", "feedback", "followMatters", "signSiteCoords", "targetSiteCoords",
                "targetSiteName", "targetSiteAddress", "signImgId"}) {
            r.put(k, c.str(k));
        }
        r.put("rangeOffset", (int) c.num("rangeOffset", 0));
        double d = distance(c.str("signSiteCoords"), c.str("targetSiteCoords"));
        int range = Math.max(t.getIntValue("searchRadius"), (int) c.num("rangeOffset", 0));
        r.put("status", d >= 0 && d <= range ? 1 : 0);
        r.put("returnDesc", d < 0 ? "未获取到定位，待审核" : d <= range ? "" : "签到位置超出范围" + Math.round(d) + "米，待审核");
        r.put("customerName", customer.getString("name"));
        r.put("companyName", customer.getString("companyName"));
        r.put("levelType", customer.getString("companyLevel"));
        r.put("academic", customer.getString("academic"));
        r.put("dept", customer.getString("dept"));
        r.put("productName", t.getString("productName"));
        store.list("visitRecords").add(0, r);
        return Call.ok("提交成功", true);
    }

    private JSONObject visitRecords(Call c) {
        JSONObject cond = c.body.getJSONObject("condition");
        String task = cond == null ? null : cond.getString("visitTaskId");
        JSONArray out = new JSONArray();
        for (Object o : mine(c, "visitRecords")) {
            JSONObject r = (JSONObject) o;
            if (task == null || task.equals(r.getString("visitTaskId"))) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"id", "visitTime", "companyName", "customerName", "academic", "dept", "levelType", "returnDesc", "status"}) {
                    row.put(k, r.get(k));
                }
                out.add(row);
            }
        }
        return Call.ok(out);
    }

    private JSONObject visitDetail(Call c) {
        JSONObject r = store.find("visitRecords", "id", c.str("visitRecordId"));
        if (r == null || !owned(c, r)) {
            return Call.fail(0, "拜访记录不存在");
        }
        JSONObject out = view(r);
        out.put("visitPurPose", r.getString("visitPurpose"));
        out.put("signImgUrl", visitPhotoUrl(r.getString("signImgId")));
        return Call.ok(out);
    }

    /** condition.name (part of the name) and condition.type (HOSPITAL, DRUGSTORE, BIZ). */
    private JSONArray filtered(Call c, String list) {
        JSONObject cond = c.body.getJSONObject("condition");
        JSONArray out = new JSONArray();
        for (Object o : store.list(list)) {
            JSONObject x = (JSONObject) o;
            if (cond != null && ((!Call.empty(cond.getString("name")) && !x.getString("name").contains(cond.getString("name")))
                    || (!Call.empty(cond.getString("type")) && !cond.getString("type").equals(x.getString("type"))))) {
                continue;
            }
            out.add(x);
        }
        return out;
    }

    private JSONObject visitCompanies(Call c) {
        return Call.ok(page(c, filtered(c, "visitCompanies")));
    }

    private JSONObject addVisitCompany(Call c) {
        String name = c.str("name");
        String type = c.str("type");
        if (name == null || type == null) {
            return Call.fail(0, name == null ? "请输入名称" : "请选择类型");
        }
        for (Object o : store.list("visitCompanies")) {
            if (((JSONObject) o).getString("name").equals(name)) {
                return Call.fail(0, "该单位已存在");
            }
        }
        JSONObject x = new JSONObject(true);
        x.put("id", String.valueOf(store.newId()));
        x.put("name", name);
        x.put("type", type);
        x.put("levelType", c.str("levelType"));
        String area = nodeName("areaTree", "areaId", c.str("areaId"));
        x.put("area", area);
        x.put("creator", uid(c));
        store.list("visitCompanies").add(0, x);
        return Call.ok("添加成功", name);
    }

    private JSONObject visitCustomers(Call c) {
        return Call.ok(page(c, filtered(c, "visitCustomers")));
    }

    private JSONObject addVisitCustomer(Call c) {
        String name = c.str("name");
        JSONObject company = store.find("visitCompanies", "id", c.str("companyId"));
        if (name == null) {
            return Call.fail(0, "请输入姓名");
        }
        if (company == null) {
            return Call.fail(0, "请选择所属单位");
        }
        JSONObject x = new JSONObject(true);
        x.put("id", String.valueOf(store.newId()));
        x.put("name", name);
        x.put("type", c.str("type") == null ? company.getString("type") : c.str("type"));
        x.put("companyId", company.getString("id"));
        x.put("companyName", company.getString("name"));
        x.put("companyLevel", company.getString("levelType"));
        x.put("academic", c.str("academic"));
        x.put("dept", c.str("dept"));
        x.put("creator", uid(c));
        store.list("visitCustomers").add(0, x);
        return Call.ok("添加成功", x.getString("id"));
    }

    /** The option lists of a visit form (SysDictVisitVO) for code (HOSPITAL, DRUGSTORE, BIZ) and type (PROMOTE_COMPANY, PROMOTE_VISIT). */
    private JSONObject visitOptions(Call c) {
        for (Object o : store.list("visitOptions")) {
            JSONObject x = (JSONObject) o;
            if (x.getString("code").equals(c.str("code")) && x.getString("type").equals(c.str("type"))) {
                return Call.ok(x.getJSONObject("options"));
            }
        }
        return Call.fail(0, "没有该选项：" + c.str("code") + "/" + c.str("type"));
    }

    // ---- H8: solicitation tasks a scanned code (type 100) names ("solicitTasks", kind article or doula)

    /**
     * A solicitation task by its taskUserId (SolcatarticalesData), for its author or for the user
     * who sent the invitation; status 2 and 3 ask for the author's signature.
     */
    private JSONObject solicitTask(Call c, String kind) {
        JSONObject t = store.find("solicitTasks", "taskUserId", c.str("id"));
        if (t == null || !kind.equals(t.getString("kind"))) {
            return Call.fail(0, "任务不存在");
        }
        if (!c.user.getString("uid").equals(t.getString("authorId")) && !c.user.getString("uid").equals(t.getString("userId"))) {
            return Call.fail(0, "无权查看该任务");
        }
        JSONObject out = view(t);
        out.put("status", contractSigned(t.getLongValue("authorId"), "4", t.getString("articleId")) && t.getIntValue("status") == 2
                ? 4 : t.getIntValue("status"));
        return Call.ok(out);
    }

    // ---- the test hook

    /**
     * For a test only: marks a bean-mall order of the last server started paid, as a payment
     * would (beans spent, logged; a card gets its code, a good awaits shipment). Every other
     * payment answers unpaid. False when there is no such order awaiting payment.
     */
    public static boolean setPaid(long orderId) {
        return setPaid(current, orderId);
    }

    /** As setPaid(orderId), on the given server's store. */
    public static boolean setPaid(BackendServer s, long orderId) {
        return setPaid(ROUTES.get(s), orderId);
    }

    /** For a test only: sets one field of a bean-mall goods (its status, its images ...) on the given server's store. */
    public static void setGoods(BackendServer s, long goodsId, String field, Object value) {
        MineRoutes r = ROUTES.get(s);
        synchronized (r.server) {
            r.store.find("goods", "id", goodsId).put(field, value);
        }
    }

    private static boolean setPaid(MineRoutes r, long orderId) {
        if (r == null) {
            return false;
        }
        synchronized (r.server) {
            return r.paid(orderId);
        }
    }

    private boolean paid(long orderId) {
        JSONObject order = store.find("beanOrders", "orderId", orderId);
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
        l.put("type", "1");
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
