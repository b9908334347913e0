/*
 * Part of the stand-in for the app's backend (see BackendServer): home and learning content (jobs
 * C1–C8) and short videos (D1–D7) — feeds, categories, course videos and quality courses with their
 * play URLs, H5 articles, short videos, comments with replies, moderators and muted users, likes,
 * collects, follows, reports, search, publishing with picture and VOD uploads, solicitation tasks,
 * and the purchase / VIP calls, which answer unpaid unless a test sets the item paid (setPaid).
 * Seed data: /server/seed-content.json.
 *
 * Every item has a string "id" unique over the lists (doulas 90xx, articles 91xx, course videos
 * 92xx, quality courses 93xx), so the caller's "likes", "collects" and "follows" lists (kept on
 * the user, as ShellRoutes reads them) hold ids of any kind. Comments are kept per object:
 * objType 1 = article / promoted video, 2 = short video (doula), 3 = course video,
 * 4 = quality course.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static server.BackendServer.APP;

final class ContentRoutes {
    static final String TASK = "api.app.example";
    static final String UPLOAD = "upload.app.example";

    private static final String[] ITEM_LISTS = {"doulas", "articles", "videos", "courses"};

    private final BackendServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    private ContentRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void register(BackendServer server, Store store) {
        ContentRoutes r = new ContentRoutes(server, store);
        // C1 home feed
        server.route("GET", APP, "live/recommend/list", false, r::liveRecommend);
        server.route("GET", TASK, "cert/index/notify", false, r::certNotice);
        server.route("POST", APP, "article/v3/getRecommendList", false, r::recommendList);
        server.route("POST", APP, "article/v3/getRecommendVideoList", false, r::recommendVideoList);
        server.route("POST", APP, "article/getFollowUserArticleList", true, r::followArticleList);
        server.route("GET", APP, "user/stat/getUserStatList", false, r::userStatList);
        server.route("GET", APP, "user/stat/getAuthorStat", false, r::authorStat);
        server.route("POST", APP, "user/stat/userFollow", true, r::userFollow);
        // C2 search
        server.route("GET", APP, "app/hotwords/getNameList", false, r::hotWords);
        server.route("POST", APP, "video/v2/appSearchKeyword", false, r::searchSnap);
        server.route("POST", APP, "article/appArticleSearch", false, r::searchArticles);
        server.route("POST", APP, "doula/appDouLaSearch", false, r::searchDoulas);
        server.route("POST", APP, "video/v2/videoAppSearchList", false, r::searchVideos);
        server.route("POST", APP, "exquisite/course/coursePackAppSearchList", false, r::searchCourses);
        // C3 course tab
        server.route("GET", APP, "category/list/{parentId}", false, r::categoryList);
        server.route("GET", APP, "category/tree/{parentId}", false, r::categoryTree);
        server.route("GET", APP, "video/list", false, r::videoList);
        // C4 course video
        server.route("GET", APP, "video/{videoId}/info", false, r::videoInfo);
        server.route("GET", APP, "video/{videoId}/{videoFileId}/play", false, r::videoPlay);
        server.route("GET", APP, "video/getVideoPrice/{type}", false, r::price);
        server.route("POST", APP, "video/purchasingVideo", true, c -> r.purchase(c, "video"));
        server.route("GET", APP, "collect/video/{videoId}", true, c -> r.collect(c, c.str("videoId")));
        server.route("GET", APP, "like/video/{videoId}", true, c -> r.likeToggle(c, c.str("videoId")));
        server.route("POST", APP, "video/app/praise/{videoId}", false, c -> r.count(c, c.str("videoId"), "praiseNum"));
        server.route("POST", APP, "video/app/display/hit/{videoId}", false, c -> r.count(c, c.str("videoId"), "viewNum"));
        server.route("GET", APP, "study/log/add", true, r::studyLog);
        server.route("POST", APP, "user/growth/submitTaskLog", true, r::submitTaskLog);
        server.route("POST", APP, "user/growth/viewAwareInfo", true, r::viewAwareInfo);
        server.route("GET", APP, "system/dict/getByType", false, r::dictByType);
        // C5 quality courses
        server.route("GET", APP, "index/list/course/recommend", false, r::recommendCourses);
        server.route("GET", APP, "exquisite/course/detail/{courseId}", false, r::courseInfo);
        server.route("GET", APP, "exquisite/course/chapter/{courseId}", false, r::courseChapters);
        server.route("GET", APP, "exquisite/course/play/{courseId}/{chapterId}", false, r::chapterPlay);
        server.route("GET", APP, "exquisite/course/getCoursePrice/{type}", false, r::price);
        server.route("GET", APP, "exquisite/course/get/doctor/{doctorId}/info", false, r::doctorInfo);
        server.route("POST", APP, "exquisite/course/purchasingCourse", true, c -> r.purchase(c, "course"));
        server.route("GET", APP, "collect/course/{courseId}", true, c -> r.collect(c, c.str("courseId")));
        server.route("GET", APP, "like/course/{courseId}", true, c -> r.likeToggle(c, c.str("courseId")));
        server.route("POST", APP, "exquisite/course/praise/{courseId}", false, c -> r.count(c, c.str("courseId"), "praiseNum"));
        server.route("POST", APP, "exquisite/course/display/hit/{courseId}", false, c -> r.count(c, c.str("courseId"), "viewNum"));
        // C6 H5 article / promoted video
        server.route("POST", APP, "article/getArticleDetail", false, r::articleDetail);
        server.route("POST", APP, "article/articleLike", true, r::articleLike);
        server.route("GET", APP, "collect/article/{articleId}", true, c -> r.collect(c, c.str("articleId")));
        server.route("POST", APP, "article/addComment", true, c -> r.addOldComment(c, 1));
        server.route("POST", APP, "article/commentLike", true, r::commentLikeById);
        server.route("POST", APP, "article/commentReport", true, r::commentReport);
        server.route("GET", APP, "article/viewStat", false, c -> r.count(c, c.str("articleId"), "viewNum"));
        // C7 comments, moderators, muted users (common to every object type)
        server.route("POST", APP, "commonComment/pageList", false, r::queryComment);
        server.route("GET", APP, "commonComment/detail/{id}", false, r::commentDetail);
        server.route("POST", APP, "commonComment/add", true, r::addComment);
        server.route("PUT", APP, "commonComment/delete/{id}", true, r::deleteComment);
        server.route("PUT", APP, "commonComment/essence/{id}", true, r::essence);
        server.route("PUT", APP, "commonComment/like/{id}", true, r::commentLike);
        server.route("PUT", APP, "commonComment/mute", true, r::mute);
        server.route("PUT", APP, "commonComment/muteStatus", true, r::muteStatus);
        server.route("GET", APP, "commonComment/muteUserList", true, r::muteUserList);
        server.route("GET", APP, "commonComment/getAdminStatus", false, r::adminStatus);
        server.route("PUT", APP, "commonComment/adStatus", false, r::adStatus);
        server.route("PUT", APP, "commonComment/updateAdStatus", true, r::updateAdStatus);
        server.route("GET", APP, "content/admin/list", false, r::adminList);
        server.route("POST", APP, "content/admin/add", true, r::addAdmin);
        server.route("POST", APP, "content/admin/delete", true, r::deleteAdmin);
        server.route("POST", APP, "content/admin/pageList", true, r::searchAdmins);
        server.route("POST", APP, "commonReport/add", true, r::report);
        // D1 / D2 short videos
        server.route("POST", APP, "doula/getRecommendList", false, r::doulaRecommendList);
        server.route("POST", APP, "doula/getRecommendVideoList", false, r::doulaRecommendVideoList);
        server.route("POST", APP, "doula/getFollowUserArticleList", true, r::doulaFollowList);
        server.route("GET", APP, "user/stat/recommendFollow", true, r::recommendFollow);
        server.route("POST", APP, "doula/articleLike", true, r::doulaLike);
        server.route("GET", APP, "collect/douLa/{id}", true, c -> r.collect(c, c.str("id")));
        server.route("POST", APP, "doula/commentLike", true, r::commentLikeById);
        server.route("POST", APP, "doula/articleReport", true, r::doulaReport);
        // D3 short-video article
        server.route("POST", APP, "doula/addComment", true, c -> r.addOldComment(c, 2));
        // D4 publish
        server.route("POST", APP, "doula/agreeDoulaCommunityConvention", true, r::agreeConvention);
        server.route("POST", APP, "doula/addDoula", true, r::addDoula);
        server.route("POST", APP, "doula/selectAuthor", true, r::selectAuthor);
        server.route("POST", APP, "doula/getArticleByAuthorId", false, r::doulasByAuthor);
        server.route("POST", APP, "article/getArticleByAuthorId", false, r::articlesByAuthor);
        server.route("POST", UPLOAD, "upload/pic/preUpload", true, r::picPreUpload);
        server.route("POST", UPLOAD, "upload/pic/upload", false, r::picUpload);
        server.route("POST", UPLOAD, "upload/video/getUploadAuthV2", true, r::uploadAuth);
        server.route("PUT", UPLOAD, "vod/upload/{videoFileId}", false, r::vodUpload);
        // D5 / D6 solicitation tasks
        server.route("POST", APP, "doula/getUserTaskList", true, c -> r.taskList(c, "DOULA"));
        server.route("POST", APP, "article/getUserTaskList", true, c -> r.taskList(c, "ARTICLE"));
        server.route("POST", APP, "doula/getTaskDetailById", true, r::taskDetail);
        server.route("POST", APP, "doula/getUserSignList", true, r::signList);
        server.route("POST", APP, "article/getUserSignList", true, r::signList);
        server.route("POST", APP, "contract/submitSignTask", true, r::submitSignTask);
        // D7 fans and following
        server.route("GET", APP, "user/stat/getUserFansList", true, r::fansList);
        server.route("GET", APP, "user/stat/getUserFollowList", true, r::followList);
        // C8 ads' quiz, VIP purchase, live share
        server.route("POST", APP, "v1/member/purchasingFee", true, r::vipPrices);
        server.route("GET", APP, "v1/member/listMember", true, r::listMember);
        server.route("POST", APP, "v1/member/v1/purchasing", true, r::vipOrder);
        server.route("POST", APP, "v1/order/askPaySuccess", true, r::orderStatus);
        server.route("POST", APP, "activity/join", true, r::adExamJoin);
        server.route("POST", APP, "activity/submitAnswer", true, r::adExamAnswer);
        server.route("POST", APP, "activity/getRemainingNum", true, r::adExamRemaining);
        server.route("GET", APP, "activity/address/list", true, r::adAddressList);
        server.route("GET", APP, "live/{liveId}/share/poster", false, r::liveSharePoster);
    }

    // =========================================================================================
    // test hook

    /**
     * For a test only: records as paid, for the user with this phone, what the app can't pay for
     * here: kind "video" / "course" / "doula" (id = the item's id: bought with beans), "vip" (id =
     * the member level, 10 = VIP, 20 = SVIP) or "order" (id = an order's recordId). Everything else
     * stays unpaid. False when the phone or the item is unknown.
     */
    static boolean setPaid(Store store, String phone, String kind, String id) {
        JSONObject user = store.userByPhone(phone);
        if (user == null) {
            return false;
        }
        switch (kind) {
            case "vip":
                user.put("isMember", true);
                user.put("memberLevel", Math.max(user.getIntValue("memberLevel"), Integer.parseInt(id)));
                user.put("memberEndTime", java.time.LocalDate.now().plusYears(1).toString());
                return true;
            case "order":
                JSONObject order = store.find("orders", "recordId", id);
                if (order == null) {
                    return false;
                }
                order.put("status", 1);
                if ("vip".equals(order.getString("kind"))) {
                    user.put("isMember", true);
                    user.put("memberLevel", Math.max(user.getIntValue("memberLevel"), order.getIntValue("memberLevel")));
                    user.put("memberEndTime", java.time.LocalDate.now().plusYears(1).toString());
                }
                return true;
            case "video":
            case "course":
            case "doula":
                if (findItem(store, id) == null) {
                    return false;
                }
                userList(user, "paid").add(kind + ":" + id);
                return true;
            default:
                return false;
        }
    }

    // =========================================================================================
    // shared helpers

    private static JSONArray userList(JSONObject user, String name) {
        JSONArray a = user.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            user.put(name, a);
        }
        return a;
    }

    private static boolean has(JSONObject user, String list, String id) {
        JSONArray a = user == null ? null : user.getJSONArray(list);
        return a != null && id != null && a.contains(id);
    }

    /** Adds or removes id in the user's list; true when it is in the list afterwards. */
    private static boolean toggle(JSONObject user, String list, String id) {
        JSONArray a = userList(user, list);
        if (a.remove(id)) {
            return false;
        }
        a.add(id);
        return true;
    }

    private static JSONObject findItem(Store store, String id) {
        for (String list : ITEM_LISTS) {
            JSONObject o = store.find(list, "id", id);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    private JSONObject item(String id) {
        return findItem(store, id);
    }

    /** The list a comment's objType names. */
    private static String listOf(int objType) {
        switch (objType) {
            case 1:
                return "articles";
            case 2:
                return "doulas";
            case 3:
                return "videos";
            case 4:
                return "courses";
            default:
                return null;
        }
    }

    private JSONObject object(long objId, int objType) {
        String list = listOf(objType);
        return list == null ? null : store.find(list, "id", objId);
    }

    private List<JSONObject> all(String list, Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list(list)) {
            JSONObject j = (JSONObject) o;
            if (keep == null || keep.test(j)) {
                out.add(j);
            }
        }
        return out;
    }

    /** Newest first, by releaseTime then id. */
    private static void newestFirst(List<JSONObject> items) {
        items.sort(Comparator.comparing((JSONObject o) -> String.valueOf(o.getString("releaseTime")))
                .thenComparing(o -> o.getLongValue("id")).reversed());
    }

    private static <T> List<T> slice(List<T> items, int from, int size) {
        if (size <= 0) {
            size = 10;
        }
        from = Math.max(0, from);
        return from >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    /** Page p (from 1) of size items. */
    private static <T> List<T> page(List<T> items, long p, long size) {
        int s = size <= 0 ? 10 : (int) size;
        return slice(items, (int) (Math.max(1, p) - 1) * s, s);
    }

    private static boolean matches(JSONObject o, String keyword, String... fields) {
        if (Call.empty(keyword)) {
            return true;
        }
        for (String f : fields) {
            String v = o.getString(f);
            if (v != null && v.contains(keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    private JSONObject user(String uid) {
        return uid == null ? null : store.find("users", "uid", uid);
    }

    private static String uid(JSONObject user) {
        return user == null ? null : user.getString("uid");
    }

    private static String name(JSONObject user) {
        if (user == null) {
            return null;
        }
        return user.getString("nickname") != null ? user.getString("nickname") : user.getString("realName");
    }

    private String avatar(JSONObject user) {
        return user == null ? null : (String) server.links(user.getString("portraitUrl"));
    }

    private static String academic(JSONObject user) {
        return user.getString("academic") != null ? user.getString("academic") : user.getString("identityName");
    }

    private static String area(JSONObject user) {
        return (user.getString("provinceName") == null ? "" : user.getString("provinceName"))
                + (user.getString("cityName") == null ? "" : user.getString("cityName"));
    }

    /** The authorInfoResp block of a feed item, from the author's user record. */
    private JSONObject authorInfo(String authorId) {
        JSONObject u = user(authorId);
        if (u == null) {
            return null;
        }
        JSONObject a = new JSONObject(true);
        a.put("authorId", uid(u));
        a.put("authorName", name(u));
        a.put("avatar", avatar(u));
        a.put("company", u.getString("company"));
        a.put("department", u.getString("department"));
        a.put("identityName", u.getString("identityName"));
        a.put("academic", academic(u));
        a.put("major", u.getString("major"));
        a.put("introduction", u.getString("introduction"));
        a.put("skill", u.getString("skill"));
        a.put("phone", "");
        a.put("proCityArea", area(u));
        return a;
    }

    private int count(String list, Predicate<JSONObject> keep) {
        return all(list, keep).size();
    }

    private int fansOf(String uid) {
        return count("users", u -> has(u, "follows", uid));
    }

    /** One user as the fans / follow / recommended-author lists show them (FansEntity). */
    private JSONObject fan(JSONObject u, JSONObject caller) {
        String id = uid(u);
        JSONObject f = new JSONObject(true);
        f.put("userId", id);
        f.put("authorId", id);
        f.put("authorName", name(u));
        f.put("realName", u.getString("realName"));
        f.put("avatar", avatar(u));
        f.put("avatarUrl", avatar(u));
        f.put("company", u.getString("company") == null ? "" : u.getString("company"));
        f.put("department", u.getString("department") == null ? "" : u.getString("department"));
        f.put("academic", academic(u));
        f.put("academicName", academic(u));
        f.put("identityName", u.getString("identityName"));
        f.put("introduction", u.getString("introduction"));
        f.put("proCityArea", area(u));
        f.put("userType", u.getString("identityName"));
        f.put("doulaNum", count("doulas", d -> id.equals(d.getString("authorId"))));
        f.put("articleNum", count("articles", d -> id.equals(d.getString("authorId"))));
        f.put("videoNum", count("videos", d -> id.equals(d.getString("authorId"))));
        f.put("fansNum", fansOf(id));
        JSONArray follows = u.getJSONArray("follows");
        f.put("followNum", follows == null ? 0 : follows.size());
        boolean iFollow = has(caller, "follows", id);
        f.put("isFollowAuthor", iFollow);
        f.put("followEachOther", iFollow && caller != null && has(u, "follows", uid(caller)));
        return f;
    }

    /** A feed item as the app reads it: the stored item, its author and the caller's marks. */
    private JSONObject view(JSONObject item, JSONObject caller) {
        JSONObject out = (JSONObject) server.links(item);
        String id = item.getString("id");
        out.put("authorInfoResp", authorInfo(item.getString("authorId")));
        out.put("isCurrUserLike", has(caller, "likes", id));
        out.put("isCollect", has(caller, "collects", id));
        out.put("isFollowAuthor", has(caller, "follows", item.getString("authorId")));
        out.put("viewNumStr", String.valueOf(item.getIntValue("viewNum")));
        if (out.get("coverImages") == null) {
            out.put("coverImages", new JSONArray());
        }
        return out;
    }

    private JSONArray views(List<JSONObject> items, JSONObject caller) {
        JSONArray out = new JSONArray();
        for (JSONObject o : items) {
            out.add(view(o, caller));
        }
        return out;
    }

    private static boolean published(JSONObject o) {
        return o.getIntValue("status") == 1;
    }

    /** A course video as a home feed item (articleType VIDEO_PLATFORM). */
    private JSONObject platformVideo(JSONObject v, JSONObject caller) {
        JSONObject out = view(v, caller);
        out.put("articleType", "VIDEO_PLATFORM");
        out.put("title", v.getString("name"));
        out.put("description", v.getString("describe"));
        out.put("coverImages", new JSONArray(List.of(server.links(v.getString("coverImg")))));
        out.put("videoFieldId", v.getString("videoFileId"));
        return out;
    }

    // =========================================================================================
    // C1 home feed

    private JSONObject liveRecommend(Call c) {
        JSONArray records = new JSONArray();
        for (JSONObject live : all("lives", null)) {
            JSONObject r = (JSONObject) server.links(live);
            JSONObject lecturer = user(live.getString("lecturerId"));
            r.remove("playUrl");
            if (lecturer != null) {
                r.put("realName", lecturer.getString("realName"));
                r.put("department", lecturer.getString("department"));
                r.put("academic", academic(lecturer));
            }
            if (r.get("coverUrl") == null) {
                r.put("coverUrl", server.fileUrl("live-" + live.getString("liveId") + ".png"));
            }
            records.add(r);
        }
        JSONObject out = new JSONObject(true);
        out.put("total", records.size());
        out.put("records", records);
        return Call.ok(out);
    }

    private JSONObject certNotice(Call c) {
        return Call.ok(store.list("certNotices"));
    }

    /** Offset paging over a list: the request's offset field, pageSize, and the next offset back. */
    private JSONObject offsetPage(Call c, List<JSONObject> items, String offsetField, JSONArray records) {
        boolean refresh = "true".equals(c.str("refresh"));
        int from = refresh ? 0 : (int) c.num(offsetField, 0);
        int size = (int) c.num("pageSize", 10);
        List<JSONObject> part = slice(items, from, size);
        for (JSONObject o : part) {
            records.add(o);
        }
        JSONObject out = new JSONObject(true);
        for (String f : new String[]{"articleOffset", "videoOffset", "platformVideoOffset", "recColOffset", "advertisementOffset"}) {
            out.put(f, (int) c.num(f, 0));
        }
        out.put(offsetField, from + part.size());
        out.put("advertisementIdx", 0);
        out.put("pageSize", size);
        out.put("hasNextPage", from + part.size() < items.size());
        out.put("records", records);
        return out;
    }

    /** Home Recommend: published articles and promoted videos, newest first. */
    private JSONObject recommendList(Call c) {
        List<JSONObject> items = all("articles", ContentRoutes::published);
        newestFirst(items);
        JSONArray records = new JSONArray();
        JSONObject out = offsetPage(c, items, "articleOffset", records);
        out.put("records", views(records.toJavaList(JSONObject.class), c.user));
        return Call.ok(out);
    }

    /** Home Video tab: promoted videos, then the platform's course videos. */
    private JSONObject recommendVideoList(Call c) {
        List<JSONObject> items = all("articles", a -> published(a) && "VIDEO".equals(a.getString("articleType")));
        newestFirst(items);
        items.addAll(all("videos", null));
        JSONArray records = new JSONArray();
        JSONObject out = offsetPage(c, items, "videoOffset", records);
        JSONArray shown = new JSONArray();
        for (Object o : records) {
            JSONObject j = (JSONObject) o;
            shown.add(store.find("videos", "id", j.getString("id")) != null ? platformVideo(j, c.user) : view(j, c.user));
        }
        out.put("records", shown);
        return Call.ok(out);
    }

    /** Articles of the authors the caller follows, newest first. */
    private JSONObject followArticleList(Call c) {
        List<JSONObject> items = all("articles", a -> published(a) && has(c.user, "follows", a.getString("authorId")));
        newestFirst(items);
        return Call.ok(views(page(items, c.num("page", 1), c.num("size", 10)), c.user));
    }

    /** Authors worth following: every user with content, but the caller. */
    private JSONObject userStatList(Call c) {
        JSONArray out = new JSONArray();
        for (JSONObject u : page(authors(c), c.num("page", 1), c.num("size", 10))) {
            out.add(fan(u, c.user));
        }
        return Call.ok(out);
    }

    private List<JSONObject> authors(Call c) {
        return all("users", u -> !uid(u).equals(uid(c.user))
                && count("doulas", d -> uid(u).equals(d.getString("authorId"))) + count("articles", d -> uid(u).equals(d.getString("authorId")))
                + count("videos", d -> uid(u).equals(d.getString("authorId"))) > 0);
    }

    private JSONObject authorStat(Call c) {
        String id = c.str("userId");
        JSONObject u = id == null ? c.user : user(id);
        if (u == null) {
            return id == null ? Call.fail(456, "请先登录") : Call.fail(0, "作者不存在");
        }
        String uid = uid(u);
        JSONObject f = fan(u, c.user);
        JSONObject s = new JSONObject(true);
        s.put("userId", uid);
        s.put("authorName", name(u));
        s.put("avatar", avatar(u));
        s.put("company", u.getString("company"));
        s.put("department", u.getString("department"));
        s.put("academic", academic(u));
        s.put("rankIconUrl", null);
        s.put("shareUrl", server.fileUrl("author-" + uid + ".html"));
        s.put("followAuthor", has(c.user, "follows", uid));
        s.put("doulaNum", f.get("doulaNum"));
        s.put("articleNum", f.get("articleNum"));
        s.put("videoNum", f.get("videoNum"));
        s.put("followNum", f.get("followNum"));
        s.put("fansNum", f.get("fansNum"));
        // What Mine's 收藏 / 历史 lists show (MineRoutes): the user's collections and collected short videos, the history rows.
        s.put("historyNum", count("histories", h -> uid.equals(h.getString("owner"))));
        JSONArray col = u.getJSONArray("collects");
        s.put("collectNum", count("collections", m -> uid.equals(m.getString("owner"))) + (col == null ? 0 : col.size()));
        s.put("commentNum", count("comments", m -> uid.equals(m.getString("uid"))));
        return Call.ok(s);
    }

    /** Follows or unfollows; data is whether the caller follows the user afterwards. */
    private JSONObject userFollow(Call c) {
        String target = c.str("targetUserId");
        if (user(target) == null) {
            return Call.fail(0, "用户不存在");
        }
        if (target.equals(uid(c.user))) {
            return Call.fail(0, "不能关注自己");
        }
        boolean now = toggle(c.user, "follows", target);
        return Call.ok(now ? "关注成功" : "取消关注成功", now);
    }

    // =========================================================================================
    // C2 search

    private JSONObject hotWords(Call c) {
        return Call.ok(store.list("hotWords"));
    }

    private JSONObject snap(JSONObject o, String title, Object img, String type) {
        JSONObject s = new JSONObject(true);
        s.put("id", o.getString("id"));
        s.put("title", title);
        s.put("imgUrl", server.links(img));
        s.put("articleType", type);
        s.put("categoryId", o.getString("cateId"));
        return s;
    }

    private static Object first(JSONObject o, String list) {
        JSONArray a = o.getJSONArray(list);
        return a == null || a.isEmpty() ? null : a.get(0);
    }

    /** The first few hits of each kind as the search page previews them. */
    private JSONObject searchSnap(Call c) {
        String k = c.str("keyword");
        JSONObject out = new JSONObject(true);
        JSONArray videos = new JSONArray();
        for (JSONObject v : slice(all("videos", v -> matches(v, k, "name", "describe")), 0, 3)) {
            videos.add(snap(v, v.getString("name"), v.getString("coverImg"), "VIDEO_PLATFORM"));
        }
        JSONArray courses = new JSONArray();
        for (JSONObject v : slice(all("courses", v -> matches(v, k, "name", "describe")), 0, 3)) {
            courses.add(snap(v, v.getString("name"), v.getString("coverImg"), "COURSE"));
        }
        JSONArray articles = new JSONArray();
        for (JSONObject v : slice(all("articles", v -> published(v) && matches(v, k, "title", "description")), 0, 3)) {
            articles.add(snap(v, v.getString("title"), first(v, "coverImages"), v.getString("articleType")));
        }
        JSONArray doulas = new JSONArray();
        for (JSONObject v : slice(all("doulas", v -> published(v) && matches(v, k, "title", "description")), 0, 3)) {
            JSONObject s = snap(v, v.getString("title"), first(v, "coverImages"), v.getString("articleType"));
            JSONObject author = user(v.getString("authorId"));
            JSONObject d = new JSONObject(true);
            d.put("id", v.getString("id"));
            d.put("authorId", v.getString("authorId"));
            d.put("realName", name(author));
            d.put("academicName", author == null ? null : academic(author));
            d.put("avatarUrl", avatar(author));
            d.put("company", author == null ? null : author.getString("company"));
            d.put("department", author == null ? null : author.getString("department"));
            d.put("description", v.getString("description"));
            d.put("contentObj", v.getJSONObject("contentObj") == null ? null : server.links(v.getJSONObject("contentObj")).toString());
            d.put("viewNum", v.getIntValue("viewNum"));
            d.put("viewNumStr", String.valueOf(v.getIntValue("viewNum")));
            d.put("collect", has(c.user, "collects", v.getString("id")));
            d.put("currUserLike", has(c.user, "likes", v.getString("id")));
            d.put("followAuthor", has(c.user, "follows", v.getString("authorId")));
            s.put("doulaResp", d);
            doulas.add(s);
        }
        out.put("videos", videos);
        out.put("coursePack", courses);
        out.put("article", articles);
        out.put("doula", doulas);
        return Call.ok(out);
    }

    private static JSONObject pageOf(List<?> all, List<?> part) {
        JSONObject out = new JSONObject(true);
        out.put("total", all.size());
        out.put("records", part);
        return out;
    }

    private JSONObject searchArticles(Call c) {
        String k = c.str("keyword");
        List<JSONObject> hits = all("articles", v -> published(v) && matches(v, k, "title", "description"));
        newestFirst(hits);
        JSONArray records = new JSONArray();
        for (JSONObject a : page(hits, c.num("page", 1), c.num("pageSize", 10))) {
            JSONObject r = new JSONObject(true);
            r.put("id", a.getLongValue("id"));
            r.put("name", a.getString("title"));
            r.put("content", a.getString("description"));
            r.put("contentType", a.getString("contentType"));
            r.put("videoType", "VIDEO".equals(a.getString("articleType")) ? 1 : 0);
            r.put("cateStr", a.getString("cateStr"));
            r.put("coverImg", server.links(first(a, "coverImages")));
            r.put("coverImgList", server.links(a.getJSONArray("coverImages")));
            r.put("playCount", a.getIntValue("viewNum"));
            r.put("playCountStr", String.valueOf(a.getIntValue("viewNum")));
            records.add(r);
        }
        return Call.ok(pageOf(hits, records));
    }

    private JSONObject searchDoulas(Call c) {
        String k = c.str("keyword");
        List<JSONObject> hits = all("doulas", v -> published(v) && matches(v, k, "title", "description"));
        newestFirst(hits);
        return Call.ok(pageOf(hits, views(page(hits, c.num("page", 1), c.num("pageSize", 10)), c.user)));
    }

    private JSONObject showroomItem(JSONObject v) {
        JSONObject r = new JSONObject(true);
        r.put("id", v.getLongValue("id"));
        r.put("name", v.getString("name"));
        r.put("articleType", "VIDEO_PLATFORM");
        r.put("cateStr", v.getString("cateStr"));
        r.put("categoryId", v.getString("cateId"));
        r.put("content", v.getString("describe"));
        r.put("coverImg", server.links(v.getString("coverImg")));
        r.put("duration", v.getString("duration"));
        r.put("memberLevel", v.getIntValue("memberLevel"));
        r.put("playCount", v.getLongValue("viewNum"));
        r.put("playCountStr", String.valueOf(v.getLongValue("viewNum")));
        r.put("videoFileId", v.getLongValue("videoFileId"));
        return r;
    }

    private JSONObject searchVideos(Call c) {
        String k = c.str("keyword");
        List<JSONObject> hits = all("videos", v -> matches(v, k, "name", "describe"));
        JSONArray records = new JSONArray();
        for (JSONObject v : page(hits, c.num("page", 1), c.num("pageSize", 10))) {
            records.add(showroomItem(v));
        }
        return Call.ok(pageOf(hits, records));
    }

    private JSONObject courseItem(JSONObject v) {
        JSONObject r = new JSONObject(true);
        r.put("courseId", v.getString("id"));
        r.put("name", v.getString("name"));
        r.put("cateStr", v.getString("cateStr"));
        r.put("chapterCount", v.getJSONArray("chapters") == null ? 0 : v.getJSONArray("chapters").size());
        r.put("coverImg", server.links(v.getString("coverImg")));
        r.put("memberLevel", v.getIntValue("memberLevel"));
        r.put("playCount", String.valueOf(v.getIntValue("viewNum")));
        return r;
    }

    private JSONObject searchCourses(Call c) {
        String k = c.str("keyword");
        List<JSONObject> hits = all("courses", v -> matches(v, k, "name", "describe"));
        JSONArray records = new JSONArray();
        for (JSONObject v : page(hits, c.num("page", 1), c.num("pageSize", 10))) {
            records.add(courseItem(v));
        }
        return Call.ok(pageOf(hits, records));
    }

    // =========================================================================================
    // C3 categories and course videos

    private List<JSONObject> children(String parentId) {
        List<JSONObject> out = all("categories", k -> parentId.equals(k.getString("parentId")));
        out.sort(Comparator.comparingInt(k -> k.getIntValue("listOrder")));
        return out;
    }

    private JSONObject categoryList(Call c) {
        JSONArray out = new JSONArray();
        for (JSONObject k : children(c.str("parentId"))) {
            JSONObject t = new JSONObject(true);
            t.put("categoryId", k.getLongValue("categoryId"));
            t.put("parentId", k.getLongValue("parentId"));
            t.put("name", k.getString("name"));
            t.put("titleName", k.getString("name"));
            t.put("iconUrl", server.fileUrl("category-" + k.getString("categoryId") + ".png"));
            t.put("havChild", !children(k.getString("categoryId")).isEmpty());
            out.add(t);
        }
        return Call.ok(out);
    }

    private JSONArray tree(String parentId, int level) {
        JSONArray out = new JSONArray();
        for (JSONObject k : children(parentId)) {
            JSONObject t = new JSONObject(true);
            t.put("categoryId", k.getString("categoryId"));
            t.put("parentId", k.getString("parentId"));
            t.put("name", k.getString("name"));
            t.put("icon", server.fileUrl("category-" + k.getString("categoryId") + ".png"));
            t.put("level", level);
            t.put("listOrder", k.getIntValue("listOrder"));
            JSONArray sub = tree(k.getString("categoryId"), level + 1);
            t.put("havChild", !sub.isEmpty());
            t.put("children", sub);
            out.add(t);
        }
        return out;
    }

    private JSONObject categoryTree(Call c) {
        return Call.ok(tree(c.str("parentId"), 1));
    }

    /** True when category cateId is categoryId or lies under it. */
    private boolean under(String cateId, String categoryId) {
        for (String k = cateId; k != null && !k.equals("0"); ) {
            if (k.equals(categoryId)) {
                return true;
            }
            JSONObject cat = store.find("categories", "categoryId", k);
            k = cat == null ? null : cat.getString("parentId");
        }
        return false;
    }

    private boolean paid(JSONObject user, String kind, JSONObject item) {
        return has(user, "paid", kind + ":" + item.getString("id"));
    }

    private JSONObject videoList(Call c) {
        String cate = c.str("cateId");
        List<JSONObject> hits = all("videos", v -> cate == null || under(v.getString("cateId"), cate));
        JSONArray records = new JSONArray();
        for (JSONObject v : page(hits, c.num("page", 1), c.num("pageSize", 20))) {
            JSONObject r = new JSONObject(true);
            r.put("id", v.getString("id"));
            r.put("name", v.getString("name"));
            r.put("videoFileId", v.getString("videoFileId"));
            r.put("duration", v.getString("duration"));
            r.put("doctor", doctor(v.getString("authorId")));
            r.put("cateStr", v.getString("cateStr"));
            r.put("goldBeansPayStatus", paid(c.user, "video", v) ? 1 : 0);
            r.put("coverImg", server.links(v.getString("coverImg")));
            r.put("playCount", String.valueOf(v.getIntValue("viewNum")));
            r.put("memberLevel", v.getIntValue("memberLevel"));
            records.add(r);
        }
        return Call.ok(pageOf(hits, records));
    }

    private JSONObject doctor(String uid) {
        JSONObject u = user(uid);
        if (u == null) {
            return null;
        }
        JSONObject d = new JSONObject(true);
        d.put("doctorId", uid(u));
        d.put("doctorName", u.getString("realName"));
        d.put("avatarUrl", avatar(u));
        d.put("company", u.getString("company"));
        d.put("department", u.getString("department"));
        d.put("jobTitle", academic(u));
        return d;
    }

    // =========================================================================================
    // C4 course video

    private JSONObject videoInfo(Call c) {
        JSONObject v = store.find("videos", "id", c.str("videoId"));
        if (v == null) {
            return Call.fail(0, "视频不存在或已下架");
        }
        JSONObject u = user(v.getString("authorId"));
        JSONObject a = new JSONObject(true);
        a.put("authorId", uid(u));
        a.put("authorName", name(u));
        a.put("avatar", avatar(u));
        a.put("avatarUrl", avatar(u));
        a.put("company", u == null ? null : u.getString("company"));
        a.put("department", u == null ? null : u.getString("department"));
        a.put("academicName", u == null ? null : academic(u));
        a.put("authorType", 1);
        a.put("hasFollow", has(c.user, "follows", uid(u)));
        JSONObject d = new JSONObject(true);
        d.put("authorInfo", a);
        d.put("authorUid", uid(u));
        d.put("videoInfoId", v.getString("id"));
        d.put("videoFileId", v.getString("videoFileId"));
        d.put("name", v.getString("name"));
        d.put("describe", v.getString("describe"));
        d.put("cates", v.getString("cateStr"));
        d.put("playCount", String.valueOf(v.getIntValue("viewNum")));
        d.put("likeCount", v.getLongValue("likeNum"));
        d.put("collectCount", v.getLongValue("collectNum"));
        d.put("isLike", has(c.user, "likes", v.getString("id")) ? 1 : 0);
        d.put("isCollect", has(c.user, "collects", v.getString("id")) ? 1 : 0);
        d.put("memberLevel", v.getIntValue("memberLevel"));
        d.put("goldBeansPayStatus", paid(c.user, "video", v) ? 1 : 0);
        d.put("shareUrl", server.fileUrl("video-" + v.getString("id") + ".html"));
        return Call.ok(d);
    }

    private JSONObject playInfo(String videoId, JSONArray urls, JSONObject user) {
        JSONObject out = new JSONObject(true);
        out.put("logId", store.newId());
        out.put("videoId", videoId);
        JSONArray list = new JSONArray();
        for (Object o : urls) {
            JSONObject p = (JSONObject) o;
            JSONObject q = new JSONObject(true);
            q.put("definition", p.getString("definition"));
            q.put("playUrl", server.links(p.getString("playUrl")));
            list.add(q);
        }
        out.put("videoPlayInfoList", list);
        if (user != null) {
            userList(user, "history").remove(videoId);
            userList(user, "history").add(videoId);
        }
        return out;
    }

    /**
     * The play URLs of a course video, for a logged-in caller. A member video (memberLevel 10 =
     * VIP, 20 = SVIP) plays as a trial: the app's player stops it at 5 minutes unless the detail
     * says it was bought (goldBeansPayStatus 1) or the caller's membership reaches its level.
     */
    private JSONObject videoPlay(Call c) {
        JSONObject v = store.find("videos", "id", c.str("videoId"));
        if (v == null || !v.getString("videoFileId").equals(c.str("videoFileId"))) {
            return Call.fail(0, "视频不存在或已下架");
        }
        if (c.user == null) {
            return Call.fail(456, "请先登录");
        }
        return Call.ok(playInfo(v.getString("id"), v.getJSONArray("playUrls"), c.user));
    }

    private JSONObject price(Call c) {
        String p = store.data.getJSONObject("prices") == null ? null : store.data.getJSONObject("prices").getString(c.str("type"));
        return p == null ? Call.fail(0, "没有该类型的价格：" + c.str("type")) : Call.ok(p);
    }

    /**
     * A purchase with beans behind the pay password. The password must match (five wrong ones in
     * a row answer 445); then the purchase goes through only if a test set it paid — here no beans
     * change hands, so it answers unpaid.
     */
    private JSONObject purchase(Call c, String kind) {
        JSONObject item = item(c.str("resourceId"));
        if (item == null) {
            return Call.fail(0, "商品不存在");
        }
        if (item.getIntValue("memberLevel") == 0) {
            return Call.fail(0, "该内容免费，无需购买");
        }
        JSONObject refused = payPasswordRefused(c);
        if (refused != null) {
            return refused;
        }
        if (!paid(c.user, kind, item)) {
            return Call.fail(0, "支付未完成：金豆支付未到账");
        }
        JSONObject r = new JSONObject(true);
        long recordId = store.newId();
        r.put("orderId", recordId);
        r.put("recordId", recordId);
        r.put("orderCode", "GB" + recordId);
        r.put("productId", item.getString("id"));
        r.put("amount", beanPrice(item, kind));
        r.put("originalAmount", beanPrice(item, kind));
        r.put("body", item.getString(item.containsKey("name") ? "name" : "title"));
        r.put("errorCount", 0);
        return Call.ok("购买成功", r);
    }

    /**
     * The bean price of a member item: the price of its level's type (a video: 1021 VIP, 1022 SVIP; a quality
     * course: 1025 VIP, 1026 SVIP).
     */
    private String beanPrice(JSONObject item, String kind) {
        int level = item.getIntValue("memberLevel");
        JSONObject prices = store.data.getJSONObject("prices");
        int type = level == 10 ? 1021 : level == 20 ? 1022 : 0;
        return prices == null ? null : prices.getString(String.valueOf(type > 0 && kind.equals("course") ? type + 4 : type));
    }

    private String payPassword(JSONObject user) {
        if (user.getString("payPassword") != null) {
            return user.getString("payPassword");
        }
        JSONObject p = store.find("payPasswords", "uid", uid(user));
        return p == null ? null : p.getString("payPassword");
    }

    /** Collects or un-collects any item; the message and data say which. */
    private JSONObject collect(Call c, String id) {
        JSONObject item = item(id);
        if (item == null) {
            return Call.fail(0, "内容不存在");
        }
        boolean now = toggle(c.user, "collects", id);
        item.put("collectNum", Math.max(0, item.getIntValue("collectNum") + (now ? 1 : -1)));
        String msg = now ? "收藏成功" : "取消收藏成功";
        return Call.ok(msg, msg);
    }

    /** Likes or un-likes any item; data is the new like count. */
    private JSONObject likeToggle(Call c, String id) {
        JSONObject item = item(id);
        if (item == null) {
            return Call.fail(0, "内容不存在");
        }
        boolean now = toggle(c.user, "likes", id);
        item.put("likeNum", Math.max(0, item.getIntValue("likeNum") + (now ? 1 : -1)));
        return Call.ok(now ? "点赞成功" : "取消点赞成功", item.getIntValue("likeNum"));
    }

    /** Adds one to a counter of an item (plays, views, praises). */
    private JSONObject count(Call c, String id, String field) {
        JSONObject item = item(id);
        if (item == null) {
            return Call.fail(0, "内容不存在");
        }
        item.put(field, item.getIntValue(field) + 1);
        return Call.ok(item.getIntValue(field));
    }

    private JSONObject studyLog(Call c) {
        JSONObject entry = new JSONObject(true);
        entry.putAll(c.query);
        entry.put("userId", c.user.getLongValue("uid"));
        store.list("studyLogs").add(entry);
        return Call.ok(true);
    }

    /** A growth task log (view, share, comment): counts toward the day's task of that type. */
    private JSONObject submitTaskLog(Call c) {
        JSONObject entry = new JSONObject(true);
        entry.putAll(c.body);
        entry.put("userId", c.user.getLongValue("uid"));
        store.list("taskLogs").add(entry);
        JSONObject task = store.find("dailyTasks", "taskId", c.str("taskId"));
        JSONObject r = new JSONObject(true);
        if (task == null) {
            r.put("success", false);
            r.put("tisMsg", "");
            r.put("awardGoldBeans", 0);
            r.put("awardGrowthPoints", 0);
            return Call.ok(r);
        }
        JSONObject done = c.user.getJSONObject("dailyDone");
        if (done == null) {
            done = new JSONObject();
            c.user.put("dailyDone", done);
        }
        String key = task.getString("taskId");
        boolean counts = done.getIntValue(key) < task.getIntValue("dailyNums");
        if (counts) {
            done.put(key, done.getIntValue(key) + 1);
            c.user.put("beansNum", c.user.getIntValue("beansNum") + task.getIntValue("perAwardGoldBeans"));
        }
        r.put("success", counts);
        r.put("tisMsg", counts ? "完成任务：" + task.getString("taskName") : "");
        r.put("awardGoldBeans", counts ? task.getIntValue("perAwardGoldBeans") : 0);
        r.put("awardGrowthPoints", counts ? task.getIntValue("perAwardGrowthPoints") : 0);
        return Call.ok(r);
    }

    /** The view-reward rule for an item: the first daily task whose resource types include it. */
    private JSONObject viewAwareInfo(Call c) {
        for (Object o : store.list("dailyTasks")) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("taskType") == 1) {
                JSONObject r = new JSONObject(true);
                r.put("taskId", t.getLongValue("taskId"));
                r.put("taskType", 1);
                JSONObject done = c.user.getJSONObject("dailyDone");
                r.put("status", done != null && done.getIntValue(t.getString("taskId")) >= t.getIntValue("dailyNums") ? 1 : 0);
                JSONObject award = new JSONObject(true);
                award.put("taskAwardId", t.getLongValue("taskId"));
                award.put("minViewSeconds", t.getJSONObject("ruleConfObj").getIntValue("minStudySeconds"));
                award.put("awardGoldBeans", t.getIntValue("perAwardGoldBeans"));
                award.put("awardGrowthPoints", t.getIntValue("perAwardGrowthPoints"));
                award.put("vipDays", 0);
                award.put("svipDays", 0);
                r.put("gradientAwardList", new JSONArray(List.of(award)));
                return Call.ok(r);
            }
        }
        return Call.ok(null);
    }

    private JSONObject dictByType(Call c) {
        JSONObject dicts = store.data.getJSONObject("dicts");
        JSONArray list = dicts == null ? null : dicts.getJSONArray(c.str("type"));
        return list == null ? Call.fail(0, "没有该类型的字典：" + c.str("type")) : Call.ok(list);
    }

    // =========================================================================================
    // C5 quality courses

    private JSONObject recommendCourses(Call c) {
        List<JSONObject> all = all("courses", null);
        JSONArray records = new JSONArray();
        for (JSONObject v : page(all, c.num("page", 1), c.num("pageSize", 10))) {
            records.add(courseItem(v));
        }
        return Call.ok(pageOf(all, records));
    }

    private JSONObject courseInfo(Call c) {
        JSONObject v = store.find("courses", "id", c.str("courseId"));
        if (v == null) {
            return Call.fail(0, "课程不存在或已下架");
        }
        JSONObject d = new JSONObject(true);
        d.put("name", v.getString("name"));
        d.put("describe", v.getString("describe"));
        d.put("fromType", 1);
        d.put("shareUrl", server.fileUrl("course-" + v.getString("id") + ".html"));
        d.put("collectCount", v.getLongValue("collectNum"));
        d.put("likeCount", v.getLongValue("likeNum"));
        d.put("playCount", v.getLongValue("viewNum"));
        d.put("isLike", has(c.user, "likes", v.getString("id")) ? 1 : 0);
        d.put("isCollect", has(c.user, "collects", v.getString("id")) ? 1 : 0);
        d.put("cateStr", v.getString("cateStr"));
        d.put("memberLevel", v.getIntValue("memberLevel"));
        d.put("doctorId", v.getString("authorId"));
        d.put("goldBeansPayStatus", paid(c.user, "course", v) ? 1 : 0);
        return Call.ok(d);
    }

    private JSONObject courseChapters(Call c) {
        JSONObject v = store.find("courses", "id", c.str("courseId"));
        if (v == null) {
            return Call.fail(0, "课程不存在或已下架");
        }
        JSONArray out = new JSONArray();
        for (Object o : v.getJSONArray("chapters")) {
            JSONObject ch = ((JSONObject) o).clone();
            ch.remove("playUrls");
            out.add(ch);
        }
        return Call.ok(out);
    }

    /** A chapter's play URLs, for a logged-in caller (a trial for member courses, as videoPlay). */
    private JSONObject chapterPlay(Call c) {
        JSONObject v = store.find("courses", "id", c.str("courseId"));
        if (v == null) {
            return Call.fail(0, "课程不存在或已下架");
        }
        for (Object o : v.getJSONArray("chapters")) {
            JSONObject ch = (JSONObject) o;
            if (c.str("chapterId").equals(ch.getString("chapterId")) || c.str("chapterId").equals(ch.getString("videoId"))) {
                if (c.user == null) {
                    return Call.fail(456, "请先登录");
                }
                return Call.ok(playInfo(ch.getString("videoId"), ch.getJSONArray("playUrls"), c.user));
            }
        }
        return Call.fail(0, "章节不存在");
    }

    private JSONObject doctorInfo(Call c) {
        JSONObject d = doctor(c.str("doctorId"));
        return d == null ? Call.fail(0, "讲师不存在") : Call.ok(d);
    }

    // =========================================================================================
    // C6 article detail, like, old-style comments

    private JSONObject articleDetail(Call c) {
        JSONObject a = item(c.str("articleId"));
        if (a == null || (!published(a) && !String.valueOf(uid(c.user)).equals(a.getString("authorId")))) {
            return Call.fail(0, "内容不存在或已下架");
        }
        a.put("viewNum", a.getIntValue("viewNum") + 1);
        if (c.user != null) {
            userList(c.user, "history").remove(a.getString("id"));
            userList(c.user, "history").add(a.getString("id"));
        }
        JSONObject out = view(a, c.user);
        if (out.getString("shareUrl") == null) {
            out.put("shareUrl", server.fileUrl("article-" + a.getString("id") + ".html"));
        }
        return Call.ok(out);
    }

    /** Likes or un-likes an article; data is the new like count. */
    private JSONObject articleLike(Call c) {
        return likeToggle(c, c.str("articleId"));
    }

    private JSONObject doulaLike(Call c) {
        return likeToggle(c, c.str("articleId"));
    }

    /** The older comment call of articles (objType 1) and short videos (objType 2). */
    private JSONObject addOldComment(Call c, int objType) {
        String id = c.str("articleId");
        JSONObject obj = store.find(listOf(objType), "id", id);
        if (obj == null) {
            return Call.fail(0, "内容不存在");
        }
        return newComment(c, obj, objType, 0, c.str("content"), null, null);
    }

    private JSONObject commentLikeById(Call c) {
        return likeComment(c, c.str("commentId"));
    }

    private JSONObject commentReport(Call c) {
        JSONObject m = store.find("comments", "id", c.str("commentId"));
        if (m == null) {
            return Call.fail(0, "评论不存在");
        }
        return addReport(c, m.getLongValue("id"), 5, c.str("type"));
    }

    private JSONObject doulaReport(Call c) {
        JSONObject d = store.find("doulas", "id", c.str("articleId"));
        if (d == null) {
            return Call.fail(0, "内容不存在");
        }
        return addReport(c, d.getLongValue("id"), 2, c.str("type"));
    }

    private JSONObject addReport(Call c, long objId, int objType, String type) {
        if (type == null) {
            return Call.missing("type");
        }
        JSONObject r = new JSONObject(true);
        r.put("id", store.newId());
        r.put("objId", objId);
        r.put("objType", objType);
        r.put("type", type);
        r.put("userId", c.user.getLongValue("uid"));
        store.list("reports").add(r);
        return Call.ok("举报成功", true);
    }

    /** Reports an object or a comment (CommonReportRequest: objId, objType, type). */
    private JSONObject report(Call c) {
        long objId = c.num("objId", 0);
        int objType = (int) c.num("objType", 0);
        if (object(objId, objType) == null && store.find("comments", "id", objId) == null) {
            return Call.fail(0, "举报的内容不存在");
        }
        return addReport(c, objId, objType, c.str("type"));
    }

    // =========================================================================================
    // C7 comments

    private boolean isAuthor(JSONObject user, JSONObject obj) {
        return user != null && obj != null && uid(user).equals(obj.getString("authorId"));
    }

    private boolean isAdmin(JSONObject user, long objId, int objType) {
        if (user == null) {
            return false;
        }
        for (JSONObject a : all("contentAdmins", a -> a.getLongValue("objId") == objId && a.getIntValue("objType") == objType)) {
            if (uid(user).equals(a.getString("userId"))) {
                return true;
            }
        }
        return false;
    }

    private boolean moderates(JSONObject user, JSONObject comment) {
        long objId = comment.getLongValue("objId");
        int objType = comment.getIntValue("objType");
        return isAuthor(user, object(objId, objType)) || isAdmin(user, objId, objType);
    }

    private List<JSONObject> replies(JSONObject comment) {
        List<JSONObject> out = all("comments", m -> comment.getLongValue("id") == m.getLongValue("belongId"));
        out.sort(Comparator.comparingLong(m -> m.getLongValue("id")));
        return out;
    }

    /** One comment as the lists show it, with the first replies when withReplies. */
    private JSONObject commentView(JSONObject m, JSONObject caller, boolean withReplies) {
        JSONObject u = user(m.getString("uid"));
        JSONObject obj = object(m.getLongValue("objId"), m.getIntValue("objType"));
        JSONObject out = new JSONObject(true);
        out.put("id", m.getLongValue("id"));
        out.put("objId", m.getLongValue("objId"));
        out.put("objType", m.getIntValue("objType"));
        out.put("objTitle", obj == null ? null : obj.getString(obj.containsKey("title") ? "title" : "name"));
        out.put("uid", m.getLongValue("uid"));
        out.put("userName", name(u));
        out.put("userAvatar", avatar(u));
        out.put("content", m.getString("content"));
        out.put("imgList", server.links(m.getJSONArray("imgList") == null ? new JSONArray() : m.getJSONArray("imgList")));
        out.put("videoList", server.links(m.getJSONArray("videoList") == null ? new JSONArray() : m.getJSONArray("videoList")));
        out.put("createTime", m.getString("createTime"));
        out.put("belongId", m.getLongValue("belongId"));
        JSONArray likedBy = m.getJSONArray("likedBy");
        out.put("likeNum", likedBy == null ? 0 : likedBy.size());
        out.put("isLike", caller != null && likedBy != null && likedBy.contains(uid(caller)));
        out.put("isEssence", m.getBooleanValue("essence"));
        out.put("isAuthor", obj != null && String.valueOf(m.getString("uid")).equals(obj.getString("authorId")));
        out.put("isAdmin", isAdmin(u, m.getLongValue("objId"), m.getIntValue("objType")));
        out.put("auditStatus", 1);
        out.put("isAd", false);
        JSONObject replyTo = store.find("comments", "id", m.getString("replyId"));
        if (replyTo != null && replyTo.getLongValue("id") != m.getLongValue("belongId")) {
            out.put("replyUserName", name(user(replyTo.getString("uid"))));
            out.put("replayUserName", name(user(replyTo.getString("uid"))));
            out.put("isShowReplyUserName", true);
        }
        List<JSONObject> rs = replies(m);
        out.put("commentNum", rs.size());
        if (withReplies) {
            JSONArray shown = new JSONArray();
            for (JSONObject r : slice(rs, 0, 3)) {
                shown.add(commentView(r, caller, false));
            }
            JSONObject page = new JSONObject(true);
            page.put("total", rs.size());
            page.put("records", shown);
            out.put("replyPage", page);
        }
        return out;
    }

    /**
     * Comments by condition: commentId = the replies of one comment; objId + objType = the top
     * comments of an object; commentType 1 + userId = a user's comments, 2 + userId = the replies
     * to a user's comments. Newest first, or by likes when the order column says so.
     */
    private JSONObject queryComment(Call c) {
        JSONObject cond = c.body.getJSONObject("condition") == null ? new JSONObject() : c.body.getJSONObject("condition");
        JSONObject pager = c.body.getJSONObject("pager") == null ? new JSONObject() : c.body.getJSONObject("pager");
        long commentId = cond.getLongValue("commentId");
        long objId = cond.getLongValue("objId");
        int objType = cond.getIntValue("objType");
        int commentType = cond.getIntValue("commentType");
        String userId = cond.getLongValue("userId") == 0 ? null : cond.getString("userId");
        List<JSONObject> hits;
        if (commentId != 0) {
            hits = all("comments", m -> m.getLongValue("belongId") == commentId);
        } else if (commentType == 1 && userId != null) {
            hits = all("comments", m -> userId.equals(m.getString("uid")));
        } else if (commentType == 2 && userId != null) {
            hits = all("comments", m -> {
                JSONObject to = store.find("comments", "id", m.getString("replyId"));
                return to != null && userId.equals(to.getString("uid")) && !userId.equals(m.getString("uid"));
            });
        } else if (objId != 0) {
            hits = all("comments", m -> m.getLongValue("objId") == objId && m.getIntValue("objType") == objType
                    && m.getLongValue("belongId") == 0);
        } else {
            return Call.missing("objId");
        }
        JSONObject order = c.body.getJSONObject("oderBys");
        if (order != null && "likeNum".equals(order.getString("column"))) {
            hits.sort(Comparator.comparingInt((JSONObject m) -> m.getJSONArray("likedBy") == null ? 0 : m.getJSONArray("likedBy").size()).reversed());
        } else if (commentId != 0) {
            hits.sort(Comparator.comparingLong(m -> m.getLongValue("id")));
        } else {
            hits.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("id")).reversed());
        }
        JSONArray records = new JSONArray();
        for (JSONObject m : page(hits, pager.getIntValue("page"), pager.getIntValue("pageSize"))) {
            records.add(commentView(m, c.user, commentId == 0));
        }
        JSONObject out = new JSONObject(true);
        out.put("total", hits.size());
        out.put("records", records);
        return Call.ok(out);
    }

    private JSONObject commentDetail(Call c) {
        JSONObject m = store.find("comments", "id", c.str("id"));
        return m == null ? Call.fail(0, "评论不存在或已删除") : Call.ok(commentView(m, c.user, false));
    }

    private boolean muted(JSONObject user, long objId, int objType) {
        return !all("mutes", m -> m.getLongValue("objId") == objId && m.getIntValue("objType") == objType
                && uid(user).equals(m.getString("userId"))).isEmpty();
    }

    private JSONObject newComment(Call c, JSONObject obj, int objType, long replyId, String content, JSONArray imgs, JSONArray videos) {
        if (Call.empty(content) && (imgs == null || imgs.isEmpty()) && (videos == null || videos.isEmpty())) {
            return Call.fail(0, "请输入评论内容");
        }
        long objId = obj.getLongValue("id");
        if (muted(c.user, objId, objType)) {
            return Call.fail(0, "您已被禁言，暂不能评论");
        }
        JSONObject m = new JSONObject(true);
        m.put("id", store.newId());
        m.put("objId", objId);
        m.put("objType", objType);
        m.put("uid", c.user.getLongValue("uid"));
        m.put("content", content == null ? "" : content);
        m.put("imgList", imgs == null ? new JSONArray() : imgs);
        m.put("videoList", videos == null ? new JSONArray() : videos);
        long belong = 0;
        if (replyId != 0) {
            JSONObject to = store.find("comments", "id", replyId);
            if (to == null) {
                return Call.fail(0, "回复的评论不存在");
            }
            belong = to.getLongValue("belongId") == 0 ? to.getLongValue("id") : to.getLongValue("belongId");
            m.put("replyId", replyId);
        }
        m.put("belongId", belong);
        m.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        m.put("likedBy", new JSONArray());
        store.list("comments").add(m);
        obj.put("commentNum", obj.getIntValue("commentNum") + 1);
        return Call.ok("评论成功", m.getLongValue("id"));
    }

    /** AddCommentReq: content, objId, objType, replyId (0 = a top comment), imgList, videoList. */
    private JSONObject addComment(Call c) {
        int objType = (int) c.num("objType", 0);
        JSONObject obj = object(c.num("objId", 0), objType);
        if (obj == null) {
            return Call.fail(0, "评论的内容不存在");
        }
        JSONArray imgs = c.body.getJSONArray("imgList");
        JSONArray resolved = new JSONArray();
        if (imgs != null) {
            for (Object i : imgs) {
                JSONObject pic = store.find("pictures", "id", i);
                resolved.add(pic == null ? i : pic.getString("url"));
            }
        }
        JSONArray vids = c.body.getJSONArray("videoList");
        JSONArray videos = new JSONArray();
        if (vids != null) {
            for (Object v : vids) {
                JSONObject up = store.find("vodUploads", "videoFileId", v);
                JSONObject info = new JSONObject(true);
                info.put("playURL", up != null && up.getBooleanValue("uploaded") ? server.fileUrl("vod-" + v + ".mp4") : null);
                info.put("palyURL", info.get("playURL"));
                info.put("coverUrl", server.fileUrl("vod-" + v + ".png"));
                videos.add(info);
            }
        }
        JSONObject r = newComment(c, obj, objType, c.num("replyId", 0), c.str("content"), resolved, videos);
        if (r.getIntValue("code") == 1) {
            // the new comment's id as text: the publisher and the reply boxes read the data as a String
            r.put("data", r.getString("data"));
        }
        return r;
    }

    private JSONObject deleteComment(Call c) {
        JSONObject m = store.find("comments", "id", c.str("id"));
        if (m == null) {
            return Call.fail(0, "评论不存在或已删除");
        }
        if (!uid(c.user).equals(m.getString("uid")) && !moderates(c.user, m)) {
            return Call.fail(0, "无权删除该评论");
        }
        List<JSONObject> gone = replies(m);
        gone.add(m);
        store.list("comments").removeAll(gone);
        JSONObject obj = object(m.getLongValue("objId"), m.getIntValue("objType"));
        if (obj != null) {
            obj.put("commentNum", Math.max(0, obj.getIntValue("commentNum") - gone.size()));
        }
        return Call.ok("删除成功", true);
    }

    private JSONObject essence(Call c) {
        JSONObject m = store.find("comments", "id", c.str("id"));
        if (m == null) {
            return Call.fail(0, "评论不存在或已删除");
        }
        if (!moderates(c.user, m)) {
            return Call.fail(0, "只有作者或管理员可以设置精华");
        }
        m.put("essence", !m.getBooleanValue("essence"));
        return Call.ok(m.getBooleanValue("essence") ? "已设为精华" : "已取消精华", m.getBooleanValue("essence"));
    }

    private JSONObject likeComment(Call c, String id) {
        JSONObject m = store.find("comments", "id", id);
        if (m == null) {
            return Call.fail(0, "评论不存在或已删除");
        }
        JSONArray likedBy = m.getJSONArray("likedBy");
        if (likedBy == null) {
            likedBy = new JSONArray();
            m.put("likedBy", likedBy);
        }
        boolean now = !likedBy.remove(uid(c.user));
        if (now) {
            likedBy.add(uid(c.user));
        }
        return Call.ok(now ? "点赞成功" : "取消点赞成功", likedBy.size());
    }

    private JSONObject commentLike(Call c) {
        return likeComment(c, c.str("id"));
    }

    /** Mutes or un-mutes a user on an object (author or admin only); data is the new state. */
    private JSONObject mute(Call c) {
        long objId = c.num("objId", 0);
        int objType = (int) c.num("objType", 0);
        String userId = c.str("userId");
        if (object(objId, objType) == null) {
            return Call.fail(0, "内容不存在");
        }
        if (!isAuthor(c.user, object(objId, objType)) && !isAdmin(c.user, objId, objType)) {
            return Call.fail(0, "只有作者或管理员可以禁言");
        }
        if (user(userId) == null) {
            return Call.fail(0, "用户不存在");
        }
        List<JSONObject> now = all("mutes", m -> m.getLongValue("objId") == objId && m.getIntValue("objType") == objType
                && userId.equals(m.getString("userId")));
        if (!now.isEmpty()) {
            store.list("mutes").removeAll(now);
            return Call.ok("已解除禁言", false);
        }
        JSONObject m = new JSONObject(true);
        m.put("objId", objId);
        m.put("objType", objType);
        m.put("userId", userId);
        m.put("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        store.list("mutes").add(m);
        return Call.ok("已禁言", true);
    }

    private JSONObject muteStatus(Call c) {
        JSONObject u = user(c.str("userId"));
        return u == null ? Call.fail(0, "用户不存在") : Call.ok(muted(u, c.num("objId", 0), (int) c.num("objType", 0)));
    }

    private JSONObject adminView(JSONObject u) {
        JSONObject f = fan(u, null);
        JSONObject a = new JSONObject(true);
        a.put("userId", u.getLongValue("uid"));
        a.put("realName", name(u));
        a.put("avatarUrl", avatar(u));
        a.put("academicName", academic(u));
        a.put("company", u.getString("company"));
        a.put("department", u.getString("department"));
        a.put("identityName", u.getString("identityName"));
        a.put("phone", u.getString("phone") == null ? null : u.getString("phone").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        a.put("fansNum", f.get("fansNum"));
        a.put("followNum", f.get("followNum"));
        a.put("creationNum", f.getIntValue("doulaNum") + f.getIntValue("articleNum") + f.getIntValue("videoNum"));
        a.put("rankLevel", 0);
        return a;
    }

    private JSONObject muteUserList(Call c) {
        long objId = c.num("objId", 0);
        int objType = (int) c.num("objType", 0);
        JSONArray out = new JSONArray();
        for (JSONObject m : all("mutes", m -> m.getLongValue("objId") == objId && m.getIntValue("objType") == objType)) {
            JSONObject u = user(m.getString("userId"));
            if (u != null) {
                JSONObject a = adminView(u);
                a.put("time", m.getString("time"));
                out.add(a);
            }
        }
        return Call.ok(out);
    }

    private JSONObject adminStatus(Call c) {
        long objId = c.num("objId", 0);
        int objType = (int) c.num("objType", 0);
        JSONObject obj = object(objId, objType);
        JSONObject r = new JSONObject(true);
        r.put("adStatus", adOn(objId, objType));
        r.put("isAdmin", isAdmin(c.user, objId, objType));
        r.put("isAuthor", isAuthor(c.user, obj));
        r.put("isDoula", objType == 2);
        return Call.ok(r);
    }

    /** Whether comment ads show on an object (on, unless its author switched them off). */
    private boolean adOn(long objId, int objType) {
        return all("adOff", a -> a.getLongValue("objId") == objId && a.getIntValue("objType") == objType).isEmpty();
    }

    private JSONObject adStatus(Call c) {
        return Call.ok(adOn(c.num("objId", 0), (int) c.num("objType", 0)));
    }

    private JSONObject updateAdStatus(Call c) {
        long objId = c.num("objId", 0);
        int objType = (int) c.num("objType", 0);
        if (!isAuthor(c.user, object(objId, objType))) {
            return Call.fail(0, "只有作者可以设置广告");
        }
        List<JSONObject> off = all("adOff", a -> a.getLongValue("objId") == objId && a.getIntValue("objType") == objType);
        if (off.isEmpty()) {
            JSONObject a = new JSONObject(true);
            a.put("objId", objId);
            a.put("objType", objType);
            store.list("adOff").add(a);
        } else {
            store.list("adOff").removeAll(off);
        }
        return Call.ok(adOn(objId, objType));
    }

    private JSONObject adminList(Call c) {
        long objId = c.num("objId", 0);
        int objType = (int) c.num("objType", 0);
        JSONArray out = new JSONArray();
        for (JSONObject a : all("contentAdmins", a -> a.getLongValue("objId") == objId && a.getIntValue("objType") == objType)) {
            JSONObject u = user(a.getString("userId"));
            if (u != null) {
                out.add(adminView(u));
            }
        }
        return Call.ok(out);
    }

    private JSONObject addAdmin(Call c) {
        long objId = c.num("objId", 0);
        int objType = (int) c.num("objType", 0);
        String userId = c.str("userId");
        if (!isAuthor(c.user, object(objId, objType))) {
            return Call.fail(0, "只有作者可以设置管理员");
        }
        if (user(userId) == null) {
            return Call.fail(0, "用户不存在");
        }
        if (isAdmin(user(userId), objId, objType)) {
            return Call.fail(0, "该用户已是管理员");
        }
        JSONObject a = new JSONObject(true);
        a.put("objId", objId);
        a.put("objType", objType);
        a.put("userId", userId);
        store.list("contentAdmins").add(a);
        return Call.ok("添加成功", true);
    }

    private JSONObject deleteAdmin(Call c) {
        long objId = c.num("objId", 0);
        int objType = (int) c.num("objType", 0);
        String userId = c.str("userId");
        if (!isAuthor(c.user, object(objId, objType))) {
            return Call.fail(0, "只有作者可以设置管理员");
        }
        List<JSONObject> gone = all("contentAdmins", a -> a.getLongValue("objId") == objId && a.getIntValue("objType") == objType
                && String.valueOf(userId).equals(a.getString("userId")));
        store.list("contentAdmins").removeAll(gone);
        return gone.isEmpty() ? Call.fail(0, "该用户不是管理员") : Call.ok("删除成功", true);
    }

    /** Users to make moderators, found by name or phone. */
    private JSONObject searchAdmins(Call c) {
        JSONObject cond = c.body.getJSONObject("condition") == null ? new JSONObject() : c.body.getJSONObject("condition");
        JSONObject pager = c.body.getJSONObject("pager") == null ? new JSONObject() : c.body.getJSONObject("pager");
        String k = cond.getString("keyword");
        List<JSONObject> hits = all("users", u -> !Call.empty(k) && matches(u, k, "nickname", "realName", "phone"));
        JSONArray records = new JSONArray();
        for (JSONObject u : page(hits, pager.getIntValue("page"), pager.getIntValue("pageSize"))) {
            records.add(adminView(u));
        }
        return Call.ok(pageOf(hits, records));
    }

    // =========================================================================================
    // D1 / D2 short videos

    private JSONObject doulaRecommendList(Call c) {
        List<JSONObject> items = all("doulas", ContentRoutes::published);
        newestFirst(items);
        JSONArray records = new JSONArray();
        JSONObject out = offsetPage(c, items, "articleOffset", records);
        out.put("records", views(records.toJavaList(JSONObject.class), c.user));
        return Call.ok(out);
    }

    private JSONObject doulaRecommendVideoList(Call c) {
        List<JSONObject> items = all("doulas", d -> published(d) && "DOULA_VIDEO".equals(d.getString("articleType")));
        newestFirst(items);
        JSONArray records = new JSONArray();
        JSONObject out = offsetPage(c, items, "videoOffset", records);
        out.put("records", views(records.toJavaList(JSONObject.class), c.user));
        return Call.ok(out);
    }

    private JSONObject doulaFollowList(Call c) {
        List<JSONObject> items = all("doulas", d -> published(d) && has(c.user, "follows", d.getString("authorId")));
        newestFirst(items);
        return Call.ok(views(page(items, c.num("page", 1), c.num("size", 10)), c.user));
    }

    /** Authors of short videos the caller does not follow yet. */
    private JSONObject recommendFollow(Call c) {
        List<JSONObject> hits = all("users", u -> !uid(u).equals(uid(c.user)) && !has(c.user, "follows", uid(u))
                && count("doulas", d -> uid(u).equals(d.getString("authorId"))) > 0);
        JSONArray out = new JSONArray();
        for (JSONObject u : page(hits, c.num("page", 1), c.num("size", 10))) {
            out.add(fan(u, c.user));
        }
        return Call.ok(out);
    }

    // =========================================================================================
    // D4 publish

    private JSONObject agreeConvention(Call c) {
        c.user.put("agreeDoulaConvention", true);
        return Call.ok(true);
    }

    /**
     * Publishes a post: text with pictures (coverIds from upload/pic) or a video uploaded to the
     * VOD stand-in (vodId). It is published at once, on behalf of the chosen author when given.
     */
    private JSONObject addDoula(Call c) {
        String articleType = c.str("articleType");
        if (!"DOULA_VIDEO".equals(articleType) && !"DOULA_ARTICLE".equals(articleType)) {
            return Call.fail(0, "不支持的内容类型：" + articleType);
        }
        String description = c.str("description");
        if (Call.empty(description)) {
            return Call.fail(0, "请输入内容");
        }
        String vodId = c.str("vodId");
        JSONObject vod = null;
        if ("DOULA_VIDEO".equals(articleType)) {
            vod = store.find("vodUploads", "videoFileId", vodId);
            if (vod == null || !vod.getBooleanValue("uploaded")) {
                return Call.fail(0, "视频尚未上传完成");
            }
        }
        String authorId = c.str("authorId");
        if (authorId == null) {
            authorId = uid(c.user);
        } else if (user(authorId) == null) {
            return Call.fail(0, "作者不存在");
        }
        JSONObject d = new JSONObject(true);
        String editId = c.str("id");
        JSONObject old = editId == null ? null : store.find("doulas", "id", editId);
        if (old != null && !uid(c.user).equals(old.getString("authorId")) && !uid(c.user).equals(old.getString("publisherId"))) {
            return Call.fail(0, "无权修改该内容");
        }
        d.put("id", old != null ? old.getString("id") : String.valueOf(store.newId()));
        d.put("articleType", articleType);
        d.put("contentType", c.str("contentType") == null ? ("DOULA_VIDEO".equals(articleType) ? "VIDEO" : "TEXT") : c.str("contentType"));
        d.put("title", description.length() > 30 ? description.substring(0, 30) : description);
        d.put("description", description);
        d.put("authorId", authorId);
        d.put("publisherId", uid(c.user));
        d.put("authorInfoResp", authorInfo(authorId));
        d.put("status", 1);
        d.put("collectNum", 0);
        d.put("commentNum", 0);
        d.put("likeNum", 0);
        d.put("viewNum", 0);
        d.put("releaseTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        d.put("timeBefore", "刚刚");
        d.put("categoryIds", c.body.getJSONArray("categoryIds"));
        JSONArray covers = new JSONArray();
        JSONArray coverIds = c.body.getJSONArray("coverIds");
        if (coverIds != null) {
            for (Object id : coverIds) {
                JSONObject pic = store.find("pictures", "id", id);
                if (pic != null) {
                    covers.add(pic.getString("url"));
                }
            }
        }
        JSONObject content = new JSONObject(true);
        content.put("url", c.str("url"));
        content.put("urlTitle", c.str("urlTitle"));
        if (vod != null) {
            String play = server.fileUrl("vod-" + vodId + ".mp4");
            content.put("vodId", vodId);
            content.put("vodUrl", play);
            d.put("playURL", play);
            d.put("videoFileId", vodId);
            if (covers.isEmpty()) {
                covers.add(server.fileUrl("vod-" + vodId + ".png"));
            }
        }
        d.put("contentObj", content);
        d.put("coverImages", covers);
        d.put("taskId", c.str("taskId"));
        if (old != null) {
            store.list("doulas").remove(old);
        }
        store.list("doulas").add(d);
        if (c.str("taskUserId") != null) {
            JSONObject taken = store.find("taskUsers", "taskUserId", c.str("taskUserId"));
            if (taken != null && uid(c.user).equals(taken.getString("userId"))) {
                taken.put("articleId", d.getString("id"));
                taken.put("status", authorId.equals(uid(c.user)) ? 3 : 2);
            }
        }
        return Call.ok("发布成功", d.getString("id"));
    }

    /** Authors the caller may publish for, found by phone (all when no phone is given). */
    private JSONObject selectAuthor(Call c) {
        String phone = c.str("phone");
        List<JSONObject> hits = all("users", u -> phone == null || String.valueOf(u.getString("phone")).contains(phone));
        JSONArray out = new JSONArray();
        for (JSONObject u : page(hits, c.num("page", 1), c.num("pageSize", 10))) {
            JSONObject f = fan(u, c.user);
            f.put("select", false);
            out.add(f);
        }
        return Call.ok(out);
    }

    /** An author's short videos (MineArticleList: condition.authorId, type DOULA or an articleType, pager). */
    private JSONObject doulasByAuthor(Call c) {
        return byAuthor(c, "doulas");
    }

    /** An author's articles or promoted videos (condition.type ARTICLE / VIDEO). */
    private JSONObject articlesByAuthor(Call c) {
        return byAuthor(c, "articles");
    }

    private JSONObject byAuthor(Call c, String list) {
        JSONObject cond = c.body.getJSONObject("condition") == null ? new JSONObject() : c.body.getJSONObject("condition");
        JSONObject pager = c.body.getJSONObject("pager") == null ? new JSONObject() : c.body.getJSONObject("pager");
        String authorId = cond.getLongValue("authorId") == 0 ? uid(c.user) : cond.getString("authorId");
        String type = cond.getString("type");
        List<JSONObject> items = all(list, d -> String.valueOf(authorId).equals(d.getString("authorId"))
                && (Call.empty(type) || "DOULA".equals(type) || type.equals(d.getString("articleType")))
                && (published(d) || String.valueOf(authorId).equals(uid(c.user))));
        newestFirst(items);
        return Call.ok(views(page(items, pager.getIntValue("page"), pager.getIntValue("pageSize")), c.user));
    }

    /** Step one of a picture upload: an object name the upload call then names. */
    private JSONObject picPreUpload(Call c) {
        String filename = c.str("filename");
        if (filename == null) {
            return Call.missing("filename");
        }
        String objectName = "pic-" + store.newId() + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        JSONObject pic = new JSONObject(true);
        pic.put("objectName", objectName);
        pic.put("userId", c.user.getLongValue("uid"));
        pic.put("type", c.str("type"));
        store.list("picUploads").add(pic);
        return Call.ok(objectName);
    }

    /** Step two: the file for a pre-uploaded object name; data is the picture's id and URL. */
    private JSONObject picUpload(Call c) {
        String objectName = c.query.get("data");
        JSONObject pre = store.find("picUploads", "objectName", objectName);
        if (pre == null) {
            return Call.fail(0, "上传凭证无效");
        }
        store.list("picUploads").remove(pre);
        JSONObject pic = new JSONObject(true);
        pic.put("id", String.valueOf(store.newId()));
        pic.put("url", server.fileUrl(objectName.endsWith(".png") ? objectName : objectName + ".png"));
        pic.put("userId", pre.getLongValue("userId"));
        pic.put("bytes", lastBodyLength());
        store.list("pictures").add(pic);
        JSONObject out = new JSONObject(true);
        out.put("id", pic.getString("id"));
        out.put("url", pic.getString("url"));
        return Call.ok(out);
    }

    /** The length of the body of the request being answered (from the server's received log). */
    private int lastBodyLength() {
        List<String> got = server.received();
        String last = got.isEmpty() ? "" : got.get(got.size() - 1);
        int space = last.indexOf(' ', last.indexOf(' ') + 1);
        return space < 0 ? 0 : last.length() - space - 1;
    }

    /** VOD upload auth: a one-time auth and an address on this server to PUT the file to. */
    private JSONObject uploadAuth(Call c) {
        String filename = c.str("filename");
        if (filename == null) {
            return Call.missing("filename");
        }
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder auth = new StringBuilder();
        for (byte x : b) {
            auth.append(String.format("%02x", x));
        }
        String fileId = "vod" + store.newId();
        JSONObject up = new JSONObject(true);
        up.put("videoFileId", fileId);
        up.put("uploadAuth", auth.toString());
        up.put("filename", filename);
        up.put("size", c.num("size", 0));
        up.put("userId", c.user.getLongValue("uid"));
        up.put("uploaded", false);
        store.list("vodUploads").add(up);
        JSONObject out = new JSONObject(true);
        out.put("videoFileId", fileId);
        out.put("vodVideoId", fileId);
        out.put("uploadAuth", auth.toString());
        out.put("uploadAddress", server.baseUrl() + UPLOAD + "/vod/upload/" + fileId);
        out.put("fromUrl", server.fileUrl("vod-" + fileId + ".mp4"));
        out.put("timestamp", (int) (System.currentTimeMillis() / 1000));
        return Call.ok(out);
    }

    /** The VOD stand-in's PUT of the file, with the upload auth as its Authorization. */
    private JSONObject vodUpload(Call c) {
        JSONObject up = store.find("vodUploads", "videoFileId", c.str("videoFileId"));
        if (up == null || c.token == null || !c.token.equals(up.getString("uploadAuth"))) {
            return Call.fail(403, "上传凭证无效");
        }
        up.put("uploaded", true);
        up.put("bytes", lastBodyLength());
        return Call.ok("上传成功", c.str("videoFileId"));
    }

    // =========================================================================================
    // D5 / D6 solicitation tasks

    /** The status filter of a task tab: 1 = not finished (to submit, to authorize, in review). */
    private static boolean inTab(int tab, int status) {
        return tab == 1 ? status >= 1 && status <= 3 : status == tab;
    }

    /** A task taken by a user, as the task lists and details read it (SolcatarticalesData). */
    private JSONObject taskView(JSONObject taken) {
        JSONObject t = store.find("solicitTasks", "taskId", taken.getString("taskId"));
        JSONObject out = new JSONObject(true);
        if (t != null) {
            out.putAll((JSONObject) server.links(t));
        }
        out.putAll(taken);
        JSONObject u = user(taken.getString("userId"));
        out.put("userName", name(u));
        out.put("phone", u == null ? null : u.getString("phone"));
        JSONObject d = item(taken.getString("articleId"));
        if (d != null) {
            JSONObject r = new JSONObject(true);
            r.put("url", d.getJSONObject("contentObj") == null ? null : d.getJSONObject("contentObj").getString("url"));
            r.put("urlTitle", d.getJSONObject("contentObj") == null ? null : d.getJSONObject("contentObj").getString("urlTitle"));
            r.put("description", d.getString("description"));
            r.put("contentObj", server.links(d.getJSONObject("contentObj")));
            r.put("categoryIds", d.getJSONArray("categoryIds"));
            r.put("coverImages", server.links(d.getJSONArray("coverImages")));
            r.put("authorInfoResp", authorInfo(d.getString("authorId")));
            out.put("articleVideoDetailResp", r);
        }
        return out;
    }

    /** The caller's tasks of one kind (DOULA, or ARTICLE / VIDEO) in one tab (condition.status). */
    private JSONObject taskList(Call c, String kind) {
        JSONObject cond = c.body.getJSONObject("condition") == null ? new JSONObject() : c.body.getJSONObject("condition");
        JSONObject pager = c.body.getJSONObject("pager") == null ? new JSONObject() : c.body.getJSONObject("pager");
        String type = cond.getString("type") == null ? kind : cond.getString("type");
        int tab = cond.getIntValue("status");
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject taken : all("taskUsers", x -> uid(c.user).equals(x.getString("userId")) && inTab(tab, x.getIntValue("status")))) {
            JSONObject t = store.find("solicitTasks", "taskId", taken.getString("taskId"));
            if (t != null && type.equals(t.getString("type"))) {
                hits.add(taskView(taken));
            }
        }
        return Call.ok(page(hits, pager.getIntValue("page"), pager.getIntValue("pageSize")));
    }

    /** One taken task by its taskUserId (or task id). */
    private JSONObject taskDetail(Call c) {
        String id = c.str("id");
        JSONObject taken = store.find("taskUsers", "taskUserId", id);
        if (taken == null) {
            for (JSONObject x : all("taskUsers", x -> String.valueOf(id).equals(x.getString("taskId")) && uid(c.user).equals(x.getString("userId")))) {
                taken = x;
            }
        }
        if (taken == null || !uid(c.user).equals(taken.getString("userId"))) {
            return Call.fail(0, "任务不存在");
        }
        return Call.ok(taskView(taken));
    }

    /** The signatures made on a taken task (TaskSignRecordQueryReq: taskUserId). */
    private JSONObject signList(Call c) {
        String taskUserId = c.str("taskUserId");
        JSONArray out = new JSONArray();
        for (JSONObject s : all("contractSigns", s -> String.valueOf(taskUserId).equals(s.getString("bizId"))
                && uid(c.user).equals(s.getString("userId")))) {
            JSONObject r = new JSONObject(true);
            r.put("bizType", s.getIntValue("type"));
            r.put("signImageUrl", server.fileUrl("sign-" + s.getString("id") + ".png"));
            out.add(r);
        }
        return Call.ok(out);
    }

    /**
     * Signs for a taken task (SignBody: bizId = taskUserId, type): 3 accepts the task (to be
     * submitted next), 5 confirms the settled fee (then it waits for the platform's payment, which
     * is not made here).
     */
    private JSONObject submitSignTask(Call c) {
        int signType = (int) c.num("type", 0);
        if (signType != 3 && signType != 5) {
            return null; // agreements and visit tasks: MineRoutes
        }
        String bizId = c.str("bizId");
        if (bizId == null) {
            return Call.missing("bizId");
        }
        JSONObject taken = store.find("taskUsers", "taskUserId", bizId);
        if (taken == null || !uid(c.user).equals(taken.getString("userId"))) {
            return Call.fail(0, "任务不存在");
        }
        int type = (int) c.num("type", 0);
        if (type == 3) {
            if (taken.getIntValue("status") != 0) {
                return Call.fail(0, "该任务已接取");
            }
            taken.put("status", 1);
        } else if (type == 5) {
            if (taken.getIntValue("status") != 4 || taken.getIntValue("payStatus") != 1) {
                return Call.fail(0, "当前不能确认费用");
            }
            taken.put("payStatus", 2);
        } else {
            return Call.fail(0, "不支持的签署类型：" + type);
        }
        JSONObject s = new JSONObject(true);
        s.put("id", store.newId());
        s.put("bizId", bizId);
        s.put("type", type);
        s.put("userId", uid(c.user));
        s.put("validData", c.str("validData"));
        s.put("signTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        store.list("contractSigns").add(s);
        return Call.ok("签署成功", true);
    }

    // =========================================================================================
    // D7 fans and following

    private JSONObject fansList(Call c) {
        List<JSONObject> hits = all("users", u -> has(u, "follows", uid(c.user)));
        JSONArray out = new JSONArray();
        for (JSONObject u : page(hits, c.num("page", 1), c.num("size", 10))) {
            out.add(fan(u, c.user));
        }
        return Call.ok(out);
    }

    private JSONObject followList(Call c) {
        List<JSONObject> hits = all("users", u -> has(c.user, "follows", uid(u)));
        JSONArray out = new JSONArray();
        for (JSONObject u : page(hits, c.num("page", 1), c.num("size", 10))) {
            out.add(fan(u, c.user));
        }
        return Call.ok(out);
    }

    // =========================================================================================
    // C8 VIP purchase (unpaid), ad quiz, live share

    private JSONObject vipPrices(Call c) {
        return Call.ok(server.links(store.list("vipPrices")));
    }

    /** The caller's memberships of a level (0 = any). */
    private JSONObject listMember(Call c) {
        int level = (int) c.num("memberLevel", 0);
        JSONArray out = new JSONArray();
        int has = c.user.getBooleanValue("isMember") ? c.user.getIntValue("memberLevel") : 0;
        if (has > 0 && (level == 0 || level <= has)) {
            JSONObject m = new JSONObject(true);
            m.put("memberId", c.user.getLongValue("uid") * 10 + has);
            m.put("memberLevel", has);
            m.put("name", has >= 20 ? "SVIP会员" : "VIP会员");
            m.put("userId", c.user.getLongValue("uid"));
            m.put("endTime", c.user.getString("memberEndTime"));
            m.put("isDel", 0);
            out.add(m);
        }
        return Call.ok(out);
    }

    private JSONObject vipPlan(String packageId) {
        for (Object o : store.list("vipPrices")) {
            JSONObject p = (JSONObject) o;
            if (p.getString("id").equals(packageId)) {
                return p;
            }
            for (Object q : p.getJSONArray("prices")) {
                if (packageId != null && packageId.equals(((JSONObject) q).getString("packageId"))) {
                    return (JSONObject) q;
                }
            }
        }
        return null;
    }

    /**
     * An order for a VIP package (OrderInfo: resourceId, payType 1 = WeChat, 2 = Alipay, 5 = beans); data
     * carries the pay request for that SDK. The order stays unpaid until a test sets it paid
     * (setPaid "order").
     */
    /** The pay password's check before a bean payment: null when it matches (five wrong ones in a row answer 445). */
    private JSONObject payPasswordRefused(Call c) {
        String set = payPassword(c.user);
        if (set == null) {
            return Call.fail(0, "请先设置支付密码");
        }
        String given = AccountRoutes.plain(c.str("payPassword"));
        if (!set.equals(given)) {
            int errors = c.user.getIntValue("payErrors") + 1;
            c.user.put("payErrors", errors);
            return errors >= 5 ? Call.fail(445, "支付密码错误次数过多，请重置支付密码")
                    : Call.fail(0, "支付密码错误，还可输入" + (5 - errors) + "次");
        }
        c.user.put("payErrors", 0);
        return null;
    }

    private JSONObject vipOrder(Call c) {
        JSONObject plan = vipPlan(c.str("resourceId"));
        if (plan == null) {
            return Call.fail(0, "会员套餐不存在");
        }
        int payType = (int) c.num("payType", 0);
        if (payType == 5) {
            // beans behind the pay password (WebActivity): no beans change hands here, so it stays unpaid (a test makes
            // the user a member with setPaid "vip")
            JSONObject refused = payPasswordRefused(c);
            return refused != null ? refused : Call.fail(0, "支付未完成：金豆支付未到账");
        }
        if (payType != 1 && payType != 2) {
            return Call.fail(0, "不支持的支付方式");
        }
        long recordId = store.newId();
        Object price = plan.get(plan.containsKey("anPrice") ? "anPrice" : "price");
        JSONObject order = new JSONObject(true);
        order.put("recordId", recordId);
        order.put("kind", "vip");
        order.put("memberLevel", plan.getIntValue("memberLevel"));
        order.put("amount", price);
        order.put("payType", payType);
        order.put("userId", uid(c.user));
        order.put("status", 0);
        store.list("orders").add(order);
        String body;
        if (payType == 1) {
            JSONObject wx = new JSONObject(true);
            wx.put("appid", "stub-wechat-app");
            wx.put("partnerid", "stub-partner");
            wx.put("prepayid", "prepay" + recordId);
            wx.put("noncestr", Long.toHexString(random.nextLong()));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The appid, partnerid and sign are fixed texts here, whereas a real WeChat Pay app
            // request carries the merchant's ids and a signature computed over these fields.
            wx.put("sign", "unsigned");
            body = wx.toJSONString();
        } else {
            // A real Alipay app-pay order string also carries the app id, method, timestamp,
            // biz_content and a signature; this one has only the trade number, amount and subject.
            body = "out_trade_no=VIP" + recordId + "&total_amount=" + price + "&subject=" + plan.getString("name");
        }
        JSONObject out = new JSONObject(true);
        out.put("recordId", recordId);
        out.put("orderId", recordId);
        out.put("orderCode", "VIP" + recordId);
        out.put("amount", price);
        out.put("originalAmount", plan.get(plan.containsKey("anOrigPrice") ? "anOrigPrice" : "originalPrice"));
        out.put("body", body);
        out.put("productId", plan.getString(plan.containsKey("packageId") ? "packageId" : "id"));
        return Call.ok(out);
    }

    /** Whether an order was paid: unpaid, unless a test set it paid. */
    private JSONObject orderStatus(Call c) {
        JSONObject order = store.find("orders", "recordId", c.str("recordId"));
        if (order == null || !uid(c.user).equals(order.getString("userId"))) {
            return Call.fail(0, "订单不存在");
        }
        return order.getIntValue("status") == 1 ? Call.ok("支付成功", true) : Call.fail(0, "订单未支付");
    }

    private JSONObject adExam(Call c) {
        return store.find("adExams", "activityId", c.str("activityId"));
    }

    private List<JSONObject> tries(JSONObject exam, JSONObject user) {
        return all("adExamJoins", t -> exam.getString("activityId").equals(t.getString("activityId"))
                && uid(user).equals(t.getString("userId")) && t.getBooleanValue("answered"));
    }

    /** Joins an ad's quiz: a join record and the questions (while attempts remain). */
    private JSONObject adExamJoin(Call c) {
        JSONObject exam = adExam(c);
        if (exam == null) {
            return Call.fail(0, "活动不存在");
        }
        if (tries(exam, c.user).size() >= exam.getIntValue("maxTimes")) {
            return Call.fail(0, "答题次数已用完");
        }
        JSONObject join = new JSONObject(true);
        join.put("joinRecord", String.valueOf(store.newId()));
        join.put("activityId", exam.getString("activityId"));
        join.put("userId", uid(c.user));
        join.put("answered", false);
        store.list("adExamJoins").add(join);
        JSONObject out = (JSONObject) server.links(exam);
        out.remove("maxTimes");
        out.remove("passPercent");
        out.put("joinRecord", join.getString("joinRecord"));
        out.put("status", 0);
        out.put("accuracy", 0);
        return Call.ok(out);
    }

    private static String sorted(String answer) {
        String[] parts = answer == null ? new String[0] : answer.split(",");
        java.util.Arrays.sort(parts);
        return String.join(",", parts);
    }

    /** Scores a join's answers (paperInfo: questionId, answer "A,C"); data is the accuracy in %. */
    private JSONObject adExamAnswer(Call c) {
        JSONObject join = store.find("adExamJoins", "joinRecord", c.str("joinRecordId"));
        if (join == null || !uid(c.user).equals(join.getString("userId"))) {
            return Call.fail(0, "答题记录不存在");
        }
        JSONObject exam = store.find("adExams", "activityId", join.getString("activityId"));
        JSONArray given = c.body.getJSONArray("paperInfo") == null ? new JSONArray() : c.body.getJSONArray("paperInfo");
        int right = 0;
        int total = 0;
        for (Object o : exam.getJSONArray("questionList")) {
            JSONObject q = ((JSONObject) o).getJSONObject("questionDto");
            total++;
            List<String> keys = new ArrayList<>();
            for (Object opt : q.getJSONArray("optionList")) {
                if (((JSONObject) opt).getIntValue("isAnswer") == 1) {
                    keys.add(((JSONObject) opt).getString("index"));
                }
            }
            for (Object a : given) {
                JSONObject x = (JSONObject) a;
                if (q.getString("id").equals(x.getString("questionId")) && sorted(String.join(",", keys)).equals(sorted(x.getString("answer")))) {
                    right++;
                }
            }
        }
        double accuracy = total == 0 ? 0 : Math.round(right * 1000.0 / total) / 10.0;
        join.put("answered", true);
        join.put("accuracy", accuracy);
        join.put("pass", accuracy >= exam.getIntValue("passPercent") ? 1 : 0);
        return Call.ok(accuracy);
    }

    private JSONObject adExamRemaining(Call c) {
        JSONObject exam = adExam(c);
        if (exam == null) {
            return Call.fail(0, "活动不存在");
        }
        List<JSONObject> done = tries(exam, c.user);
        double best = 0;
        for (JSONObject t : done) {
            best = Math.max(best, t.getDoubleValue("accuracy"));
        }
        JSONObject out = new JSONObject(true);
        out.put("activityId", exam.getString("activityId"));
        out.put("answeredNum", done.size());
        out.put("remainingNum", Math.max(0, exam.getIntValue("maxTimes") - done.size()));
        out.put("accuracy", best);
        return Call.ok(out);
    }

    /** The addresses the caller gave for an activity's prizes. */
    private JSONObject adAddressList(Call c) {
        String activityId = c.str("activityId");
        JSONArray out = new JSONArray();
        for (JSONObject a : all("addresses", a -> uid(c.user).equals(a.getString("userId"))
                && (activityId == null || a.getString("activityId") == null || activityId.equals(a.getString("activityId"))))) {
            out.add(a);
        }
        return Call.ok(out);
    }

    private JSONObject liveSharePoster(Call c) {
        JSONObject live = store.find("lives", "liveId", c.str("liveId"));
        if (live == null) {
            return Call.fail(0, "直播不存在");
        }
        JSONObject out = new JSONObject(true);
        out.put("shareBehindImgUrl", server.fileUrl("live-poster-" + live.getString("liveId") + ".png"));
        out.put("shareUrl", server.fileUrl("live-" + live.getString("liveId") + ".html"));
        return Call.ok(out);
    }
}
