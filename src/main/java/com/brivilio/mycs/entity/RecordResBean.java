/*
 * Holds a query response of check records: a list of Record rows plus a total count. Each Record
 * carries identifiers and names for department, identity, major, organization, area and task,
 * together with two image values and their ids. It also holds a comparison result, device and
 * record type codes, a score, a creation time and an owner id. The ids, the score and the time
 * arrive as Strings, while the result, device, type and owner id are ints that read 0 when absent.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class RecordResBean {

    /**
     * records : [{"contrastFaceImg":"接口方提供base64Img","contrastFaceImgId":"对比图片ID","contrastResult":1,"createTime":"2020-07-21 18:57:07","deptId":"科室ID","deptName":"科室名称","device":0,"faceImg":"人脸图片","faceImgId":"人脸图片id","identityId":"身份ID","identityName":"身份名称","majorId":"专业ID","majorName":"专业名称","nameName":"姓名","orgArea":"地区","orgAreaId":"地区Id","orgId":"机构ID","orgName":"机构名称","realName":"实名名称","recordId":"记录ID","recordType":0,"score":"分数","taskId":"任务ID","taskName":"任务名称","taskOwnerId":1}]
     * total : 1
     */

    private List<Record> records;
    /**
     * total is stored separately from records and is not recomputed when the list changes, so it
     * can differ from records.size().
     */
    private int total;

    public List<Record> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested so rows can be created without an enclosing RecordResBean; it is the element
     * type of records.
     */
    public static class Record {
        /**
         * contrastFaceImg : 接口方提供base64Img
         * contrastFaceImgId : 对比图片ID
         * contrastResult : 1
         * createTime : 2020-07-21 18:57:07
         * deptId : 科室ID
         * deptName : 科室名称
         * device : 0
         * faceImg : 人脸图片
         * faceImgId : 人脸图片id
         * identityId : 身份ID
         * identityName : 身份名称
         * majorId : 专业ID
         * majorName : 专业名称
         * nameName : 姓名
         * orgArea : 地区
         * orgAreaId : 地区Id
         * orgId : 机构ID
         * orgName : 机构名称
         * realName : 实名名称
         * recordId : 记录ID
         * recordType : 0
         * score : 分数
         * taskId : 任务ID
         * taskName : 任务名称
         * taskOwnerId : 1
         */

        private String contrastFaceImg;
        /**
         * faceImg and contrastFaceImg each pair with an id field. The class stores all four as
         * independent Strings and does not check that an image matches its id.
         */
        private String contrastFaceImgId;
        /**
         * contrastResult is an int here but an Integer in RecordRequestBean.ConditionBean. The
         * request side can leave it null, while this side reads 0 when nothing was set, so a 0
         * here does not prove that a value arrived.
         */
        private int contrastResult;
        /**
         * createTime is text, not a date type. In the sample it is written as year-month-day
         * followed by hours:minutes:seconds. String order matches time order only while every
         * value uses that same fixed-width pattern, so parse it before doing any date arithmetic.
         */
        private String createTime;
        /**
         * deptId, majorId, orgId and taskId are Strings here, while RankBean holds deptId and
         * orgId as ints. Converting between them needs Integer.parseInt, which can throw
         * NumberFormatException.
         */
        private String deptId;
        private String deptName;
        private int device;
        private String faceImg;
        private String faceImgId;
        private String identityId;
        private String identityName;
        private String majorId;
        private String majorName;
        private String nameName;
        private String orgArea;
        private String orgAreaId;
        private String orgId;
        private String orgName;
        private String realName;
        private String recordId;
        private int recordType;
        /**
         * score is a String, so parse it before ranking or averaging. Character order differs from
         * numeric order; for example "9" sorts after "10".
         */
        private String score;
        private String taskId;
        private String taskName;
        /**
         * taskOwnerId is an int while taskId is a String, so the two cannot be compared without a
         * conversion.
         */
        private int taskOwnerId;

        public String getContrastFaceImg() {
            return contrastFaceImg;
        }

        public String getContrastFaceImgId() {
            return contrastFaceImgId;
        }

        public int getContrastResult() {
            return contrastResult;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public int getDevice() {
            return device;
        }

        public String getFaceImg() {
            return faceImg;
        }

        public String getFaceImgId() {
            return faceImgId;
        }

        public String getIdentityId() {
            return identityId;
        }

        public String getIdentityName() {
            return identityName;
        }

        public String getMajorId() {
            return majorId;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getNameName() {
            return nameName;
        }

        public String getOrgArea() {
            return orgArea;
        }

        public String getOrgAreaId() {
            return orgAreaId;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getRealName() {
            return realName;
        }

        public String getRecordId() {
            return recordId;
        }

        public int getRecordType() {
            return recordType;
        }

        public String getScore() {
            return score;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public int getTaskOwnerId() {
            return taskOwnerId;
        }

        /**
         * Setters assign without validation, so a null or empty image string is kept as given.
         */
        public void setContrastFaceImg(String contrastFaceImg) {
            this.contrastFaceImg = contrastFaceImg;
        }

        public void setContrastFaceImgId(String contrastFaceImgId) {
            this.contrastFaceImgId = contrastFaceImgId;
        }

        public void setContrastResult(int contrastResult) {
            this.contrastResult = contrastResult;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDevice(int device) {
            this.device = device;
        }

        public void setFaceImg(String faceImg) {
            this.faceImg = faceImg;
        }

        public void setFaceImgId(String faceImgId) {
            this.faceImgId = faceImgId;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public void setMajorId(String majorId) {
            this.majorId = majorId;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public void setNameName(String nameName) {
            this.nameName = nameName;
        }

        public void setOrgArea(String orgArea) {
            this.orgArea = orgArea;
        }

        public void setOrgAreaId(String orgAreaId) {
            this.orgAreaId = orgAreaId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskOwnerId(int taskOwnerId) {
            this.taskOwnerId = taskOwnerId;
        }
    }
}
