/*
 * Part of the stand-in for the app's backend (see BackendServer): training tasks and exams (F1–F10), credentials and credits (G1–G5).
 * Seed data: /server/seed-task.json.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static server.BackendServer.APP;

final class TaskRoutes {
    /** The host of TaskService.BASE_URL, which CreditService shares. */
    static final String TASK = "api.app.example";
    /** The host of UploadService.BASE_URL. */
    static final String UPLOAD = "upload.app.example";

    /** Each running server's routes, for the tests' hooks below. */
    private static final Map<BackendServer, TaskRoutes> BY_SERVER = new WeakHashMap<>();

    private final BackendServer server;
    private final Store store;

    private TaskRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void register(BackendServer server, Store store) {
        TaskRoutes r = new TaskRoutes(server, store);
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, r);
        }
        // F1 task center
        server.route("POST", APP, "task/list", true, r::myTaskList);
        server.route("GET", TASK, "task/userTaskCountStatice", true, r::taskCounts);
        server.route("POST", TASK, "task/myCreateTaskPage", true, r::createdTaskPage);
        server.route("POST", TASK, "task/orgTaskPage", true, r::orgTaskPage);
        server.route("GET", TASK, "task/publishTask", true, r::publishTask);
        server.route("GET", TASK, "task/getTaskDetail", true, r::taskInfo);
        // F2 doing a training task
        server.route("GET", APP, "task/{taskId}/detail", true, r::taskDetail);
        server.route("GET", APP, "taskExam/{taskId}/getChapterExamineProgress", true, r::chapterProgress);
        server.route("GET", UPLOAD, "upload/video/getVideoPlayInfo", true, r::videoPlayInfo);
        server.route("POST", APP, "taskExam/adventCheck", true, r::adventCheck);
        server.route("POST", APP, "taskExam/examFaceInfo", true, r::examSignature);
        server.route("POST", APP, "taskExam/startExam", true, r::startChapterExam);
        server.route("POST", APP, "taskExam/continueExam", true, r::continueChapterExam);
        server.route("GET", APP, "taskExam/detail", true, r::chapterExamDetail);
        server.route("POST", APP, "taskExam/submitLogEc", true, r::chapterExamLog);
        server.route("POST", APP, "taskExam/examResult", true, r::chapterExamResult);
        server.route("POST", APP, "taskExam/revise", true, r::studyLogStart);
        server.route("POST", APP, "taskExam/reviseLog", true, r::studyLog);
        // F7 exam papers
        server.route("POST", APP, "examTask/list", true, r::paperTaskList);
        server.route("GET", APP, "examTaskExam/detail", true, r::paperTaskDetail);
        server.route("GET", APP, "examTask/examRecords/{taskId}", true, r::paperRecords);
        server.route("GET", APP, "examTask/examRecord/{taskId}", true, r::paperLastRecord);
        server.route("POST", APP, "examTaskExam/exam", true, r::startPaper);
        server.route("POST", APP, "examTaskExam/submitLog", true, r::paperLog);
        server.route("POST", APP, "examTaskExam/examResult", true, r::paperResult);
        server.route("POST", APP, "examTaskExam/ownerAnswer", true, r::paperAnswers);
        server.route("POST", APP, "examTaskExam/rankList", true, r::paperRank);
        // F3 publish, F4 forward
        server.route("GET", TASK, "task/preCreate", true, r::preCreate);
        server.route("POST", TASK, "task/create", true, r::createTask);
        server.route("POST", TASK, "task/forward", true, r::forwardTask);
        server.route("POST", TASK, "task/getForwardTaskOrg", true, r::forwardTaskOrgs);
        server.route("POST", TASK, "material/course/task/data/course/list", true, c -> r.materialList(c, "taskCourses"));
        server.route("POST", TASK, "sop/task/data/sop/list", true, c -> r.materialList(c, "taskSops"));
        server.route("POST", TASK, "material/course/task/detail/{courseId}/{courseSource}", true, r::courseSource);
        server.route("POST", TASK, "sop/task/detail/{sopId}/{sopSource}", true, r::sopSource);
        server.route("GET", TASK, "material/course/detail/{courseId}", true, r::courseDetail);
        server.route("GET", TASK, "v1/member/listSelectPackage", true, r::memberPackages);
        server.route("GET", TASK, "organization/getJurisdictionStaffCount", true, r::jurisdictionStaffCount);
        server.route("POST", TASK, "organization/directlyOrgList", true, r::directlyOrgList);
        server.route("GET", TASK, "organization/getForwardOrgList", true, r::forwardOrgList);
        server.route("GET", TASK, "organization/getOrgDeptTree", true, r::deptTree);
        server.route("GET", TASK, "commonGroup/getOrgGroupTree", true, r::groupTree);
        server.route("POST", TASK, "organization/listOrgDeptStaffUser", true, c -> r.staffSearch(c, false));
        server.route("POST", TASK, "commonGroup/listOrgGroupStaffUser", true, c -> r.staffSearch(c, true));
        // F5 training plans
        server.route("POST", TASK, "examinePackageTemplate/pre/add", true, r::planAdd);
        server.route("POST", TASK, "examinePackageTemplate/update", true, r::planUpdate);
        server.route("GET", TASK, "examinePackageTemplate/detail/{id}", true, r::planDetail);
        server.route("GET", TASK, "examinePackageTemplate/delete", true, r::planDelete);
        server.route("POST", TASK, "examinePackageTemplate/templatePage", true, r::planPage);
        server.route("GET", TASK, "examinePackageTemplate/sharedTemplateOrgIds", true, r::planSharedOrgs);
        server.route("POST", TASK, "examinePackageTemplate/shareTemplate", true, r::planShare);
        server.route("POST", TASK, "examinePackage/distributePackage", true, r::packagePublish);
        server.route("POST", TASK, "examinePackage/publishedPackageList", true, c -> r.packagePage(c, true));
        server.route("POST", TASK, "examinePackage/packageList", true, c -> r.packagePage(c, false));
        server.route("POST", TASK, "examinePackage/packageForward", true, r::packageForward);
        server.route("POST", TASK, "examinePackage/packageCountStatistic", true, r::packageCounts);
        server.route("POST", TASK, "examinePackage/packageDetail/{id}", true, r::packageDetail);
        server.route("GET", TASK, "organization/getOrgChild", true, r::orgChild);
    }

    private static TaskRoutes of(BackendServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    // ==== test hooks

    /**
     * A test's own call: makes the user a manager (isSuper 1) of the unit, which opens the task
     * center's published / to-forward tabs and the unit menus.
     */
    public static void setUnitManager(BackendServer server, long uid, long orgId) {
        synchronized (server) {
            TaskRoutes r = of(server);
            JSONObject user = r.store.userById(uid);
            for (Object o : user.getJSONArray("staff")) {
                if (((JSONObject) o).getLongValue("orgId") == orgId) {
                    ((JSONObject) o).put("isSuper", 1);
                }
            }
        }
    }

    // ==== helpers

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    static long millis(String time) {
        if (time == null) {
            return 0;
        }
        String t = time.length() == 10 ? time + " 00:00:00" : time.length() == 16 ? time + ":00" : time;
        try {
            return new SimpleDateFormat(TIME).parse(t).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static long uid(Call c) {
        return c.user.getLongValue("uid");
    }

    /** The request body's part under name ("condition" ...), or the body itself. */
    static JSONObject part(Call c, String name) {
        JSONObject p = c.body.getJSONObject(name);
        return p == null ? c.body : p;
    }

    /** One page of list, by the body's pager {page, pageSize} (or page/pageSize/size), as {total, records}. */
    static JSONObject page(Call c, List<?> list) {
        JSONObject pager = c.body.getJSONObject("pager");
        int page = pager != null ? pager.getIntValue("page") : (int) c.num("page", c.num("pageNum", 1));
        int size = pager != null ? pager.getIntValue("pageSize") : (int) c.num("pageSize", c.num("size", 10));
        page = Math.max(page, 1);
        size = size <= 0 ? 10 : size;
        JSONArray records = new JSONArray();
        for (int i = (page - 1) * size; i < list.size() && i < page * size; i++) {
            records.add(list.get(i));
        }
        JSONObject out = new JSONObject(true);
        out.put("total", list.size());
        out.put("records", records);
        out.put("current", page);
        out.put("size", size);
        out.put("pages", (list.size() + size - 1) / size);
        return out;
    }

    static boolean contains(JSONArray ids, Object id) {
        if (ids == null || id == null) {
            return false;
        }
        for (Object o : ids) {
            if (String.valueOf(o).equals(String.valueOf(id))) {
                return true;
            }
        }
        return false;
    }

    static boolean matches(String text, String keyword) {
        return Call.empty(keyword) || (text != null && text.contains(keyword.trim()));
    }

    /** The unit the caller works in now: the condition's orgId, else the user's current unit. */
    long orgOf(Call c, JSONObject condition) {
        long org = condition == null ? 0 : condition.getLongValue("orgId");
        return org != 0 ? org : c.user.getLongValue("currentOrgId");
    }

    JSONObject org(Object orgId) {
        return store.find("orgs", "orgId", orgId);
    }

    String orgName(Object orgId) {
        JSONObject o = org(orgId);
        return o == null ? "" : o.getString("orgName");
    }

    /** The staff entries (uid, realName, orgId, deptId ...) of one unit. */
    List<JSONObject> staffOf(long orgId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("orgStaff")) {
            if (((JSONObject) o).getLongValue("orgId") == orgId) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    JSONObject staff(long uid, long orgId) {
        for (Object o : store.list("orgStaff")) {
            JSONObject s = (JSONObject) o;
            if (s.getLongValue("uid") == uid && (orgId == 0 || s.getLongValue("orgId") == orgId)) {
                return s;
            }
        }
        return null;
    }

    String realName(long uid) {
        JSONObject s = staff(uid, 0);
        if (s != null) {
            return s.getString("realName");
        }
        JSONObject u = store.userById(uid);
        return u == null ? "" : u.getString("realName");
    }

    static String duration(long seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    static String span(long millis) {
        long minutes = Math.max(0, millis / 60000);
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        return days > 0 ? days + "天" + hours + "小时" : hours > 0 ? hours + "小时" + minutes % 60 + "分钟" : minutes + "分钟";
    }

    // ==== training tasks (F1, F2)

    JSONObject task(Object taskId) {
        return store.find("tasks", "taskId", taskId);
    }

    /** The material (course or SOP) a task teaches: {courseInfoId, name, imgUrl, chapters[]}. */
    JSONObject material(JSONObject task) {
        String list = task.getIntValue("resourceType") == 1 ? "taskCourses" : "taskSops";
        JSONObject m = store.find(list, "id", task.getString("resourceId"));
        return m != null ? m : new JSONObject();
    }

    JSONArray chapters(JSONObject task) {
        JSONArray a = material(task).getJSONArray("chapters");
        return a == null ? new JSONArray() : a;
    }

    JSONObject chapter(JSONObject task, String chapterInfoId) {
        for (Object o : chapters(task)) {
            if (((JSONObject) o).getString("chapterInfoId").equals(chapterInfoId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** For a learner: 0 not started, 1 running, 2 ended. */
    static int learnerStatus(JSONObject task) {
        long now = System.currentTimeMillis();
        return now < millis(task.getString("startTime")) ? 0 : now > millis(task.getString("endTime")) ? 2 : 1;
    }

    /** For its publisher: 0 to publish, 1 not started, 3 expired, 5 running. */
    static int publisherStatus(JSONObject task) {
        if (!task.getBooleanValue("published")) {
            return 0;
        }
        int s = learnerStatus(task);
        return s == 0 ? 1 : s == 2 ? 3 : 5;
    }

    /** Whether uid has to do this task. */
    static boolean assigned(JSONObject task, long uid) {
        return task.getBooleanValue("published") && contains(task.getJSONArray("uids"), uid);
    }

    /** The caller's chapter exam records of one task. */
    List<JSONObject> chapterRecords(String taskId, long uid) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("taskExamRecords")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("taskId").equals(taskId) && r.getLongValue("uid") == uid) {
                out.add(r);
            }
        }
        return out;
    }

    /** The last exam record of one chapter for uid, or null. */
    JSONObject lastChapterRecord(String taskId, long uid, String chapterInfoId) {
        JSONObject last = null;
        for (JSONObject r : chapterRecords(taskId, uid)) {
            if (r.getString("chapterInfoId").equals(chapterInfoId)) {
                last = r;
            }
        }
        return last;
    }

    /** A chapter's state for uid: 1 passed, 0 not passed, 2 not taken, 3 in exam, 4 scoring. */
    int chapterPassed(String taskId, long uid, String chapterInfoId) {
        boolean passed = false;
        JSONObject last = null;
        for (JSONObject r : chapterRecords(taskId, uid)) {
            if (r.getString("chapterInfoId").equals(chapterInfoId)) {
                last = r;
                passed |= r.getIntValue("status") == 3 && r.getBooleanValue("pass");
            }
        }
        if (passed) {
            return 1;
        }
        if (last == null) {
            return 2;
        }
        return last.getIntValue("status") == 1 ? 3 : last.getIntValue("status") == 2 ? 4 : 0;
    }

    /** Best accuracy of a chapter for uid. */
    float chapterAccuracy(String taskId, long uid, String chapterInfoId) {
        float best = 0;
        for (JSONObject r : chapterRecords(taskId, uid)) {
            if (r.getString("chapterInfoId").equals(chapterInfoId) && r.getIntValue("status") == 3) {
                best = Math.max(best, r.getFloatValue("accuracy"));
            }
        }
        return best;
    }

    int passedChapters(JSONObject task, long uid) {
        int n = 0;
        for (Object o : chapters(task)) {
            n += chapterPassed(task.getString("taskId"), uid, ((JSONObject) o).getString("chapterInfoId")) == 1 ? 1 : 0;
        }
        return n;
    }

    /** The learner's result of a task: 1 passed, 0 not passed, 2 not taken part, 3 in progress. */
    int taskExamStatus(JSONObject task, long uid) {
        String taskId = task.getString("taskId");
        if (chapterRecords(taskId, uid).isEmpty()) {
            return 2;
        }
        int total = chapters(task).size();
        if (passedChapters(task, uid) == total && total > 0) {
            return 1;
        }
        return learnerStatus(task) == 2 ? 0 : 3;
    }

    /** The task's learners who took part / passed. */
    int[] joinPass(JSONObject task) {
        int join = 0;
        int pass = 0;
        for (Object o : task.getJSONArray("uids")) {
            int s = taskExamStatus(task, Long.parseLong(String.valueOf(o)));
            join += s != 2 ? 1 : 0;
            pass += s == 1 ? 1 : 0;
        }
        return new int[]{join, pass};
    }

    private JSONObject myTaskList(Call c) {
        JSONObject cond = part(c, "condition");
        long org = orgOf(c, cond);
        int exam = cond.containsKey("exameStatus") ? cond.getIntValue("exameStatus") : -1;
        int type = cond.getIntValue("resourceType");
        long uid = uid(c);
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("tasks")) {
            JSONObject t = (JSONObject) o;
            if (!assigned(t, uid) || (org != 0 && !contains(t.getJSONArray("orgIds"), org))
                    || !matches(t.getString("taskName"), cond.getString("keyWord"))
                    || (type != 0 && t.getIntValue("resourceType") != type)) {
                continue;
            }
            int status = taskExamStatus(t, uid);
            if (exam != -1 && status != exam) {
                continue;
            }
            JSONObject r = new JSONObject(true);
            r.put("taskId", t.getString("taskId"));
            r.put("taskName", t.getString("taskName"));
            r.put("imgUrl", server.links(t.getString("imgUrl")));
            r.put("addName", realName(t.getLongValue("addUid")));
            r.put("addUid", t.getString("addUid"));
            r.put("taskOwnerId", t.getString("taskId"));
            r.put("startTime", t.getString("startTime"));
            r.put("endTime", t.getString("endTime"));
            r.put("endDays", Math.max(0, (millis(t.getString("endTime")) - System.currentTimeMillis()) / 86400000L));
            r.put("resourceType", t.getIntValue("resourceType"));
            r.put("resourceId", t.getString("resourceId"));
            r.put("resourceInfoId", material(t).getString("courseInfoId"));
            r.put("status", learnerStatus(t));
            r.put("exameStatus", status);
            r.put("msgStatus", 0);
            JSONObject count = new JSONObject(true);
            count.put("taskId", t.getString("taskId"));
            count.put("doneChapterCount", String.valueOf(passedChapters(t, uid)));
            count.put("chapterCount", chapters(t).size());
            r.put("chapterCountInfo", count);
            out.add(r);
        }
        return Call.ok(page(c, out));
    }

    /** Tasks the caller's unit published (created there). */
    private boolean publishedBy(JSONObject t, long org) {
        return t.getLongValue("orgId") == org;
    }

    /** Tasks the caller's unit received from above and may forward. */
    private boolean receivedBy(JSONObject t, long org) {
        return t.getBooleanValue("published") && t.getLongValue("orgId") != org && contains(t.getJSONArray("orgIds"), org);
    }

    private JSONObject taskCounts(Call c) {
        long org = c.user.getLongValue("currentOrgId");
        long uid = uid(c);
        int created = 0;
        int assign = 0;
        int personal = 0;
        for (Object o : store.list("tasks")) {
            JSONObject t = (JSONObject) o;
            created += publishedBy(t, org) ? 1 : 0;
            assign += receivedBy(t, org) && forwardStatus(t, org) == 1 ? 1 : 0;
            personal += assigned(t, uid) && contains(t.getJSONArray("orgIds"), org) && taskExamStatus(t, uid) != 1
                    && learnerStatus(t) == 1 ? 1 : 0;
        }
        JSONObject d = new JSONObject(true);
        d.put("createTaskCounts", created);
        d.put("assignCounts", assign);
        d.put("personalCount", personal);
        d.put("orgId", String.valueOf(org));
        d.put("userId", String.valueOf(uid));
        return Call.ok(d);
    }

    /** 1 may forward, 2 forwarded (for a unit that received the task). */
    private int forwardStatus(JSONObject t, long org) {
        JSONArray forwarded = t.getJSONArray("forwardedBy");
        return contains(forwarded, org) ? 2 : 1;
    }

    /** A row of CreatedData: a task with its object, term and learners who took part / passed. */
    private JSONObject createdRow(JSONObject t, long org) {
        JSONObject r = new JSONObject(true);
        r.put("taskId", t.getString("taskId"));
        r.put("taskName", t.getString("taskName"));
        r.put("taskOwnerId", t.getString("taskId"));
        r.put("packageId", t.getString("packageId"));
        List<String> names = new ArrayList<>();
        for (Object o : t.getJSONArray("orgIds")) {
            names.add(orgName(o));
        }
        r.put("taskObjectString", String.join("、", names));
        r.put("status", publisherStatus(t));
        r.put("requireNum", t.getJSONArray("uids").size());
        r.put("resourceType", t.getIntValue("resourceType"));
        r.put("assignStatus", publishedBy(t, org) ? 0 : forwardStatus(t, org));
        r.put("startTime", t.getString("startTime"));
        r.put("endTime", t.getString("endTime"));
        int[] jp = joinPass(t);
        JSONObject st = new JSONObject(true);
        st.put("taskId", t.getLongValue("taskId"));
        st.put("joinOrgNum", t.getJSONArray("orgIds").size());
        st.put("joinNum", jp[0]);
        st.put("passNum", jp[1]);
        st.put("orgIdList", t.getJSONArray("orgIds"));
        st.put("orgIdsString", t.getJSONArray("orgIds").toJSONString());
        r.put("taskStatistcsDto", st);
        return r;
    }

    private JSONObject taskPage(Call c, boolean created) {
        JSONObject cond = part(c, "condition");
        long org = orgOf(c, cond);
        List<JSONObject> out = new ArrayList<>();
        List<Object> tasks = new ArrayList<>(store.list("tasks"));
        Collections.reverse(tasks);
        for (Object o : tasks) {
            JSONObject t = (JSONObject) o;
            if (!(created ? publishedBy(t, org) : receivedBy(t, org))
                    || !matches(t.getString("taskName"), cond.getString("keyWord"))) {
                continue;
            }
            JSONObject row = createdRow(t, org);
            if (!Call.empty(cond.getString("status")) && !cond.getString("status").equals(row.getString("status"))) {
                continue;
            }
            if (!Call.empty(cond.getString("forwardType")) && !cond.getString("forwardType").equals(row.getString("assignStatus"))) {
                continue;
            }
            JSONArray types = cond.getJSONArray("resourceTypeList");
            if (types != null && !types.isEmpty() && !contains(types, t.getIntValue("resourceType"))) {
                continue;
            }
            out.add(row);
        }
        return Call.ok(page(c, out));
    }

    private JSONObject createdTaskPage(Call c) {
        return taskPage(c, true);
    }

    private JSONObject orgTaskPage(Call c) {
        return taskPage(c, false);
    }

    /** Publishes a task the caller's unit created: from then on its learners see it. */
    private JSONObject publishTask(Call c) {
        JSONObject t = task(c.str("taskId"));
        if (t == null) {
            return Call.fail(0, "任务不存在");
        }
        if (t.getLongValue("addUid") != uid(c) && t.getLongValue("orgId") != c.user.getLongValue("currentOrgId")) {
            return Call.fail(0, "只能发布本单位的任务");
        }
        if (t.getBooleanValue("published")) {
            return Call.fail(0, "任务已发布");
        }
        t.put("published", true);
        return Call.ok("发布成功", true);
    }

    /** The task as its publisher set it (TaskService getTaskDetail). */
    private JSONObject taskInfo(Call c) {
        JSONObject t = task(c.str("taskId"));
        if (t == null) {
            return Call.fail(0, "任务不存在");
        }
        JSONObject d = (JSONObject) server.links(t);
        d.put("status", publisherStatus(t));
        d.put("addName", realName(t.getLongValue("addUid")));
        d.put("resourceName", material(t).getString("name"));
        return Call.ok(d);
    }

    private JSONObject taskDetail(Call c) {
        JSONObject t = task(c.str("taskId"));
        if (t == null) {
            return Call.fail(0, "任务不存在");
        }
        int[] jp = joinPass(t);
        // Rank: learners ordered by chapters passed, then best accuracy summed.
        List<Object> uids = new ArrayList<>(t.getJSONArray("uids"));
        uids.sort(Comparator.comparingDouble(u -> -scoreOf(t, Long.parseLong(String.valueOf(u)))));
        int rank = 0;
        for (int i = 0; i < uids.size(); i++) {
            if (Long.parseLong(String.valueOf(uids.get(i))) == uid(c)) {
                rank = i + 1;
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("taskName", t.getString("taskName"));
        d.put("imgUrl", server.links(t.getString("imgUrl")));
        d.put("passNum", String.valueOf(jp[1]));
        d.put("joinNum", String.valueOf(jp[0]));
        d.put("passRate", String.valueOf(jp[0] == 0 ? 0 : jp[1] * 100 / jp[0]));
        d.put("ranky", taskExamStatus(t, uid(c)) == 2 ? "0" : String.valueOf(rank));
        d.put("faceFlag", t.getIntValue("faceFlag"));
        return Call.ok(d);
    }

    private double scoreOf(JSONObject t, long uid) {
        double s = passedChapters(t, uid) * 1000;
        for (Object o : chapters(t)) {
            s += chapterAccuracy(t.getString("taskId"), uid, ((JSONObject) o).getString("chapterInfoId"));
        }
        return s;
    }

    private JSONObject chapterProgress(Call c) {
        JSONObject t = task(c.str("taskId"));
        if (t == null) {
            return Call.fail(0, "任务不存在");
        }
        long uid = uid(c);
        JSONObject m = material(t);
        JSONArray chapterList = new JSONArray();
        JSONArray chapterIds = new JSONArray();
        int order = 0;
        float accuracySum = 0;
        long duration = 0;
        for (Object o : chapters(t)) {
            JSONObject ch = (JSONObject) o;
            String id = ch.getString("chapterInfoId");
            JSONObject v = store.find("taskVideos", "videoFileId", ch.getString("videoFileId"));
            JSONObject row = new JSONObject(true);
            row.put("chapterId", ch.getString("chapterId"));
            row.put("chapterInfoId", id);
            row.put("name", ch.getString("name"));
            row.put("duration", v == null ? 0 : v.getIntValue("duration"));
            row.put("durationFormat", duration(v == null ? 0 : v.getIntValue("duration")));
            row.put("listOrder", ++order);
            row.put("videoFileId", ch.getString("videoFileId"));
            row.put("videoId", ch.getString("videoFileId"));
            row.put("videoName", v == null ? ch.getString("name") : v.getString("title"));
            row.put("passed", chapterPassed(t.getString("taskId"), uid, id));
            float acc = chapterAccuracy(t.getString("taskId"), uid, id);
            row.put("accuracy", acc);
            accuracySum += acc;
            duration += row.getIntValue("duration");
            chapterList.add(row);
            chapterIds.add(id);
        }
        JSONObject course = new JSONObject(true);
        course.put("courseId", m.getString("id"));
        course.put("courseInfoId", m.getString("courseInfoId"));
        course.put("name", m.getString("name"));
        course.put("cateName", m.getString("cateName"));
        course.put("imgUrl", server.links(m.getString("imgUrl")));
        course.put("duration", duration);
        course.put("listOrder", 1);
        course.put("accuracy", chapterList.isEmpty() ? 0 : accuracySum / chapterList.size());
        course.put("passed", taskExamStatus(t, uid) == 1 ? 1 : 0);
        course.put("status", learnerStatus(t));
        course.put("couresChapterList", chapterList);
        JSONObject d = new JSONObject(true);
        d.put("chapterInfoIdList", chapterIds);
        d.put("couresInfoIdList", new JSONArray(Collections.singletonList(m.getString("courseInfoId"))));
        d.put("couresInfoList", new JSONArray(Collections.singletonList(course)));
        d.put("resourceType", t.getIntValue("resourceType"));
        return Call.ok(d);
    }

    /** Where a video of the training material plays: a file this server serves. */
    private JSONObject videoPlayInfo(Call c) {
        JSONObject v = store.find("taskVideos", "videoFileId", c.str("videoFileId"));
        if (v == null) {
            return Call.fail(0, "视频不存在：" + c.str("videoFileId"));
        }
        JSONObject play = new JSONObject(true);
        play.put("definition", "OD");
        play.put("format", "mp4");
        play.put("playURL", server.links(v.getString("playURL")));
        JSONObject d = new JSONObject(true);
        d.put("coverUrl", server.links(v.getString("coverUrl")));
        d.put("duration", String.valueOf(v.getIntValue("duration")));
        d.put("title", v.getString("title"));
        d.put("videoName", v.getString("title"));
        d.put("playInfoList", new JSONArray(Collections.singletonList(play)));
        return Call.ok(d);
    }

    /** Time left in the task against the time the chapters not yet passed take. */
    private JSONObject adventCheck(Call c) {
        JSONObject t = task(c.str("taskId"));
        if (t == null) {
            return Call.fail(0, "任务不存在");
        }
        if (learnerStatus(t) == 2) {
            return Call.fail(0, "任务已过期");
        }
        long need = 0;
        for (Object o : chapters(t)) {
            JSONObject ch = (JSONObject) o;
            if (chapterPassed(t.getString("taskId"), uid(c), ch.getString("chapterInfoId")) != 1) {
                JSONObject v = store.find("taskVideos", "videoFileId", ch.getString("videoFileId"));
                need += v == null ? 0 : v.getLongValue("duration") * 1000;
            }
        }
        long left = millis(t.getString("endTime")) - System.currentTimeMillis();
        JSONObject d = new JSONObject(true);
        d.put("needTime", span(need));
        d.put("surplusTime", span(left));
        d.put("status", left < need ? 2 : left < 24 * 3600 * 1000L ? 1 : 0);
        return Call.ok(d);
    }

    /**
     * A face check before an exam: a signature the face collection sends back with the face. The
     * face record it opens stays unchecked until a face arrives (F9 lists it).
     */
    private JSONObject examSignature(Call c) {
        String taskId = c.str("taskId");
        if (task(taskId) == null && store.find("examTasks", "taskId", taskId) == null) {
            return Call.fail(0, "任务不存在");
        }
        return Call.ok(faceSignature(c, taskId, 2));
    }

    JSONObject faceSignature(Call c, String taskId, int recordType) {
        JSONObject rec = new JSONObject(true);
        rec.put("id", store.newId());
        rec.put("uid", uid(c));
        rec.put("orgId", c.user.getLongValue("currentOrgId"));
        rec.put("taskId", taskId);
        rec.put("recordType", recordType);
        rec.put("signature", "face-" + rec.getLongValue("id") + "-" + Long.toHexString(System.nanoTime()));
        rec.put("matched", null);
        rec.put("createTime", now());
        store.list("faceRecords").add(rec);
        JSONObject d = new JSONObject(true);
        d.put("signature", rec.getString("signature"));
        d.put("qrCode", "");
        return d;
    }

    /** The questions of a chapter as the exam shows them: no answers. */
    private JSONObject chapterQuestions(JSONObject t, JSONObject ch, JSONObject rec) {
        JSONArray list = new JSONArray();
        JSONArray qs = ch.getJSONArray("questions");
        for (int i = 0; qs != null && i < qs.size(); i++) {
            JSONObject q = qs.getJSONObject(i);
            JSONArray options = new JSONArray();
            for (Object o : q.getJSONArray("options")) {
                JSONObject op = (JSONObject) o;
                JSONObject shown = new JSONObject(true);
                shown.put("index", op.getString("index"));
                shown.put("content", op.getString("content"));
                shown.put("itemId", q.getString("id") + op.getString("index"));
                shown.put("isAnswer", 0);
                options.add(shown);
            }
            JSONObject dto = new JSONObject(true);
            dto.put("id", q.getLongValue("id"));
            dto.put("name", q.getString("name"));
            dto.put("type", q.getString("type"));
            dto.put("optionList", options);
            JSONObject item = new JSONObject(true);
            item.put("finishTime", q.getIntValue("finishTime"));
            item.put("groupId", String.valueOf(i + 1));
            item.put("paperName", ch.getString("name"));
            item.put("timeSpot", q.getIntValue("timeSpot"));
            item.put("questionDto", dto);
            list.add(item);
        }
        JSONObject d = new JSONObject(true);
        d.put("chapterExamineId", rec.getLongValue("chapterExamineId"));
        d.put("chapterInfoId", Long.parseLong(ch.getString("chapterInfoId")));
        d.put("examRecordId", rec.getLongValue("examRecordId"));
        d.put("taskId", t.getLongValue("taskId"));
        d.put("questionList", list);
        return d;
    }

    private JSONObject startChapterExam(Call c) {
        JSONObject t = task(c.str("taskId"));
        if (t == null || !assigned(t, uid(c))) {
            return Call.fail(0, "您不在该任务的考核对象中");
        }
        int status = learnerStatus(t);
        if (status != 1) {
            return Call.fail(0, status == 0 ? "任务未开始，无法进行考核！" : "任务已过期");
        }
        JSONObject ch = chapter(t, c.str("chapterInfoId"));
        if (ch == null) {
            return Call.fail(0, "章节不存在");
        }
        if (t.getIntValue("faceFlag") == 1 && !faceChecked(c.num("faceRecordId", 0), uid(c))) {
            return Call.fail(0, "请先完成人脸识别");
        }
        // A new attempt ends any attempt left open.
        for (JSONObject r : chapterRecords(t.getString("taskId"), uid(c))) {
            if (r.getString("chapterInfoId").equals(ch.getString("chapterInfoId")) && r.getIntValue("status") == 1) {
                grade(t, ch, r);
            }
        }
        JSONObject rec = new JSONObject(true);
        rec.put("examRecordId", store.newId());
        rec.put("chapterExamineId", store.newId());
        rec.put("taskId", t.getString("taskId"));
        rec.put("uid", uid(c));
        rec.put("orgId", c.user.getLongValue("currentOrgId"));
        rec.put("chapterInfoId", ch.getString("chapterInfoId"));
        rec.put("courseInfoId", c.str("courseInfoId"));
        rec.put("faceRecordId", c.num("faceRecordId", 0));
        rec.put("status", 1);
        rec.put("answers", new JSONObject(true));
        rec.put("timeSpot", 0);
        rec.put("startTime", now());
        store.list("taskExamRecords").add(rec);
        return Call.ok(chapterQuestions(t, ch, rec));
    }

    boolean faceChecked(long faceRecordId, long uid) {
        JSONObject f = store.find("faceRecords", "id", faceRecordId);
        return f != null && f.getLongValue("uid") == uid && Boolean.TRUE.equals(f.getBoolean("matched"));
    }

    JSONObject chapterRecord(Call c, String id) {
        JSONObject r = store.find("taskExamRecords", "examRecordId", id);
        return r != null && r.getLongValue("uid") == uid(c) ? r : null;
    }

    private JSONObject continueChapterExam(Call c) {
        JSONObject r = chapterRecord(c, c.str("examRecordId"));
        if (r == null) {
            return Call.fail(0, "考核记录不存在");
        }
        if (r.getIntValue("status") != 1) {
            return Call.fail(0, "考核已结束");
        }
        JSONObject t = task(r.getString("taskId"));
        return Call.ok(chapterQuestions(t, chapter(t, r.getString("chapterInfoId")), r));
    }

    private JSONObject chapterExamDetail(Call c) {
        JSONObject t = task(c.str("taskId"));
        if (t == null) {
            return Call.fail(0, "任务不存在");
        }
        JSONObject ch = chapter(t, c.str("chapterInfoId"));
        if (ch == null) {
            return Call.fail(0, "章节不存在");
        }
        JSONObject last = lastChapterRecord(t.getString("taskId"), uid(c), ch.getString("chapterInfoId"));
        JSONObject v = store.find("taskVideos", "videoFileId", ch.getString("videoFileId"));
        JSONObject info = new JSONObject(true);
        info.put("chapterId", ch.getLongValue("chapterId"));
        info.put("chapterInfoId", ch.getString("chapterInfoId"));
        info.put("chapterName", ch.getString("name"));
        info.put("duration", v == null ? 0 : v.getLongValue("duration"));
        info.put("durationFormat", duration(v == null ? 0 : v.getLongValue("duration")));
        info.put("examineDuration", v == null ? 0 : v.getLongValue("duration"));
        info.put("lastExameRecordId", last == null ? 0 : last.getLongValue("examRecordId"));
        info.put("pass", String.valueOf(chapterPassed(t.getString("taskId"), uid(c), ch.getString("chapterInfoId"))));
        info.put("rate", chapterAccuracy(t.getString("taskId"), uid(c), ch.getString("chapterInfoId")));
        info.put("timeSpot", last == null ? 0 : last.getLongValue("timeSpot"));
        info.put("videoId", ch.getString("videoFileId"));
        JSONArray chs = chapters(t);
        String next = null;
        for (int i = 0; i < chs.size() - 1; i++) {
            if (chs.getJSONObject(i) == ch) {
                next = chs.getJSONObject(i + 1).getString("chapterInfoId");
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("chapterExamineId", last == null ? null : last.getString("chapterExamineId"));
        d.put("chapterInfo", info);
        d.put("chapterInfoId", Long.parseLong(ch.getString("chapterInfoId")));
        d.put("isComplete", taskExamStatus(t, uid(c)) == 1 ? 1 : 0);
        d.put("nextChapterInfoId", next);
        d.put("note", t.getString("note"));
        d.put("taskId", t.getString("taskId"));
        d.put("taskName", t.getString("taskName"));
        d.put("taskStatus", learnerStatus(t));
        d.put("taskType", t.getIntValue("resourceType"));
        d.put("thumb", server.links(t.getString("imgUrl")));
        return Call.ok(d);
    }

    /** Answers sent while the video plays; "end" closes the attempt and scores it. */
    private JSONObject chapterExamLog(Call c) {
        JSONObject r = chapterRecord(c, c.str("examRecordId"));
        if (r == null) {
            return Call.fail(0, "考核记录不存在");
        }
        if (r.getIntValue("status") != 1) {
            return Call.fail(0, "考核已结束");
        }
        JSONArray info = c.body.getJSONArray("paperInfo");
        for (int i = 0; info != null && i < info.size(); i++) {
            JSONObject a = info.getJSONObject(i);
            r.getJSONObject("answers").put(a.getString("questionId"), a.getString("answer"));
        }
        r.put("timeSpot", c.num("timeSpot", r.getLongValue("timeSpot")));
        JSONObject log = new JSONObject(true);
        log.put("examRecordId", r.getLongValue("examRecordId"));
        log.put("uid", uid(c));
        log.put("action", c.str("action"));
        log.put("timeSpot", c.num("timeSpot", 0));
        log.put("paperInfo", info);
        log.put("time", now());
        store.list("taskExamLogs").add(log);
        if ("end".equals(c.str("action"))) {
            JSONObject t = task(r.getString("taskId"));
            grade(t, chapter(t, r.getString("chapterInfoId")), r);
        }
        return Call.ok(true);
    }

    /** Scores an attempt against the stored answers: accuracy in %, passed at the task's pass rate. */
    void grade(JSONObject t, JSONObject ch, JSONObject r) {
        JSONArray qs = ch.getJSONArray("questions");
        int right = 0;
        for (int i = 0; qs != null && i < qs.size(); i++) {
            JSONObject q = qs.getJSONObject(i);
            if (sameAnswer(correct(q.getJSONArray("options")), r.getJSONObject("answers").getString(q.getString("id")))) {
                right++;
            }
        }
        int total = qs == null ? 0 : qs.size();
        float accuracy = total == 0 ? 100 : right * 100f / total;
        r.put("right", right);
        r.put("accuracy", accuracy);
        r.put("score", accuracy);
        r.put("pass", accuracy >= t.getFloatValue("passRate"));
        r.put("status", 3);
        r.put("endTime", now());
    }

    /** The indexes of the options marked isAnswer, joined with ",". */
    static String correct(JSONArray options) {
        List<String> out = new ArrayList<>();
        for (Object o : options) {
            if (((JSONObject) o).getIntValue("isAnswer") == 1) {
                out.add(((JSONObject) o).getString("index"));
            }
        }
        return String.join(",", out);
    }

    /** Same set of option indexes, in any order. */
    static boolean sameAnswer(String expected, String given) {
        if (Call.empty(given)) {
            return false;
        }
        Set<String> a = new HashSet<>(Arrays.asList(expected.replace(" ", "").split(",")));
        Set<String> b = new HashSet<>(Arrays.asList(given.replace(" ", "").split(",")));
        return a.equals(b);
    }

    private JSONObject chapterExamResult(Call c) {
        JSONObject r = chapterRecord(c, c.str("examRecordId"));
        if (r == null) {
            return Call.fail(0, "考核记录不存在");
        }
        JSONObject d = new JSONObject(true);
        d.put("status", r.getIntValue("status"));
        d.put("accuracy", r.getFloatValue("accuracy"));
        d.put("score", r.getFloatValue("score"));
        d.put("pass", r.getBooleanValue("pass"));
        return Call.ok(d);
    }

    /** Opens a study record of a chapter (watching without exam). */
    private JSONObject studyLogStart(Call c) {
        JSONObject t = task(c.str("taskId"));
        if (t == null) {
            return Call.fail(0, "任务不存在");
        }
        JSONObject ch = chapter(t, c.str("chapterInfoId"));
        if (ch == null) {
            return Call.fail(0, "章节不存在");
        }
        JSONObject log = new JSONObject(true);
        log.put("studyRecordId", store.newId());
        log.put("uid", uid(c));
        log.put("taskId", t.getString("taskId"));
        log.put("chapterInfoId", ch.getString("chapterInfoId"));
        log.put("courseInfoId", c.str("courseInfoId"));
        log.put("orgId", c.num("orgId", c.user.getLongValue("currentOrgId")));
        log.put("deptId", c.num("deptId", 0));
        log.put("comeFrom", c.num("comeFrom", 0));
        log.put("name", ch.getString("name"));
        log.put("studyTime", 0);
        log.put("timeSpot", 0);
        log.put("isEnd", 0);
        log.put("createTime", now());
        store.list("studyLogs").add(log);
        JSONObject d = new JSONObject(true);
        d.put("studyRecordId", log.getLongValue("studyRecordId"));
        String file = ch.getString("videoFileId");
        d.put("videoFileId", file != null && file.matches("\\d+") ? Long.parseLong(file) : 0);
        return Call.ok(d);
    }

    /** Adds the seconds studied since the last send to the study record. */
    private JSONObject studyLog(Call c) {
        JSONObject log = store.find("studyLogs", "studyRecordId", c.str("logId"));
        if (log == null || log.getLongValue("uid") != uid(c)) {
            return Call.fail(0, "学习记录不存在");
        }
        log.put("studyTime", log.getLongValue("studyTime") + c.num("studyTime", 0));
        log.put("timeSpot", c.num("timeSpot", log.getLongValue("timeSpot")));
        log.put("isEnd", c.num("isEnd", 0));
        log.put("updateTime", now());
        return Call.ok(true);
    }

    // ==== exam papers (F7)

    JSONObject examTask(Object taskId) {
        return store.find("examTasks", "taskId", taskId);
    }

    static boolean assignedExam(JSONObject t, long uid) {
        return contains(t.getJSONArray("uids"), uid);
    }

    /** All questions of the paper, in order. */
    static List<JSONObject> paperQuestions(JSONObject t) {
        List<JSONObject> out = new ArrayList<>();
        for (Object g : t.getJSONArray("groups")) {
            for (Object q : ((JSONObject) g).getJSONArray("questions")) {
                out.add((JSONObject) q);
            }
        }
        return out;
    }

    static float totalScore(JSONObject t) {
        float s = 0;
        for (JSONObject q : paperQuestions(t)) {
            s += q.getFloatValue("score");
        }
        return s;
    }

    List<JSONObject> paperRecordsOf(String taskId, Long uid) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("paperRecords")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("taskId").equals(taskId) && (uid == null || r.getLongValue("uid") == uid)) {
                out.add(r);
            }
        }
        return out;
    }

    /** 1 passed, 0 not passed, 2 not taken, 3 in exam. */
    int paperStatus(JSONObject t, long uid) {
        List<JSONObject> rs = paperRecordsOf(t.getString("taskId"), uid);
        if (rs.isEmpty()) {
            return 2;
        }
        for (JSONObject r : rs) {
            if (r.getIntValue("status") == 3 && r.getBooleanValue("passed")) {
                return 1;
            }
        }
        return rs.get(rs.size() - 1).getIntValue("status") == 1 ? 3 : 0;
    }

    private JSONObject paperTaskList(Call c) {
        JSONObject cond = part(c, "condition");
        int exam = cond.containsKey("exameStatus") ? cond.getIntValue("exameStatus") : -1;
        long org = orgOf(c, cond);
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("examTasks")) {
            JSONObject t = (JSONObject) o;
            if (!assignedExam(t, uid(c)) || (org != 0 && t.getLongValue("orgId") != org)
                    || !matches(t.getString("taskName"), cond.getString("keyWord"))) {
                continue;
            }
            int status = paperStatus(t, uid(c));
            if (exam != -1 && exam != status) {
                continue;
            }
            long left = Math.max(0, millis(t.getString("endTime")) - System.currentTimeMillis()) / 1000;
            JSONObject r = new JSONObject(true);
            r.put("taskId", t.getString("taskId"));
            r.put("taskName", t.getString("taskName"));
            r.put("taskOwnerId", t.getString("taskId"));
            r.put("addUid", t.getString("addUid"));
            r.put("addName", realName(t.getLongValue("addUid")));
            r.put("orgId", t.getString("orgId"));
            r.put("orgName", orgName(t.getString("orgId")));
            r.put("startTime", t.getString("startTime"));
            r.put("endTime", t.getString("endTime"));
            r.put("endDays", left / 86400);
            r.put("endHours", left / 3600 % 24);
            r.put("endMins", left / 60 % 60);
            r.put("endSecs", left % 60);
            r.put("exameStatus", status);
            r.put("msgStatus", 0);
            r.put("paperNum", paperQuestions(t).size());
            r.put("paperTypeNum", t.getJSONArray("groups").size());
            r.put("status", learnerStatus(t));
            out.add(r);
        }
        return Call.ok(page(c, out));
    }

    /** Each learner's best finished record, best first (score, then shorter time). */
    List<JSONObject> ranking(String taskId) {
        Map<Long, JSONObject> best = new LinkedHashMap<>();
        for (JSONObject r : paperRecordsOf(taskId, null)) {
            if (r.getIntValue("status") != 3) {
                continue;
            }
            JSONObject b = best.get(r.getLongValue("uid"));
            if (b == null || r.getFloatValue("score") > b.getFloatValue("score")) {
                best.put(r.getLongValue("uid"), r);
            }
        }
        List<JSONObject> out = new ArrayList<>(best.values());
        out.sort(Comparator.comparingDouble((JSONObject r) -> -r.getFloatValue("score"))
                .thenComparingInt(r -> r.getIntValue("examTime")));
        return out;
    }

    private JSONObject paperTaskDetail(Call c) {
        JSONObject t = examTask(c.str("taskId"));
        if (t == null) {
            return Call.fail(0, "考试不存在");
        }
        List<JSONObject> rank = ranking(t.getString("taskId"));
        int pass = 0;
        String myRank = "";
        for (int i = 0; i < rank.size(); i++) {
            pass += rank.get(i).getBooleanValue("passed") ? 1 : 0;
            if (rank.get(i).getLongValue("uid") == uid(c)) {
                myRank = String.valueOf(i + 1);
            }
        }
        JSONObject open = openPaperRecord(t.getString("taskId"), uid(c));
        JSONObject d = new JSONObject(true);
        d.put("taskId", t.getString("taskId"));
        d.put("taskName", t.getString("taskName"));
        d.put("taskOwnerId", t.getString("taskId"));
        d.put("startTime", t.getString("startTime"));
        d.put("endTime", t.getString("endTime"));
        d.put("lastStartTime", t.getString("endTime"));
        d.put("examTime", t.getIntValue("examTime"));
        d.put("countdownSecond", open == null ? t.getIntValue("examTime") * 60 : countdown(t, open));
        d.put("exameStatus", paperStatus(t, uid(c)));
        d.put("faceFlag", t.getIntValue("faceFlag"));
        d.put("hasRankList", learnerStatus(t) == 2);
        d.put("isFirst", paperRecordsOf(t.getString("taskId"), uid(c)).isEmpty() ? 1 : 0);
        d.put("joinNum", rank.size());
        d.put("passNum", pass);
        d.put("rank", myRank);
        d.put("msgStatus", 0);
        d.put("note", t.getString("note"));
        d.put("paperNum", paperQuestions(t).size());
        d.put("paperTypeNum", t.getJSONArray("groups").size());
        d.put("passScore", t.getFloatValue("passScore"));
        d.put("totalScore", totalScore(t));
        d.put("reExamStatus", t.getIntValue("reExam"));
        d.put("status", learnerStatus(t));
        return Call.ok(d);
    }

    static JSONObject recordRow(JSONObject r) {
        JSONObject d = new JSONObject(true);
        d.put("examRecordId", r.getLongValue("examRecordId"));
        d.put("taskId", r.getLongValue("taskId"));
        d.put("startTime", r.getString("startTime"));
        d.put("endTime", r.getString("endTime"));
        d.put("examTime", r.getIntValue("examTime"));
        d.put("passed", r.getBooleanValue("passed") ? 1 : 0);
        d.put("score", r.getFloatValue("score"));
        d.put("status", r.getIntValue("status"));
        return d;
    }

    private JSONObject paperRecords(Call c) {
        JSONArray out = new JSONArray();
        for (JSONObject r : paperRecordsOf(c.str("taskId"), uid(c))) {
            out.add(recordRow(r));
        }
        return Call.ok(out);
    }

    private JSONObject paperLastRecord(Call c) {
        List<JSONObject> rs = paperRecordsOf(c.str("taskId"), uid(c));
        return rs.isEmpty() ? Call.fail(0, "暂无考试记录") : Call.ok(recordRow(rs.get(rs.size() - 1)));
    }

    JSONObject openPaperRecord(String taskId, long uid) {
        for (JSONObject r : paperRecordsOf(taskId, uid)) {
            if (r.getIntValue("status") == 1) {
                return r;
            }
        }
        return null;
    }

    static int countdown(JSONObject t, JSONObject r) {
        long used = (System.currentTimeMillis() - millis(r.getString("startTime"))) / 1000;
        return (int) Math.max(0, t.getIntValue("examTime") * 60L - used);
    }

    private JSONObject startPaper(Call c) {
        JSONObject t = examTask(c.str("taskId"));
        if (t == null || !assignedExam(t, uid(c))) {
            return Call.fail(0, "您不在该考试的考试对象中");
        }
        int status = learnerStatus(t);
        if (status != 1) {
            return Call.fail(0, status == 0 ? "考试未开始" : "考试已结束");
        }
        JSONObject r = openPaperRecord(t.getString("taskId"), uid(c));
        if (r == null) {
            int done = paperStatus(t, uid(c));
            if (done == 1 || (done == 0 && t.getIntValue("reExam") != 1)) {
                return Call.fail(0, "考试已完成");
            }
            if (t.getIntValue("faceFlag") == 1 && !faceChecked(c.num("faceRecordId", 0), uid(c))) {
                JSONObject d = faceSignature(c, t.getString("taskId"), 3);
                d.put("taskId", t.getLongValue("taskId"));
                return Call.ok(d);
            }
            r = new JSONObject(true);
            r.put("examRecordId", store.newId());
            r.put("taskId", t.getString("taskId"));
            r.put("uid", uid(c));
            r.put("status", 1);
            r.put("answers", new JSONObject(true));
            r.put("examTime", 0);
            r.put("startTime", now());
            r.put("device", c.num("device", 0));
            store.list("paperRecords").add(r);
        }
        JSONArray groups = new JSONArray();
        int order = 0;
        int seq = 0;
        for (Object g : t.getJSONArray("groups")) {
            JSONObject group = (JSONObject) g;
            JSONArray qs = new JSONArray();
            float groupScore = 0;
            for (Object o : group.getJSONArray("questions")) {
                JSONObject q = (JSONObject) o;
                JSONArray options = new JSONArray();
                for (Object op : q.getJSONArray("options")) {
                    JSONObject shown = new JSONObject(true);
                    shown.put("index", ((JSONObject) op).getString("index"));
                    shown.put("content", ((JSONObject) op).getString("content"));
                    options.add(shown);
                }
                JSONObject s = new JSONObject(true);
                s.put("paperQuestionId", q.getLongValue("paperQuestionId"));
                s.put("questionId", q.getLongValue("paperQuestionId"));
                s.put("title", q.getString("title"));
                s.put("questionType", group.getIntValue("questionType"));
                s.put("score", q.getBigDecimal("score"));
                s.put("sequence", ++seq);
                s.put("difficulty", q.getIntValue("difficulty"));
                s.put("optionsList", options);
                groupScore += q.getFloatValue("score");
                qs.add(s);
            }
            JSONObject gd = new JSONObject(true);
            gd.put("title", group.getString("title"));
            gd.put("questionType", group.getIntValue("questionType"));
            gd.put("listOrder", ++order);
            gd.put("paperNum", qs.size());
            gd.put("totalScore", groupScore);
            gd.put("avgScore", qs.isEmpty() ? 0 : groupScore / qs.size());
            gd.put("questions", qs);
            groups.add(gd);
        }
        JSONObject paper = new JSONObject(true);
        paper.put("taskId", t.getLongValue("taskId"));
        paper.put("taskName", t.getString("taskName"));
        paper.put("examTime", t.getIntValue("examTime"));
        paper.put("passScore", t.getIntValue("passScore"));
        paper.put("totalScore", (int) totalScore(t));
        paper.put("paperNum", paperQuestions(t).size());
        paper.put("paperGroupDtos", groups);
        JSONArray scantron = new JSONArray();
        for (Map.Entry<String, Object> a : r.getJSONObject("answers").entrySet()) {
            JSONObject s = new JSONObject(true);
            s.put("paperQuestionId", a.getKey());
            s.put("answer", a.getValue());
            scantron.add(s);
        }
        JSONObject d = new JSONObject(true);
        d.put("examRecordId", r.getLongValue("examRecordId"));
        d.put("taskId", t.getLongValue("taskId"));
        d.put("countdownSecond", countdown(t, r));
        d.put("examTaskPaperDto", paper);
        d.put("scantronDtos", scantron);
        d.put("signature", "");
        d.put("qrCode", "");
        return Call.ok(d);
    }

    JSONObject paperRecord(Call c, String id) {
        JSONObject r = store.find("paperRecords", "examRecordId", id);
        return r != null && r.getLongValue("uid") == uid(c) ? r : null;
    }

    /** Answers and time while answering; "end" / "interrupt" hands the paper in and scores it. */
    private JSONObject paperLog(Call c) {
        JSONObject r = paperRecord(c, c.str("examRecordId"));
        if (r == null) {
            return Call.fail(0, "考试记录不存在");
        }
        if (r.getIntValue("status") != 1) {
            return Call.fail(0, "考试已完成");
        }
        JSONArray info = c.body.getJSONArray("paperInfo");
        for (int i = 0; info != null && i < info.size(); i++) {
            JSONObject a = info.getJSONObject(i);
            if (!Call.empty(a.getString("answer"))) {
                r.getJSONObject("answers").put(a.getString("paperQuestionId"), a.getString("answer"));
            }
        }
        r.put("examTime", r.getIntValue("examTime") + (int) c.num("heartbeatSeconds", 0));
        String action = c.str("action");
        if ("end".equals(action) || "interrupt".equals(action)) {
            gradePaper(examTask(r.getString("taskId")), r);
        }
        return Call.ok(true);
    }

    /** Scores a paper against the stored answers: each right answer earns its score; passed at passScore. */
    void gradePaper(JSONObject t, JSONObject r) {
        float score = 0;
        int right = 0;
        List<JSONObject> qs = paperQuestions(t);
        for (JSONObject q : qs) {
            if (sameAnswer(correct(q.getJSONArray("options")), r.getJSONObject("answers").getString(q.getString("paperQuestionId")))) {
                score += q.getFloatValue("score");
                right++;
            }
        }
        r.put("score", score);
        r.put("right", right);
        r.put("accuracy", qs.isEmpty() ? 0 : right * 100f / qs.size());
        r.put("passed", score >= t.getFloatValue("passScore"));
        r.put("status", 3);
        r.put("endTime", now());
        if (r.getIntValue("examTime") == 0) {
            r.put("examTime", (int) ((System.currentTimeMillis() - millis(r.getString("startTime"))) / 1000));
        }
    }

    private JSONObject paperResult(Call c) {
        JSONObject r = paperRecord(c, c.str("examRecordId"));
        if (r == null) {
            return Call.fail(0, "考试记录不存在");
        }
        JSONObject d = new JSONObject(true);
        d.put("status", r.getIntValue("status"));
        d.put("score", r.getFloatValue("score"));
        d.put("accuracy", r.getFloatValue("accuracy"));
        d.put("pass", r.getBooleanValue("passed"));
        return Call.ok(d);
    }

    /** The caller's answer sheet: each question, its options with the right ones, what was answered. */
    private JSONObject paperAnswers(Call c) {
        JSONObject r = paperRecord(c, c.str("recordId"));
        if (r == null) {
            return Call.fail(0, "考试记录不存在");
        }
        JSONObject t = examTask(r.getString("taskId"));
        JSONArray out = new JSONArray();
        int n = 0;
        for (Object g : t.getJSONArray("groups")) {
            int type = ((JSONObject) g).getIntValue("questionType");
            for (Object o : ((JSONObject) g).getJSONArray("questions")) {
                JSONObject q = (JSONObject) o;
                String given = r.getJSONObject("answers").getString(q.getString("paperQuestionId"));
                JSONObject a = new JSONObject(true);
                a.put("title", q.getString("title"));
                a.put("passed", sameAnswer(correct(q.getJSONArray("options")), given) ? 1 : 0);
                a.put("optionsList", q.getJSONArray("options"));
                a.put("desc", q.getString("desc"));
                a.put("submitAnswer", given == null ? "" : given);
                a.put("points", q.getString("points"));
                JSONObject row = new JSONObject(true);
                row.put("id", q.getString("paperQuestionId"));
                row.put("serialNum", ++n);
                row.put("type", type);
                row.put("difficulty", q.getIntValue("difficulty"));
                row.put("source", 0);
                row.put(type == 7 ? "judge" : "aone", a);
                out.add(row);
            }
        }
        return Call.ok(out);
    }

    private JSONObject paperRank(Call c) {
        JSONObject cond = part(c, "condition");
        String taskId = cond.getString("taskId");
        if (examTask(taskId) == null) {
            return Call.fail(0, "考试不存在");
        }
        List<JSONObject> rank = ranking(taskId);
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < rank.size(); i++) {
            JSONObject r = rank.get(i);
            String name = realName(r.getLongValue("uid"));
            if (!matches(name, cond.getString("keyword"))) {
                continue;
            }
            JSONObject row = recordRow(r);
            row.put("rank", i + 1);
            row.put("realName", name);
            JSONObject s = staff(r.getLongValue("uid"), 0);
            row.put("userName", name);
            row.put("phone", s == null ? "" : s.getString("phone"));
            row.put("joinedTime", r.getString("startTime"));
            row.put("passedTime", r.getBooleanValue("passed") ? r.getString("endTime") : null);
            rows.add(row);
        }
        return Call.ok(page(c, rows));
    }

    // ==== publishing and forwarding tasks (F3, F4)

    /** Units under orgId, all levels. */
    List<JSONObject> descendants(long orgId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("orgs")) {
            JSONObject org = (JSONObject) o;
            if (org.getLongValue("parentId") == orgId && org.getLongValue("orgId") != orgId) {
                out.add(org);
                out.addAll(descendants(org.getLongValue("orgId")));
            }
        }
        return out;
    }

    List<JSONObject> children(long orgId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("orgs")) {
            if (((JSONObject) o).getLongValue("parentId") == orgId) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** A draft task id; the task itself is stored by create. */
    private JSONObject preCreate(Call c) {
        return Call.ok(String.valueOf(store.newId()));
    }

    private JSONObject jurisdictionStaffCount(Call c) {
        long org = c.num("orgId", c.user.getLongValue("currentOrgId"));
        int n = staffOf(org).size();
        for (JSONObject d : descendants(org)) {
            n += staffOf(d.getLongValue("orgId")).size();
        }
        return Call.ok(n);
    }

    /** The orgIds of a list of {orgId ...} scope entries. */
    static List<Long> orgIds(JSONArray scope) {
        List<Long> out = new ArrayList<>();
        for (int i = 0; scope != null && i < scope.size(); i++) {
            long id = scope.getJSONObject(i).getLongValue("orgId");
            if (id != 0 && !out.contains(id)) {
                out.add(id);
            }
        }
        return out;
    }

    /** Adds units and learners to a task: the given users, else every staff member of the units. */
    void addScope(JSONObject t, List<Long> orgs, JSONArray userIds, long ownOrg) {
        JSONArray taskOrgs = t.getJSONArray("orgIds");
        JSONArray uids = t.getJSONArray("uids");
        if (userIds != null && !userIds.isEmpty()) {
            if (!contains(taskOrgs, ownOrg)) {
                taskOrgs.add(ownOrg);
            }
            for (Object u : userIds) {
                long uid = Long.parseLong(String.valueOf(u));
                if (!contains(uids, uid)) {
                    uids.add(uid);
                }
            }
        }
        for (long org : orgs) {
            if (!contains(taskOrgs, org)) {
                taskOrgs.add(org);
            }
            for (JSONObject s : staffOf(org)) {
                if (!contains(uids, s.getLongValue("uid"))) {
                    uids.add(s.getLongValue("uid"));
                }
            }
        }
    }

    /** Stores a new task from the publish form: its material, term, pass rate, units and learners. */
    private JSONObject createTask(Call c) {
        JSONObject b = c.body;
        JSONObject material = b.getJSONObject("taskMaterial");
        if (Call.empty(b.getString("taskName"))) {
            return Call.missing("taskName");
        }
        if (material == null || Call.empty(material.getString("materialId"))) {
            return Call.fail(0, "请选择培训内容");
        }
        if (Call.empty(b.getString("startTime")) || Call.empty(b.getString("endTime"))) {
            return Call.fail(0, "请选择任务期限");
        }
        if (millis(b.getString("endTime")) <= millis(b.getString("startTime"))) {
            return Call.fail(0, "结束时间需晚于开始时间");
        }
        int type = material.getIntValue("materialType") == 2 ? 2 : 1;
        JSONObject m = store.find(type == 1 ? "taskCourses" : "taskSops", "id", material.getString("materialId"));
        if (m == null) {
            return Call.fail(0, "培训内容不存在");
        }
        String taskId = Call.empty(b.getString("taskId")) ? String.valueOf(store.newId()) : b.getString("taskId");
        if (task(taskId) != null) {
            return Call.fail(0, "任务已创建");
        }
        long org = c.user.getLongValue("currentOrgId");
        JSONObject t = new JSONObject(true);
        t.put("taskId", taskId);
        t.put("taskName", b.getString("taskName"));
        t.put("resourceType", type);
        t.put("resourceId", m.getString("id"));
        t.put("imgUrl", m.getString("imgUrl"));
        t.put("orgId", org);
        t.put("addUid", uid(c));
        t.put("orgIds", new JSONArray());
        t.put("uids", new JSONArray());
        t.put("startTime", b.getString("startTime").length() == 16 ? b.getString("startTime") + ":00" : b.getString("startTime"));
        t.put("endTime", b.getString("endTime").length() == 16 ? b.getString("endTime") + ":00" : b.getString("endTime"));
        String rate = b.getString("passRate");
        t.put("passRate", Call.empty(rate) ? material.getIntValue("passRate") : Float.parseFloat(rate.replace("%", "")));
        t.put("faceFlag", b.getIntValue("faceFlag"));
        t.put("forwardType", b.getIntValue("forwardType"));
        t.put("note", b.getString("note"));
        t.put("published", true);
        t.put("forwardedBy", new JSONArray());
        t.put("createTime", now());
        List<Long> orgs = new ArrayList<>();
        orgs.addAll(orgIds(b.getJSONArray("subOrgs")));
        orgs.addAll(orgIds(b.getJSONArray("xiaShu")));
        orgs.addAll(orgIds(b.getJSONArray("hos")));
        addScope(t, orgs, b.getJSONArray("userIds"), org);
        if (t.getJSONArray("uids").isEmpty()) {
            return Call.fail(0, "请选择任务对象");
        }
        t.put("requireNum", b.getIntValue("requireNum") > 0 ? b.getIntValue("requireNum") : t.getJSONArray("uids").size());
        store.list("tasks").add(t);
        return Call.ok("success", taskId);
    }

    /** A received task passed on to units below and to the unit's own staff. */
    private JSONObject forwardTask(Call c) {
        JSONObject t = task(c.str("taskId"));
        long org = c.num("orgId", c.user.getLongValue("currentOrgId"));
        if (org == 0) {
            org = c.user.getLongValue("currentOrgId");
        }
        if (t == null || !receivedBy(t, org)) {
            return Call.fail(0, "该任务不可转发");
        }
        if (forwardStatus(t, org) == 2) {
            return Call.fail(0, "该任务已转发");
        }
        List<Long> below = new ArrayList<>();
        for (JSONObject d : descendants(org)) {
            below.add(d.getLongValue("orgId"));
        }
        List<Long> orgs = orgIds(c.body.getJSONArray("subOrgs"));
        for (long o : orgs) {
            if (!below.contains(o)) {
                return Call.fail(0, "只能转发给下级单位：" + o);
            }
        }
        JSONArray userIds = c.body.getJSONArray("userIds");
        if (orgs.isEmpty() && (userIds == null || userIds.isEmpty())) {
            return Call.fail(0, "请选择转发对象");
        }
        addScope(t, orgs, userIds, org);
        t.getJSONArray("forwardedBy").add(org);
        if (c.body.getIntValue("faceFlag") == 1) {
            t.put("faceFlag", 1);
        }
        return Call.ok("转发成功", true);
    }

    private JSONObject forwardTaskOrgs(Call c) {
        JSONObject t = task(c.str("taskId"));
        if (t == null) {
            return Call.fail(0, "任务不存在");
        }
        JSONArray out = new JSONArray();
        for (Object o : t.getJSONArray("orgIds")) {
            out.add(unitRow(org(o)));
        }
        return Call.ok(out);
    }

    JSONObject unitRow(JSONObject org) {
        JSONObject u = new JSONObject(true);
        if (org == null) {
            return u;
        }
        u.put("orgId", org.getString("orgId"));
        u.put("orgName", org.getString("orgName"));
        u.put("level", org.getIntValue("level"));
        u.put("parentOrgId", org.getString("parentId"));
        u.put("subCount", children(org.getLongValue("orgId")).size());
        u.put("type", org.getIntValue("level"));
        return u;
    }

    /** Units below the caller's unit (level: all, or one level down when "1"). */
    private JSONObject forwardOrgList(Call c) {
        long org = c.user.getLongValue("currentOrgId");
        List<JSONObject> units = "1".equals(c.str("level")) ? children(org) : descendants(org);
        JSONArray out = new JSONArray();
        for (JSONObject u : units) {
            JSONObject row = unitRow(u);
            JSONArray kids = new JSONArray();
            for (JSONObject k : children(u.getLongValue("orgId"))) {
                kids.add(unitRow(k));
            }
            row.put("childList", kids);
            out.add(row);
        }
        return Call.ok(out);
    }

    /** Units directly under the caller's unit, with their sizes; orgName filters. */
    private JSONObject directlyOrgList(Call c) {
        JSONArray out = new JSONArray();
        for (JSONObject u : children(c.user.getLongValue("currentOrgId"))) {
            if (!matches(u.getString("orgName"), c.str("orgName"))) {
                continue;
            }
            long id = u.getLongValue("orgId");
            JSONObject row = new JSONObject(true);
            row.put("orgId", u.getString("orgId"));
            row.put("orgName", u.getString("orgName"));
            row.put("type", (int) c.num("type", 0));
            row.put("childOrgNum", children(id).size());
            row.put("directHospitalNum", children(id).size());
            int users = staffOf(id).size();
            for (JSONObject d : descendants(id)) {
                users += staffOf(d.getLongValue("orgId")).size();
            }
            row.put("userNum", users);
            out.add(row);
        }
        return Call.ok(out);
    }

    static JSONObject staffNode(JSONObject s, String realName) {
        JSONObject n = new JSONObject(true);
        n.put("id", s.getString("uid"));
        n.put("userId", s.getString("uid"));
        n.put("name", realName);
        n.put("realName", realName);
        n.put("username", realName);
        return n;
    }

    /** The caller's unit's departments, each with its staff. */
    private JSONObject deptTree(Call c) {
        long org = c.user.getLongValue("currentOrgId");
        JSONArray out = new JSONArray();
        for (Object o : store.list("depts")) {
            JSONObject d = (JSONObject) o;
            if (d.getLongValue("orgId") != org) {
                continue;
            }
            JSONArray staff = new JSONArray();
            for (JSONObject s : staffOf(org)) {
                if (s.getLongValue("deptId") == d.getLongValue("deptId")) {
                    staff.add(staffNode(s, s.getString("realName")));
                }
            }
            JSONObject n = new JSONObject(true);
            n.put("id", d.getString("deptId"));
            n.put("name", d.getString("deptName"));
            n.put("allNum", staff.size());
            n.put("children", new JSONArray());
            n.put("staffList", staff);
            out.add(n);
        }
        return Call.ok(out);
    }

    /** The caller's unit's staff groups, each with its members. */
    private JSONObject groupTree(Call c) {
        long org = c.user.getLongValue("currentOrgId");
        JSONArray out = new JSONArray();
        for (Object o : store.list("staffGroups")) {
            JSONObject g = (JSONObject) o;
            if (g.getLongValue("orgId") != org) {
                continue;
            }
            JSONArray staff = new JSONArray();
            for (Object u : g.getJSONArray("uids")) {
                JSONObject s = staff(Long.parseLong(String.valueOf(u)), org);
                if (s != null) {
                    staff.add(staffNode(s, s.getString("realName")));
                }
            }
            JSONObject n = new JSONObject(true);
            n.put("id", g.getString("groupId"));
            n.put("name", g.getString("groupName"));
            n.put("allNum", staff.size());
            n.put("children", new JSONArray());
            n.put("staffList", staff);
            out.add(n);
        }
        return Call.ok(out);
    }

    /** Staff of the caller's unit (or of its groups) whose name holds the keyword. */
    private JSONObject staffSearch(Call c, boolean inGroups) {
        long org = c.user.getLongValue("currentOrgId");
        Set<Long> grouped = new HashSet<>();
        for (Object o : store.list("staffGroups")) {
            if (((JSONObject) o).getLongValue("orgId") == org) {
                for (Object u : ((JSONObject) o).getJSONArray("uids")) {
                    grouped.add(Long.parseLong(String.valueOf(u)));
                }
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject s : staffOf(org)) {
            if (matches(s.getString("realName"), c.str("keyword")) && (!inGroups || grouped.contains(s.getLongValue("uid")))) {
                JSONObject row = new JSONObject(true);
                row.put("userId", s.getString("uid"));
                row.put("realName", s.getString("realName"));
                out.add(row);
            }
        }
        return Call.ok(out);
    }

    /** Courses or SOPs that may be taught, by keyword, category and member level. */
    private JSONObject materialList(Call c, String list) {
        JSONObject cond = part(c, "condition");
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list(list)) {
            JSONObject m = (JSONObject) o;
            if (!matches(m.getString("name"), cond.getString("keyword"))
                    || (cond.getLongValue("cateId") != 0 && cond.getLongValue("cateId") != m.getLongValue("categoryId"))
                    || (cond.getInteger("memberLevel") != null && cond.getIntValue("memberLevel") < m.getIntValue("memberLevel"))) {
                continue;
            }
            JSONObject r = new JSONObject(true);
            r.put("id", m.getString("id"));
            r.put("sid", m.getString("id"));
            r.put("infoId", m.getString("courseInfoId"));
            r.put("name", m.getString("name"));
            r.put("categoryId", m.getString("categoryId"));
            r.put("cateName", m.getString("cateName"));
            r.put("cateNameArr", new JSONArray(Collections.singletonList(m.getString("cateName"))));
            r.put("desc", m.getString("introduce"));
            r.put("introduction", m.getString("introduce"));
            r.put("coverUrl", server.links(m.getString("imgUrl")));
            r.put("courseNum", String.valueOf(m.getJSONArray("chapters").size()));
            r.put("duration", materialDuration(m));
            r.put("isFreeResource", m.getIntValue("price") == 0 ? 1 : 0);
            r.put("memberLevel", m.getIntValue("memberLevel"));
            r.put("isSop", "taskSops".equals(list));
            if ("taskSops".equals(list)) {
                JSONObject course = new JSONObject(true);
                course.put("id", m.getString("id"));
                course.put("infoId", m.getString("courseInfoId"));
                course.put("name", m.getString("name"));
                course.put("cateName", m.getString("cateName"));
                course.put("coverUrl", server.links(m.getString("imgUrl")));
                course.put("duration", materialDuration(m));
                r.put("courseResponseDtos", new JSONArray(Collections.singletonList(course)));
            }
            out.add(r);
        }
        return Call.ok(page(c, out));
    }

    int materialDuration(JSONObject m) {
        int d = 0;
        for (Object o : m.getJSONArray("chapters")) {
            JSONObject v = store.find("taskVideos", "videoFileId", ((JSONObject) o).getString("videoFileId"));
            d += v == null ? 0 : v.getIntValue("duration");
        }
        return d;
    }

    /** The chapters of a course as the material screens show them: video, questions (no answers). */
    JSONArray chapterDtos(JSONObject m) {
        JSONArray out = new JSONArray();
        int order = 0;
        for (Object o : m.getJSONArray("chapters")) {
            JSONObject ch = (JSONObject) o;
            JSONObject v = store.find("taskVideos", "videoFileId", ch.getString("videoFileId"));
            JSONObject play = new JSONObject(true);
            play.put("definition", "OD");
            play.put("format", "mp4");
            play.put("playURL", v == null ? null : server.links(v.getString("playURL")));
            JSONArray papers = new JSONArray();
            JSONArray qs = ch.getJSONArray("questions");
            for (int i = 0; qs != null && i < qs.size(); i++) {
                JSONObject q = qs.getJSONObject(i);
                JSONArray items = new JSONArray();
                int n = 0;
                for (Object op : q.getJSONArray("options")) {
                    JSONObject item = new JSONObject(true);
                    item.put("id", q.getString("id") + ((JSONObject) op).getString("index"));
                    item.put("content", ((JSONObject) op).getString("index") + "、" + ((JSONObject) op).getString("content"));
                    item.put("order", ++n);
                    item.put("questionId", q.getString("id"));
                    items.add(item);
                }
                JSONObject paper = new JSONObject(true);
                paper.put("id", q.getString("id"));
                paper.put("groupId", String.valueOf(i + 1));
                paper.put("name", q.getString("name"));
                paper.put("order", i + 1);
                paper.put("type", q.getString("type"));
                paper.put("webPaperItemDtos", items);
                JSONObject group = new JSONObject(true);
                group.put("id", String.valueOf(i + 1));
                group.put("name", q.getString("name"));
                group.put("timeSpot", q.getIntValue("timeSpot"));
                group.put("answerTime", q.getIntValue("finishTime"));
                group.put("webTestPaperDtos", new JSONArray(Collections.singletonList(paper)));
                papers.add(group);
            }
            JSONObject d = new JSONObject(true);
            d.put("chapterId", ch.getString("chapterId"));
            d.put("chapterInfoId", ch.getString("chapterInfoId"));
            d.put("courseId", m.getString("id"));
            d.put("courseInfoId", m.getString("courseInfoId"));
            d.put("name", ch.getString("name"));
            d.put("chapterDuration", v == null ? 0 : v.getIntValue("duration"));
            d.put("listOrder", ++order);
            d.put("status", 1);
            d.put("videoFileId", ch.getString("videoFileId"));
            d.put("videoId", ch.getString("videoFileId"));
            d.put("videoName", v == null ? null : v.getString("title"));
            d.put("videoUrl", new JSONArray(Collections.singletonList(play)));
            JSONObject playInfo = new JSONObject(true);
            playInfo.put("vodId", ch.getString("videoFileId"));
            playInfo.put("vodUrl", play.getString("playURL"));
            d.put("playInfo", playInfo);
            d.put("webTestPaperGroupDtos", papers);
            d.put("webTestPaperGroupList", papers);
            out.add(d);
        }
        return out;
    }

    JSONObject materialHead(JSONObject m) {
        JSONObject d = new JSONObject(true);
        d.put("courseId", m.getString("id"));
        d.put("courseInfoId", m.getString("courseInfoId"));
        d.put("name", m.getString("name"));
        d.put("imgUrl", server.links(m.getString("imgUrl")));
        d.put("introduction", m.getString("introduce"));
        d.put("cateId", m.getString("categoryId"));
        d.put("cateName", m.getString("cateName"));
        d.put("cateIds", new JSONArray(Collections.singletonList(m.getString("categoryId"))));
        d.put("memberLevel", m.getIntValue("memberLevel"));
        d.put("audit", 1);
        return d;
    }

    private JSONObject courseSource(Call c) {
        JSONObject m = store.find("taskCourses", "id", c.str("courseId"));
        if (m == null) {
            return Call.fail(0, "课程不存在");
        }
        JSONObject d = materialHead(m);
        JSONObject cate = new JSONObject(true);
        cate.put("cateId", m.getString("categoryId"));
        cate.put("cateName", m.getString("cateName"));
        d.put("cateDtos", new JSONArray(Collections.singletonList(cate)));
        d.put("webChapterDtos", chapterDtos(m));
        return Call.ok(d);
    }

    private JSONObject sopSource(Call c) {
        JSONObject m = store.find("taskSops", "id", c.str("sopId"));
        if (m == null) {
            return Call.fail(0, "SOP不存在");
        }
        JSONObject d = materialHead(m);
        d.put("id", m.getString("id"));
        d.put("sid", m.getString("id"));
        d.put("auditStatus", 1);
        d.put("usedTime", materialDuration(m));
        JSONObject cate = new JSONObject(true);
        cate.put("cateId", m.getString("categoryId"));
        cate.put("cateName", m.getString("cateName"));
        d.put("responseDto", new JSONArray(Collections.singletonList(cate)));
        JSONObject course = new JSONObject(true);
        course.put("courseId", m.getString("id"));
        course.put("courseInfoId", m.getString("courseInfoId"));
        course.put("name", m.getString("name"));
        course.put("listOrder", 1);
        course.put("webChapterDtos", chapterDtos(m));
        d.put("courseResponseDtos", new JSONArray(Collections.singletonList(course)));
        return Call.ok(d);
    }

    private JSONObject courseDetail(Call c) {
        JSONObject m = store.find("taskCourses", "id", c.str("courseId"));
        if (m == null) {
            return Call.fail(0, "课程不存在");
        }
        JSONObject d = materialHead(m);
        d.put("webChapterDtos", chapterDtos(m));
        return Call.ok(d);
    }

    private JSONObject memberPackages(Call c) {
        return Call.ok(store.list("memberPackages"));
    }

    // ==== training plans (F5): templates of monthly courses, and the packages published from them

    JSONObject template(Object id) {
        return store.find("planTemplates", "id", id);
    }

    /** 1 platform, 2 the caller's unit, 3 a unit above that shared it. */
    static int source(JSONObject t, long org) {
        long owner = t.getLongValue("orgId");
        return owner == 0 ? 1 : owner == org ? 2 : 3;
    }

    boolean visible(JSONObject t, long org) {
        return t.getLongValue("orgId") == 0 || t.getLongValue("orgId") == org || contains(t.getJSONArray("sharedOrgIds"), org);
    }

    static int courseMonths(JSONObject t) {
        int months = t.getIntValue("cycle");
        for (Object o : t.getJSONArray("courses")) {
            months = Math.max(months, ((JSONObject) o).getIntValue("month"));
        }
        return months;
    }

    /** The courses of a plan grouped by month: [{month, name, coursesList}]. */
    JSONArray months(JSONObject t, boolean withDate) {
        JSONArray out = new JSONArray();
        for (int m = 1; m <= courseMonths(t); m++) {
            JSONArray courses = new JSONArray();
            for (Object o : t.getJSONArray("courses")) {
                JSONObject c = (JSONObject) o;
                if (c.getIntValue("month") == m) {
                    JSONObject row = (JSONObject) c.clone();
                    row.put("name", c.getString("courseName") != null ? c.getString("courseName") : c.getString("name"));
                    row.put("monthName", "第" + m + "月");
                    row.put("accuracy", c.getIntValue("courseAccuracy"));
                    row.put("duration", Call.empty(c.getString("courseDuration")) ? 0 : Integer.parseInt(c.getString("courseDuration")));
                    courses.add(row);
                }
            }
            JSONObject month = new JSONObject(true);
            month.put("month", m);
            month.put("name", "第" + m + "月");
            month.put("date", "第" + m + "月");
            month.put("coursesList", courses);
            out.add(month);
        }
        return out;
    }

    private JSONObject planAdd(Call c) {
        JSONObject t = new JSONObject(true);
        t.put("id", String.valueOf(store.newId()));
        t.put("name", "");
        t.put("description", "");
        t.put("cycle", 0);
        t.put("orgId", c.user.getLongValue("currentOrgId"));
        t.put("status", 0);
        t.put("courses", new JSONArray());
        t.put("sharedOrgIds", new JSONArray());
        t.put("createTime", now());
        store.list("planTemplates").add(t);
        return Call.ok(t.getString("id"));
    }

    private JSONObject planUpdate(Call c) {
        JSONObject t = template(c.str("id"));
        long org = c.user.getLongValue("currentOrgId");
        if (t == null || t.getLongValue("orgId") != org) {
            return Call.fail(0, "只能编辑本单位的培训计划");
        }
        if (Call.empty(c.str("name"))) {
            return Call.fail(0, "请输入计划名称");
        }
        JSONArray courses = c.body.getJSONArray("courseRequestDtoList");
        if (courses == null || courses.isEmpty()) {
            return Call.fail(0, "请选择培训教程");
        }
        t.put("name", c.str("name"));
        t.put("description", c.str("description"));
        t.put("cycle", (int) c.num("cycle", 1));
        t.put("isRestrict", (int) c.num("isRestrict", 0));
        t.put("courses", courses);
        t.put("status", 1);
        return Call.ok("保存成功", true);
    }

    private JSONObject planDetail(Call c) {
        JSONObject t = template(c.str("id"));
        if (t == null) {
            return Call.fail(0, "培训计划不存在");
        }
        JSONObject d = new JSONObject(true);
        d.put("id", t.getString("id"));
        d.put("name", t.getString("name"));
        d.put("description", t.getString("description"));
        d.put("cycle", t.getIntValue("cycle"));
        d.put("orgId", t.getString("orgId"));
        d.put("orgName", orgName(t.getString("orgId")));
        d.put("source", source(t, c.user.getLongValue("currentOrgId")));
        d.put("status", t.getIntValue("status"));
        d.put("examineContentList", months(t, false));
        return Call.ok(d);
    }

    private JSONObject planDelete(Call c) {
        JSONObject t = template(c.str("templateId"));
        if (t == null || t.getLongValue("orgId") != c.user.getLongValue("currentOrgId")) {
            return Call.fail(0, "只能删除本单位的培训计划");
        }
        store.list("planTemplates").remove(t);
        return Call.ok("删除成功", true);
    }

    private JSONObject planPage(Call c) {
        JSONObject cond = part(c, "condition");
        long org = c.user.getLongValue("currentOrgId");
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("planTemplates")) {
            JSONObject t = (JSONObject) o;
            if (!visible(t, org) || t.getIntValue("status") == 0 || !matches(t.getString("name"), cond.getString("name"))
                    || (cond.getInteger("source") != null && cond.getIntValue("source") != source(t, org))) {
                continue;
            }
            int duration = 0;
            for (Object co : t.getJSONArray("courses")) {
                String d = ((JSONObject) co).getString("courseDuration");
                duration += Call.empty(d) ? 0 : Integer.parseInt(d);
            }
            JSONObject r = new JSONObject(true);
            r.put("id", t.getString("id"));
            r.put("templateId", t.getString("id"));
            r.put("name", t.getString("name"));
            r.put("templateName", t.getString("name"));
            r.put("description", t.getString("description"));
            r.put("cycle", t.getIntValue("cycle"));
            r.put("trainCycle", t.getIntValue("cycle") + "个月");
            r.put("num", t.getJSONArray("courses").size());
            r.put("courseNum", t.getJSONArray("courses").size());
            r.put("status", t.getIntValue("status"));
            r.put("orgId", t.getString("orgId"));
            r.put("orgName", orgName(t.getString("orgId")));
            r.put("source", source(t, org));
            r.put("totalDuration", String.valueOf(duration));
            out.add(r);
        }
        return Call.ok(page(c, out));
    }

    private JSONObject planSharedOrgs(Call c) {
        JSONObject t = template(c.str("templateId"));
        if (t == null) {
            return Call.fail(0, "培训计划不存在");
        }
        JSONArray out = new JSONArray();
        for (Object o : t.getJSONArray("sharedOrgIds")) {
            out.add(String.valueOf(o));
        }
        return Call.ok(out);
    }

    private JSONObject planShare(Call c) {
        JSONObject t = template(c.str("templateId"));
        if (t == null || t.getLongValue("orgId") != c.user.getLongValue("currentOrgId")) {
            return Call.fail(0, "只能共享本单位的培训计划");
        }
        JSONArray ids = new JSONArray();
        JSONArray given = c.body.getJSONArray("orgIds");
        for (int i = 0; given != null && i < given.size(); i++) {
            ids.add(given.getLongValue(i));
        }
        t.put("sharedOrgIds", ids);
        return Call.ok("共享成功", true);
    }

    JSONObject pkg(Object id) {
        return store.find("planPackages", "id", id);
    }

    /** The learner units and users of a distribute/forward body: subOrgList [{orgId}], targetUserList [{userId}]. */
    void addPackageScope(JSONObject p, JSONObject body, long org) {
        JSONArray users = new JSONArray();
        JSONArray targets = body.getJSONArray("targetUserList");
        for (int i = 0; targets != null && i < targets.size(); i++) {
            users.add(targets.getJSONObject(i).getString("userId"));
        }
        addScope(p, orgIds(body.getJSONArray("subOrgList")), users, org);
    }

    /** Publishes a plan: a package with its term and learners, shown to the units it reaches. */
    private JSONObject packagePublish(Call c) {
        JSONObject t = template(c.str("templateId"));
        long org = c.user.getLongValue("currentOrgId");
        if (t == null || !visible(t, org)) {
            return Call.fail(0, "培训计划不存在");
        }
        if (Call.empty(c.str("startTime")) || Call.empty(c.str("endTime"))) {
            return Call.fail(0, "请选择培训时间");
        }
        JSONObject p = new JSONObject(true);
        p.put("id", String.valueOf(store.newId()));
        p.put("templateId", t.getString("id"));
        p.put("name", Call.empty(c.str("name")) ? t.getString("name") : c.str("name"));
        p.put("orgId", org);
        p.put("addUid", uid(c));
        p.put("startTime", c.str("startTime"));
        p.put("endTime", c.str("endTime"));
        p.put("faceFlag", (int) c.num("faceFlag", 0));
        p.put("orgIds", new JSONArray());
        p.put("uids", new JSONArray());
        p.put("forwardedBy", new JSONArray());
        p.put("published", true);
        addPackageScope(p, c.body, org);
        if (p.getJSONArray("uids").isEmpty() && p.getJSONArray("orgIds").isEmpty()) {
            return Call.fail(0, "请选择培训对象");
        }
        store.list("planPackages").add(p);
        return Call.ok("发布成功", p.getString("id"));
    }

    /** 0 not started, 1 running, 2 ended. */
    static int trainStatus(JSONObject p) {
        return learnerStatus(p);
    }

    JSONObject packageRow(JSONObject p, long org) {
        JSONObject t = template(p.getString("templateId"));
        JSONObject r = new JSONObject(true);
        r.put("id", p.getString("id"));
        r.put("name", p.getString("name"));
        r.put("templateId", p.getString("templateId"));
        r.put("templateName", t == null ? "" : t.getString("name"));
        r.put("description", t == null ? "" : t.getString("description"));
        r.put("cycle", t == null ? 0 : t.getIntValue("cycle"));
        r.put("trainCycle", (t == null ? 0 : t.getIntValue("cycle")) + "个月");
        r.put("courseNum", t == null ? 0 : t.getJSONArray("courses").size());
        r.put("num", p.getJSONArray("uids").size());
        r.put("startTime", p.getString("startTime"));
        r.put("endTime", p.getString("endTime"));
        r.put("startLocalDateTime", p.getString("startTime"));
        r.put("endLocalDateTime", p.getString("endTime"));
        r.put("orgId", p.getString("orgId"));
        r.put("orgName", orgName(p.getString("orgId")));
        r.put("source", t == null ? 2 : source(t, org));
        r.put("status", contains(p.getJSONArray("forwardedBy"), org) ? 1 : 0);
        r.put("trainStatus", trainStatus(p));
        r.put("parentFaceFlag", p.getIntValue("faceFlag"));
        long days = Math.max(0, (System.currentTimeMillis() - millis(p.getString("startTime"))) / 86400000L);
        long all = Math.max(1, (millis(p.getString("endTime")) - millis(p.getString("startTime"))) / 86400000L);
        r.put("currentProgress", Math.min(100, days * 100 / all) + "%");
        return r;
    }

    /** Packages the caller's unit published, or (published=false) received from above. */
    private JSONObject packagePage(Call c, boolean published) {
        JSONObject cond = part(c, "condition");
        long org = c.user.getLongValue("currentOrgId");
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("planPackages")) {
            JSONObject p = (JSONObject) o;
            boolean mine = p.getLongValue("orgId") == org;
            if ((published ? !mine : mine || !contains(p.getJSONArray("orgIds"), org))
                    || !matches(p.getString("name"), cond.getString("name"))) {
                continue;
            }
            JSONObject row = packageRow(p, org);
            if ((cond.getInteger("trainStatus") != null && cond.getIntValue("trainStatus") != row.getIntValue("trainStatus"))
                    || (!published && cond.getInteger("status") != null && cond.getIntValue("status") != row.getIntValue("status"))) {
                continue;
            }
            out.add(row);
        }
        return Call.ok(page(c, out));
    }

    private JSONObject packageForward(Call c) {
        JSONObject p = pkg(c.str("packageId"));
        long org = c.user.getLongValue("currentOrgId");
        if (p == null || p.getLongValue("orgId") == org || !contains(p.getJSONArray("orgIds"), org)) {
            return Call.fail(0, "该计划不可转发");
        }
        if (contains(p.getJSONArray("forwardedBy"), org)) {
            return Call.fail(0, "该计划已转发");
        }
        int before = p.getJSONArray("uids").size() + p.getJSONArray("orgIds").size();
        addPackageScope(p, c.body, org);
        if (p.getJSONArray("uids").size() + p.getJSONArray("orgIds").size() == before
                && (c.body.getJSONArray("subOrgList") == null || c.body.getJSONArray("subOrgList").isEmpty())) {
            return Call.fail(0, "请选择转发对象");
        }
        p.getJSONArray("forwardedBy").add(org);
        return Call.ok("转发成功", true);
    }

    private JSONObject packageCounts(Call c) {
        long org = c.user.getLongValue("currentOrgId");
        int published = 0;
        int toForward = 0;
        for (Object o : store.list("planPackages")) {
            JSONObject p = (JSONObject) o;
            if (p.getLongValue("orgId") == org) {
                published++;
            } else if (contains(p.getJSONArray("orgIds"), org) && !contains(p.getJSONArray("forwardedBy"), org)) {
                toForward++;
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("publishedCount", published);
        d.put("toForwardCount", toForward);
        return Call.ok(d);
    }

    private JSONObject packageDetail(Call c) {
        JSONObject p = pkg(c.str("id"));
        if (p == null) {
            return Call.fail(0, "培训计划不存在");
        }
        JSONObject t = template(p.getString("templateId"));
        JSONObject d = packageRow(p, c.user.getLongValue("currentOrgId"));
        d.put("faceFlag", p.getIntValue("faceFlag"));
        d.put("status", trainStatus(p));
        d.put("examineContentList", t == null ? new JSONArray() : months(t, true));
        return Call.ok(d);
    }

    /** A unit with the units below it, one level (childList), and its staff count. */
    JSONObject orgNode(JSONObject o, boolean withChildren) {
        long id = o.getLongValue("orgId");
        JSONObject d = new JSONObject(true);
        d.put("orgId", o.getString("orgId"));
        d.put("orgName", o.getString("orgName"));
        d.put("name", o.getString("orgName"));
        d.put("aliasName", o.getString("orgName"));
        d.put("parentOrgId", o.getString("parentId"));
        d.put("level", o.getIntValue("level"));
        d.put("levelName", o.getIntValue("level") + "级");
        d.put("type", o.getIntValue("level"));
        d.put("status", 1);
        List<JSONObject> kids = children(id);
        d.put("hasSub", !kids.isEmpty());
        d.put("subCount", kids.size());
        int all = staffOf(id).size();
        for (JSONObject k : descendants(id)) {
            all += staffOf(k.getLongValue("orgId")).size();
        }
        d.put("allNum", all);
        if (withChildren) {
            JSONArray list = new JSONArray();
            for (JSONObject k : kids) {
                list.add(orgNode(k, false));
            }
            d.put("childList", list);
        }
        return d;
    }

    private JSONObject orgChild(Call c) {
        JSONObject o = org(c.num("orgId", c.user.getLongValue("currentOrgId")));
        return o == null ? Call.fail(0, "单位不存在") : Call.ok(orgNode(o, true));
    }
}
