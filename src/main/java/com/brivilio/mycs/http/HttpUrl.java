/*
 * Central table of server endpoint URLs for the HTTP layer. Most entries are a path appended to
 * one of a few base strings, so MAIN, HOST and SERVER_HOST decide where most requests go, while
 * some entries are absolute URLs that ignore those bases. Every field except HOMEPAGE_WEBVIEW is a
 * compile-time constant that Java inlines into callers, so reading those fields does not
 * initialize the class, but reading HOMEPAGE_WEBVIEW does. Several names resolve to the same
 * endpoint string.
 */
package com.brivilio.mycs.http;

import com.brivilio.mycs.App;
import com.brivilio.mycs.util.AppUtil;

/**
 * Http 连接信息类
 */

final public class HttpUrl {

    /**
     * Root for most endpoints through MAIN; it already ends with a slash, so appended paths start
     * without one.
     */
    private static final String DOMAIN = "http://api.medlearn.example/android/";

    /**
     * HOST is not DOMAIN plus a suffix: HOST + "video.php" gives /app/android/video.php, while
     * MAIN + "app/android/video.php" gives /android/app/android/video.php, so the two prefixes
     * reach different paths.
     */
    private static final String HOST = "http://api.medlearn.example/app/android/";

    /**
     * Separate base under an ios path; only DOCTORS and HOME_PAGE are built on it.
     */
    private static final String SERVER_HOST = "http://api.medlearn.example/ios/app/android/";
    /**
     * MAIN is another name for DOMAIN; repointing it moves every MAIN-based constant below but
     * leaves HOST, SERVER_HOST and literal URLs where they are.
     */
    private static final String MAIN = DOMAIN;
    /**
     * Web host for share pages; only NEWS_SHARE uses it, and that value ends in "id=" so the
     * caller appends the article id.
     */
    private static final String CONSULT_MAIN = "http://www.medlearn.example/";

    /**用户登登录*/
    public static final String LOGIN = MAIN + "app/android/login.php";

    /**公共页接口*/
    public static final String MAIN_PAGER = MAIN + "app/android/officeApi.php";

    /**资讯接口*/
    public static final String CONSULT = MAIN + "app/android/newsApi.php";

    /**第三方 */
    public static final String THIRD_PARTY_SIGN_ON = MAIN + "app/android/AppthirdLogin.php";

    /**获得最新版本号 */
    public static final String CHECK_UPDATE = MAIN + "app/apps/svn.php";

    /**首页二级分类 */
    public static final String CATEGROY = MAIN + "app/android/index.php";

    /**首页分类列表接口 */
    public static final String CATEGROY_LIST = MAIN + "app/android/enterpriseApi.php";

    /**首页平台分类 */
    public static final String CATEGROY_PLATHFORM = MAIN + "app/android/getCatExtra.php";

    /**
     * Same URL as CATEGROY_PLATHFORM.
     */
    public static final String CATEGOEY = MAIN + "app/android/getCatExtra.php";

    /**首页分类 */
    public static final String CATEGOEY_CUSTOMER = HOST + "video.php";

    /**获取注册信息选项 */
    public static final String GET_REG_OPTION = MAIN + "app/apps/getRegOption.php?";

    /**获取职业*/
    public static final String MAJOR = MAIN + "app/apps/getProfession.php";

    /**注册 */
    public static final String REGISTER = MAIN + "app/apps/reg.php";

    /**注册短信验证码*/
    public static final String REGISTER_SMS_CODE = MAIN + "app/android/mobileSms.php";

    /**注册邮箱验证码*/
    public static final String EMAIL_VALID_CODE = MAIN + "app/android/emailValidCode.php";

    /**提交注册信息*/
    public static final String REGISTER_SUBMIT_INFO = MAIN + "app/android/reg_new.php";

    /**上传头像(不包含审核注册的也用这个接口)*/
    public static final String REGISTER_UPLOAD_PICTURE = MAIN + "app/android/V3/userCenter.php";

    /**获取省份*/
    public static final String GET_PROVINCES = MAIN + "app/templates/js/city.json";

    /**发送短信*/
    public static final String SEND_CODE = MAIN + "app/apps/mobileSms.php";

    /**设备码*/
    public static final String DEVICE_CODE = MAIN + "app/android/V3/userCenter.php";

    /**验证邮箱*/
    public static final String VERIFY_EMAIL = MAIN + "app/apps/emailValidCode.php";

    /**设置个人中心用户信息*/
    public static final String SET_CENTER_BANNER = MAIN + "app/android/V3/userCenter.php";

    /**首页分类精选专家分页接口*/
    public static final String BASEDATAS = MAIN + "app/android/doctorApi.php";

    /**首页分类精选专家分页接口*/
    public static final String SPACE = MAIN + "app/android/doctorApi.php";

    /**详情分享*/
    public final static String NEWS_SHARE = CONSULT_MAIN + "app/mobileweb/mobileNews.php?id=";

    /**
     * Same V3 userCenter endpoint as DEVICE_CODE, SET_CENTER_BANNER and REGISTER_UPLOAD_PICTURE;
     * USER_CENTER below is the non-V3 script.
     */
    public static final String INSTALL_REQUEST = MAIN + "app/android/V3/userCenter.php";

    public static final String USER_CENTER = MAIN + "app/android/userCenter.php";

    /**
     * Study log under MAIN's app/apps path; TALK_HEALTH_STATISTIC targets an addStudyLog script
     * under a different, absolute path.
     */
    public static final String STATISCAL_PLAY = MAIN + "app/apps/addStudyLog.php";

    public static final String TEST = MAIN + "app/apps/checkShortCode.php";


    /**线上课程详情分享*/
    public static final String COLLEGE_NEWS_SHARE = "http://m.medlearn.example/app/mobileweb/enterpriseNewsWap.php?id=";

    public static final String SEARCH_ALL = MAIN + "app/android/searchApi.php";

    public static final String STATISTICS = MAIN + "app/android/stats.php";
    public static final String SEARCH = MAIN + "app/android/search.php";
    /**
     * COMMUNICATION, COMMENT_ITEM, PRAISE and COMMENTS all resolve to this app/android comment
     * script, while COMMENT uses the app/apps one.
     */
    public static final String COMMUNICATION = MAIN + "app/android/comment.php";
    public static final String COMMENT_ITEM = MAIN + "app/android/comment.php";
    public static final String PRAISE = MAIN + "app/android/comment.php";
    /**
     * Shares index.php with CATEGROY and MALL.
     */
    public static final String CHECK_HAS_NEWMSG = MAIN + "app/android/index.php";
    /**
     * EDIT_VIDEO, VIDEO, PLAY_HISTORY and VIDEO_MANAGE_VIDEO are all this one endpoint.
     */
    public static final String EDIT_VIDEO = MAIN + "app/android/video.php";
    public static final String VIDEO = MAIN + "app/android/video.php";
    public static final String MEMBER_MAMAGER = MAIN + "app/android/member.php";
    public static final String TASK = MAIN + "app/android/task.php";
    /**
     * Absolute URL on the www host, not derived from MAIN.
     */
    public static final String ACTIVITY = "http://www.medlearn.example/app/android/activityApi.php";
    public static final String MESSAGE = MAIN + "app/android/message.php";
    public static final String MALL = MAIN + "app/android/index.php";
    public static final String COLLECT = MAIN + "app/android/collection.php";
    public static final String PLAY_HISTORY = MAIN + "app/android/video.php";
    public static final String ADVISE = MAIN + "app/android/suggest.php";
    /**
     * Same sop script as COLLECT_VIDEO and VIDEO_MANAGE_SOP.
     */
    public static final String SOP_CENTER = MAIN + "app/android/sop.php";

    /**
     * Sits directly under the DOMAIN root, not under app/.
     */
    public static final String NEWS = MAIN + "mobile.php";
    /**
     * A different URL from BASEDATAS and SPACE despite the same file name, because SERVER_HOST
     * supplies its own path.
     */
    public static final String DOCTORS = SERVER_HOST + "doctorApi.php";

    public static final String HOME_PAGE = SERVER_HOST + "index.php";
    /**
     * Same URL as PUBLISH_COMMENT.
     */
    public static final String EVALUATE = MAIN + "app/android/doctorEvaluate.php";

    /**
     * 查看是否有新的动态信息
     */
    public static final String MSG_FRIEND = MAIN + "app/android/msgFriends.php";
    /**
     * 满意度评价
     */
    public static final String PUBLISH_COMMENT = MAIN + "app/android/doctorEvaluate.php";
    /**
     * 组织信息
     */
    public static final String DEPARTMENT = MAIN + "app/android/department.php";
    /**
     * 视频考试
     */
    public static final String COURSE_CENTER = MAIN + "app/android/course.php";

    /**
     * 预约直播详情
     */
    public static final String PAY_LIVE_DETAIL = "http://api.medlearn.example/ios/apiV2/liveDetail";

    /**
     * 预约直播 微信，服务支付
     */
    public static final String PAY_LIVE_LIST = "http://api.medlearn.example/ios/apiV2/liveList";

    /**
     * 预约直播 微信，服务支付
     */
    public static final String PAY_LIVE_SUBMIT_ORDER = "http://api.medlearn.example/ios/apiV2/liveCreateOrder";

    public static final String COMMENTS = MAIN + "app/android/comment.php";

    /**
     * 视频统计
     */
    public static final String STATISCAL_ANALYZE = "http://api.medlearn.example/taskStatisList.php";
    public static final String COMMENT = MAIN + "app/apps/comment.php";
    /**
     * 获取提分任务信息（获取提分任务的题库）
     */
    public static final String GET_TASK_INFO_BY_ID = MAIN + "app/apps/getTaskInfoById.php";
    /**
     * 查询任务列表
     */
    public static final String TASK_LIST = MAIN + "app/android/myTask.php";
    /**
     * 历史任务列表
     */
    public static final String TASK_HISTORY_LIST = MAIN + "app/apps/myTaskHistory.php";
    /**
     * 课程列表
     */
    public static final String COURSE_LIST = "http://api.medlearn.example/appindex.php";
    /**
     * 获取广告页
     */
    public static final String ADS_PAGER = MAIN + "app/android/setPage.php";
    public static final String COLLECT_VIDEO = MAIN + "app/android/sop.php";

    /**
     * 管理平台课程顺序接口
     */
    public static final String VIDEO_MANAGE_SOP = MAIN + "app/android/sop.php";
    /**
     * 管理平台课程接口
     */
    public static final String VIDEO_MANAGE_COURSE = MAIN + "app/android/course.php";
    /**
     * 管理平台视频接口
     */
    public static final String VIDEO_MANAGE_VIDEO = MAIN + "app/android/video.php";
    /**
     * 提交答案
     */
    public static final String SUBMIT_ANSWER = MAIN + "app/apps/ItemAnswerSave.php";
    /**
     * web页 H5(课程列表详情)
     */
    public static final String H5_COURSE_LIST_DETAIL = "http://api.medlearn.example/appindex.php";
    /**
     * 申请付款
     */
    public static final String APPLY_FOR_PAY = MAIN + "app/apps/applyBuy.php";
    /**
     * 员工支付
     */
    public static final String EMPLOYEE_PAID = MAIN + "app/android/payForOther.php";
    /**
     * 支付流水号确认
     */
    public static final String PAY_CONFIRM = MAIN + "app/www/payConfirm.php";

    /**
     * Absolute URL on a fixed numeric host, independent of every base prefix; UNSILENT_WORDS
     * follows the same pattern.
     */
    public static final String SILENT_WORDS = "http://192.168.1.17/silent";

    public static final String UNSILENT_WORDS = "http://192.168.1.17/unsilent";

    /**
     * 活动
     */
    public static final String ACTIVE_LIST = "http://www.medlearn.example/app/mobileweb/activity.php?action=indexApp";

    /**
     * Not a compile-time constant: getVersionName runs once during class initialization, so the
     * version in this query string stays fixed for the life of the loaded class.
     */
    public static final String HOMEPAGE_WEBVIEW = "http://api.medlearn.example/appindex.php" +
            "?device=android&version=" + AppUtil.getVersionName(App.getContext());

    /**
     * Same URL as TASK.
     */
    public static final String MEMBER_TASK = MAIN + "app/android/task.php";

    public static final String UPLOAD_PHOTO = MAIN + "app/apps/uploadPhoto.php";

    /**
     * HOST-based, so it resolves under /app/android/, as do TALK_HEALTH_LIST and
     * TALK_HEALTH_COMMENT_LIST with their own file names.
     */
    public static final String MAKE_URL = HOST + "makeUrl.php";

    public static final String TALK_HEALTH_LIST = HOST + "videoInterview.php";

    public static final String TALK_HEALTH_COMMENT_LIST = HOST + "commentForAll.php";

    /**
     * Absolute ios path, not built from SERVER_HOST or MAIN.
     */
    public static final String TALK_HEALTH_STATISTIC = "http://api.medlearn.example/ios/app/apps/addStudyLog.php";

}
