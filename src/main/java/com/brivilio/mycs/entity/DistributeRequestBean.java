/*
 * Carries the input for one distribution: a name, a templateId, start and end times, a faceFlag,
 * and the targets as lists of SubOrg and TargetUser. The outer class and both nested types are
 * Serializable, so Java serialization can pass the request whole, provided the lists are
 * Serializable implementations. Fields are stored and returned unchanged through plain accessors.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class DistributeRequestBean implements Serializable {
    /**
     * startTime and endTime are strings with no format or order check.
     */
    private String endTime;
    /**
     * faceFlag is an int flag with no allowed values defined in this class. It reads as 0 if never
     * set.
     */
    private int faceFlag;
    private String name;
    private String startTime;
    /**
     * Both target lists are stored by reference and may each be set or left null. Nothing here
     * requires either one or removes duplicate entries.
     */
    private List<SubOrg> subOrgList;
    private List<TargetUser> targetUserList;
    private String templateId;

    public static class SubOrg implements Serializable {
        /**
         * isLeaf is an int rather than a boolean. With getIsLeaf and setIsLeaf, bean introspection
         * names the property isLeaf.
         */
        private int isLeaf;
        private String orgId;

        public int getIsLeaf() {
            return this.isLeaf;
        }

        public String getOrgId() {
            return this.orgId;
        }

        public void setIsLeaf(int isLeaf) {
            this.isLeaf = isLeaf;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }
    }

    public static class TargetUser implements Serializable {
        /**
         * userId and userName are kept together per target, with no check that the name belongs to
         * the id.
         */
        private String userId;
        private String userName;

        public String getUserId() {
            return this.userId;
        }

        public String getUserName() {
            return this.userName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getFaceFlag() {
        return this.faceFlag;
    }

    public String getName() {
        return this.name;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public List<SubOrg> getSubOrgList() {
        return this.subOrgList;
    }

    public List<TargetUser> getTargetUserList() {
        return this.targetUserList;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFaceFlag(int faceFlag) {
        this.faceFlag = faceFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubOrgList(List<SubOrg> subOrgList) {
        this.subOrgList = subOrgList;
    }

    public void setTargetUserList(List<TargetUser> targetUserList) {
        this.targetUserList = targetUserList;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
