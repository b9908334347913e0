/*
 * Holds two serializable lists of notification entries, inviteList and inviteViewList. Their
 * element types, InviteListBean and InviteViewListBean, have the same eight fields and accessors
 * but are separate types. Because of that, an element cannot be moved from one list to the other
 * without copying it field by field. Both lists are null until set.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class AllMessageData implements Serializable {
    /**
     * Kept apart from inviteViewList, and nothing here merges the two lists or removes duplicates
     * between them.
     */
    private List<InviteListBean> inviteList;
    private List<InviteViewListBean> inviteViewList;

    public List<InviteListBean> getInviteList() {
        return inviteList;
    }

    public List<InviteViewListBean> getInviteViewList() {
        return inviteViewList;
    }

    public void setInviteList(List<InviteListBean> inviteList) {
        this.inviteList = inviteList;
    }

    public void setInviteViewList(List<InviteViewListBean> inviteViewList) {
        this.inviteViewList = inviteViewList;
    }

    /**
     * All numeric fields are primitive long, so any field that is unset reads 0; only content and
     * createTime are strings.
     */
    public static class InviteViewListBean implements Serializable {
        private long actionType;
        private String content;
        private String createTime;
        /**
         * A long rather than a boolean, so which values count as viewed is decided outside this
         * class. The same holds for result and actionType.
         */
        private long hasView;
        private long notifyId;
        private long refId;
        private long refType;
        private long result;

        public long getActionType() {
            return actionType;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getHasView() {
            return hasView;
        }

        public long getNotifyId() {
            return notifyId;
        }

        public long getRefId() {
            return refId;
        }

        public long getRefType() {
            return refType;
        }

        public long getResult() {
            return result;
        }

        public void setActionType(long actionType) {
            this.actionType = actionType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHasView(long hasView) {
            this.hasView = hasView;
        }

        public void setNotifyId(long notifyId) {
            this.notifyId = notifyId;
        }

        public void setRefId(long refId) {
            this.refId = refId;
        }

        public void setRefType(long refType) {
            this.refType = refType;
        }

        public void setResult(long result) {
            this.result = result;
        }
    }

    /**
     * Has the same shape as InviteViewListBean, so a change to one class's fields has to be
     * repeated in the other if the two are to stay alike.
     */
    public static class InviteListBean implements Serializable {
        private long actionType;
        private String content;
        private String createTime;
        private long hasView;
        private long notifyId;
        private long refId;
        private long refType;
        private long result;

        public long getActionType() {
            return actionType;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getHasView() {
            return hasView;
        }

        public long getNotifyId() {
            return notifyId;
        }

        public long getRefId() {
            return refId;
        }

        public long getRefType() {
            return refType;
        }

        public long getResult() {
            return result;
        }

        public void setActionType(long actionType) {
            this.actionType = actionType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHasView(long hasView) {
            this.hasView = hasView;
        }

        public void setNotifyId(long notifyId) {
            this.notifyId = notifyId;
        }

        public void setRefId(long refId) {
            this.refId = refId;
        }

        public void setRefType(long refType) {
            this.refType = refType;
        }

        public void setResult(long result) {
            this.result = result;
        }
    }
}
