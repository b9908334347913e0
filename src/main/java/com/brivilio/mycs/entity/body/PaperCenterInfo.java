/*
 * Describes a paged paper listing query in three parts. A ConditionBean holds the filter values, a
 * list of OrderBysBean gives sort keys, and a PagerBean gives page and page size. The outer object
 * only holds references to these parts, each null until set. The setters store the given object
 * without copying, so later changes to it show through the getters.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;
import java.util.List;

public class PaperCenterInfo implements Serializable {
    private ConditionBean condition;
    private List<OrderBysBean> orderBys;
    private PagerBean pager;

    public static class ConditionBean {
        /**
         * Start and end times are plain Strings. Nothing here parses them or checks that startTime
         * comes before endTime, so their format is whatever the caller sets.
         */
        private String endTime;
        /**
         * The int and long filters start at 0 and the Strings at null, so an unset filter reads as
         * 0 or null rather than being absent.
         */
        private int exameStatus;
        private int gainSrcType;
        private String keyWord;
        private long orgId;
        private String startTime;

        public String getEndTime() {
            return this.endTime;
        }

        public int getExameStatus() {
            return this.exameStatus;
        }

        public int getGainSrcType() {
            return this.gainSrcType;
        }

        public String getKeyWord() {
            return this.keyWord;
        }

        public long getOrgId() {
            return this.orgId;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExameStatus(int exameStatus) {
            this.exameStatus = exameStatus;
        }

        public void setGainSrcType(int gainSrcType) {
            this.gainSrcType = gainSrcType;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public void setOrgId(long orgId) {
            this.orgId = orgId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * One sort key. column starts null and asc starts false until set.
     */
    public static class OrderBysBean {
        private boolean asc;
        private String column;

        public String getColumn() {
            return this.column;
        }

        public boolean isAsc() {
            return this.asc;
        }

        public void setAsc(boolean asc) {
            this.asc = asc;
        }

        public void setColumn(String column) {
            this.column = column;
        }
    }

    /**
     * page and pageSize start at 0 and accept any int, including zero or a negative value.
     */
    public static class PagerBean {
        private int page;
        private int pageSize;

        public int getPage() {
            return this.page;
        }

        public int getPageSize() {
            return this.pageSize;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public ConditionBean getCondition() {
        return this.condition;
    }

    public List<OrderBysBean> getOrderBys() {
        return this.orderBys;
    }

    public PagerBean getPager() {
        return this.pager;
    }

    public void setCondition(ConditionBean conditionBean) {
        this.condition = conditionBean;
    }

    public void setOrderBys(List<OrderBysBean> orderBys) {
        this.orderBys = orderBys;
    }

    public void setPager(PagerBean pagerBean) {
        this.pager = pagerBean;
    }
}
