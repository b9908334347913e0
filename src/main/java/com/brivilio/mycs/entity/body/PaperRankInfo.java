/*
 * Describes a paged ranking query. A ConditionBean holds an exam record id, a task id and a
 * keyword, and a PagerBean holds page and page size. Both nested classes also implement
 * Serializable, so a filled-in object can go through Java serialization as a whole.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class PaperRankInfo implements Serializable {
    private ConditionBean condition;
    private PagerBean pager;

    /**
     * The ids start at 0 and keyword at null. Nothing ties examRecordId to taskId.
     */
    public static class ConditionBean implements Serializable {
        private long examRecordId;
        private String keyword;
        private long taskId;

        public long getExamRecordId() {
            return this.examRecordId;
        }

        public String getKeyword() {
            return this.keyword;
        }

        public long getTaskId() {
            return this.taskId;
        }

        public void setExamRecordId(long examRecordId) {
            this.examRecordId = examRecordId;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }
    }

    /**
     * page and pageSize start at 0 and take any int unchecked.
     */
    public static class PagerBean implements Serializable {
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

    public PagerBean getPager() {
        return this.pager;
    }

    public void setCondition(ConditionBean conditionBean) {
        this.condition = conditionBean;
    }

    public void setPager(PagerBean pagerBean) {
        this.pager = pagerBean;
    }
}
