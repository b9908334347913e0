/*
 * Collects further fixed codes in nested holders. The int codes cover registration entry, account
 * type, edit mode and permission checks. The string values cover mall filters and categories, news
 * categories, bill filters and statistics chart kinds. Wherever the strings are sent or matched,
 * only their exact values count at runtime, not their names. Several values mix snake case and
 * camel case, such as coursePack and payOut.
 */
package com.brivilio.mycs;

public final class DataType {

    /**
     * 注册进入
     */
    public static final class Register {
        /**
         * The four codes are not contiguous (2, 3, 15 and 50), so compare against these constants
         * rather than testing a range.
         */
        public static final int REGISTER_2 = 2;
        public static final int REGISTER_3 = 3;
        public static final int REGISTER_15 = 15;
        public static final int REGISTER_50 = 50;
    }

    /**
     * 账户类型
     */
    public static final class Account {
        /**
         * The codes are declared out of numeric order, with 6 last, and no entries exist for 2, 7
         * or 8.
         */
        public static final int ACCOUNT_TYPE_1 = 1;
        public static final int ACCOUNT_TYPE_3 = 3;
        public static final int ACCOUNT_TYPE_4 = 4;
        public static final int ACCOUNT_TYPE_5 = 5;
        public static final int ACCOUNT_TYPE_9 = 9;
        public static final int ACCOUNT_TYPE_10 = 10;
        public static final int ACCOUNT_TYPE_6 = 6;
    }

    /**
     * 商城筛选
     */
    public static final class MALL {
        /**
         * COURSE_PACK is the only camel-case value in this group, and string matching is
         * case-sensitive, so it must be sent exactly as written.
         */
        public static final String ALL = "all";
        public static final String PAY = "pay";
        public static final String FREE = "free";
        public static final String VIDEO = "video";
        public static final String COURSE = "course";
        public static final String SOP = "sop";
        public static final String COURSE_PACK = "coursePack";
    }

    public static final class MallCategory {
        public static final String YIXUE = "yixue";
        public static final String SHENGMING_KEXUE = "shengmingkexue";
        public static final String WUYOU_XUEYUAN = "wuyouxueyuan";
    }

    /**
     * 新闻分类
     */
    public static final class NewsCategory {
        public static final String NEWS = "news";
        public static final String TECHNOLOGY = "technology";
        public static final String CENTER = "center";
    }

    /**
     * 记账分类
     */
    public static final class BillStatus {
        public static final String ALL = "";
        public static final String INCOME = "income";
        public static final String PAY_OUT = "payOut";
    }

    /**
     * 图表分类
     */
    public static final class Statistics {
        /** 注册用户统计 */
        public static final String MEMBER = "member";

        /**服务用户统计*/
        public static final String SERVER = "server";

        /**收入统计*/
        public static final String INCOME = "income";

        /**支出统计*/
        public static final String PAY_OUT = "payOut";

        /** 商品销量统计 */
        public static final String SELL = "sell";

        /** 浏览量统计 */
        public static final String CLICK = "click";

        /**学习任务统计*/
        public static final String STUDY_TASK = "studyTask";

        /**学习时间统计*/
        public static final String STUDY_HOURS = "studyHours";

        /**员工学习时间统计*/
        public static final String STAFF_STUDY_HOURS = "staffStudyHours";

        /**员工学习(课程)统计*/
        public static final String STAFF_COURSE_COUNT = "staffCourseCount";

        /**员工浏览量统计*/
        public static final String STAFF_CLICK = "staffClick";

    }

    /**
     * Edit
     */
    public static final class Edit {
        public static final int EDIT_0 = 0;
        public static final int EDIT_1 = 1;
        public static final int EDIT_2 = 2;
    }

    /**
     * 外部权限
     */
    public static final class ExternalPermission {
        /**
         * Uses the same 0 to 3 numbering as Constants.ExPermission, but the two sets are separate
         * fields, so a change to one is not carried over to the other.
         */
        public static final int EXTERNAL_0 = 0;
        public static final int EXTERNAL_1 = 1;
        public static final int EXTERNAL_2 = 2;
        public static final int EXTERNAL_3 = 3;
    }

    /**
     * 内部权限检测
     */
    public static final class InternalPermission {
        /**
         * InternalPermission and TwoMinuteLimit use identical 0 and 1 values, so an int taken from
         * one group cannot be told apart from the other by its value alone.
         */
        public static final int DISABLED = 0; // 禁用
        public static final int ENABLED = 1; // 开启
    }

    /**
     * 两分钟限制
     */
    public static final class TwoMinuteLimit {
        public static final int DISABLED = 0; // 禁用
        public static final int ENABLED = 1; // 开启
    }

}
