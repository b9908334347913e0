/*
 * Holds one page of per-learner statistics for the sign-up units: records carries the rows and
 * total a separate count. Each row, StudentStatisticsBean, gathers the learner, their org,
 * department and major, course progress counts, exam figures and a list of exam-arrangement
 * details. The class only stores what it is given and computes no field from another. Any link
 * between fields, such as total against records.size(), depends on whoever fills them.
 */
package com.brivilio.mycs.entity;

import java.util.List;

/**
 * <p>
 *     返回考务推进报名单位对应学习筛选的统计信息
 * </p>
 */
public class StudentStatisticsRespBean {
    /**
     * Stored by reference as set and null when never set; its size need not equal total, which is
     * set on its own.
     */
    private List<StudentStatisticsBean> records;
    private int total;

    public static class StudentStatisticsBean{
        /**
         * allNum and passedNum are plain ints that read as 0 when unset. A row with allNum 0 has
         * nothing to divide by, so a ratio such as passedNum * 100 / allNum must check for zero
         * first. With passedNum 3 and allNum 4 that int expression gives 75.
         */
        private int allNum;//配置课程-所有
        private String deptId;//部门id
        private String deptName;//部门名称
        /**
         * Kept as text; no unit or format is parsed here.
         */
        private String examineDuration;//考试时长
        private int examineTime;//考试次数
        private int faceResult;//人脸识别
        /**
         * hasData and hasVisible are read through isHasData and isHasVisible, which under
         * JavaBeans naming map to the properties hasData and hasVisible; both default to false.
         */
        private boolean hasData;//是否进入统计中
        private boolean hasVisible;//是否设置方案，即接口是否有返回数据
        private String identityId;//身份标识Id
        private String identityName;//身份标识名称
        /**
         * joinedTime is a String, so ordering or comparing sign-up times requires parsing it
         * first.
         */
        private String joinedTime;//报名时间
        private String majorId;//专业id
        private String majorName;//专业名称
        private String orgId;//机构id
        private String orgName;//机构名称
        private String packageId;//课程包id
        private int passedNum;//课程学习-已完成
        /**
         * A String, not a number, and not derived here from passedNum and allNum, so it can
         * disagree with them.
         */
        private String rate;//进度条显示
        private String realName;//姓名
        /**
         * Package-private, so classes in com.brivilio.mycs.entity can reach it without the setter. The
         * list is stored and returned as given, not copied.
         */
        List<StatisticsTaskRecordDetailData> statisticsTaskRecordDetailDataList;//考务安排信息列表
        private String taskId;//考务安排
        private String userId;//用户id
        private String userName;//用户名称

        public int getAllNum() {
            return allNum;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getExamineDuration() {
            return examineDuration;
        }

        public int getExamineTime() {
            return examineTime;
        }

        public int getFaceResult() {
            return faceResult;
        }

        public String getIdentityId() {
            return identityId;
        }

        public String getIdentityName() {
            return identityName;
        }

        public String getJoinedTime() {
            return joinedTime;
        }

        public String getMajorId() {
            return majorId;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getPackageId() {
            return packageId;
        }

        public int getPassedNum() {
            return passedNum;
        }

        public String getRate() {
            return rate;
        }

        public String getRealName() {
            return realName;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it show in this row; null
         * when never set.
         */
        public List<StatisticsTaskRecordDetailData> getStatisticsTaskRecordDetailDataList() {
            return statisticsTaskRecordDetailDataList;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isHasData() {
            return hasData;
        }

        public boolean isHasVisible() {
            return hasVisible;
        }

        public void setAllNum(int allNum) {
            this.allNum = allNum;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setExamineDuration(String examineDuration) {
            this.examineDuration = examineDuration;
        }

        public void setExamineTime(int examineTime) {
            this.examineTime = examineTime;
        }

        public void setFaceResult(int faceResult) {
            this.faceResult = faceResult;
        }

        public void setHasData(boolean hasData) {
            this.hasData = hasData;
        }

        public void setHasVisible(boolean hasVisible) {
            this.hasVisible = hasVisible;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public void setJoinedTime(String joinedTime) {
            this.joinedTime = joinedTime;
        }

        public void setMajorId(String majorId) {
            this.majorId = majorId;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setPassedNum(int passedNum) {
            this.passedNum = passedNum;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * Stores the given list reference without copying; later edits to that list are seen
         * through the getter.
         */
        public void setStatisticsTaskRecordDetailDataList(List<StatisticsTaskRecordDetailData> statisticsTaskRecordDetailDataList) {
            this.statisticsTaskRecordDetailDataList = statisticsTaskRecordDetailDataList;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    public List<StudentStatisticsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<StudentStatisticsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
