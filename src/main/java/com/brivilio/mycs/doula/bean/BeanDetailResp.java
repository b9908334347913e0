/*
 * Page of bean history: a total count and one BeanDetailRespBean per record, with each record's
 * fields kept as strings exactly as received.
 */
package com.brivilio.mycs.doula.bean;

import java.util.List;

public class BeanDetailResp {

    /**
     * records : [{"beans":"10000/-10000","createTime":"1970/01/01 00:00","remark":"用户下单","type":"购买","typeVal":1},{"beans":"10000","createTime":"1970/01/01 00:00","remark":"桌面","type":"桌面","typeVal":1}]
     * total : 2
     */

    private long total;
    /**
     * Null until set; total is a separate field and is not derived from this list's size.
     */
    private List<BeanDetailRespBean> records;

    public List<BeanDetailRespBean> getRecords() {
        return records;
    }

    public long getTotal() {
        return total;
    }

    public void setRecords(List<BeanDetailRespBean> records) {
        this.records = records;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * One history row. beans can hold combined text such as "10000/-10000", so it must stay a
     * String rather than a number.
     */
    public static class BeanDetailRespBean {
        /**
         * beans : 10000/-10000
         * createTime : 1970/01/01 00:00
         * remark : 用户下单
         * type : 购买
         * typeVal : 1
         */

        private String beans;
        private String createTime;
        private String remark;
        private String type;
        /**
         * Kept as a String although the sample shows the bare number 1, so any numeric check must
         * parse it first.
         */
        private String typeVal;

        /**
         * Returned raw; nothing here splits the slash-separated form.
         */
        public String getBeans() {
            return beans;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getType() {
            return type;
        }

        public String getTypeVal() {
            return typeVal;
        }

        public void setBeans(String beans) {
            this.beans = beans;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeVal(String typeVal) {
            this.typeVal = typeVal;
        }
    }
}
