/*
 * Holds message-center content as four separately stored lists of MessageBean, each with a plain
 * getter and setter. A caller fills the object through the setters and reads each list back
 * through its own getter. Each MessageBean carries text fields, integer codes and an optional
 * JumpParams object of string values. The outer class and both nested classes implement
 * Serializable, so an instance with its nested beans can go through Java serialization provided
 * the list implementations it holds are serializable as well.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class MessageCenterData implements Serializable {
    /**
     * All four lists start as null and stay null until their setter runs; there is no empty-list
     * default, so a reader must check for null before iterating. The getters return the same list
     * object that was set, so changes made through a returned list show up in this object.
     */
    private List<MessageBean> inviteList,liveList,notifyMsgList,systemList;

    public List<MessageBean> getInviteList() {
        return inviteList;
    }

    public List<MessageBean> getLiveList() {
        return liveList;
    }

    public List<MessageBean> getNotifyMsgList() {
        return notifyMsgList;
    }

    public List<MessageBean> getSystemList() {
        return systemList;
    }

    public void setInviteList(List<MessageBean> inviteList) {
        this.inviteList = inviteList;
    }

    public void setLiveList(List<MessageBean> liveList) {
        this.liveList = liveList;
    }

    public void setNotifyMsgList(List<MessageBean> notifyMsgList) {
        this.notifyMsgList = notifyMsgList;
    }

    public void setSystemList(List<MessageBean> systemList) {
        this.systemList = systemList;
    }

    /**
     * Static nested, so a MessageBean needs no outer MessageCenterData instance. The same bean
     * type is used by all four lists, and a bean holds no reference back to its list or to the
     * outer object.
     */
    public static class MessageBean implements Serializable{
        /**
         * Times and ids are kept as strings exactly as set; createTime is never parsed or
         * validated in this class.
         */
        private String content,createTime,notifyId,orgId,subTitle,refId;
        /**
         * These codes are primitive ints, so an unset one reads as 0 and cannot be told apart from
         * an explicit 0. hasView is an int rather than a boolean, so values other than 0 and 1 are
         * stored unchanged.
         */
        private int actionType,hasView,result,type;
        /**
         * refType is a long, unlike the int codes above, so assigning it to an int variable needs
         * an explicit cast.
         */
        private long refType;

        /**
         * Null until setJumpParams is called; code that calls getJumpParams().getUrl() or reads
         * any other field must first guard against a bean without jump data.
         */
        private JumpParams jumpParams;

        /**
         * Every value in JumpParams is a String, including date and type, so any numeric or date
         * handling is left to the caller.
         */
        public static class JumpParams implements Serializable{
            private String date;
            private String id;
            private String laborId;
            private String liveId;
            private String meetId;
            private String orgId;
            private String packageId;
            private String type;
            private String url;

            public String getDate() {
                return date;
            }

            public String getId() {
                return id;
            }

            public String getLaborId() {
                return laborId;
            }

            public String getLiveId() {
                return liveId;
            }

            public String getMeetId() {
                return meetId;
            }

            public String getOrgId() {
                return orgId;
            }

            public String getPackageId() {
                return packageId;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLaborId(String laborId) {
                this.laborId = laborId;
            }

            public void setLiveId(String liveId) {
                this.liveId = liveId;
            }

            public void setMeetId(String meetId) {
                this.meetId = meetId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setPackageId(String packageId) {
                this.packageId = packageId;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public int getActionType() {
            return actionType;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getHasView() {
            return hasView;
        }

        public JumpParams getJumpParams() {
            return jumpParams;
        }

        public String getNotifyId() {
            return notifyId;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getRefId() {
            return refId;
        }

        public long getRefType() {
            return refType;
        }

        public int getResult() {
            return result;
        }

        public String getSubTitle() {
            return subTitle;
        }

        /**
         * Returns the bean's int type, which is a different field from JumpParams.getType, a
         * String; setting one does not change the other.
         */
        public int getType() {
            return type;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHasView(int hasView) {
            this.hasView = hasView;
        }

        /**
         * Stores the reference itself, so later edits to the passed JumpParams object are visible
         * through this bean.
         */
        public void setJumpParams(JumpParams jumpParams) {
            this.jumpParams = jumpParams;
        }

        public void setNotifyId(String notifyId) {
            this.notifyId = notifyId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        public void setRefType(long refType) {
            this.refType = refType;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
