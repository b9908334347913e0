/*
 * Holds one row of a ranking result as plain fields with getters and setters and no logic of its
 * own. The fields cover area and parent area, organization and department identity, a rank and
 * sequence string, counts of tasks, joins, passes, visits and receipts, and several ratio values.
 * Identifiers and counts are primitives, so any field never set reads as 0 rather than null. The
 * ratio fields are Strings and studyTime is a float, so callers must parse the ratios before doing
 * arithmetic on them.
 */
package com.brivilio.mycs.entity;

public class RankBean {

    /**
     * areaCode : 431023
     * areaId : 431023
     * areaName : 安图县
     * assessTime : 94
     * avgJoinAmount : 2
     * avgPassAmount : 1
     * avgReceiveAmount : 30
     * collectiveEffect : 50
     * deptId : 10362
     * deptName : 创建部门测试数据201902
     * joinAmount : 2
     * joinPassScale : 0.5000
     * orgId : 10110
     * orgName : 大酒店大酒店地方
     * orgType : 1
     * parentAreaCode : 431000
     * parentAreaId : 431000
     * passAmount : 1
     * rank : 1
     * receiveAmount : 94
     * seqNo : 1-1-1
     * studyTime : 0.03
     * taskAmount : 16
     * taskCoverScale : 0.0592
     * taskJoinScale : 0.1250
     * taskPassScale : 0.0625
     * validAmount : 94
     * visitAmount : 258
     */

    private String areaCode;
    /**
     * areaId is an int while areaCode is a String, even though the sample shows the same digits in
     * both. Comparing them needs an explicit conversion such as Integer.parseInt, which throws
     * NumberFormatException on text that is not a whole number; the same applies to parentAreaId
     * and parentAreaCode.
     */
    private int areaId;
    private String areaName;
    private int assessTime;
    private int avgJoinAmount;
    private int avgPassAmount;
    private int avgReceiveAmount;
    private int collectiveEffect;
    private int deptId;
    private String deptName;
    private int joinAmount;
    /**
     * Kept as a String, so a value like 0.5000 keeps its four decimal places exactly as received.
     * Nothing here derives it, but in the sample above 0.5000 equals passAmount 1 divided by
     * joinAmount 2. Parse it with Double.parseDouble or new BigDecimal before comparing or
     * sorting, because String order is character order and can differ from numeric order.
     */
    private String joinPassScale;
    private int orgId;
    private String orgName;
    private int orgType;
    private String parentAreaCode;
    private int parentAreaId;
    private int passAmount;
    /**
     * rank is stored exactly as given; the class neither computes nor checks it, so nothing ties
     * it to the position of the row in any list.
     */
    private int rank;
    private int receiveAmount;
    /**
     * seqNo is a String, in the sample three numbers joined by hyphens, so it cannot be held in a
     * numeric field and must be compared as text.
     */
    private String seqNo;
    /**
     * A float here, unlike the int studyTime in ReviseLogRequest, so fractional values such as the
     * sample's 0.03 survive; a float carries only about seven significant decimal digits.
     */
    private float studyTime;
    private int taskAmount;
    /**
     * taskCoverScale, taskJoinScale and taskPassScale follow the same String rule as
     * joinPassScale. In the sample, taskJoinScale 0.1250 is joinAmount 2 over taskAmount 16, and
     * taskPassScale 0.0625 is passAmount 1 over 16.
     */
    private String taskCoverScale;
    private String taskJoinScale;
    private String taskPassScale;
    private int validAmount;
    private int visitAmount;

    public String getAreaCode() {
        return areaCode;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getAssessTime() {
        return assessTime;
    }

    public int getAvgJoinAmount() {
        return avgJoinAmount;
    }

    public int getAvgPassAmount() {
        return avgPassAmount;
    }

    public int getAvgReceiveAmount() {
        return avgReceiveAmount;
    }

    public int getCollectiveEffect() {
        return collectiveEffect;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getJoinAmount() {
        return joinAmount;
    }

    public String getJoinPassScale() {
        return joinPassScale;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getOrgType() {
        return orgType;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public int getParentAreaId() {
        return parentAreaId;
    }

    public int getPassAmount() {
        return passAmount;
    }

    public int getRank() {
        return rank;
    }

    public int getReceiveAmount() {
        return receiveAmount;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public float getStudyTime() {
        return studyTime;
    }

    public int getTaskAmount() {
        return taskAmount;
    }

    public String getTaskCoverScale() {
        return taskCoverScale;
    }

    public String getTaskJoinScale() {
        return taskJoinScale;
    }

    public String getTaskPassScale() {
        return taskPassScale;
    }

    public int getValidAmount() {
        return validAmount;
    }

    public int getVisitAmount() {
        return visitAmount;
    }

    /**
     * Setters store values unchecked, so negative counts, null names or malformed ratio strings
     * are kept as given.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAssessTime(int assessTime) {
        this.assessTime = assessTime;
    }

    public void setAvgJoinAmount(int avgJoinAmount) {
        this.avgJoinAmount = avgJoinAmount;
    }

    public void setAvgPassAmount(int avgPassAmount) {
        this.avgPassAmount = avgPassAmount;
    }

    public void setAvgReceiveAmount(int avgReceiveAmount) {
        this.avgReceiveAmount = avgReceiveAmount;
    }

    public void setCollectiveEffect(int collectiveEffect) {
        this.collectiveEffect = collectiveEffect;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setJoinAmount(int joinAmount) {
        this.joinAmount = joinAmount;
    }

    public void setJoinPassScale(String joinPassScale) {
        this.joinPassScale = joinPassScale;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public void setParentAreaId(int parentAreaId) {
        this.parentAreaId = parentAreaId;
    }

    public void setPassAmount(int passAmount) {
        this.passAmount = passAmount;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setReceiveAmount(int receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setStudyTime(float studyTime) {
        this.studyTime = studyTime;
    }

    public void setTaskAmount(int taskAmount) {
        this.taskAmount = taskAmount;
    }

    public void setTaskCoverScale(String taskCoverScale) {
        this.taskCoverScale = taskCoverScale;
    }

    public void setTaskJoinScale(String taskJoinScale) {
        this.taskJoinScale = taskJoinScale;
    }

    public void setTaskPassScale(String taskPassScale) {
        this.taskPassScale = taskPassScale;
    }

    public void setValidAmount(int validAmount) {
        this.validAmount = validAmount;
    }

    public void setVisitAmount(int visitAmount) {
        this.visitAmount = visitAmount;
    }
}
