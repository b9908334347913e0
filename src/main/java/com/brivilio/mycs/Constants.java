/*
 * Groups fixed values into nested holder classes: pager positions, broadcast action strings,
 * storage paths, player keys and request codes, and small integer codes for goods, permissions,
 * targets and unread types. Every member is static and final, so callers read them directly and
 * nothing is ever instantiated or changed. The int and literal String members are compile-time
 * constants that the compiler copies into the classes that use them, so changing a value means
 * rebuilding those callers too. EXTERNAL_ROOT_DIR and TEMP_DIR are the exceptions: they call
 * Environment when Paths is first loaded and keep that result from then on.
 */
package com.brivilio.mycs;

import android.os.Environment;

public final class Constants {

    /**
     * 跳转pager
     */
    public static final class ViewPager {
        /**
         * Consecutive values 0, 1 and 2, so they can be used directly as indices.
         */
        public static final int PAGER_TAB_0 = 0;
        public static final int PAGER_TAB_1 = 1;
        public static final int PAGER_TAB_2 = 2;
    }

    /**
     * Broadcast Action
     */
    public static final class Action {

        /**
         * Each action is matched as an exact string by whoever sends or registers for it, so
         * renaming a constant is harmless, but editing its value breaks the link between sender
         * and receiver.
         */
        public static final String LOGIN_SUCCESS_ACTION = "local.LOGIN_SUCCESS";// 登录成功action

        public static final String APPLY_FOR_PAY_SUCCESS_ACTION = "local.APPLY_FOR_PAY_SUCCESS_ACTION";// 支付成功广播action

        public static final String RECEIVE_NEW_MSG_ACTION = "local.RECEIVE_NEW_MSG_ACTION";// 接收到推送消息action

        public static final String CHANGE_AVATAR_SUCCESS_ACTION = "local.CHANGE_AVATAR_SUCCESS";// 修改头像成功action

        public static final String CHANGE_CACHE_STATUS_ACTION = "local.CHANGE_CAHCE_STATUS";// 文件缓存action

        /**
         * This value and the next use an underscore after local where the others use a dot;
         * receivers still have to match the string exactly as written.
         */
        public static final String CHANGE_TOTAL_CACHE_STATUS_ACTION = "local_CHANGE_TOTAL_CACHE_STATUS";

        public static final String EXIST_CURRENT_CACHE_SERVICES_ACTION = "local_EXIST_CURRENT_CACHE_SERVICES";

        public static final String CACHE_LOADFILE_COMPLETE_ACTION = "local.CACHE_LOADFILE_COMPLETE";//文件缓存action

        /**
         * This and the remaining actions use the package name as their prefix instead of local.
         */
        public static final String SHOW_HOME_ACTION = "com.brivilio.mycs.SHOW_HOME_ACTION";// 展现主页

        public static final String TRAIN_COURSE_IS_PASS_ACTION = "com.brivilio.mycs.ACTION_TRAINK_COURSE_IS_PASS";//课程完成情况action

        public static final String TRAIN_SOP_IS_PASS_ACTION = "com.brivilio.mycs.ACTION_TRAINK_SOP_IS_PASS";//操作完成情况action

        public static final String RONG_IM_LOGIN_SUCCESS_ACTION = "com.brivilio.mycs.ACTION_RONG_IM_LOGIN_SUCESS";// rong im登录action

    }

    /**
     * SDCARD_ROOT_DIR is a fixed literal, while EXTERNAL_ROOT_DIR and TEMP_DIR are built from
     * Environment.getExternalStorageDirectory() once, when this class is first loaded. All three
     * end in a slash, so a file name can be appended directly.
     */
    public static final class Paths {

        /** SD卡根目录 */
        public static final String SDCARD_ROOT_DIR = "/mnt/sdcard/mycs/";

        /** 外部存储根目录 */
        public static final String EXTERNAL_ROOT_DIR = Environment.getExternalStorageDirectory() + "/mycs/";

        /**
         * Lies inside EXTERNAL_ROOT_DIR, so both paths resolve against the same storage root.
         */
        public static final String TEMP_DIR = Environment.getExternalStorageDirectory() + "/mycs/temp/";

    }

    /**
     * 播放器
     */
    public static final class Player{

        /**
         * A result arriving with code 23 or 24 can be told apart only by comparing it against
         * these two values.
         */
        public static final int REQUEST_CODE_23 = 23;

        public static final int REQUEST_CODE_24 = 24;

        /** 私有云播放地址的key */
        public static final String PRIVATE_CLOUD = "private_cloud";

        /**
         * 课程Id
         */
        public static final String COURSE_ID = "course_id";

        /**
         * 视频标题
         */
        public static final String VIDEO_TITLE = "video_title";

        /**
         * 来源于企业
         */
        public static final String FROM_ENTERPRISE = "from_enterprise";

        /**
         * 视频地址
         */
        public static final String VIDEO_PATH = "video_path";

        /**
         * 课程
         */
        public static final String COURSE = "course";

        /**
         * 试卷
         */
        public static final String PAPER = "paper";

        /**
         * 任务名
         */
        public static final String TASK_NAME = "task_name";

        /**
         * 加入时间
         */
        public static final String JOIN_TIME = "join_time";

        /**
         * 关联id的专题
         */
        public static final String SUBJECT_IDS = "subject_ids";

        /**
         * 考核结果
         */
        public static final String RESULTS = "results";

        /**
         * 任务id
         */
        public static final String TASK_ID ="task_id";

        /**
         * 电话ACTION
         */
        public static final String PHONE_ACTION = "com.brivilio.train.player.action.PHONE";

        /**
         * 音量调节ACTION
         */
        public static final String VOLUME_ACTION = "com.brivilio.train.player.action.VOLUME";

        /**
         * 音量广播
         */
        public static final String VOLUME_BROADCAST = "volume_broadcast";

    }

    /**
     * 商品类型
     */
    public static final class Goods{
        /**
         * Codes 0 to 3 that are compared only by value; no behaviour is attached to them here.
         */
        public static final int GOODS_TYPE_0 = 0;
        public static final int GOODS_TYPE_1 = 1;
        public static final int GOODS_TYPE_2 = 2;
        public static final int GOODS_TYPE_3 = 3;
    }

    public static final class ExPermission{
        /**
         * Holds the same 0 to 3 numbering as DataType.ExternalPermission, but as separate fields.
         */
        public static final int EX_PERMISSION_0 = 0;
        public static final int EX_PERMISSION_1= 1;
        public static final int EX_PERMISSION_2 = 2;
        public static final int EX_PERMISSION_3 = 3;

    }

    public static final class InPermission{
        /**
         * Holds the same two numbers as DataType.InternalPermission.
         */
        public static final int IN_PERMISSION_0 = 0;
        public static final int IN_PERMISSION_1 = 1;
    }

    public static final class MessageComment {
        public static final String SEND = "send"; // 发送
        public static final String ACCEPT = "accept"; // 接收
    }

    public static final class TARGET_TYPE {
        /**
         * The values are 0, 1, 3 and 4 with no 2, so code must not treat them as a contiguous
         * range.
         */
        public static final int TARGET_0 = 0;
        public static final int TARGET_1 = 1;
        public static final int TARGET_3 = 3;
        public static final int TARGET_4 = 4;
    }

    public static final class UnreadMsgType {
        public static final int UNREAD_TYPE_0 = 0;
        public static final int UNREAD_TYPE_1 = 1;
    }
}
