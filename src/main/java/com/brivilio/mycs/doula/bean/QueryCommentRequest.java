/*
 * Describes a comment query in the same three-part shape as OrderRequest: Condition for filters,
 * OderBys for sorting and Pager for paging. Its nested classes are separate types from
 * OrderRequest's. An OrderRequest.Pager therefore cannot be passed to setPager here, even though
 * the fields match. Each part is null until set.
 */
package com.brivilio.mycs.doula.bean;

public class QueryCommentRequest {
    private Condition condition;
    private OderBys oderBys;
    private Pager pager;

    public Condition getCondition() {
        return condition;
    }

    public OderBys getOderBys() {
        return oderBys;
    }

    public Pager getPager() {
        return pager;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setOderBys(OderBys oderBys) {
        this.oderBys = oderBys;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    /**
     * Every filter field is a primitive, so an unset filter reads as 0 and cannot be told apart
     * from an explicit 0. This differs from the nullable orderStatus in OrderRequest.
     */
    public static class Condition {
        /**
         * The field name starts with a capital O while its accessors are getObjId and setObjId.
         * Because the field and parameter names differ, the setter assigns it without this.
         */
        private long ObjId;
        private long anchorCommentId;
        private long commentId;
        private int commentType;
        private int objType;
        private long userId;

        public long getAnchorCommentId() {
            return anchorCommentId;
        }

        public long getCommentId() {
            return commentId;
        }

        public int getCommentType() {
            return commentType;
        }

        public long getObjId() {
            return ObjId;
        }

        public int getObjType() {
            return objType;
        }

        public long getUserId() {
            return userId;
        }

        public void setAnchorCommentId(long anchorCommentId) {
            this.anchorCommentId = anchorCommentId;
        }

        public void setCommentId(long commentId) {
            this.commentId = commentId;
        }

        public void setCommentType(int commentType) {
            this.commentType = commentType;
        }

        public void setObjId(long objId) {
            ObjId = objId;
        }

        public void setObjType(int objType) {
            this.objType = objType;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }

    /**
     * Same shape as OrderRequest.OderBys: a column name that is null until set, and a direction
     * flag that defaults to false.
     */
    public static class OderBys {
        private boolean asc;
        private String column;

        public String getColumn() {
            return column;
        }

        public boolean isAsc() {
            return asc;
        }

        public void setAsc(boolean asc) {
            this.asc = asc;
        }

        public void setColumn(String column) {
            this.column = column;
        }
    }

    public static class Pager {
        private int page;
        private int pageSize;

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
