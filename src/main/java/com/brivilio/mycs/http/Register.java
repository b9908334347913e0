/*
 * Constant codes for building registration requests: integer account types, plus string form
 * values for the workplace kind and for personal registration fields.
 */
package com.brivilio.mycs.http;

/**
 * 注册数据信息
 */
final public class Register {

    /**个人注册 */
    public final static int TYPE_PERSONAL = 1;

    /**医院机构 */
    public final static int TYPE_ENTERPRISE = 2;
    public final static int TYPE_HOSPITAL = 3;
    public final static int TYPE_LAB = 4;
    public final static int TYPE_DEPARTMENT = 5;

    /**
     * Shares the value 2 with TYPE_ENTERPRISE, so the two are indistinguishable at runtime and
     * cannot both appear as case labels in one switch.
     */
    public final static int TYPE_ORGANIZATION = 2;

    public final static String AGREE = "on";

    /**工作地区*/
    public static final class Workplace {
        /**医院*/
        public final static String HOSPITAL = "1";

        /**企业机构*/
        public final static String UNIT = "2";
    }

    /**个人注册*/
    public static final class Personal {
        public final static String REG_TYPE = "1";
        public final static String USER_TYPE = "1";
        public final static String AGROUP_ID = "1";

        public final static String TYPE_0 = "0";
        /**在校学生*/
        public final static String TYPE_1 = "1";
        /**职业人*/
        public final static String TYPE_2 = "2";
        /**退休人员*/
        public final static String TYPE_3 = "3";
    }
}
