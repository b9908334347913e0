/*
 * Pairs a ConditionDTO with a PagerDTO as one body; each nested class is built and filled on its
 * own and then set on the outer one.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class SolcatarticalesBody implements Serializable {
    /**
     * Both parts are null until set, and nothing here supplies a default pager.
     */
    private ConditionDTO condition;
    private PagerDTO pager;

    public ConditionDTO getCondition() {
        return condition;
    }

    public void setCondition(ConditionDTO condition) {
        this.condition = condition;
    }

    public PagerDTO getPager() {
        return pager;
    }

    public void setPager(PagerDTO pager) {
        this.pager = pager;
    }

  public static class ConditionDTO implements Serializable {
        private String userId;
        private String type;
        /**
         * status is an int and reads 0 when unset, while userId and type are Strings that stay
         * null.
         */
        private int status;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

  public static class PagerDTO implements Serializable {
        /**
         * page and pageSize are plain ints with no bounds check and read 0 when unset.
         */
        private int page;
        private int pageSize;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
