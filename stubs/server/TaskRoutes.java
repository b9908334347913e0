/*
 * Part of the stand-in for the app's backend (see BackendServer): training tasks and exams (F1–F10), credentials and credits (G1–G5).
 * Seed data: /server/seed-task.json. Exam results are scored here from the answers sent; orders stay unpaid
 * until a test's own call pays one (setPaid); setUnitManager gives a test a unit manager.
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
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import static server.BackendServer.APP;

public final class TaskRoutes {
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
        server.route("GET", UPLOAD, "upload/video/getVideoPlayInfo", false, r::videoPlayInfo);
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
        server.route("POST", TASK, "examinePackage/distributePackageRecord", true, r::packageRecords);
        server.route("POST", TASK, "examinePackage/enable", true, r::packageEnable);
        server.route("GET", TASK, "organization/getOrgChild", true, r::orgChild);
        // F6 task / plan statistics
        server.route("GET", TASK, "statistisc/org/getTaskOverview", true, r::taskOverview);
        server.route("GET", TASK, "statistisc/org/taskOverviewDistribute", true, c -> r.distribute(c, false));
        server.route("GET", TASK, "statistisc/org/staffTaskExamineRecordSum", true, c -> r.learnerSum(c, false));
        server.route("POST", TASK, "statistisc/org/staffTaskExamineRecord", true, c -> r.learnerPage(c, false));
        server.route("GET", TASK, "statistisc/org/getPackageOverview", true, r::packageOverview);
        server.route("GET", TASK, "statistisc/org/packageOverviewDistribute", true, c -> r.distribute(c, true));
        server.route("POST", TASK, "statistisc/org/packageExamineRecordSum", true, c -> r.learnerSum(c, true));
        server.route("POST", TASK, "statistisc/org/packageExamineRecord", true, c -> r.learnerPage(c, true));
        server.route("POST", TASK, "statistisc/org/packageExamineRecordDetail", true, r::packageLearnerMonths);
        server.route("GET", TASK, "examinePackage/getPackageUserExamineDetailList", true, r::packageLearnerCourses);
        server.route("POST", APP, "statistisc/getStaffAssessRecord", true, r::assessRecords);
        server.route("POST", APP, "statistisc/personalExamineDetail", true, r::personalExamineDetail);
        server.route("POST", APP, "statistisc/personalAnswerDetail", true, r::personalAnswerDetail);
        server.route("POST", APP, "statistisc/errorCorrection", true, r::errorCorrection);
        // F8 unit and staff dashboards
        server.route("POST", TASK, "statistisc/org/getOverview", true, r::unitOverview);
        server.route("POST", TASK, "statistisc/org/deptRank", true, c -> r.unitRank(c, true));
        server.route("POST", TASK, "statistisc/org/subordinateRank", true, c -> r.unitRank(c, false));
        server.route("GET", TASK, "statistisc/org/getCumulation", true, r::unitCumulation);
        server.route("POST", TASK, "statistisc/org/getAreaTrainTime", true, r::unitTrainTime);
        server.route("POST", TASK, "statistisc/staffStat", true, r::staffStat);
        server.route("POST", TASK, "statistisc/getOwnTrainTime", true, r::ownTrainTimeByDay);
        server.route("POST", TASK, "organization/listOrgDeptTree", true, r::orgDeptTree);
        server.route("POST", TASK, "organization/searchChildOrg", true, r::searchChildOrg);
        server.route("POST", TASK, "major/listTreeByKeyword", true, r::majorsByKeyword);
        // F10 my statistics
        server.route("POST", APP, "statistisc/getOwnOverview", true, r::ownOverview);
        server.route("POST", APP, "statistisc/getOwnRankDto", true, r::ownRank);
        server.route("POST", APP, "statistisc/getOwnCumulation", true, r::ownCumulation);
        server.route("POST", APP, "statistisc/getOwnStudyRecord", true, r::ownStudyRecords);
        server.route("POST", APP, "statistisc/getOwnAssessRecord", true, r::ownAssessRecords);
        // F9 face-check records
        server.route("POST", TASK, "face/records", true, r::faceRecords);
        // G1 certificate sign-up, G3 my certificates
        server.route("POST", TASK, "cert/index/certs", true, r::certList);
        server.route("POST", TASK, "cert/certExamineDetail", true, r::certDetail);
        server.route("POST", TASK, "cert/createJoinOrder", true, r::certJoinOrder);
        server.route("POST", TASK, "cert/createApplyOrder", true, r::certApplyOrder);
        server.route("POST", TASK, "cert/askPaySuccess", true, r::certAskPaid);
        server.route("POST", TASK, "user/real/certExamAuthDetail", true, r::authDetail);
        server.route("POST", TASK, "user/real/certExamSubmitAuth", true, r::submitAuth);
        server.route("POST", TASK, "user/real/creditAuthDetail", true, r::authDetail);
        server.route("POST", TASK, "user/real/creditSubmitAuth", true, r::submitAuth);
        server.route("POST", APP, "user/app/verify/code", true, r::verifySmsCode);
        server.route("POST", TASK, "cert/myCertExamines", true, r::myCerts);
        server.route("POST", TASK, "cert/myCertExamine", true, r::myCert);
        server.route("POST", TASK, "cert/index/userCertSearch", false, r::certSearch);
        server.route("POST", TASK, "cert/certExamineApply", true, r::certApply);
        server.route("POST", TASK, "cert/home/certExamineApplyRecords", true, r::certApplyRecords);
        // G4 credit projects, G5 my credits
        server.route("POST", TASK, "credit/coursePage", false, r::creditPage);
        server.route("GET", TASK, "credit/courseDetail", true, r::creditDetail);
        server.route("POST", TASK, "credit/signUp", true, r::creditSignUp);
        server.route("POST", TASK, "credit/createJoinOrder", true, r::creditOrder);
        server.route("POST", TASK, "credit/askPaySuccess", true, r::creditAskPaid);
        server.route("POST", TASK, "credit/successCreditAuth", true, r::creditAgree);
        server.route("POST", TASK, "credit/myCredit", true, r::myCredits);
        // G2 certificate study and exams
        server.route("POST", TASK, "certExamine/getChapterProgressList", true, r::certChapterProgress);
        server.route("POST", TASK, "certExamine/examFaceInfo", true, r::certFaceInfo);
        server.route("POST", TASK, "certExamine/revise", true, r::certStudyStart);
        server.route("POST", TASK, "certExamine/reviseLog", true, r::certStudyLog);
        server.route("POST", TASK, "certExamine/startExam", true, r::certStartExam);
        server.route("POST", TASK, "certExamine/submitLog", true, r::certSubmitLog);
        server.route("GET", APP, "cert/certExamDetail", true, r::certPaperDetail);
        server.route("POST", APP, "cert/exam", true, r::certPaperStart);
        server.route("GET", APP, "cert/examRecords/{certId}/{paperInfoId}", true, r::certPaperRecordList);
        server.route("POST", APP, "cert/submitLog", true, r::certPaperLog);
        server.route("POST", APP, "cert/examResult", true, r::certPaperResult);
        server.route("GET", APP, "cert/exam/ownerAnswer", true, r::certPaperAnswers);
        server.route("POST", TASK, "cert/index/userCertArchives", true, r::certArchive);
        server.route("GET", TASK, "cert/examineDetail/directoryList", true, r::certDirectories);
        server.route("GET", TASK, "cert/examineDetail/courseList", true, r::certDirectoryCourses);
        server.route("POST", TASK, "cert/examineDetail/chapterList", true, r::certCourseAttempts);
        server.route("POST", TASK, "cert/examineDetail/answerRecordList", true, r::certAttemptAnswers);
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

    /** Opens a face record that waits for its face (matched null); its signature starts with prefix. */
    static JSONObject openFaceRecord(Store store, Long uid, Long orgId, String taskId, int recordType, String prefix) {
        JSONObject rec = new JSONObject(true);
        rec.put("id", store.newId());
        rec.put("uid", uid);
        rec.put("orgId", orgId);
        rec.put("taskId", taskId);
        rec.put("recordType", recordType);
        rec.put("signature", prefix + rec.getLongValue("id") + "-" + Long.toHexString(System.nanoTime()));
        rec.put("matched", null);
        rec.put("createTime", now());
        store.list("faceRecords").add(rec);
        return rec;
    }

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

    /** A course's duration in seconds, as seeded ("300") or as the app sends back the content list's ("00:05:00"). */
    static int seconds(String d) {
        int s = 0;
        for (String part : Call.empty(d) ? new String[0] : d.split(":")) {
            s = s * 60 + Integer.parseInt(part.trim());
        }
        return s;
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
        t.put("publishTime", now());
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
            row.put("accuracy", chapterAccuracy(t.getString("taskId"), uid, id));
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
        // The course's accuracy is the rate it asks for (SopTaskChapterDetailAdapter: 正确率要求).
        course.put("accuracy", t.getFloatValue("passRate"));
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

    /**
     * Where a video plays (ExamVideoUrlData: playInfoList [{definition, format, playURL}]): a
     * training-material video, a live's replay (seed-mine's "videoFiles"), else a course video or
     * an uploaded VOD file of the content area.
     */
    private JSONObject videoPlayInfo(Call c) {
        String id = c.str("videoFileId");
        JSONObject v = store.find("taskVideos", "videoFileId", id);
        JSONObject file = store.find("videoFiles", "videoFileId", id);
        JSONObject d = new JSONObject(true);
        JSONArray plays = new JSONArray();
        if (file != null) {
            for (Object o : file.getJSONArray("playInfoList")) {
                plays.add(play(((JSONObject) o).getString("definition"), ((JSONObject) o).getString("playURL")));
            }
            d.put("coverUrl", server.links(file.getString("coverUrl")));
            d.put("duration", file.getString("duration"));
            d.put("title", file.getString("title"));
        } else if (v != null) {
            plays.add(play("OD", v.getString("playURL")));
            d.put("coverUrl", server.links(v.getString("coverUrl")));
            d.put("duration", String.valueOf(v.getIntValue("duration")));
            d.put("title", v.getString("title"));
        } else {
            JSONObject up = store.find("vodUploads", "videoFileId", id);
            JSONObject course = store.find("videos", "videoFileId", id);
            if (up != null && !up.getBooleanValue("uploaded")) {
                return Call.fail(0, "视频尚未上传完成");
            }
            if (up != null) {
                plays.add(play("OD", "static:vod-" + id + ".mp4"));
                d.put("coverUrl", server.fileUrl("vod-" + id + ".png"));
            } else if (course != null) {
                for (Object o : course.getJSONArray("playUrls")) {
                    plays.add(play(((JSONObject) o).getString("definition"), ((JSONObject) o).getString("playUrl")));
                }
                d.put("coverUrl", server.links(course.getString("coverImg")));
                d.put("duration", course.getString("duration"));
                d.put("title", course.getString("name"));
            } else {
                return Call.fail(0, "视频不存在：" + id);
            }
        }
        d.put("videoName", d.getString("title"));
        d.put("playInfoList", plays);
        return Call.ok(d);
    }

    JSONObject play(String definition, String url) {
        JSONObject p = new JSONObject(true);
        p.put("definition", definition);
        p.put("format", "mp4");
        p.put("playURL", server.links(url));
        return p;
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
        JSONObject rec = openFaceRecord(store, uid(c), c.user.getLongValue("currentOrgId"), taskId, recordType, "face-");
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
        store.list("taskStudyLogs").add(log);
        JSONObject d = new JSONObject(true);
        d.put("studyRecordId", log.getLongValue("studyRecordId"));
        String file = ch.getString("videoFileId");
        d.put("videoFileId", file != null && file.matches("\\d+") ? Long.parseLong(file) : 0);
        return Call.ok(d);
    }

    /** Adds the seconds studied since the last send to the study record. */
    private JSONObject studyLog(Call c) {
        JSONObject log = store.find("taskStudyLogs", "studyRecordId", c.str("logId"));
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
        // None taken yet: a record of status 0 (not started), which PaperTaskDetailActivity shows as such.
        return Call.ok(rs.isEmpty() ? new JSONObject(Collections.singletonMap("status", 0)) : recordRow(rs.get(rs.size() - 1)));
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
        return Call.ok(startPaperData(t, r));
    }

    /** The paper as the exam shows it (no answers), with the attempt's answers so far and time left. */
    JSONObject startPaperData(JSONObject t, JSONObject r) {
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
        return d;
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
                    || (cond.getLongValue("cateId") != 0 && !inCategory(m.getString("categoryId"), cond.getString("cateId")))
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

    /** Whether a category is cateId or lies under it (the categories list the content area seeds). */
    boolean inCategory(String categoryId, String cateId) {
        for (String id = categoryId; id != null && !"0".equals(id); ) {
            if (id.equals(cateId)) {
                return true;
            }
            JSONObject cat = store.find("categories", "categoryId", id);
            id = cat == null ? null : cat.getString("parentId");
        }
        return false;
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
                    item.put("order", ++n);
                    item.put("id", q.getLongValue("id") * 10 + n);
                    item.put("content", ((JSONObject) op).getString("index") + "、" + ((JSONObject) op).getString("content"));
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
                    JSONObject row = c.clone();
                    row.put("name", c.getString("courseName") != null ? c.getString("courseName") : c.getString("name"));
                    row.put("monthName", "第" + m + "月");
                    row.put("accuracy", c.getIntValue("courseAccuracy"));
                    row.put("duration", seconds(c.getString("courseDuration")));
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
        t.put("description", Objects.toString(c.str("description"), ""));
        t.put("cycle", (int) c.num("cycle", 1));
        t.put("isRestrict", (int) c.num("isRestrict", 0));
        t.put("courses", courses);
        t.put("status", 1);
        return Call.ok("保存成功", t.getString("id"));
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
                duration += seconds(((JSONObject) co).getString("courseDuration"));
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
        r.put("num", r.getIntValue("courseNum"));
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

    /** A package's learners, one row each (id "PACKAGE-UID"); status 1 learns, 0 is stopped (offUids). */
    private JSONObject packageRecords(Call c) {
        JSONObject p = pkg(part(c, "condition").getString("packageId"));
        List<JSONObject> out = new ArrayList<>();
        for (Object uid : p == null ? new JSONArray() : p.getJSONArray("uids")) {
            JSONObject s = staff(Long.parseLong(String.valueOf(uid)), p.getLongValue("orgId"));
            JSONObject dept = s == null ? null : store.find("depts", "deptId", s.getString("deptId"));
            JSONObject r = new JSONObject(true);
            r.put("id", p.getString("id") + "-" + uid);
            r.put("userName", realName(Long.parseLong(String.valueOf(uid))));
            r.put("userPhone", s == null ? "" : s.getString("phone"));
            r.put("deptName", dept == null ? "" : dept.getString("deptName"));
            r.put("createTime", p.getString("startTime"));
            r.put("currentProgress", packageRow(p, c.user.getLongValue("currentOrgId")).getString("currentProgress"));
            r.put("status", contains(p.getJSONArray("offUids"), uid) ? 0 : 1);
            out.add(r);
        }
        return Call.ok(page(c, out));
    }

    private JSONObject packageEnable(Call c) {
        String[] id = Objects.toString(c.str("id"), "").split("-");
        JSONObject p = pkg(id[0]);
        if (p == null || id.length < 2) {
            return Call.fail(0, "下发记录不存在");
        }
        JSONArray off = p.getJSONArray("offUids") == null ? new JSONArray() : p.getJSONArray("offUids");
        off.remove(id[1]);
        if (c.num("status", 1) == 0) {
            off.add(id[1]);
        }
        p.put("offUids", off);
        return Call.ok(true);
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

    // ==== statistics (F6, F8, F10), all computed from the tasks, exam records and study logs

    /** Seconds one chapter attempt took. */
    static long attemptSeconds(JSONObject r) {
        long end = r.getString("endTime") == null ? millis(r.getString("startTime")) : millis(r.getString("endTime"));
        return Math.max(0, (end - millis(r.getString("startTime"))) / 1000);
    }

    static String percent(int part, int whole) {
        return whole == 0 ? "0%" : Math.round(part * 1000f / whole) / 10f + "%";
    }

    static String hours(long seconds) {
        return String.format("%.2f", seconds / 3600f);
    }

    /** Whether the staff entry passes the unit / department / major filters (empty = any). */
    static boolean inFilter(JSONObject s, String orgId, String deptId, String majorId) {
        return s != null && (Call.empty(orgId) || s.getString("orgId").equals(orgId))
                && (Call.empty(deptId) || s.getString("deptId").equals(deptId))
                && (Call.empty(majorId) || s.getString("majorId").equals(majorId));
    }

    /** The staff entry of a learner of a task (in one of the task's units). */
    JSONObject learnerStaff(JSONObject t, long uid) {
        for (Object o : t.getJSONArray("orgIds")) {
            JSONObject s = staff(uid, Long.parseLong(String.valueOf(o)));
            if (s != null) {
                return s;
            }
        }
        return staff(uid, 0);
    }

    /** Seconds uid spent in chapter exams of a task (or of all tasks when taskId is null). */
    long assessSeconds(String taskId, long uid) {
        return assessSeconds(taskId, uid, null);
    }

    /** The same, of the attempts begun within the day range (null: any). */
    long assessSeconds(String taskId, long uid, String[] range) {
        long sum = 0;
        for (Object o : store.list("taskExamRecords")) {
            JSONObject r = (JSONObject) o;
            if (r.getLongValue("uid") == uid && (taskId == null || r.getString("taskId").equals(taskId))
                    && inRange(r.getString("startTime"), r.getString("startTime"), range)) {
                sum += attemptSeconds(r);
            }
        }
        return sum;
    }

    long studySeconds(String taskId, long uid) {
        return studySeconds(taskId, uid, null);
    }

    long studySeconds(String taskId, long uid, String[] range) {
        long sum = 0;
        for (Object o : store.list("taskStudyLogs")) {
            JSONObject l = (JSONObject) o;
            if (l.getLongValue("uid") == uid && (taskId == null || taskId.equals(l.getString("taskId")))
                    && inRange(l.getString("createTime"), l.getString("createTime"), range)) {
                sum += l.getLongValue("studyTime");
            }
        }
        return sum;
    }

    /** Receive / join / pass / exam counts, exam and study seconds of a set of (task, learner) pairs. */
    static final class Tally {
        int receive;
        int join;
        int pass;
        int exams;
        long assess;
        long study;
        Set<String> taskIds = new HashSet<>();
    }

    /**
     * The day range a statistics screen sends (startTime / endTime, yyyyMMdd; a day as yyyy-MM-dd too) as
     * {first, last} yyyyMMdd, an end left empty (or 0) open; null when neither is given.
     */
    static String[] dayRange(JSONObject b) {
        String[] range = {day(b.getString("startTime")), day(b.getString("endTime"))};
        return range[0] == null && range[1] == null ? null : range;
    }

    static String day(String time) {
        String d = time == null ? "" : time.replace("-", "");
        return d.length() < 8 ? null : d.substring(0, 8);
    }

    /** Whether something running from one time to another (a task from its publishing to its end) meets the range. */
    static boolean inRange(String from, String to, String[] range) {
        return range == null || ((range[1] == null || day(from) == null || day(from).compareTo(range[1]) <= 0)
                && (range[0] == null || day(to) == null || day(to).compareTo(range[0]) >= 0));
    }

    /** A task meets the range when it is out (published and begun) by the range's end and not over before its start. */
    static boolean taskInRange(JSONObject t, String[] range) {
        String out = t.getString("publishTime") != null ? t.getString("publishTime") : t.getString("createTime");
        String from = out != null && out.compareTo(t.getString("startTime")) > 0 ? out : t.getString("startTime");
        return inRange(from, t.getString("endTime"), range);
    }

    /** Learners of the tasks that reach unit org (0 = any) and, when given, only this user. */
    Tally tally(long org, Long onlyUid, String taskId) {
        return tally(org, onlyUid, taskId, null);
    }

    /** The same, of the tasks that meet the day range (null: any), with the exam and study time spent within it. */
    Tally tally(long org, Long onlyUid, String taskId, String[] range) {
        Tally y = new Tally();
        for (Object o : store.list("tasks")) {
            JSONObject t = (JSONObject) o;
            if (!t.getBooleanValue("published") || (taskId != null && !taskId.equals(t.getString("taskId")))
                    || (org != 0 && !contains(t.getJSONArray("orgIds"), org)) || !taskInRange(t, range)) {
                continue;
            }
            boolean counted = false;
            for (Object u : t.getJSONArray("uids")) {
                long uid = Long.parseLong(String.valueOf(u));
                if ((onlyUid != null && uid != onlyUid) || (org != 0 && staff(uid, org) == null && onlyUid == null)) {
                    continue;
                }
                counted = true;
                int st = taskExamStatus(t, uid);
                if (range != null && range[1] != null && st != 2) {
                    // The learner's result as the range ended: no attempt by then, or a pass that came later.
                    boolean before = false;
                    boolean after = false;
                    for (JSONObject r : chapterRecords(t.getString("taskId"), uid)) {
                        before |= day(r.getString("startTime")).compareTo(range[1]) <= 0;
                        after |= day(r.getString("startTime")).compareTo(range[1]) > 0;
                    }
                    st = !before ? 2 : after && st == 1 ? 3 : st;
                }
                y.receive++;
                y.join += st != 2 ? 1 : 0;
                y.pass += st == 1 ? 1 : 0;
                y.exams += store.list("taskExamRecords").stream().filter(r -> ((JSONObject) r).getLongValue("uid") == uid
                        && t.getString("taskId").equals(((JSONObject) r).getString("taskId"))
                        && inRange(((JSONObject) r).getString("startTime"), ((JSONObject) r).getString("startTime"), range)).count();
                y.assess += assessSeconds(t.getString("taskId"), uid, range);
                y.study += studySeconds(t.getString("taskId"), uid, range);
            }
            if (counted) {
                y.taskIds.add(t.getString("taskId"));
            }
        }
        return y;
    }

    JSONObject overviewOf(Tally y) {
        JSONObject d = new JSONObject(true);
        d.put("taskAmount", y.taskIds.size());
        d.put("taskAmountStr", String.valueOf(y.taskIds.size()));
        d.put("receiveAmount", y.receive);
        d.put("receiveAmountStr", String.valueOf(y.receive));
        d.put("validAmount", y.receive);
        d.put("validAmountStr", String.valueOf(y.receive));
        d.put("joinAmount", y.join);
        d.put("joinAmountStr", String.valueOf(y.join));
        d.put("passAmount", y.pass);
        d.put("passAmountStr", String.valueOf(y.pass));
        d.put("taskJoinScale", percent(y.join, y.receive));
        d.put("taskPassScale", percent(y.pass, y.receive));
        d.put("joinPassScale", percent(y.pass, y.join));
        d.put("taskCoverScale", percent(y.receive, y.receive));
        d.put("avgPassNum", y.taskIds.isEmpty() ? "0" : String.valueOf(y.pass / y.taskIds.size()));
        d.put("assessTime", new java.math.BigDecimal(hours(y.assess)));
        d.put("assessTimeStr", hours(y.assess) + "小时");
        d.put("studyTime", new java.math.BigDecimal(hours(y.study)));
        d.put("studyTimeStr", hours(y.study) + "小时");
        return d;
    }

    private JSONObject taskOverview(Call c) {
        JSONObject t = task(c.str("taskId"));
        if (t == null) {
            return Call.fail(0, "任务不存在");
        }
        return Call.ok(overviewOf(tally(0, null, t.getString("taskId"))));
    }

    /** The learners of a task or of a plan package: [uid]. */
    JSONArray learners(boolean isPackage, String id) {
        JSONObject t = isPackage ? pkg(id) : task(id);
        return t == null ? null : t.getJSONArray("uids");
    }

    /**
     * A plan learner's result: 1 when every course of the plan is passed (all its chapters, in any
     * task), 3 when some course has exam records, else 2 (or 0 once the plan ended).
     */
    int packageStatus(JSONObject p, long uid) {
        JSONObject t = template(p.getString("templateId"));
        int passed = 0;
        boolean any = false;
        JSONArray courses = t == null ? new JSONArray() : t.getJSONArray("courses");
        for (Object o : courses) {
            int[] pr = courseProgress(((JSONObject) o).getString("courseId"), uid);
            passed += pr[0] == pr[1] && pr[1] > 0 ? 1 : 0;
            any |= pr[2] > 0;
        }
        if (!courses.isEmpty() && passed == courses.size()) {
            return 1;
        }
        return any ? (trainStatus(p) == 2 ? 0 : 3) : 2;
    }

    /** For a course and learner: {chapters passed, chapters, attempts}. */
    int[] courseProgress(String courseId, long uid) {
        JSONObject m = store.find("taskCourses", "id", courseId);
        if (m == null) {
            return new int[]{0, 0, 0};
        }
        int passed = 0;
        int attempts = 0;
        for (Object o : m.getJSONArray("chapters")) {
            String ch = ((JSONObject) o).getString("chapterInfoId");
            boolean ok = false;
            for (Object r : store.list("taskExamRecords")) {
                JSONObject rec = (JSONObject) r;
                if (rec.getLongValue("uid") == uid && rec.getString("chapterInfoId").equals(ch)) {
                    attempts++;
                    ok |= rec.getIntValue("status") == 3 && rec.getBooleanValue("pass");
                }
            }
            passed += ok ? 1 : 0;
        }
        return new int[]{passed, m.getJSONArray("chapters").size(), attempts};
    }

    int learnerStatus(boolean isPackage, String id, long uid) {
        return isPackage ? packageStatus(pkg(id), uid) : taskExamStatus(task(id), uid);
    }

    JSONObject unitOf(boolean isPackage, String id) {
        return isPackage ? pkg(id) : task(id);
    }

    /** Values per unit (1), unit below the caller's (2) or department (3), by index 1 receive … 6 average pass. */
    private JSONObject distribute(Call c, boolean isPackage) {
        String id = c.str(isPackage ? "packageId" : "taskId");
        JSONObject t = unitOf(isPackage, id);
        if (t == null) {
            return Call.fail(0, isPackage ? "培训计划不存在" : "任务不存在");
        }
        String type = c.str("distributeType");
        int index = (int) c.num("indexType", 1);
        long own = c.user.getLongValue("currentOrgId");
        List<JSONObject> groups = new ArrayList<>();
        if ("3".equals(type)) {
            for (Object o : store.list("depts")) {
                if (((JSONObject) o).getLongValue("orgId") == own) {
                    groups.add((JSONObject) o);
                }
            }
        } else {
            for (Object o : t.getJSONArray("orgIds")) {
                JSONObject org = org(o);
                if (org != null && ("1".equals(type) || org.getLongValue("parentId") == own)) {
                    groups.add(org);
                }
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : groups) {
            boolean dept = g.containsKey("deptId");
            int receive = 0;
            int join = 0;
            int pass = 0;
            for (Object u : t.getJSONArray("uids")) {
                long uid = Long.parseLong(String.valueOf(u));
                JSONObject s = dept ? staff(uid, g.getLongValue("orgId")) : staff(uid, g.getLongValue("orgId"));
                if (s == null || (dept && s.getLongValue("deptId") != g.getLongValue("deptId"))) {
                    continue;
                }
                int st = learnerStatus(isPackage, id, uid);
                receive++;
                join += st != 2 ? 1 : 0;
                pass += st == 1 ? 1 : 0;
            }
            double value = index == 1 ? receive : index == 2 ? join : index == 3 ? pass
                    : index == 4 ? (receive == 0 ? 0 : 100.0) : index == 5 ? (receive == 0 ? 0 : join * 100.0 / receive) : pass;
            JSONObject row = new JSONObject(true);
            row.put("distributeBizId", dept ? g.getString("deptId") : g.getString("orgId"));
            row.put("name", dept ? g.getString("deptName") : g.getString("orgName"));
            row.put("orgId", g.getString("orgId"));
            row.put("orgType", dept ? 0 : g.getIntValue("level"));
            row.put("tmpValue", value);
            row.put("value", index >= 4 && index <= 5 ? String.format("%.1f%%", value) : String.valueOf((int) value));
            out.add(row);
        }
        out.sort(Comparator.comparingDouble(r -> -r.getDoubleValue("tmpValue")));
        for (int i = 0; i < out.size(); i++) {
            out.get(i).put("seqNo", String.valueOf(i + 1));
        }
        return Call.ok(out);
    }

    /** The learners of a task / package passing the unit, department, major and keyword filters. */
    List<JSONObject[]> learnerRows(boolean isPackage, String id, JSONObject cond) {
        List<JSONObject[]> out = new ArrayList<>();
        JSONObject t = unitOf(isPackage, id);
        if (t == null) {
            return out;
        }
        for (Object u : t.getJSONArray("uids")) {
            long uid = Long.parseLong(String.valueOf(u));
            JSONObject s = learnerStaff(t, uid);
            if (s == null || !inFilter(s, cond.getString("orgId"), cond.getString("deptId"), cond.getString("majorId"))
                    || !matches(s.getString("realName"), cond.getString("keyword"))) {
                continue;
            }
            out.add(new JSONObject[]{s, t});
        }
        return out;
    }

    private JSONObject learnerSum(Call c, boolean isPackage) {
        String id = c.str(isPackage ? "packageId" : "taskId");
        if (unitOf(isPackage, id) == null) {
            return Call.fail(0, isPackage ? "培训计划不存在" : "任务不存在");
        }
        JSONObject cond = new JSONObject();
        cond.put("orgId", c.str("orgId"));
        cond.put("deptId", c.str("deptId"));
        cond.put("majorId", c.str("majorId"));
        int[] n = new int[4];
        for (JSONObject[] row : learnerRows(isPackage, id, cond)) {
            n[learnerStatus(isPackage, id, row[0].getLongValue("uid"))]++;
        }
        JSONObject d = new JSONObject(true);
        d.put("unPassedCount", n[0]);
        d.put("passedCount", n[1]);
        d.put("unJoinCount", n[2]);
        d.put("inExamineCount", n[3]);
        return Call.ok(d);
    }

    private JSONObject learnerPage(Call c, boolean isPackage) {
        JSONObject cond = part(c, "condition");
        String id = cond.getString(isPackage ? "packageId" : "taskId");
        JSONObject t = unitOf(isPackage, id);
        if (t == null) {
            return Call.fail(0, isPackage ? "培训计划不存在" : "任务不存在");
        }
        int wanted = cond.getIntValue("examineStatus");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject[] row : learnerRows(isPackage, id, cond)) {
            JSONObject s = row[0];
            long uid = s.getLongValue("uid");
            if (learnerStatus(isPackage, id, uid) != wanted) {
                continue;
            }
            int all;
            int passed;
            int attempts = 0;
            if (isPackage) {
                JSONObject tpl = template(t.getString("templateId"));
                all = tpl == null ? 0 : tpl.getJSONArray("courses").size();
                passed = 0;
                for (int i = 0; i < all; i++) {
                    int[] pr = courseProgress(tpl.getJSONArray("courses").getJSONObject(i).getString("courseId"), uid);
                    passed += pr[0] == pr[1] && pr[1] > 0 ? 1 : 0;
                    attempts += pr[2];
                }
            } else {
                all = chapters(t).size();
                passed = passedChapters(t, uid);
                attempts = chapterRecords(id, uid).size();
            }
            JSONObject major = store.find("majors", "majorId", s.getString("majorId"));
            JSONObject dept = store.find("depts", "deptId", s.getString("deptId"));
            JSONObject r = new JSONObject(true);
            r.put("userId", s.getString("uid"));
            r.put("realName", s.getString("realName"));
            r.put("userName", s.getString("realName"));
            r.put("orgId", s.getString("orgId"));
            r.put("orgName", orgName(s.getString("orgId")));
            r.put("deptId", s.getString("deptId"));
            r.put("deptName", dept == null ? "" : dept.getString("deptName"));
            r.put("majorId", s.getString("majorId"));
            r.put("majorName", major == null ? "" : major.getString("majorName"));
            r.put(isPackage ? "packageId" : "taskId", id);
            r.put("allNum", all);
            r.put("passedNum", passed);
            r.put("rate", percent(passed, all));
            r.put("examineTime", attempts);
            r.put("examineDuration", hours(isPackage ? assessSeconds(null, uid) : assessSeconds(id, uid)) + "小时");
            r.put("joinedTime", t.getString("startTime"));
            r.put("hasData", attempts > 0);
            r.put("faceResult", 0);
            out.add(r);
        }
        return Call.ok(page(c, out));
    }

    private JSONObject packageOverview(Call c) {
        JSONObject p = pkg(c.str("packageId"));
        if (p == null) {
            return Call.fail(0, "培训计划不存在");
        }
        int join = 0;
        int pass = 0;
        JSONArray uids = p.getJSONArray("uids");
        for (Object u : uids) {
            int st = packageStatus(p, Long.parseLong(String.valueOf(u)));
            join += st != 2 ? 1 : 0;
            pass += st == 1 ? 1 : 0;
        }
        JSONObject d = new JSONObject(true);
        d.put("validAmount", String.valueOf(uids.size()));
        d.put("joinAmount", String.valueOf(join));
        d.put("passAmount", String.valueOf(pass));
        d.put("packageJoinScale", percent(join, uids.size()));
        d.put("packagePassScale", percent(pass, uids.size()));
        d.put("currentProgress", packageRow(p, c.user.getLongValue("currentOrgId")).getString("currentProgress"));
        return Call.ok(d);
    }

    /** A plan learner's months: for each, the courses passed or not. */
    private JSONObject packageLearnerMonths(Call c) {
        JSONObject p = pkg(c.str("id"));
        if (p == null) {
            return Call.fail(0, "培训计划不存在");
        }
        long uid = c.num("uid", uid(c));
        JSONObject t = template(p.getString("templateId"));
        JSONArray out = new JSONArray();
        for (Object o : t == null ? new JSONArray() : months(t, true)) {
            JSONObject month = (JSONObject) o;
            JSONArray courses = new JSONArray();
            int passed = 0;
            int serial = 0;
            for (Object co : month.getJSONArray("coursesList")) {
                JSONObject course = (JSONObject) co;
                int[] pr = courseProgress(course.getString("courseId"), uid);
                boolean ok = pr[0] == pr[1] && pr[1] > 0;
                passed += ok ? 1 : 0;
                JSONObject b = new JSONObject(true);
                b.put("serial", ++serial);
                b.put("courseId", course.getString("courseId"));
                b.put("courseName", course.getString("name"));
                b.put("assessNumber", pr[2]);
                b.put("assessStatus", ok ? 1 : pr[2] > 0 ? 0 : 2);
                b.put("examineDate", month.getString("date"));
                b.put("taskId", p.getString("id"));
                b.put("hasData", pr[2] > 0);
                b.put("hasVisible", true);
                courses.add(b);
            }
            JSONObject row = new JSONObject(true);
            row.put("examineDate", month.getString("date"));
            row.put("examineTime", String.valueOf(courses.size()));
            row.put("joinedTime", p.getString("startTime"));
            row.put("taskId", p.getString("id"));
            row.put("assessStatus", passed == courses.size() && !courses.isEmpty() ? 1 : 0);
            row.put("hasData", !courses.isEmpty());
            row.put("hasVisible", true);
            row.put("examineBeans", courses);
            out.add(row);
        }
        return Call.ok(out);
    }

    private JSONObject packageLearnerCourses(Call c) {
        JSONObject months = packageLearnerMonths(c);
        if (months.getIntValue("code") != 1) {
            return months;
        }
        for (Object o : months.getJSONArray("data")) {
            if (((JSONObject) o).getString("examineDate").equals(c.str("examineDate"))) {
                return Call.ok(((JSONObject) o).getJSONArray("examineBeans"));
            }
        }
        return Call.ok(new JSONArray());
    }

    /** A learner's chapter exam records of a task (or of a course): attempt, result, accuracy, time. */
    private JSONObject assessRecords(Call c) {
        JSONObject cond = part(c, "condition");
        long uid = cond.getLongValue("userId") != 0 ? cond.getLongValue("userId") : uid(c);
        // A plan's course (taskId a plan id) counts the course's records of any task, as courseProgress does.
        String taskId = cond.getLongValue("taskId") != 0 && pkg(cond.getString("taskId")) == null ? cond.getString("taskId") : null;
        String courseId = cond.getString("courseId");
        JSONArray out = new JSONArray();
        int serial = 0;
        for (Object o : store.list("taskExamRecords")) {
            JSONObject r = (JSONObject) o;
            JSONObject t = task(r.getString("taskId"));
            if (r.getLongValue("uid") != uid || (taskId != null && !taskId.equals(r.getString("taskId")))
                    || (!Call.empty(courseId) && t != null && !courseId.equals(t.getString("resourceId")))) {
                continue;
            }
            JSONObject ch = t == null ? null : chapter(t, r.getString("chapterInfoId"));
            JSONObject row = new JSONObject(true);
            row.put("serial", ++serial);
            row.put("assessRecordId", r.getString("examRecordId"));
            row.put("assessResult", r.getIntValue("status") != 3 ? 3 : r.getBooleanValue("pass") ? 1 : 0);
            row.put("assessTime", attemptSeconds(r));
            row.put("assessTimeStr", duration(attemptSeconds(r)));
            row.put("chapterId", r.getString("chapterInfoId"));
            row.put("chapterName", ch == null ? "" : ch.getString("name"));
            row.put("correctScale", Math.round(r.getFloatValue("accuracy")) + "%");
            row.put("insterTime", r.getString("startTime"));
            out.add(row);
        }
        return Call.ok(out);
    }

    /** The attempts at one chapter of a task by a learner. */
    private JSONObject personalExamineDetail(Call c) {
        JSONObject cond = part(c, "condition");
        long uid = cond.getLongValue("userId") != 0 ? cond.getLongValue("userId") : uid(c);
        List<JSONObject> out = new ArrayList<>();
        int order = 0;
        for (JSONObject r : chapterRecords(cond.getString("taskId"), uid)) {
            if (!Call.empty(cond.getString("chapterInfoId")) && !cond.getString("chapterInfoId").equals(r.getString("chapterInfoId"))) {
                continue;
            }
            JSONObject t = task(r.getString("taskId"));
            JSONObject ch = chapter(t, r.getString("chapterInfoId"));
            JSONObject row = new JSONObject(true);
            row.put("order", ++order);
            row.put("assessRecordId", r.getString("examRecordId"));
            row.put("name", ch == null ? "" : ch.getString("name"));
            row.put("accuracy", Math.round(r.getFloatValue("accuracy")) + "%");
            row.put("passed", r.getBooleanValue("pass") ? 1 : 0);
            row.put("isEnd", r.getIntValue("status") == 3 ? 1 : 0);
            row.put("showAnswerBtn", r.getIntValue("status") == 3 ? 1 : 0);
            row.put("examineTime", (int) attemptSeconds(r));
            row.put("examineTimeStr", duration(attemptSeconds(r)));
            row.put("startTime", r.getString("startTime"));
            row.put("taskId", r.getString("taskId"));
            out.add(row);
        }
        return Call.ok(page(c, out));
    }

    /** One attempt's answers against the right ones. */
    private JSONObject personalAnswerDetail(Call c) {
        JSONObject cond = part(c, "condition");
        JSONObject r = store.find("taskExamRecords", "examRecordId", cond.getString("assessRecordId"));
        if (r == null) {
            return Call.fail(0, "考核记录不存在");
        }
        JSONObject t = task(r.getString("taskId"));
        JSONObject ch = chapter(t, r.getString("chapterInfoId"));
        List<JSONObject> out = new ArrayList<>();
        JSONArray qs = ch == null ? new JSONArray() : ch.getJSONArray("questions");
        for (int i = 0; i < qs.size(); i++) {
            JSONObject q = qs.getJSONObject(i);
            String given = r.getJSONObject("answers").getString(q.getString("id"));
            JSONArray options = new JSONArray();
            for (Object o : q.getJSONArray("options")) {
                JSONObject op = (JSONObject) o;
                JSONObject row = new JSONObject(true);
                row.put("index", op.getString("index"));
                row.put("content", op.getString("content"));
                row.put("isAnswer", op.getIntValue("isAnswer"));
                row.put("isChoose", given != null && Arrays.asList(given.split(",")).contains(op.getString("index")) ? 1 : 0);
                row.put("itemId", q.getString("id") + op.getString("index"));
                options.add(row);
            }
            JSONObject a = new JSONObject(true);
            a.put("answerId", r.getString("examRecordId") + "-" + q.getString("id"));
            a.put("chapterInfoId", r.getString("chapterInfoId"));
            a.put("paperGroupId", String.valueOf(i + 1));
            a.put("paperQuestionId", q.getString("id"));
            a.put("questionType", q.getString("type"));
            a.put("title", q.getString("name"));
            a.put("standardAnswer", correct(q.getJSONArray("options")));
            a.put("submitAnswer", given == null ? "" : given);
            a.put("passed", sameAnswer(correct(q.getJSONArray("options")), given) ? 1 : 0);
            a.put("isErrorRecovery", store.find("errorReports", "paperQuestionId", q.getString("id")) != null ? 1 : 0);
            a.put("optionList", options);
            out.add(a);
        }
        return Call.ok(page(c, out));
    }

    /** A learner's report of a wrong question (its kinds come from system/dict/getByType), kept; answers true. */
    private JSONObject errorCorrection(Call c) {
        JSONObject e = new JSONObject(true);
        e.put("uid", uid(c));
        e.put("chapterInfoId", c.str("chapterInfoId"));
        e.put("paperQuestionId", c.str("pagerQuestionId"));
        e.put("paperGroupId", c.str("paperGroupId"));
        e.put("errorType", c.num("errorType", 0));
        e.put("errorDesc", c.str("errorDesc"));
        e.put("createTime", now());
        store.list("errorReports").add(e);
        return Call.ok(true);
    }

    long orgOfReq(Call c) {
        long org = c.num("selectOrgId", 0);
        if (org == 0) {
            org = c.num("orgId", 0);
        }
        return org != 0 ? org : c.user.getLongValue("currentOrgId");
    }

    private JSONObject unitOverview(Call c) {
        return Call.ok(overviewOf(tally(orgOfReq(c), null, null, dayRange(c.body))));
    }

    /**
     * Departments of the unit, or units directly below it, ranked by the index (UnitStatisticsActivity's tabs):
     * 1 people given tasks, 2 tasks, 3 task coverage (people given tasks of all), 4 tasks received, 5 joined,
     * 6 passed, 7 join rate, 8 pass rate, 9 receive rate (received of the tasks times the people), 10 train hours
     * (exam and study), 11 study hours; all within the day range.
     */
    private JSONObject unitRank(Call c, boolean depts) {
        long org = orgOfReq(c);
        String[] range = dayRange(c.body);
        int index = (int) c.num("indexType", c.num("index", 1));
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> groups = new ArrayList<>();
        if (depts) {
            for (Object o : store.list("depts")) {
                if (((JSONObject) o).getLongValue("orgId") == org) {
                    groups.add((JSONObject) o);
                }
            }
        } else {
            groups.addAll(children(org));
        }
        for (JSONObject g : groups) {
            Tally y = new Tally();
            long gOrg = g.getLongValue("orgId");
            int people = 0;
            int reached = 0;
            for (JSONObject s : staffOf(gOrg)) {
                if (depts && s.getLongValue("deptId") != g.getLongValue("deptId")) {
                    continue;
                }
                Tally one = tally(gOrg, s.getLongValue("uid"), null, range);
                people++;
                reached += one.receive > 0 ? 1 : 0;
                y.receive += one.receive;
                y.join += one.join;
                y.pass += one.pass;
                y.assess += one.assess;
                y.study += one.study;
                y.taskIds.addAll(one.taskIds);
            }
            int slots = y.taskIds.size() * people;
            double value = index == 1 ? reached : index == 2 ? y.taskIds.size() : index == 3 ? (people == 0 ? 0 : reached * 100.0 / people)
                    : index == 4 ? y.receive : index == 5 ? y.join : index == 6 ? y.pass
                    : index == 7 ? (y.receive == 0 ? 0 : y.join * 100.0 / y.receive) : index == 8 ? (y.receive == 0 ? 0 : y.pass * 100.0 / y.receive)
                    : index == 9 ? (slots == 0 ? 0 : y.receive * 100.0 / slots) : (index == 10 ? y.assess + y.study : y.study) / 3600.0;
            JSONObject row = new JSONObject(true);
            row.put("distributeBizId", depts ? g.getString("deptId") : g.getString("orgId"));
            row.put("name", depts ? g.getString("deptName") : g.getString("orgName"));
            row.put("orgId", g.getString("orgId"));
            row.put("orgType", depts ? 0 : g.getIntValue("level"));
            row.put("tmpValue", value);
            row.put("value", index == 3 ? percent(reached, people) : index == 7 ? percent(y.join, y.receive)
                    : index == 8 ? percent(y.pass, y.receive) : index == 9 ? percent(y.receive, slots)
                    : index >= 10 ? hours(index == 10 ? y.assess + y.study : y.study) : String.valueOf((int) value));
            out.add(row);
        }
        out.sort(Comparator.comparingDouble(r -> -r.getDoubleValue("tmpValue")));
        for (int i = 0; i < out.size(); i++) {
            out.get(i).put("seqNo", String.valueOf(i + 1));
        }
        return Call.ok(out);
    }

    /** Totals of a unit (with the units below it): accounts, tasks, exam / study / train hours, visits. */
    JSONObject cumulation(long org, Long onlyUid) {
        List<Long> orgs = new ArrayList<>();
        orgs.add(org);
        if (onlyUid == null) {
            for (JSONObject d : descendants(org)) {
                orgs.add(d.getLongValue("orgId"));
            }
        }
        Set<Long> people = new HashSet<>();
        for (long o : orgs) {
            for (JSONObject s : staffOf(o)) {
                people.add(s.getLongValue("uid"));
            }
        }
        if (onlyUid != null) {
            people.clear();
            people.add(onlyUid);
        }
        long assess = 0;
        long study = 0;
        int visits = 0;
        for (long uid : people) {
            assess += assessSeconds(null, uid);
            study += studySeconds(null, uid);
            for (Object o : store.list("taskStudyLogs")) {
                visits += ((JSONObject) o).getLongValue("uid") == uid ? 1 : 0;
            }
        }
        int tasks = 0;
        for (Object o : store.list("tasks")) {
            JSONObject t = (JSONObject) o;
            boolean reaches = false;
            for (long g : orgs) {
                reaches |= contains(t.getJSONArray("orgIds"), g);
            }
            tasks += t.getBooleanValue("published") && reaches && (onlyUid == null || contains(t.getJSONArray("uids"), onlyUid)) ? 1 : 0;
        }
        JSONObject d = new JSONObject(true);
        d.put("allAccountAmount", people.size());
        d.put("allAccountAmountStr", String.valueOf(people.size()));
        d.put("taskAmount", tasks);
        d.put("taskAmountStr", String.valueOf(tasks));
        d.put("assessTime", new java.math.BigDecimal(hours(assess)));
        d.put("assessTimeStr", hours(assess) + "小时");
        d.put("studyTime", new java.math.BigDecimal(hours(study)));
        d.put("studyTimeStr", hours(study) + "小时");
        d.put("trainTime", new java.math.BigDecimal(hours(assess + study)));
        d.put("trainTimeStr", hours(assess + study) + "小时");
        d.put("visitAmount", visits);
        d.put("visitAmountStr", String.valueOf(visits));
        return d;
    }

    private JSONObject unitCumulation(Call c) {
        return Call.ok(cumulation(c.num("orgId", c.user.getLongValue("currentOrgId")), null));
    }

    /** Train time (exam + study hours) per day, of a unit's staff or one user. */
    JSONArray trainTimeByDay(Set<Long> people) {
        Map<String, Long> days = new java.util.TreeMap<>();
        for (Object o : store.list("taskExamRecords")) {
            JSONObject r = (JSONObject) o;
            if (people.contains(r.getLongValue("uid"))) {
                days.merge(r.getString("startTime").substring(0, 10), attemptSeconds(r), Long::sum);
            }
        }
        for (Object o : store.list("taskStudyLogs")) {
            JSONObject l = (JSONObject) o;
            if (people.contains(l.getLongValue("uid"))) {
                days.merge(l.getString("createTime").substring(0, 10), l.getLongValue("studyTime"), Long::sum);
            }
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Long> e : days.entrySet()) {
            JSONObject row = new JSONObject(true);
            row.put("date", e.getKey());
            row.put("trainTime", hours(e.getValue()));
            out.add(row);
        }
        return out;
    }

    private JSONObject unitTrainTime(Call c) {
        long org = orgOfReq(c);
        Set<Long> people = new HashSet<>();
        for (JSONObject s : staffOf(org)) {
            people.add(s.getLongValue("uid"));
        }
        for (JSONObject d : descendants(org)) {
            for (JSONObject s : staffOf(d.getLongValue("orgId"))) {
                people.add(s.getLongValue("uid"));
            }
        }
        return Call.ok(trainTimeByDay(people));
    }

    private JSONObject ownTrainTimeByDay(Call c) {
        long uid = c.num("userId", 0) != 0 ? c.num("userId", 0) : uid(c);
        return Call.ok(trainTimeByDay(new HashSet<>(Collections.singletonList(uid))));
    }

    /**
     * Staff of a unit ranked by the tab's figure (queryType): 1 tasks received, 2 joined, 3 passed,
     * 4 exams taken, 5 join rate, 6 pass rate, 7 exam hours, 8 study hours.
     */
    private JSONObject staffStat(Call c) {
        long org = c.num("selectOrgId", c.user.getLongValue("currentOrgId"));
        if (org == 0) {
            org = c.user.getLongValue("currentOrgId");
        }
        int type = (int) c.num("queryType", 1);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : staffOf(org)) {
            if (!inFilter(s, null, c.str("deptId"), c.str("majorId")) || !matches(s.getString("realName"), c.str("userName"))) {
                continue;
            }
            long uid = s.getLongValue("uid");
            Tally y = tally(org, uid, null, dayRange(c.body));
            double value = type == 1 ? y.receive : type == 2 ? y.join : type == 3 ? y.pass : type == 4 ? y.exams
                    : type == 5 ? (y.receive == 0 ? 0 : y.join * 100.0 / y.receive) : type == 6 ? (y.receive == 0 ? 0 : y.pass * 100.0 / y.receive)
                    : (type == 7 ? y.assess : y.study) / 3600.0;
            JSONObject dept = store.find("depts", "deptId", s.getString("deptId"));
            JSONObject major = store.find("majors", "majorId", s.getString("majorId"));
            JSONObject row = new JSONObject(true);
            row.put("userId", s.getString("uid"));
            row.put("realName", s.getString("realName"));
            row.put("staffAccount", s.getString("phone"));
            row.put("orgId", s.getString("orgId"));
            row.put("orgName", orgName(s.getString("orgId")));
            row.put("deptName", dept == null ? "" : dept.getString("deptName"));
            row.put("majorName", major == null ? "" : major.getString("majorName"));
            row.put("identityName", "");
            row.put("tmpValue", value);
            row.put("value", type == 5 ? percent(y.join, y.receive) : type == 6 ? percent(y.pass, y.receive)
                    : type >= 7 ? hours(type == 7 ? y.assess : y.study) : String.valueOf((int) value));
            out.add(row);
        }
        out.sort(Comparator.comparingDouble(r -> -r.getDoubleValue("tmpValue")));
        for (int i = 0; i < out.size(); i++) {
            out.get(i).put("rank", i + 1);
        }
        return Call.ok(page(c, out));
    }

    private JSONObject orgDeptTree(Call c) {
        long org = c.num("orgId", c.user.getLongValue("currentOrgId"));
        if (org == 0) {
            org = c.user.getLongValue("currentOrgId");
        }
        JSONArray out = new JSONArray();
        for (Object o : store.list("depts")) {
            JSONObject d = (JSONObject) o;
            if (d.getLongValue("orgId") == org && matches(d.getString("deptName"), c.str("keyword"))) {
                JSONObject row = new JSONObject(true);
                row.put("departmentId", d.getString("deptId"));
                row.put("deptName", d.getString("deptName"));
                row.put("orgId", d.getString("orgId"));
                row.put("parentId", d.getString("parentId"));
                row.put("childList", new JSONArray());
                out.add(row);
            }
        }
        return Call.ok(out);
    }

    private JSONObject searchChildOrg(Call c) {
        JSONObject cond = part(c, "condition");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : descendants(c.user.getLongValue("currentOrgId"))) {
            if (matches(o.getString("orgName"), cond.getString("orgName"))) {
                out.add(orgNode(o, false));
            }
        }
        return Call.ok(page(c, out));
    }

    JSONArray majorNodes(String parentId, String keyword) {
        JSONArray out = new JSONArray();
        int order = 0;
        for (Object o : store.list("majors")) {
            JSONObject m = (JSONObject) o;
            if (keyword == null ? !m.getString("parentId").equals(parentId) : !matches(m.getString("majorName"), keyword)) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("majorId", m.getString("majorId"));
            row.put("name", m.getString("majorName"));
            row.put("parentId", m.getString("parentId"));
            row.put("listOrder", ++order);
            row.put("childList", keyword == null ? majorNodes(m.getString("majorId"), null) : new JSONArray());
            out.add(row);
        }
        return out;
    }

    private JSONObject majorsByKeyword(Call c) {
        return Call.ok(majorNodes("0", c.str("keyword")));
    }

    // ---- my statistics (F10)

    long ownUid(Call c) {
        JSONObject cond = part(c, "condition");
        long uid = cond.getLongValue("userId");
        return uid != 0 ? uid : uid(c);
    }

    long ownOrg(Call c) {
        JSONObject cond = part(c, "condition");
        long org = cond.getLongValue("orgId");
        return org != 0 ? org : c.user.getLongValue("currentOrgId");
    }

    private JSONObject ownOverview(Call c) {
        Tally y = tally(ownOrg(c), ownUid(c), null, dayRange(part(c, "condition")));
        JSONObject d = new JSONObject(true);
        d.put("receiveAmount", y.receive);
        d.put("joinAmount", y.join);
        d.put("passAmount", y.pass);
        d.put("assessTime", Float.parseFloat(hours(y.assess)));
        d.put("studyTime", Float.parseFloat(hours(y.study)));
        d.put("taskPassScale", percent(y.pass, y.receive));
        d.put("taskjoinscale", percent(y.join, y.receive));
        return Call.ok(d);
    }

    /** The staff of the caller's unit ranked by tasks passed, then joined, within the day range. */
    private JSONObject ownRank(Call c) {
        long org = ownOrg(c);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : staffOf(org)) {
            Tally y = tally(org, s.getLongValue("uid"), null, dayRange(part(c, "condition")));
            JSONObject row = new JSONObject(true);
            row.put("userId", s.getString("uid"));
            row.put("staffId", s.getString("uid"));
            row.put("realName", s.getString("realName"));
            row.put("userName", s.getString("realName"));
            row.put("receiveAmount", y.receive);
            row.put("joinAmount", y.join);
            row.put("passAmount", y.pass);
            row.put("taskJoinScale", percent(y.join, y.receive));
            row.put("taskPassScale", percent(y.pass, y.receive));
            row.put("personalEffec", y.receive == 0 ? 0 : Math.round(y.pass * 1000.0 / y.receive) / 10.0);
            out.add(row);
        }
        out.sort(Comparator.comparingInt((JSONObject r) -> -r.getIntValue("passAmount")).thenComparingInt(r -> -r.getIntValue("joinAmount")));
        double mine = 0;
        for (int i = 0; i < out.size(); i++) {
            out.get(i).put("rank", i + 1);
            if (out.get(i).getLongValue("userId") == ownUid(c)) {
                mine = out.get(i).getDoubleValue("personalEffec");
            }
        }
        for (JSONObject r : out) {
            r.put("contrast", (float) (r.getDoubleValue("personalEffec") - mine));
        }
        return Call.ok(page(c, out));
    }

    private JSONObject ownCumulation(Call c) {
        JSONObject d = cumulation(ownOrg(c), ownUid(c));
        for (String k : new String[]{"assessTime", "studyTime", "trainTime"}) {
            d.put(k, d.getFloatValue(k));
        }
        return Call.ok(d);
    }

    private JSONObject ownStudyRecords(Call c) {
        long uid = ownUid(c);
        String[] range = dayRange(part(c, "condition"));
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("taskStudyLogs")) {
            JSONObject l = (JSONObject) o;
            if (l.getLongValue("uid") != uid || !inRange(l.getString("createTime"), l.getString("createTime"), range)) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("insterTime", l.getString("createTime"));
            row.put("videoName", l.getString("name"));
            row.put("watchTime", l.getIntValue("studyTime"));
            row.put("watchTimeStr", duration(l.getLongValue("studyTime")));
            out.add(row);
        }
        Collections.reverse(out);
        return Call.ok(page(c, out));
    }

    /**
     * The caller's tasks that meet the day range, with result (as the range ended, as tally counts it), attempts
     * and time within the range, accuracy and completion (none when no attempt came by the range's end).
     */
    private JSONObject ownAssessRecords(Call c) {
        long uid = ownUid(c);
        long org = ownOrg(c);
        String[] range = dayRange(part(c, "condition"));
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("tasks")) {
            JSONObject t = (JSONObject) o;
            if (!assigned(t, uid) || (org != 0 && !contains(t.getJSONArray("orgIds"), org)) || !taskInRange(t, range)) {
                continue;
            }
            Tally y = tally(org, uid, t.getString("taskId"), range);
            int st = taskExamStatus(t, uid);
            st = y.pass == 1 ? 1 : y.join == 0 ? 2 : st == 1 ? 3 : st;
            float acc = 0;
            for (Object ch : chapters(t)) {
                acc += chapterAccuracy(t.getString("taskId"), uid, ((JSONObject) ch).getString("chapterInfoId"));
            }
            int n = chapters(t).size();
            JSONObject row = new JSONObject(true);
            row.put("taskId", t.getString("taskId"));
            row.put("taskName", t.getString("taskName"));
            row.put("taskOwnerId", t.getString("taskId"));
            row.put("orgId", t.getString("orgId"));
            row.put("orgName", orgName(t.getString("orgId")));
            row.put("receiveTime", t.getString("startTime"));
            row.put("contentType", t.getIntValue("resourceType"));
            row.put("assessStatus", st);
            row.put("assessNumber", y.exams);
            row.put("examineTime", (int) y.assess);
            row.put("examineTimeStr", duration(y.assess));
            row.put("correctScale", (n == 0 || y.join == 0 ? 0 : Math.round(acc / n)) + "%");
            row.put("rate", percent(y.join == 0 ? 0 : passedChapters(t, uid), n));
            row.put("faceResult", 0);
            row.put("hasData", y.join > 0);
            out.add(row);
        }
        return Call.ok(page(c, out));
    }

    // ---- face-check records (F9)

    /** Face checks of a unit's staff: matched (contrastResult 1) or not (2); checks still open are left out. */
    private JSONObject faceRecords(Call c) {
        JSONObject cond = part(c, "condition");
        long org = cond.getLongValue("queryOrgId") != 0 ? cond.getLongValue("queryOrgId") : c.user.getLongValue("currentOrgId");
        List<JSONObject> out = new ArrayList<>();
        List<Object> all = new ArrayList<>(store.list("faceRecords"));
        Collections.reverse(all);
        for (Object o : all) {
            JSONObject f = (JSONObject) o;
            Boolean matched = f.getBoolean("matched");
            if (matched == null || f.getLongValue("orgId") != org) {
                continue;
            }
            int result = matched ? 1 : 2;
            JSONObject s = staff(f.getLongValue("uid"), org);
            String day = f.getString("createTime").substring(0, 10).replace("-", "");
            if ((cond.getInteger("contrastResult") != null && cond.getIntValue("contrastResult") != result)
                    || (!Call.empty(cond.getString("startTime")) && day.compareTo(cond.getString("startTime")) < 0)
                    || (!Call.empty(cond.getString("endTime")) && day.compareTo(cond.getString("endTime")) > 0)
                    || (cond.getInteger("recordType") != null && cond.getIntValue("recordType") != f.getIntValue("recordType"))
                    || (s != null && !inFilter(s, null, cond.getString("queryDeptId"), cond.getString("queryMajorId")))
                    || !matches(realName(f.getLongValue("uid")), cond.getString("keyword"))) {
                continue;
            }
            JSONObject t = task(f.getString("taskId"));
            if (t == null) {
                t = examTask(f.getString("taskId"));
            }
            JSONObject dept = s == null ? null : store.find("depts", "deptId", s.getString("deptId"));
            JSONObject major = s == null ? null : store.find("majors", "majorId", s.getString("majorId"));
            JSONObject row = new JSONObject(true);
            row.put("recordId", f.getString("id"));
            row.put("realName", realName(f.getLongValue("uid")));
            row.put("nameName", realName(f.getLongValue("uid")));
            row.put("orgId", String.valueOf(org));
            row.put("orgName", orgName(org));
            row.put("deptId", s == null ? "" : s.getString("deptId"));
            row.put("deptName", dept == null ? "" : dept.getString("deptName"));
            row.put("majorId", s == null ? "" : s.getString("majorId"));
            row.put("majorName", major == null ? "" : major.getString("majorName"));
            row.put("identityName", s == null ? "" : s.getString("identityName"));
            row.put("faceImg", server.links(f.getString("faceImg")));
            row.put("contrastFaceImg", server.links(f.getString("contrastFaceImg")));
            row.put("contrastResult", result);
            row.put("score", f.getString("score"));
            row.put("createTime", f.getString("createTime"));
            row.put("device", f.getIntValue("device"));
            row.put("recordType", f.getIntValue("recordType"));
            row.put("taskId", f.getString("taskId"));
            row.put("taskName", t == null ? "" : t.getString("taskName"));
            out.add(row);
        }
        return Call.ok(page(c, out));
    }

    // ==== certificates (G1, G3) and credits (G4, G5): sign-ups, orders (unpaid until a test pays), certificates

    /**
     * A test's own call: marks an order paid, as the payment provider's notice would. Nothing else
     * pays an order; the app's pay SDK stand-ins report that no payment happened.
     */
    public static boolean setPaid(BackendServer server, String orderId) {
        synchronized (server) {
            JSONObject o = of(server).store.find("certOrders", "orderId", orderId);
            if (o == null) {
                return false;
            }
            o.put("paid", true);
            o.put("payTime", now());
            return true;
        }
    }

    /** The ids of the orders the user placed, newest last: for a test to pay one. */
    public static List<String> orderIds(BackendServer server, long uid) {
        synchronized (server) {
            List<String> out = new ArrayList<>();
            for (Object o : of(server).store.list("certOrders")) {
                if (((JSONObject) o).getLongValue("uid") == uid) {
                    out.add(((JSONObject) o).getString("orderId"));
                }
            }
            return out;
        }
    }

    JSONObject cert(Object certId) {
        return store.find("certs", "certId", certId);
    }

    /** The caller's enrolment in a certificate (certUser), or null. */
    JSONObject certUser(long uid, String certId) {
        for (Object o : store.list("certUsers")) {
            JSONObject u = (JSONObject) o;
            if (u.getLongValue("uid") == uid && u.getString("certId").equals(certId)) {
                return u;
            }
        }
        return null;
    }

    /** The user's latest order of a kind ("certJoin", "certApply", "credit") for a thing. */
    JSONObject lastOrder(long uid, String kind, String refId) {
        JSONObject last = null;
        for (Object o : store.list("certOrders")) {
            JSONObject order = (JSONObject) o;
            if (order.getLongValue("uid") == uid && kind.equals(order.getString("kind")) && refId.equals(order.getString("refId"))) {
                last = order;
            }
        }
        return last;
    }

    /** A new order; free when the amount is 0 (paid at once), else unpaid until paid. */
    JSONObject newOrder(Call c, String kind, String refId, float amount, String recordId) {
        JSONObject o = new JSONObject(true);
        o.put("orderId", String.valueOf(store.newId()));
        o.put("recordId", recordId != null ? recordId : String.valueOf(store.newId()));
        o.put("uid", uid(c));
        o.put("kind", kind);
        o.put("refId", refId);
        o.put("amount", amount);
        o.put("payType", (int) c.num("payType", 0));
        o.put("paid", amount == 0);
        o.put("createTime", now());
        store.list("certOrders").add(o);
        return o;
    }

    static JSONObject orderResp(JSONObject o) {
        JSONObject d = new JSONObject(true);
        d.put("orderId", o.getString("orderId"));
        d.put("recordId", o.getString("recordId"));
        // What the pay SDK would be handed: order and amount, nothing a real provider accepts.
        d.put("body", "stubs/server order " + o.getString("orderId") + " amount " + o.getFloatValue("amount"));
        if (o.getIntValue("payType") == 1) {
            // WeChat pay reads the body as WeChatPayInfo's JSON; the prepay id names this order
            JSONObject wx = new JSONObject(true);
            wx.put("appid", "stubs-server");
            wx.put("partnerid", "stubs-server");
            wx.put("prepayid", o.getString("orderId"));
            wx.put("noncestr", o.getString("recordId"));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", "unsigned");
            d.put("body", wx.toJSONString());
        }
        return d;
    }

    JSONObject certRow(JSONObject cert) {
        JSONObject r = new JSONObject(true);
        for (String k : new String[]{"certId", "name", "certNo", "executeOwner", "issueOrgz", "majorName", "orgName",
                "limitDays", "limitUsers", "certTemplateId"}) {
            r.put(k, cert.get(k));
        }
        r.put("coverImg", server.links(cert.getString("coverImg")));
        r.put("shareUrl", server.fileUrl("cert-" + cert.getString("certId") + ".html"));
        r.put("shareImgUrl", server.links(cert.getString("coverImg")));
        r.put("joinFee", cert.getBigDecimal("joinFee"));
        r.put("paperFee", cert.getBigDecimal("paperFee"));
        int joined = 0;
        for (Object o : store.list("certUsers")) {
            joined += ((JSONObject) o).getString("certId").equals(cert.getString("certId")) ? 1 : 0;
        }
        r.put("joinedNum", joined);
        return r;
    }

    private JSONObject certList(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("certs")) {
            out.add(certRow((JSONObject) o));
        }
        // CertificateTrainListBean's property is certificateTrains (its setter's name)
        JSONObject p = page(c, out);
        p.put("certificateTrains", p.remove("records"));
        return Call.ok(p);
    }

    private JSONObject certDetail(Call c) {
        JSONObject cert = cert(c.str("certId"));
        if (cert == null) {
            return Call.fail(0, "证书不存在");
        }
        JSONObject d = certRow(cert);
        JSONObject mine = certUser(uid(c), cert.getString("certId"));
        JSONObject order = lastOrder(uid(c), "certJoin", cert.getString("certId"));
        d.put("description", cert.getString("description"));
        d.put("joinNotes", cert.getString("joinNotes"));
        d.put("joinEndTime", cert.getString("joinEndTime"));
        d.put("isJoined", mine != null);
        d.put("isPay", order != null && order.getBooleanValue("paid"));
        d.put("orderId", order == null ? null : order.getString("orderId"));
        d.put("recordId", order == null ? null : order.getString("recordId"));
        d.put("haveCert", mine != null && mine.getBooleanValue("passed"));
        d.put("startTime", mine == null ? null : mine.getString("startTime"));
        d.put("endTime", mine == null ? null : mine.getString("endTime"));
        JSONArray holders = new JSONArray();
        for (Object o : store.list("certUsers")) {
            JSONObject u = (JSONObject) o;
            if (u.getString("certId").equals(cert.getString("certId")) && u.getBooleanValue("passed")) {
                JSONObject h = new JSONObject(true);
                h.put("userId", u.getLongValue("uid"));
                h.put("userName", realName(u.getLongValue("uid")));
                h.put("issueTime", u.getString("issueTime"));
                h.put("majorName", cert.getString("majorName"));
                h.put("orgName", cert.getString("orgName"));
                h.put("seq", holders.size() + 1);
                holders.add(h);
            }
        }
        d.put("certUserRespDtos", holders);
        d.put("directoryRespDtos", directories(cert, mine));
        return Call.ok(d);
    }

    /** The certificate's catalog: each directory with its courses and the learner's progress. */
    JSONArray directories(JSONObject cert, JSONObject mine) {
        JSONArray out = new JSONArray();
        for (Object o : cert.getJSONArray("directories")) {
            JSONObject dir = (JSONObject) o;
            JSONArray courses = new JSONArray();
            int done = 0;
            int order = 0;
            for (Object id : dir.getJSONArray("courseIds")) {
                JSONObject m = store.find("taskCourses", "id", id);
                if (m == null) {
                    continue;
                }
                int[] pr = mine == null ? new int[]{0, 0, 0} : certCourseProgress(mine, m);
                done += pr[1] > 0 && pr[0] == pr[1] ? 1 : 0;
                JSONObject row = new JSONObject(true);
                row.put("courseId", m.getString("id"));
                row.put("courseInfoId", m.getString("courseInfoId"));
                row.put("courseName", m.getString("name"));
                row.put("courseDuration", String.valueOf(materialDuration(m)));
                row.put("courseAccuracy", "60");
                row.put("courseOrder", ++order);
                row.put("courseSeq", order);
                // TrainCatalogAdapter: trainType 1 is a course (else the directory's paper); status 1 = passed
                row.put("trainType", 1);
                row.put("status", pr[1] > 0 && pr[0] == pr[1] ? 1 : 0);
                courses.add(row);
            }
            int courseCount = courses.size();
            JSONObject paper = dir.getString("paperInfoId") == null ? null : store.find("certPapers", "paperInfoId", dir.getString("paperInfoId"));
            if (paper != null) {
                JSONObject row = new JSONObject(true);
                row.put("courseName", paper.getString("name"));
                row.put("paperInfoId", paper.getLongValue("paperInfoId"));
                row.put("courseOrder", ++order);
                row.put("courseSeq", order);
                row.put("trainType", 2);
                courses.add(row);
            }
            JSONObject row = new JSONObject(true);
            row.put("directoryNo", dir.getIntValue("directoryNo"));
            row.put("directoryName", dir.getString("directoryName"));
            // TrainCatalogAdapter / CertificateDossierAdapter: 0 未考核, 1 通过, 2 未通过, 3 考核中
            row.put("status", mine == null ? 0 : done == courseCount ? 1 : done > 0 ? 3 : 0);
            row.put("certExamineCourseRespDtoList", courses);
            out.add(row);
        }
        return out;
    }

    /** Chapters passed / chapters / attempts of a course inside a certificate enrolment. */
    int[] certCourseProgress(JSONObject certUser, JSONObject course) {
        int passed = 0;
        int attempts = 0;
        for (Object o : course.getJSONArray("chapters")) {
            String ch = ((JSONObject) o).getString("chapterInfoId");
            boolean ok = false;
            for (Object r : store.list("certChapterRecords")) {
                JSONObject rec = (JSONObject) r;
                if (rec.getString("certUserId").equals(certUser.getString("certUserId")) && rec.getString("chapterInfoId").equals(ch)) {
                    attempts++;
                    ok |= rec.getBooleanValue("pass");
                }
            }
            passed += ok ? 1 : 0;
        }
        return new int[]{passed, course.getJSONArray("chapters").size(), attempts};
    }

    /** Sign-up order of a certificate; free ones are paid at once. */
    private JSONObject certJoinOrder(Call c) {
        JSONObject cert = cert(c.str("certId"));
        if (cert == null) {
            return Call.fail(0, "证书不存在");
        }
        if (certUser(uid(c), cert.getString("certId")) != null) {
            return Call.fail(0, "您已报名该证书");
        }
        JSONObject last = lastOrder(uid(c), "certJoin", cert.getString("certId"));
        if (last != null && last.getBooleanValue("paid")) {
            return Call.ok(orderResp(last));
        }
        return Call.ok(orderResp(newOrder(c, "certJoin", cert.getString("certId"), cert.getFloatValue("joinFee"), null)));
    }

    /** Paper-certificate order of a certificate the caller holds. */
    private JSONObject certApplyOrder(Call c) {
        JSONObject u = store.find("certUsers", "certUserId", c.str("certUserId"));
        if (u == null) {
            // The popup sends the certificate id under this name.
            u = certUser(uid(c), c.str("certUserId"));
        }
        if (u == null || u.getLongValue("uid") != uid(c) || !u.getBooleanValue("passed")) {
            return Call.fail(0, "您尚未获得该证书");
        }
        JSONObject cert = cert(u.getString("certId"));
        return Call.ok(orderResp(newOrder(c, "certApply", u.getString("certUserId"), cert.getFloatValue("paperFee"), null)));
    }

    /**
     * Whether a certificate order is paid. Paid sign-up: the enrolment is made and its id answered;
     * paid paper order: the order id. Unpaid: a failing answer saying so.
     */
    private JSONObject certAskPaid(Call c) {
        String certId = c.str("certId");
        JSONObject cert = cert(certId);
        if (cert == null) {
            return Call.fail(0, "证书不存在");
        }
        boolean join = "1".equals(c.str("orderType"));
        String orderId = c.str("orderId");
        JSONObject order = orderId != null && !"0".equals(orderId) ? store.find("certOrders", "orderId", orderId) : null;
        if (order == null) {
            JSONObject u = certUser(uid(c), certId);
            order = join ? lastOrder(uid(c), "certJoin", certId) : u == null ? null : lastOrder(uid(c), "certApply", u.getString("certUserId"));
        }
        if (order == null || order.getLongValue("uid") != uid(c)) {
            return Call.fail(0, "未找到订单，请先下单");
        }
        if (!order.getBooleanValue("paid")) {
            return Call.fail(0, "订单未支付");
        }
        if (!join) {
            return Call.ok(order.getString("orderId"));
        }
        JSONObject u = certUser(uid(c), certId);
        if (u == null) {
            u = new JSONObject(true);
            u.put("certUserId", order.getString("recordId"));
            u.put("uid", uid(c));
            u.put("certId", certId);
            u.put("orderId", order.getString("orderId"));
            u.put("passed", false);
            u.put("startTime", now());
            long days = cert.getIntValue("limitDays");
            u.put("endTime", days == 0 ? "2099-12-31 23:59:59"
                    : new SimpleDateFormat(TIME).format(new Date(System.currentTimeMillis() + days * 86400000L)));
            store.list("certUsers").add(u);
        }
        return Call.ok(u.getString("certUserId"));
    }

    /** The caller's identity / qualification info for certificates and credits. */
    JSONObject realAuth(long uid) {
        return store.find("realAuths", "uid", uid);
    }

    private JSONObject authDetail(Call c) {
        JSONObject a = realAuth(uid(c));
        JSONObject d = new JSONObject(true);
        if (a == null) {
            d.put("auditStatus", 0);
            d.put("faceRealStatus", 0);
            // no info submitted yet: no promote type (CreditDetailActivity compares it with equals)
            d.put("promoteType", "");
            return Call.ok(d);
        }
        d.putAll(a);
        d.remove("uid");
        // ID number and bank phone under the key RealInfoActivity sends them with; it and SignupInfoConfirmActivity read them under it
        JSONObject identity = a.getJSONObject("identityInfo").clone();
        identity.put("idcard", encrypted("<ENCRYPTION_KEY>", identity.getString("idcard")));
        identity.put("bankBindPhone", encrypted("<ENCRYPTION_KEY>", identity.getString("bankBindPhone")));
        d.put("identityInfo", identity);
        return Call.ok(server.links(d));
    }

    /** Stores identity and qualification info; complete info (name and ID number) is accepted. */
    private JSONObject submitAuth(Call c) {
        JSONObject identity = c.body.getJSONObject("identityInfo");
        if (identity == null || Call.empty(identity.getString("realName")) || Call.empty(identity.getString("idcard"))) {
            return Call.fail(0, "请填写姓名和身份证号");
        }
        JSONObject a = realAuth(uid(c));
        if (a == null) {
            a = new JSONObject(true);
            a.put("uid", uid(c));
            a.put("applyId", String.valueOf(store.newId()));
            store.list("realAuths").add(a);
        }
        // RealInfoActivity sends ID number and bank phone encrypted under its key
        identity.put("idcard", decrypted("<ENCRYPTION_KEY>", identity.getString("idcard")));
        identity.put("bankBindPhone", decrypted("<ENCRYPTION_KEY>", identity.getString("bankBindPhone")));
        a.put("identityInfo", identity);
        JSONObject major = c.body.getJSONObject("majorInfo");
        if (major != null) {
            // the app sends the picked ids; the detail screens read their names
            for (String k : new String[]{"identity", "major", "academic", "area"}) {
                major.put(k + "Name", store.nodeName(k + "Tree", k + "Id", major.getString(k + "Id")));
            }
        }
        a.put("majorInfo", major);
        a.put("promoteType", c.str("promoteType"));
        a.put("serviceProviderOrgId", c.str("serviceProviderOrgId"));
        a.put("auditStatus", 2);
        a.put("faceRealStatus", 0);
        a.put("submitTime", now());
        JSONObject d = new JSONObject(true);
        d.put("applyId", a.getString("applyId"));
        d.put("needFaceReal", false);
        return Call.ok(d);
    }

    /** The SMS code the identity screens ask for (sent by user/app/send/sms): right and unexpired, then used up. */
    private JSONObject verifySmsCode(Call c) {
        String phone = AccountRoutes.plain(c.str("phone"));
        String code = c.str("verifySmsCode", "code");
        if (phone == null || code == null) {
            return Call.fail(0, "请输入手机号和验证码");
        }
        if (!store.smsMatches(phone, code, c.str("bizTypeEnums"))) {
            return Call.fail(0, "验证码错误或已过期");
        }
        store.useSms(phone);
        return Call.ok("验证成功", true);
    }

    /**
     * A value as the app reads it with AppUtils.decryptBase64ToString under the key its call names: DES/ECB/PKCS5
     * under the key's bytes (cut or filled with 0 to 8), in Base64; null stays null.
     */
    static String encrypted(String key, String value) {
        try {
            return value == null ? null : java.util.Base64.getEncoder().encodeToString(
                    des(javax.crypto.Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The reverse, for a value the app sends with AppUtils.encrypt under the key; a value that is no such text stays as it is. */
    static String decrypted(String key, String value) {
        try {
            return value == null ? null : new String(des(javax.crypto.Cipher.DECRYPT_MODE, key)
                    .doFinal(java.util.Base64.getDecoder().decode(value)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return value;
        }
    }

    private static javax.crypto.Cipher des(int mode, String key) throws java.security.GeneralSecurityException {
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, new javax.crypto.spec.SecretKeySpec(Arrays.copyOf(key.getBytes(java.nio.charset.StandardCharsets.UTF_8), 8), "DES"));
        return cipher;
    }

    JSONObject certBean(JSONObject u) {
        JSONObject cert = cert(u.getString("certId"));
        JSONObject d = certRow(cert);
        int courses = 0;
        for (Object o : cert.getJSONArray("directories")) {
            courses += ((JSONObject) o).getJSONArray("courseIds").size();
        }
        JSONObject apply = lastOrder(u.getLongValue("uid"), "certApply", u.getString("certUserId"));
        d.put("id", u.getString("certUserId"));
        d.put("certUserId", u.getString("certUserId"));
        d.put("certName", cert.getString("name"));
        d.put("userName", realName(u.getLongValue("uid")));
        JSONObject holder = store.userById(u.getLongValue("uid")) != null ? store.userById(u.getLongValue("uid")) : staff(u.getLongValue("uid"), 0);
        d.put("userPhone", holder == null ? "" : encrypted("PHONE_DECRYPT_KEY_PLACEHOLDER", holder.getString("phone")));
        // the holder's ID number as on record: CertificateInfoActivity shows it as given
        JSONObject auth = realAuth(u.getLongValue("uid"));
        d.put("idcard", auth == null || auth.getJSONObject("identityInfo") == null ? "" : auth.getJSONObject("identityInfo").getString("idcard"));
        d.put("certNo", u.getString("certNo"));
        d.put("issueTime", u.getString("issueTime"));
        d.put("issueTimeStr", u.getString("issueTime"));
        d.put("startTime", u.getString("startTime"));
        d.put("endTime", u.getString("endTime"));
        d.put("status", u.getBooleanValue("passed") ? 1 : 0);
        d.put("accuracy", u.getBigDecimal("score"));
        d.put("totalExamineCourse", String.valueOf(courses));
        d.put("totalExamineTime", "0");
        d.put("certPdfUrl", u.getBooleanValue("passed") ? server.fileUrl("cert-" + u.getString("certUserId") + ".pdf") : null);
        d.put("certTemplateUrl", server.links(cert.getString("coverImg")));
        d.put("isPay", apply != null && apply.getBooleanValue("paid"));
        d.put("orderId", apply == null ? null : apply.getString("orderId"));
        d.put("recordId", apply == null ? null : apply.getString("recordId"));
        boolean applied = false;
        for (Object o : store.list("certApplies")) {
            applied |= ((JSONObject) o).getString("certUserId").equals(u.getString("certUserId"));
        }
        d.put("isApply", applied);
        JSONObject cat = new JSONObject(true);
        cat.put("categoryId", "1");
        cat.put("categoryLevel", 1);
        cat.put("categoryName", cert.getString("majorName"));
        cat.put("categorySort", 1);
        d.put("categories", new JSONArray(Collections.singletonList(cat)));
        d.put("certSealList", new JSONArray());
        return d;
    }

    /** The caller's certificates: passed "1" obtained, "0" still studying. */
    private JSONObject myCerts(Call c) {
        boolean passed = "1".equals(c.str("passed"));
        JSONArray out = new JSONArray();
        for (Object o : store.list("certUsers")) {
            JSONObject u = (JSONObject) o;
            if (u.getLongValue("uid") == uid(c) && u.getBooleanValue("passed") == passed) {
                out.add(certBean(u));
            }
        }
        return Call.ok(out);
    }

    private JSONObject myCert(Call c) {
        // The certificate screens send certUserId 0 when they only know the certificate.
        String certUserId = c.str("certUserId");
        JSONObject u = certUserId != null && !"0".equals(certUserId) ? store.find("certUsers", "certUserId", certUserId) : certUser(uid(c), c.str("certId"));
        if (u == null) {
            return Call.fail(0, "证书不存在");
        }
        return Call.ok(certBean(u));
    }

    /** Public query: certificates issued, by number, or by holder name and ID number. */
    private JSONObject certSearch(Call c) {
        String no = c.str("certNo");
        String name = c.str("userName");
        String idcard = decrypted("YOUR_ENCRYPT_KEY", c.str("idcard"));
        if (no == null && (name == null || idcard == null)) {
            return Call.fail(0, "请输入证书编号，或姓名和身份证号");
        }
        JSONArray out = new JSONArray();
        for (Object o : store.list("certUsers")) {
            JSONObject u = (JSONObject) o;
            if (!u.getBooleanValue("passed")) {
                continue;
            }
            JSONObject a = realAuth(u.getLongValue("uid"));
            String holderId = a == null || a.getJSONObject("identityInfo") == null ? null : a.getJSONObject("identityInfo").getString("idcard");
            boolean hit = no != null ? no.equals(u.getString("certNo"))
                    : name.equals(realName(u.getLongValue("uid"))) && idcard.equals(holderId);
            if (hit) {
                out.add(certBean(u));
            }
        }
        return Call.ok(out);
    }

    /** Applies for the paper certificate: free, or with its paid order; the address is kept. */
    private JSONObject certApply(Call c) {
        JSONObject u = certUser(uid(c), c.str("certId"));
        if (u == null || !u.getBooleanValue("passed")) {
            return Call.fail(0, "您尚未获得该证书");
        }
        if (Call.empty(c.str("expressAddress")) || Call.empty(c.str("expressUserName")) || Call.empty(c.str("expressUserPhone"))) {
            return Call.fail(0, "请填写收件人、电话和地址");
        }
        JSONObject cert = cert(u.getString("certId"));
        if (cert.getFloatValue("paperFee") > 0) {
            JSONObject order = lastOrder(uid(c), "certApply", u.getString("certUserId"));
            if (order == null || !order.getBooleanValue("paid")) {
                return Call.fail(0, "订单未支付");
            }
        }
        JSONObject a = new JSONObject(true);
        a.put("id", String.valueOf(store.newId()));
        a.put("certUserId", u.getString("certUserId"));
        a.put("certId", u.getString("certId"));
        a.put("uid", uid(c));
        a.put("expressAddress", c.str("expressAddress"));
        a.put("expressUserName", c.str("expressUserName"));
        a.put("expressUserPhone", decrypted("YOUR_ENCRYPT_KEY", c.str("expressUserPhone")));
        a.put("expressNo", "");
        a.put("status", 0);
        a.put("createTime", now());
        store.list("certApplies").add(a);
        return Call.ok("申领成功", true);
    }

    private JSONObject certApplyRecords(Call c) {
        JSONArray out = new JSONArray();
        for (Object o : store.list("certApplies")) {
            JSONObject a = (JSONObject) o;
            if (a.getLongValue("uid") == uid(c) && (c.str("certId") == null || a.getString("certId").equals(c.str("certId")))) {
                JSONObject row = certBean(store.find("certUsers", "certUserId", a.getString("certUserId")));
                row.put("id", a.getString("id"));
                row.put("expressAddress", a.getString("expressAddress"));
                row.put("expressUserName", a.getString("expressUserName"));
                row.put("expressUserPhone", a.getString("expressUserPhone"));
                row.put("expressNo", a.getString("expressNo"));
                row.put("status", a.getIntValue("status"));
                out.add(row);
            }
        }
        return Call.ok(out);
    }

    // ---- credits (G4, G5)

    JSONObject creditCourse(Object courseId) {
        return store.find("creditCourses", "courseId", courseId);
    }

    JSONObject creditJoin(long uid, String courseId) {
        for (Object o : store.list("creditJoins")) {
            JSONObject j = (JSONObject) o;
            if (j.getLongValue("uid") == uid && j.getString("courseId").equals(courseId)) {
                return j;
            }
        }
        return null;
    }

    boolean creditPaid(JSONObject course, JSONObject join) {
        if (join == null) {
            return false;
        }
        if (course.getFloatValue("price") == 0) {
            return true;
        }
        JSONObject order = lastOrder(join.getLongValue("uid"), "credit", course.getString("courseId"));
        return order != null && order.getBooleanValue("paid");
    }

    private JSONObject creditPage(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("creditCourses")) {
            JSONObject m = (JSONObject) o;
            JSONObject r = new JSONObject(true);
            r.put("courseId", m.getLongValue("courseId"));
            r.put("coverUrl", server.links(m.getString("coverUrl")));
            r.put("creditCategory", m.getString("creditCategory"));
            r.put("projectName", m.getString("projectName"));
            r.put("score", m.getString("score"));
            out.add(r);
        }
        return Call.ok(page(c, out));
    }

    /** A credit course with the caller's state: 1 to sign up, 2 to pay, 3 to study. */
    private JSONObject creditDetail(Call c) {
        JSONObject m = creditCourse(c.str("courseId"));
        if (m == null) {
            return Call.fail(0, "项目不存在");
        }
        JSONObject join = creditJoin(uid(c), m.getString("courseId"));
        JSONObject d = (JSONObject) server.links(m);
        d.put("payStatus", join == null ? 1 : creditPaid(m, join) ? 3 : 2);
        d.put("agreementStatus", join == null ? 0 : join.getIntValue("agreementStatus"));
        d.put("studyUrl", server.fileUrl("credit-study-" + m.getString("courseId") + ".html"));
        d.put("shareUrl", server.fileUrl("credit-" + m.getString("courseId") + ".html"));
        return Call.ok(d);
    }

    private JSONObject creditSignUp(Call c) {
        JSONObject m = creditCourse(c.str("courseId"));
        if (m == null) {
            return Call.fail(0, "项目不存在");
        }
        JSONObject join = creditJoin(uid(c), m.getString("courseId"));
        if (join == null) {
            join = new JSONObject(true);
            join.put("id", String.valueOf(store.newId()));
            join.put("uid", uid(c));
            join.put("courseId", m.getString("courseId"));
            join.put("joinTime", now());
            join.put("status", creditPaid(m, join) ? 1 : 0);
            join.put("agreementStatus", 0);
            store.list("creditJoins").add(join);
        }
        return Call.ok(join.getString("id"));
    }

    private JSONObject creditOrder(Call c) {
        JSONObject m = creditCourse(c.str("courseId"));
        if (m == null) {
            return Call.fail(0, "项目不存在");
        }
        JSONObject join = creditJoin(uid(c), m.getString("courseId"));
        if (join == null) {
            return Call.fail(0, "请先报名");
        }
        if (creditPaid(m, join)) {
            return Call.fail(0, "已支付");
        }
        return Call.ok(orderResp(newOrder(c, "credit", m.getString("courseId"), m.getFloatValue("price"), join.getString("id"))));
    }

    /** The sign-up record id once paid (studying from then on), else 0. */
    private JSONObject creditAskPaid(Call c) {
        JSONObject m = creditCourse(c.str("courseId"));
        JSONObject join = m == null ? null : creditJoin(uid(c), m.getString("courseId"));
        if (join == null) {
            return Call.fail(0, "请先报名");
        }
        if (!creditPaid(m, join)) {
            return Call.ok("订单未支付", 0);
        }
        if (join.getIntValue("status") == 0) {
            join.put("status", 1);
        }
        return Call.ok(Long.parseLong(join.getString("id")));
    }

    private JSONObject creditAgree(Call c) {
        boolean any = false;
        for (Object o : store.list("creditJoins")) {
            JSONObject j = (JSONObject) o;
            if (j.getLongValue("uid") == uid(c)) {
                j.put("agreementStatus", (int) c.num("type", 1));
                any = true;
            }
        }
        return Call.ok(any);
    }

    /** The caller's credit projects by status (0 signed up … 4 studying, 5 obtained) and join year. */
    private JSONObject myCredits(Call c) {
        JSONObject cond = part(c, "condition");
        JSONArray statuses = cond.getJSONArray("statusList");
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("creditJoins")) {
            JSONObject j = (JSONObject) o;
            JSONObject m = creditCourse(j.getString("courseId"));
            if (j.getLongValue("uid") != uid(c) || m == null
                    || (statuses != null && !statuses.isEmpty() && !contains(statuses, j.getIntValue("status")))
                    || (!Call.empty(cond.getString("startTime")) && j.getString("joinTime").compareTo(cond.getString("startTime")) < 0)
                    || (!Call.empty(cond.getString("endTime")) && j.getString("joinTime").compareTo(cond.getString("endTime") + "~") > 0)
                    || !matches(m.getString("projectName"), cond.getString("keyword"))) {
                continue;
            }
            JSONObject r = new JSONObject(true);
            r.put("id", j.getLongValue("id"));
            r.put("courseId", j.getString("courseId"));
            r.put("projectId", m.getString("projectId"));
            r.put("projectName", m.getString("projectName"));
            r.put("coverUrl", server.links(m.getString("coverUrl")));
            r.put("creditCategory", m.getString("creditCategory"));
            r.put("score", j.getIntValue("status") == 5 ? m.getIntValue("score") : 0);
            r.put("status", j.getIntValue("status"));
            r.put("joinTime", j.getString("joinTime"));
            r.put("studyProgress", j.getIntValue("status") == 5 ? "100" : j.getString("studyProgress") == null ? "0" : j.getString("studyProgress"));
            r.put("certNum", j.getString("certNum"));
            r.put("certFileUrl", j.getIntValue("status") == 5 ? server.fileUrl("credit-cert-" + j.getString("id") + ".png") : null);
            r.put("shareUrl", server.fileUrl("credit-" + j.getString("courseId") + ".html"));
            r.put("userId", String.valueOf(uid(c)));
            r.put("userName", realName(uid(c)));
            r.put("orgName", orgName(c.user.getLongValue("currentOrgId")));
            out.add(r);
        }
        return Call.ok(page(c, out));
    }

    // ---- certificate study and exams (G2)

    /** The caller's enrolment in a certificate, or a failing answer. */
    JSONObject enrolment(Call c, String certId) {
        return certId == null ? null : certUser(uid(c), certId);
    }

    List<JSONObject> certChapterRecords(String certUserId, String chapterInfoId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("certChapterRecords")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("certUserId").equals(certUserId) && (chapterInfoId == null || r.getString("chapterInfoId").equals(chapterInfoId))) {
                out.add(r);
            }
        }
        return out;
    }

    /** A certificate chapter's state: 0 not assessed, 1 passed, 2 not passed, 3 in exam. */
    int certChapterStatus(String certUserId, String chapterInfoId) {
        List<JSONObject> rs = certChapterRecords(certUserId, chapterInfoId);
        for (JSONObject r : rs) {
            if (r.getBooleanValue("pass")) {
                return 1;
            }
        }
        return rs.isEmpty() ? 0 : rs.get(rs.size() - 1).getIntValue("status") == 1 ? 3 : 2;
    }

    JSONObject courseByInfo(String courseInfoId) {
        return store.find("taskCourses", "courseInfoId", courseInfoId);
    }

    private JSONObject certChapterProgress(Call c) {
        JSONObject m = courseByInfo(c.str("courseInfoId"));
        if (m == null) {
            m = store.find("taskCourses", "id", c.str("courseInfoId"));
        }
        if (m == null) {
            return Call.fail(0, "课程不存在");
        }
        JSONObject mine = enrolment(c, c.str("certId"));
        JSONArray chapters = new JSONArray();
        int order = 0;
        for (Object o : m.getJSONArray("chapters")) {
            JSONObject ch = (JSONObject) o;
            JSONObject v = store.find("taskVideos", "videoFileId", ch.getString("videoFileId"));
            List<JSONObject> rs = mine == null ? new ArrayList<>() : certChapterRecords(mine.getString("certUserId"), ch.getString("chapterInfoId"));
            JSONObject last = rs.isEmpty() ? null : rs.get(rs.size() - 1);
            float best = 0;
            for (JSONObject r : rs) {
                best = Math.max(best, r.getFloatValue("accuracy"));
            }
            JSONObject row = new JSONObject(true);
            row.put("chapterId", ch.getString("chapterId"));
            row.put("chapterInfoId", ch.getString("chapterInfoId"));
            row.put("name", ch.getString("name"));
            row.put("listOrder", ++order);
            row.put("duration", v == null ? 0 : v.getIntValue("duration"));
            row.put("durationFormat", duration(v == null ? 0 : v.getIntValue("duration")));
            row.put("videoFileId", ch.getString("videoFileId"));
            row.put("videoId", ch.getString("videoFileId"));
            row.put("videoName", v == null ? "" : v.getString("title"));
            row.put("status", mine == null ? 0 : certChapterStatus(mine.getString("certUserId"), ch.getString("chapterInfoId")));
            row.put("accuracy", best);
            row.put("lastExamRecordId", last == null ? "0" : last.getString("examRecordId"));
            row.put("lastExamTimeSpot", last == null ? 0 : last.getIntValue("timeSpot"));
            chapters.add(row);
        }
        JSONObject info = new JSONObject(true);
        info.put("courseId", m.getString("id"));
        info.put("courseInfoId", m.getString("courseInfoId"));
        info.put("name", m.getString("name"));
        info.put("cateName", m.getString("cateName"));
        info.put("description", m.getString("introduce"));
        info.put("imgUrl", server.links(m.getString("imgUrl")));
        // The rate a chapter must reach (TrainCatalogDetailActivity: 正确率要求), as certSubmitLog grades it.
        JSONObject cert = cert(c.str("certId"));
        info.put("accuracy", cert != null && cert.getFloatValue("passRate") > 0 ? cert.getFloatValue("passRate") : 60);
        info.put("courseChapterList", chapters);
        JSONObject d = new JSONObject(true);
        d.put("signed", mine != null);
        d.put("courseInfo", info);
        return Call.ok(d);
    }

    /** Face check before a certificate exam: a signature for the face collection (its record stays open). */
    private JSONObject certFaceInfo(Call c) {
        if (cert(c.str("certId")) == null) {
            return Call.fail(0, "证书不存在");
        }
        return Call.ok(faceSignature(c, c.str("certId"), 4));
    }

    /** Opens a study record of a certificate chapter. */
    private JSONObject certStudyStart(Call c) {
        JSONObject mine = enrolment(c, c.str("certId"));
        if (mine == null) {
            return Call.fail(0, "请先报名");
        }
        JSONObject m = courseByInfo(c.str("courseInfoId"));
        JSONObject ch = null;
        for (Object o : m == null ? new JSONArray() : m.getJSONArray("chapters")) {
            if (((JSONObject) o).getString("chapterInfoId").equals(c.str("chapterInfoId"))) {
                ch = (JSONObject) o;
            }
        }
        if (ch == null) {
            return Call.fail(0, "章节不存在");
        }
        JSONObject log = new JSONObject(true);
        log.put("studyRecordId", store.newId());
        log.put("uid", uid(c));
        log.put("certId", c.str("certId"));
        log.put("chapterInfoId", ch.getString("chapterInfoId"));
        log.put("courseInfoId", c.str("courseInfoId"));
        log.put("orgId", c.user.getLongValue("currentOrgId"));
        log.put("name", ch.getString("name"));
        log.put("studyTime", 0);
        log.put("timeSpot", 0);
        log.put("isEnd", 0);
        log.put("createTime", now());
        store.list("taskStudyLogs").add(log);
        JSONObject d = new JSONObject(true);
        d.put("studyRecordId", log.getLongValue("studyRecordId"));
        d.put("videoFileId", ch.getString("videoFileId").matches("\\d+") ? Long.parseLong(ch.getString("videoFileId")) : 0);
        return Call.ok(d);
    }

    /** Starts (or, with examRecordId, resumes) a certificate chapter exam: the chapter's questions, no answers. */
    private JSONObject certStartExam(Call c) {
        JSONObject mine = enrolment(c, c.str("certId"));
        if (mine == null) {
            return Call.fail(0, "请先报名");
        }
        JSONObject m = courseByInfo(c.str("courseInfoId"));
        JSONObject ch = null;
        for (Object o : m == null ? new JSONArray() : m.getJSONArray("chapters")) {
            if (((JSONObject) o).getString("chapterInfoId").equals(c.str("chapterInfoId"))) {
                ch = (JSONObject) o;
            }
        }
        if (ch == null) {
            return Call.fail(0, "章节不存在");
        }
        JSONObject rec = Call.empty(c.str("examRecordId")) ? null : store.find("certChapterRecords", "examRecordId", c.str("examRecordId"));
        if (rec != null && (rec.getLongValue("uid") != uid(c) || rec.getIntValue("status") != 1)) {
            return Call.fail(0, "考核已结束");
        }
        if (rec == null) {
            rec = new JSONObject(true);
            rec.put("examRecordId", String.valueOf(store.newId()));
            rec.put("chapterRecordId", String.valueOf(store.newId()));
            rec.put("certUserId", mine.getString("certUserId"));
            rec.put("certId", mine.getString("certId"));
            rec.put("uid", uid(c));
            rec.put("courseInfoId", m.getString("courseInfoId"));
            rec.put("chapterInfoId", ch.getString("chapterInfoId"));
            rec.put("status", 1);
            rec.put("answers", new JSONObject(true));
            rec.put("timeSpot", 0);
            rec.put("startTime", now());
            store.list("certChapterRecords").add(rec);
        }
        JSONObject shown = chapterQuestions(new JSONObject(), ch, new JSONObject());
        JSONObject d = new JSONObject(true);
        d.put("certId", mine.getString("certId"));
        d.put("chapterInfoId", ch.getString("chapterInfoId"));
        d.put("chapterRecordId", rec.getString("chapterRecordId"));
        d.put("examRecordId", rec.getString("examRecordId"));
        d.put("videoFileId", ch.getString("videoFileId"));
        d.put("videoId", ch.getString("videoFileId"));
        d.put("questionList", shown.getJSONArray("questionList"));
        return Call.ok(d);
    }

    /** Answers while the video plays; "end" scores the attempt (pass at 60% or the certificate's rate). */
    private JSONObject certSubmitLog(Call c) {
        JSONObject r = store.find("certChapterRecords", "examRecordId", c.str("examRecordId"));
        if (r == null || r.getLongValue("uid") != uid(c)) {
            return Call.fail(0, "考核记录不存在");
        }
        if (r.getIntValue("status") != 1) {
            return Call.fail(0, "考核已结束");
        }
        JSONArray answers = c.body.getJSONArray("paperAnswerList");
        for (int i = 0; answers != null && i < answers.size(); i++) {
            r.getJSONObject("answers").put(answers.getJSONObject(i).getString("questionId"), answers.getJSONObject(i).getString("answer"));
        }
        r.put("timeSpot", c.num("timeSpot", r.getLongValue("timeSpot")));
        JSONObject d = new JSONObject(true);
        if ("end".equals(c.str("action"))) {
            JSONObject m = courseByInfo(r.getString("courseInfoId"));
            JSONObject ch = null;
            for (Object o : m.getJSONArray("chapters")) {
                if (((JSONObject) o).getString("chapterInfoId").equals(r.getString("chapterInfoId"))) {
                    ch = (JSONObject) o;
                }
            }
            JSONObject rate = new JSONObject();
            rate.put("passRate", cert(r.getString("certId")).getFloatValue("passRate") > 0 ? cert(r.getString("certId")).getFloatValue("passRate") : 60);
            grade(rate, ch, r);
            d.put("status", r.getBooleanValue("pass") ? 1 : 0);
            d.put("accuracy", r.getBigDecimal("accuracy"));
        } else {
            d.put("status", 3);
        }
        return Call.ok(d);
    }

    private JSONObject certStudyLog(Call c) {
        return studyLog(c);
    }

    JSONObject certPaper(Object paperInfoId) {
        return store.find("certPapers", "paperInfoId", paperInfoId);
    }

    List<JSONObject> certPaperRecords(long uid, String paperInfoId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("certPaperRecords")) {
            JSONObject r = (JSONObject) o;
            if (r.getLongValue("uid") == uid && r.getString("paperInfoId").equals(paperInfoId)) {
                out.add(r);
            }
        }
        return out;
    }

    /** 1 passed, 0 not passed, 2 not taken, 3 in exam. */
    int certPaperStatus(long uid, String paperInfoId) {
        List<JSONObject> rs = certPaperRecords(uid, paperInfoId);
        for (JSONObject r : rs) {
            if (r.getBooleanValue("passed")) {
                return 1;
            }
        }
        return rs.isEmpty() ? 2 : rs.get(rs.size() - 1).getIntValue("status") == 1 ? 3 : 0;
    }

    private JSONObject certPaperDetail(Call c) {
        JSONObject p = certPaper(c.str("paperInfoId"));
        if (p == null) {
            return Call.fail(0, "试卷不存在");
        }
        JSONObject d = new JSONObject(true);
        d.put("paperInfoId", p.getLongValue("paperInfoId"));
        d.put("paperInfoName", p.getString("name"));
        d.put("examTime", p.getIntValue("examTime"));
        d.put("paperNum", paperQuestions(p).size());
        d.put("paperTypeNum", p.getJSONArray("groups").size());
        d.put("passScore", p.getFloatValue("passScore"));
        d.put("totalScore", totalScore(p));
        d.put("exameStatus", certPaperStatus(uid(c), p.getString("paperInfoId")));
        d.put("isFirst", certPaperRecords(uid(c), p.getString("paperInfoId")).isEmpty() ? 1 : 0);
        d.put("reExamStatus", p.getIntValue("reExam"));
        d.put("status", 1);
        return Call.ok(d);
    }

    /** Starts a certificate paper (the enrolled learner), or resumes the open attempt. */
    private JSONObject certPaperStart(Call c) {
        JSONObject p = certPaper(c.str("paperInfoId"));
        if (p == null) {
            return Call.fail(0, "试卷不存在");
        }
        JSONObject mine = enrolment(c, c.str("certId"));
        if (mine == null) {
            return Call.fail(0, "请先报名");
        }
        int status = certPaperStatus(uid(c), p.getString("paperInfoId"));
        JSONObject open = null;
        for (JSONObject r : certPaperRecords(uid(c), p.getString("paperInfoId"))) {
            open = r.getIntValue("status") == 1 ? r : open;
        }
        if (open == null) {
            if (status == 1 || (status == 0 && p.getIntValue("reExam") != 1)) {
                return Call.fail(0, "考试已完成");
            }
            open = new JSONObject(true);
            open.put("examRecordId", store.newId());
            open.put("paperInfoId", p.getString("paperInfoId"));
            open.put("certId", mine.getString("certId"));
            open.put("certUserId", mine.getString("certUserId"));
            open.put("uid", uid(c));
            open.put("status", 1);
            open.put("answers", new JSONObject(true));
            open.put("examTime", 0);
            open.put("startTime", now());
            store.list("certPaperRecords").add(open);
        }
        JSONObject task = p.clone();
        task.put("taskId", p.getString("paperInfoId"));
        task.put("taskName", p.getString("name"));
        JSONObject data = startPaperData(task, open);
        JSONObject paper = data.getJSONObject("examTaskPaperDto");
        paper.put("certId", Long.parseLong(mine.getString("certId")));
        paper.put("paperInfoId", p.getLongValue("paperInfoId"));
        paper.put("name", p.getString("name"));
        data.put("certId", Long.parseLong(mine.getString("certId")));
        data.put("paperInfoId", p.getLongValue("paperInfoId"));
        data.put("passScore", p.getIntValue("passScore"));
        data.put("totalScore", totalScore(p));
        return Call.ok(data);
    }

    private JSONObject certPaperRecordList(Call c) {
        JSONArray out = new JSONArray();
        for (JSONObject r : certPaperRecords(uid(c), c.str("paperInfoId"))) {
            JSONObject row = recordRow(r);
            row.put("taskId", r.getLongValue("paperInfoId"));
            out.add(row);
        }
        return Call.ok(out);
    }

    JSONObject certPaperRecord(Call c, String id) {
        JSONObject r = store.find("certPaperRecords", "examRecordId", id);
        return r != null && r.getLongValue("uid") == uid(c) ? r : null;
    }

    /** Answers and time; "end" / "interrupt" hands in and scores; a pass issues the certificate. */
    private JSONObject certPaperLog(Call c) {
        JSONObject r = certPaperRecord(c, c.str("examRecordId"));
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
        if ("end".equals(c.str("action")) || "interrupt".equals(c.str("action"))) {
            gradePaper(certPaper(r.getString("paperInfoId")), r);
            if (r.getBooleanValue("passed")) {
                JSONObject u = store.find("certUsers", "certUserId", r.getString("certUserId"));
                if (u != null && !u.getBooleanValue("passed")) {
                    JSONObject cert = cert(u.getString("certId"));
                    u.put("passed", true);
                    u.put("score", r.getFloatValue("score"));
                    u.put("issueTime", now().substring(0, 10));
                    u.put("certNo", cert.getString("certNo") + "-" + now().substring(0, 4) + "-" + u.getString("certUserId"));
                }
            }
        }
        return Call.ok(true);
    }

    private JSONObject certPaperResult(Call c) {
        JSONObject r = certPaperRecord(c, c.str("examRecordId"));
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

    private JSONObject certPaperAnswers(Call c) {
        JSONObject r = certPaperRecord(c, c.str("assessRecordId"));
        if (r == null) {
            return Call.fail(0, "考试记录不存在");
        }
        JSONObject p = certPaper(r.getString("paperInfoId"));
        JSONArray out = new JSONArray();
        int n = 0;
        for (Object g : p.getJSONArray("groups")) {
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
                row.put("questionId", q.getLongValue("paperQuestionId"));
                row.put("serialNum", ++n);
                row.put("questionType", type);
                row.put("questionTypeStr", ((JSONObject) g).getString("title"));
                row.put("difficulty", q.getIntValue("difficulty"));
                row.put(type == 7 ? "judge" : "aone", a);
                out.add(row);
            }
        }
        return Call.ok(out);
    }

    /** The certificate's archive for its holder. */
    private JSONObject certArchive(Call c) {
        JSONObject u = store.find("certUsers", "certUserId", c.str("certUserId"));
        if (u == null || u.getLongValue("uid") != uid(c)) {
            return Call.fail(0, "档案不存在");
        }
        JSONObject cert = cert(u.getString("certId"));
        JSONObject b = certBean(u);
        JSONObject d = new JSONObject(true);
        d.put("certId", u.getString("certId"));
        d.put("certUserId", u.getString("certUserId"));
        d.put("certName", cert.getString("name"));
        d.put("certNo", u.getString("certNo"));
        d.put("issueOrgz", cert.getString("issueOrgz"));
        d.put("issueTime", u.getString("issueTime"));
        d.put("startTime", u.getString("startTime"));
        d.put("endTime", u.getString("endTime"));
        d.put("userName", realName(uid(c)));
        d.put("userPhone", c.user.getString("phone"));
        d.put("idcard", b.getString("idcard"));
        d.put("accuracy", u.getString("score") == null ? "0" : u.getString("score"));
        d.put("totalExamineCourse", b.getString("totalExamineCourse"));
        d.put("totalExamineTime", b.getString("totalExamineTime"));
        d.put("certTemplate", server.links(cert.getString("coverImg")));
        d.put("shareImg", server.links(cert.getString("coverImg")));
        return Call.ok(d);
    }

    private JSONObject certDirectories(Call c) {
        JSONObject u = store.find("certUsers", "certUserId", c.str("certUserId"));
        if (u == null || u.getLongValue("uid") != uid(c)) {
            return Call.fail(0, "档案不存在");
        }
        JSONArray out = new JSONArray();
        for (Object o : directories(cert(u.getString("certId")), u)) {
            JSONObject dir = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            row.put("id", u.getString("certUserId") + "-" + dir.getIntValue("directoryNo"));
            row.put("examineDirectoryNo", dir.getIntValue("directoryNo"));
            row.put("examineDirectoryName", dir.getString("directoryName"));
            row.put("examineNum", dir.getJSONArray("certExamineCourseRespDtoList").size());
            row.put("status", dir.getIntValue("status"));
            row.put("statusDesc", dir.getIntValue("status") == 1 ? "通过" : dir.getIntValue("status") == 3 ? "考核中" : "未考核");
            row.put("startTime", u.getString("startTime"));
            row.put("assessTime", 0);
            row.put("assessTimeStr", "00:00");
            out.add(row);
        }
        return Call.ok(out);
    }

    /** The courses of one archive directory ("certUserId-directoryNo") with their state. */
    private JSONObject certDirectoryCourses(Call c) {
        String id = c.str("directoryRecordId");
        int dash = id == null ? -1 : id.lastIndexOf('-');
        JSONObject u = dash < 0 ? null : store.find("certUsers", "certUserId", id.substring(0, dash));
        if (u == null || u.getLongValue("uid") != uid(c)) {
            return Call.fail(0, "档案不存在");
        }
        JSONObject cert = cert(u.getString("certId"));
        JSONArray out = new JSONArray();
        for (Object o : cert.getJSONArray("directories")) {
            JSONObject dir = (JSONObject) o;
            if (!String.valueOf(dir.getIntValue("directoryNo")).equals(id.substring(dash + 1))) {
                continue;
            }
            int seq = 0;
            for (Object cid : dir.getJSONArray("courseIds")) {
                JSONObject m = store.find("taskCourses", "id", cid);
                int[] pr = certCourseProgress(u, m);
                int status = pr[1] > 0 && pr[0] == pr[1] ? 1 : pr[2] > 0 ? 3 : 0;
                JSONObject row = new JSONObject(true);
                row.put("id", u.getString("certUserId") + "-" + m.getString("id"));
                row.put("courseInfoId", m.getString("courseInfoId"));
                row.put("courseName", m.getString("name"));
                row.put("courseSeq", ++seq);
                row.put("examineJoinId", u.getString("certUserId"));
                row.put("examineNum", pr[2]);
                row.put("paperInfoId", dir.getLongValue("paperInfoId"));
                row.put("status", status);
                row.put("statusDesc", status == 1 ? "通过" : status == 3 ? "考核中" : "未考核");
                row.put("trainType", 1);
                out.add(row);
            }
        }
        return Call.ok(out);
    }

    /** The chapter exam attempts of one archive course ("certUserId-courseId"). */
    private JSONObject certCourseAttempts(Call c) {
        String id = c.str("condition");
        int dash = id == null ? -1 : id.lastIndexOf('-');
        JSONObject u = dash < 0 ? null : store.find("certUsers", "certUserId", id.substring(0, dash));
        JSONObject m = dash < 0 ? null : store.find("taskCourses", "id", id.substring(dash + 1));
        if (u == null || m == null || u.getLongValue("uid") != uid(c)) {
            return Call.fail(0, "档案不存在");
        }
        List<JSONObject> out = new ArrayList<>();
        int serial = 0;
        for (JSONObject r : certChapterRecords(u.getString("certUserId"), null)) {
            if (!r.getString("courseInfoId").equals(m.getString("courseInfoId"))) {
                continue;
            }
            String chName = "";
            for (Object o : m.getJSONArray("chapters")) {
                if (((JSONObject) o).getString("chapterInfoId").equals(r.getString("chapterInfoId"))) {
                    chName = ((JSONObject) o).getString("name");
                }
            }
            int result = r.getIntValue("status") != 3 ? 3 : r.getBooleanValue("pass") ? 1 : 0;
            JSONObject row = new JSONObject(true);
            row.put("serial", ++serial);
            row.put("assessRecordId", r.getString("examRecordId"));
            row.put("assessResult", result);
            row.put("assessResultStr", result == 1 ? "通过" : result == 0 ? "未通过" : "考核中");
            row.put("assessResultDesc", row.getString("assessResultStr"));
            row.put("accuracy", r.getBigDecimal("accuracy"));
            row.put("correctScale", Math.round(r.getFloatValue("accuracy")) + "%");
            row.put("assessTime", (int) attemptSeconds(r));
            row.put("assessTimeStr", duration(attemptSeconds(r)));
            row.put("chapterId", r.getString("chapterInfoId"));
            row.put("chapterName", chName);
            row.put("insterTime", r.getString("startTime"));
            out.add(row);
        }
        return Call.ok(page(c, out));
    }

    /** One certificate chapter attempt's answers against the right ones. */
    private JSONObject certAttemptAnswers(Call c) {
        JSONObject r = store.find("certChapterRecords", "examRecordId", c.str("condition"));
        if (r == null || r.getLongValue("uid") != uid(c)) {
            return Call.fail(0, "考核记录不存在");
        }
        JSONObject m = courseByInfo(r.getString("courseInfoId"));
        List<JSONObject> out = new ArrayList<>();
        for (Object o : m.getJSONArray("chapters")) {
            JSONObject ch = (JSONObject) o;
            if (!ch.getString("chapterInfoId").equals(r.getString("chapterInfoId"))) {
                continue;
            }
            JSONArray qs = ch.getJSONArray("questions");
            for (int i = 0; qs != null && i < qs.size(); i++) {
                JSONObject q = qs.getJSONObject(i);
                String given = r.getJSONObject("answers").getString(q.getString("id"));
                JSONArray options = new JSONArray();
                for (Object op : q.getJSONArray("options")) {
                    JSONObject x = (JSONObject) op;
                    JSONObject row = new JSONObject(true);
                    row.put("index", x.getString("index"));
                    row.put("content", x.getString("content"));
                    row.put("isAnswer", x.getIntValue("isAnswer"));
                    row.put("isChoose", given != null && Arrays.asList(given.split(",")).contains(x.getString("index")) ? 1 : 0);
                    row.put("itemId", q.getString("id") + x.getString("index"));
                    row.put("paperQuestionId", q.getString("id"));
                    options.add(row);
                }
                JSONObject a = new JSONObject(true);
                a.put("answerId", r.getString("examRecordId") + "-" + q.getString("id"));
                a.put("exameId", r.getString("examRecordId"));
                a.put("chapterInfoId", r.getString("chapterInfoId"));
                a.put("paperGroupId", String.valueOf(i + 1));
                a.put("paperQuestionId", q.getString("id"));
                a.put("questionType", q.getString("type"));
                a.put("title", q.getString("name"));
                a.put("standardAnswer", correct(q.getJSONArray("options")));
                a.put("submitAnswer", given == null ? "" : given);
                a.put("passed", sameAnswer(correct(q.getJSONArray("options")), given) ? 1 : 0);
                a.put("isErrorRecovery", 0);
                a.put("options", options);
                out.add(a);
            }
        }
        return Call.ok(page(c, out));
    }
}
