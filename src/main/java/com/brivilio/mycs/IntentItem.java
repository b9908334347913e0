/*
 * Defines string key names that are shared by code storing a value under a key and code reading it
 * back. Both sides must use the same string, since only the value is compared. Several keys repeat
 * values found in Constants.Player, such as course_id, video_path and task_id, so the constants
 * from either class address the same entry. Camel-case and snake-case variants are distinct keys:
 * a value stored under courseIndex is not found under course_index, and the same holds for
 * chapterIndex and chapter_index.
 */
package com.brivilio.mycs;

/**
 * The class is final and holds only static constants, so nothing here keeps state or needs
 * construction.
 */
public final class IntentItem {

    /**
     * Keys without a descriptive comment, like this one, follow the same rule: the quoted string
     * is what the sender and the reader have to agree on.
     */
    public static final String START_REQUEST = "start_request";

    /**图片*/
    public static final String IMAGE = "image";

    /**图片大小*/
    public static final String IMAGE_SIZE = "image_size";

    /**编辑参数*/
    public static final String EDIT_TYPE = "edit_type";

    /**动作*/
    public static final String ACTION = "action";

    /**type*/
    public static final String TYPE = "type";

    /**title*/
    public static final String TITLE = "title";

    /**医院*/
    public static final String HOSPITAL = "hospital";

    /**电话*/
    public static final String PHONE = "phone";

    /**部门 ids*/
    public static final String DEPARTMENT_IDS = "department_ids";

    /**父级 ids*/
    public static final String PARENT_IDS = "parent_ids";

    /**ids*/
    public static final String IDS = "ids";

    /**验证状态*/
    public static final String IS_NEED_VERIFY = "is_need_verify";

    /**验证成功状态*/
    public static final String IS_PASSED = "is_passed";

    /**分类*/
    public static final String CATEGORY = "category";

    /**位置*/
    public static final String POSITION = "position";

    /**
     * Keys are plain text, so two constants with equal values, here or in other holder classes,
     * would read and overwrite each other's entry.
     */
    public static final String FROM_NAME = "from_name";

    /**数据*/
    public static final String DATA = "data";

    /**指定id*/
    public static final String SELECTED_ID = "selected_id";

    /**
     * Stores under the literal search_person, and no other key in this class shares that value.
     */
    public static final String SEARCH_PERSON = "search_person";

    /**行政职务 id*/
    public static final String ADMINISTRATIVE_JOB_ID = "administrative_job_id";

    /**
     * CHECK_UID through DIVISION have no comment of their own, and their values are used exactly
     * as written.
     */
    public static final String CHECK_UID = "check_uid";

    /**
     * Readers must look this entry up through the constant or through the exact value dovtor_uid,
     * because the constant's name itself is never compared.
     */
    public static final String DOCTOR_UID = "dovtor_uid";

    /**
     * AUTH_HOC and AUTH_DIV differ only in their suffix, so mixing them up fails silently as a
     * missing entry.
     */
    public static final String AUTH_HOC = "auth_hoc";

    public static final String AUTH_DIV = "auth_div";

    /**
     * As with DOCTOR_UID, the stored key is the quoted value divsition, and every reader has to
     * use it unchanged.
     */
    public static final String DIVISION = "divsition";

    /**id*/
    public static final String ID = "id";

    /**订单 id*/
    public static final String ORDER_ID = "order_id";

    /**
     * CODE_URL and URL further down are separate keys, so storing a value under url does not fill
     * code_url.
     */
    public static final String REGISTER = "register";

    public static final String CODE_URL = "code_url";

    /**视频 id*/
    public static final String VIDEO_ID = "video_id";

    /**视频详情*/
    public static final String VIDEO_DETAIL = "video_detail";

    /**是否转发*/
    public static final String IS_FORWARDDING = "is_forwardding";

    /**视频过滤*/
    public static final String VIDEO_FILTER = "video_filter";

    /**直聊*/
    public static final String DIRECT_CHAT = "direct_chat";

    /**是否回复*/
    public static final String IS_REPLY = "is_reply";

    /**
     * Most keys from here on start with is_. This class does not fix the type of value stored
     * under a key, so the writer and the reader must also agree on that type.
     */
    public static final String IS_OTHER = "is_other";

    /**来自医院新闻*/
    public static final String IS_COLLEGE_NEWS = "is_college_news";

    /**是否需要agroup_id*/
    public static final String IS_NEED_AGROUP_ID = "is_need_agroup_id";

    /**是否活动*/
    public static final String IS_ACTIVITY = "is_activity";

    /**是否重新发送*/
    public static final String IS_SEND_AGAIN = "is_send_again";

    /**启动页*/
    public static final String IS_FROM_SPLASH = "is_from_splash";

    /**是否隐藏章节控制按钮*/
    public static final String IS_HIDE_CONTROLLER_CHAPTER_BTN = "is_hide_controller_chapter_btn";

    /**是否选择转发任务对象*/
    public static final String IS_SELECT_TRANSMIT_TASK_OBJ = "is_select_transmit_task_obj";

    /**分类信息*/
    public static final String CATEGORY_TEXT = "category_text";

    /**分类 id*/
    public static final String CATEGORY_ID = "category_id";

    /**两分钟限制*/
    public static final String TWO_MINUTE_LIMIT = "two_minute_limit";

    /**来自活动详情*/
    public static final String IS_FROM_ACTIVITY_DETAIL = "is_from_activity_detail";

    /**是否跳转到 MineActivity*/
    public static final String IS_JUMP_TO_MINE_ACTIVITY = "is_jump_to_mine_activity";

    /**是否无限制*/
    public static final String IS_NO_LIMIT = "is_no_limit";

    /**课程 id*/
    public static final String COURSE_ID = "course_id";

    /**负责人名称*/
    public static final String CHARGER_NAME = "charger_name";

    /**名称*/
    public static final String NAME = "name";

    /**视频名称*/
    public static final String VIDEO_NAME = "video_name";

    /**视频路径*/
    public static final String VIDEO_PATH = "video_path";

    /**成员 id*/
    public static final String MEMBER_ID = "member_id";

    /**评论 id*/
    public static final String COMMENT_ID = "comment_id";

    /**评论类型*/
    public static final String COMMENT_TYPE = "comment_type";

    /**名称集合*/
    public static final String NAMES = "names";

    /**可以播放*/
    public static final String CAN_PLAY = "canPlay";

    /**用户名*/
    public static final String USER_NAMES = "userNames";

    /**地址*/
    public static final String ADDRESS = "address";

    /**链接 id*/
    public static final String LINK_ID = "link_id";

    /**活动 id*/
    public static final String ACTIVITY_ID = "activity_id";

    /**回复对象*/
    public static final String TO_UID = "to_uid";

    /**标题图片*/
    public static final String TITLE_PICTURE = "title_picture";

    /**链接*/
    public static final String LINK_URL = "link_url";

    /**关键词*/
    public static final String KEYWORDS = "keywords";

    /**
     * Like every key here, where is only a label, and this class attaches no type or default to
     * it.
     */
    public static final String WHERE = "where";

    /**日期*/
    public static final String DATE = "date";

    /**url*/
    public static final String URL = "url";

    /**会员 id*/
    public static final String VIP_ID = "vip_id";

    /**职称*/
    public static final String JOB_TITLE = "job_title";

    /**邮箱*/
    public static final String EMAIL = "email";

    /**职称 id*/
    public static final String JOB_TITLE_ID = "job_title_id";

    /**手机号*/
    public static final String MOBILE = "mobile";

    /**描述*/
    public static final String DESCRIPTION = "description";

    /**发送内容*/
    public static final String SEND_CONTENT = "send_content";

    /**接收人账号*/
    public static final String RECEIVER_ACCOUNT = "receiver_account";

    /**接收人名*/
    public static final String RECEIVER_NAME = "receiver_name";

    /**发送标题*/
    public static final String SEND_TITLE = "send_title";

    /**课程集合*/
    public static final String COURSES = "courses";

    /**课程索引*/
    public static final String COURSE_INDEX_CAMEL = "courseIndex";

    /**章节索引*/
    public static final String CHAPTER_INDEX_CAMEL = "chapterIndex";

    /**课程索引*/
    public static final String COURSE_INDEX = "course_index";

    /**章节索引*/
    public static final String CHAPTER_INDEX = "chapter_index";

    /**章节集合*/
    public static final String CHAPTERS = "chapters";

    /**上一级课程索引*/
    public static final String LAST_COURSE_INDEX = "last_course_index";

    /**上一级章节索引*/
    public static final String LAST_CHAPTER_INDEX = "last_chapter_index";

    /**科室id*/
    public static final String DEPT_ID = "dept_id";

    /**sopid*/
    public static final String SOP_ID = "sop_id";

    /**sopdetail*/
    public static final String SOP_DETAIL = "sop_detail";

    /**消息id*/
    public static final String MSG_ID = "msg_id";

    /**任务*/
    public static final String TASK = "task";

    /**部门数据*/
    public static final String DEPARTMENT_DATA = "department_data";

    /**任务详情*/
    public static final String TASK_INFO = "task_info";

    /**任务 id*/
    public static final String TASK_ID = "task_id";

    /**
     * These two keys are distinct from CATEGORY and TYPE above, so a value stored under one pair
     * is not visible under the other.
     */
    public static final String TALK_HEALTH_CATEGORY = "talk_health_category";

    public static final String TALK_HEALTH_ITEM_TYPE = "talk_health_item_type";
}
