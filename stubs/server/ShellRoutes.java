/*
 * Part of the stand-in for the app's backend (see BackendServer): what the start chain and the
 * main shell read — start ads, update info, platform texts (user agreement, privacy policy),
 * unread counts and notices, invitations, daily tasks, short-video detail, live status/URL, and
 * the app's log posts.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static server.BackendServer.APP;

final class ShellRoutes {
    private final BackendServer server;
    private final Store store;

    private ShellRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void register(BackendServer server, Store store) {
        ShellRoutes s = new ShellRoutes(server, store);
        server.route("GET", APP, "advertisement/appAdsList", false, s::adsList);
        server.route("POST", APP, "app/update/android", false, s::updateInfo);
        server.route("GET", APP, "app/platform/getPlatformConfigByType/{type}", false, s::platformConfig);
        server.route("GET", APP, "app/platform/getPlatformConfig", false, s::allPlatformConfig);
        server.route("GET", APP, "notify/message/count/not/view/{orgId}", true, s::unreadCount);
        server.route("GET", APP, "notify/all/notify", true, s::allNotices);
        server.route("GET", APP, "notify/one/notify", true, s::oneInvitation);
        server.route("POST", APP, "notify/operate", true, s::operateNotice);
        server.route("POST", APP, "notify/appPushMessageClick", false, s::pushClick);
        server.route("GET", APP, "user/app/getInvitDetailedByInvitId", true, s::invitationDetail);
        server.route("GET", APP, "user/growth/dailyTaskList", true, s::dailyTasks);
        server.route("POST", APP, "doula/getArticleDetail", false, s::doulaDetail);
        server.route("GET", APP, "live/{liveId}/basic", false, s::liveBasic);
        server.route("GET", APP, "live/{liveId}/watch", true, s::liveWatch);
        server.route("POST", APP, "log/app/add", false, s::addLog);
    }

    private JSONObject adsList(Call c) {
        long place = c.num("playPlaceId", -1);
        long device = c.num("device", -1);
        JSONArray out = new JSONArray();
        for (Object o : store.list("ads")) {
            JSONObject ad = (JSONObject) o;
            if (ad.getLongValue("playPlaceId") == place && (ad.getLongValue("device") == device || ad.getLongValue("device") == 0)
                    && ad.getIntValue("status") == 1) {
                out.add(server.links(ad));
            }
        }
        return Call.ok(out);
    }

    private JSONObject updateInfo(Call c) {
        return Call.ok(server.links(store.data.getJSONObject("version")));
    }

    private JSONObject platformConfig(Call c) {
        String text = store.data.getJSONObject("platformConfig").getString(c.str("type"));
        return text == null ? Call.fail(0, "没有该类型的平台配置：" + c.str("type")) : Call.ok(text);
    }

    /**
     * Every platform setting at once (PlatformConfigData): the start ad's seconds and the texts,
     * the agreements the by-type call serves (1 user, 2 privacy, 4 VIP member) among them.
     */
    private JSONObject allPlatformConfig(Call c) {
        JSONObject byType = store.data.getJSONObject("platformConfig");
        JSONObject out = new JSONObject(true);
        out.putAll(store.data.getJSONObject("platformSettings"));
        out.put("userAgreement", byType.getString("1"));
        out.put("privacyPolicy", byType.getString("2"));
        out.put("memberAgreement", byType.getString("4"));
        return Call.ok(out);
    }

    // ---- notices and invitations

    private boolean mine(Call c, JSONObject notice) {
        return notice.getLongValue("userId") == c.user.getLongValue("uid");
    }

    private JSONObject unreadCount(Call c) {
        String orgId = c.str("orgId");
        JSONObject counts = new JSONObject(true);
        for (String type : new String[]{"sys", "task", "invite", "exam", "live", "notify"}) {
            counts.put(type + "Count", 0);
        }
        for (Object o : store.list("notices")) {
            JSONObject n = (JSONObject) o;
            if (mine(c, n) && n.getIntValue("hasView") == 0
                    && (n.getString("orgId") == null || n.getString("orgId").equals(orgId))) {
                String key = n.getString("kind") + "Count";
                counts.put(key, counts.getIntValue(key) + 1);
            }
        }
        return Call.ok(counts);
    }

    /**
     * The message center (MessageCenterData): the caller's notices, newest first, in four lists by
     * their kind: sys, task and exam notices in systemList, notify in notifyMsgList, invite in
     * inviteList, live in liveList. Each keeps its numeric type, which the lists' rows route by.
     */
    private JSONObject allNotices(Call c) {
        JSONObject out = new JSONObject(true);
        for (String list : new String[]{"systemList", "notifyMsgList", "inviteList", "liveList"}) {
            out.put(list, new JSONArray());
        }
        List<JSONObject> mine = new ArrayList<>();
        for (Object o : store.list("notices")) {
            if (mine(c, (JSONObject) o)) {
                mine.add((JSONObject) o);
            }
        }
        mine.sort((a, b) -> String.valueOf(b.getString("createTime")).compareTo(String.valueOf(a.getString("createTime"))));
        for (JSONObject n : mine) {
            String kind = n.getString("kind");
            String list = "notify".equals(kind) ? "notifyMsgList" : "invite".equals(kind) ? "inviteList"
                    : "live".equals(kind) ? "liveList" : "systemList";
            out.getJSONArray(list).add(server.links(n));
        }
        return Call.ok(out);
    }

    /** The oldest invitation notice the caller has not answered, or no data. */
    private JSONObject oneInvitation(Call c) {
        for (Object o : store.list("notices")) {
            JSONObject n = (JSONObject) o;
            if (mine(c, n) && "invite".equals(n.getString("kind")) && n.getIntValue("result") == 0) {
                return Call.ok(n);
            }
        }
        return Call.ok(null);
    }

    private JSONObject operateNotice(Call c) {
        JSONObject n = store.find("notices", "notifyId", c.str("notifyId"));
        if (n == null || !mine(c, n)) {
            return Call.fail(0, "通知不存在");
        }
        n.put("result", (int) c.num("result", 0));
        n.put("hasView", 1);
        return Call.ok(true);
    }

    /**
     * The invitation as InvitationDetailData reads it: invitStatus 1 while it can still be answered
     * (the store's invitStatus 0, see MineRoutes), else 2.
     */
    /** A tapped push notice: its callback parameters (the body the app sends as they came) are kept. */
    private JSONObject pushClick(Call c) {
        JSONObject click = new JSONObject(true);
        click.put("params", c.body);
        click.put("userId", c.user == null ? null : c.user.getLongValue("uid"));
        store.list("pushClicks").add(click);
        return Call.ok(true);
    }

    private JSONObject invitationDetail(Call c) {
        JSONObject inv = store.find("invitations", "invitId", c.str("invitId"));
        if (inv == null) {
            return Call.fail(0, "邀请不存在");
        }
        JSONObject out = (JSONObject) server.links(inv);
        out.put("invitStatus", inv.getIntValue("invitStatus") == 0 ? 1 : 2);
        return Call.ok(out);
    }

    // ---- daily tasks

    private JSONObject dailyTasks(Call c) {
        JSONObject done = c.user.getJSONObject("dailyDone");
        JSONArray out = new JSONArray();
        for (Object o : store.list("dailyTasks")) {
            JSONObject t = ((JSONObject) o).clone();
            int finished = done == null ? 0 : done.getIntValue(t.getString("taskId"));
            t.put("finishNums", finished);
            t.put("status", finished >= t.getIntValue("dailyNums") ? 1 : 0);
            t.put("inviteCode", c.user.getString("inviteCode"));
            out.add(t);
        }
        return Call.ok(out);
    }

    // ---- short video and live

    private JSONObject doulaDetail(Call c) {
        JSONObject d = store.find("doulas", "id", c.str("articleId"));
        if (d == null) {
            return Call.fail(0, "内容不存在或已下架");
        }
        d.put("viewNum", d.getIntValue("viewNum") + 1);
        JSONObject out = (JSONObject) server.links(d);
        JSONObject user = c.user;
        out.put("viewNumStr", String.valueOf(d.getIntValue("viewNum")));
        out.put("isCollect", has(user, "collects", d.getString("id")));
        out.put("isCurrUserLike", has(user, "likes", d.getString("id")));
        out.put("isFollowAuthor", has(user, "follows", d.getString("authorId")));
        return Call.ok(out);
    }

    private static boolean has(JSONObject user, String list, String id) {
        JSONArray a = user == null ? null : user.getJSONArray(list);
        return a != null && a.contains(id);
    }

    private JSONObject liveBasic(Call c) {
        JSONObject live = store.find("lives", "liveId", c.str("liveId"));
        if (live == null) {
            return Call.fail(0, "直播不存在");
        }
        live.put("collectCount", live.getIntValue("collectCount") + 1);
        JSONObject out = new JSONObject(true);
        out.put("liveId", live.getLongValue("liveId"));
        out.put("title", live.getString("title"));
        out.put("liveStatus", live.getIntValue("liveStatus"));
        out.put("startTime", live.getString("startTime"));
        return Call.ok(out);
    }

    private JSONObject liveWatch(Call c) {
        JSONObject live = store.find("lives", "liveId", c.str("liveId"));
        if (live == null) {
            return Call.fail(0, "直播不存在");
        }
        JSONObject out = new JSONObject(true);
        out.put("liveStatus", live.getIntValue("liveStatus"));
        out.put("startTime", live.getString("startTime"));
        out.put("playUrl", server.links(live.getString("playUrl")));
        return Call.ok(out);
    }

    // ---- the app's visit and click log

    /** Keeps the posted log entry (with the caller, when known); a log without an event name is refused. */
    private JSONObject addLog(Call c) {
        if (c.str("en") == null) {
            return Call.missing("en");
        }
        JSONObject entry = new JSONObject(true);
        entry.putAll(c.body);
        entry.put("userId", c.user == null ? null : c.user.getLongValue("uid"));
        store.list("logs").add(entry);
        return Call.ok(true);
    }
}
