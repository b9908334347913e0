/*
 * Groups thirty-one optional query parameters into one mutable bean, each exposed through a plain
 * getter and setter with no checks or defaults. Every field uses a reference type (Integer, String
 * or List), so each one starts as null and any parameter can be left unset instead of carrying 0.
 * Values pass through unchanged, so any meaning, range or combination rule is left to the code
 * that reads them. The class does not implement Serializable.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class StatisticsConditionReq {
   /**
    * areaCode is a String while areaId is an Integer; the two are stored independently and nothing
    * keeps them consistent.
    */
   private String areaCode;
   private Integer areaId;
   private Integer assessResult;
   private Integer cateId;
   private Integer dept;
   /**
    * endTime, startTime and time are plain Strings: no parsing, format check or ordering between
    * start and end happens here, so an end earlier than a start is stored as given.
    */
   private String endTime;
   /**
    * exportFlag is a String, unlike Integer flags such as faceFlag, so compare it with equals
    * rather than ==, which tests references for Strings.
    */
   private String exportFlag;
   private Integer faceFlag;
   private Integer hospitalType;
   /**
    * index and size are boxed Integers like the other numeric fields; unboxing one while it is
    * null, e.g. int i = req.getIndex(), throws NullPointerException.
    */
   private Integer index;
   private Integer indexType;
   private Integer majorId;
   private String majorName;
   private String orgId;
   private String orgName;
   private Integer orgType;
   private Integer personnelType;
   private Integer resourceType;
   /**
    * selectOrgId holds one id as a String while selectOrgIds holds a list of Integer ids; both can
    * be set at once and neither is derived from the other.
    */
   private String selectOrgId;
   /**
    * getSelectOrgIds returns the stored list itself, so changes made through it show up in this
    * request.
    */
   private List<Integer> selectOrgIds;
   private String selfOrgId;
   private Integer size;
   private Integer sortType;
   private String startTime;
   private Integer taskId;
   private String taskName;
   private Integer taskStatus;
   private String time;
   private Integer trainType;
   /**
    * userId is an Integer here but a String in StatisticsRankData.RecordsBean, so matching a row
    * against this filter needs a conversion such as String.valueOf(req.getUserId()), which yields
    * "null" when the field is unset.
    */
   private Integer userId;
   private String userName;

   public String getAreaCode() {
      return this.areaCode;
   }

   public Integer getAreaId() {
      return this.areaId;
   }

   public Integer getAssessResult() {
      return this.assessResult;
   }

   public Integer getCateId() {
      return this.cateId;
   }

   public Integer getDept() {
      return this.dept;
   }

   public String getEndTime() {
      return this.endTime;
   }

   public String getExportFlag() {
      return this.exportFlag;
   }

   public Integer getFaceFlag() {
      return this.faceFlag;
   }

   public Integer getHospitalType() {
      return this.hospitalType;
   }

   public Integer getIndex() {
      return this.index;
   }

   public Integer getIndexType() {
      return this.indexType;
   }

   public Integer getMajorId() {
      return this.majorId;
   }

   public String getMajorName() {
      return this.majorName;
   }

   public String getOrgId() {
      return this.orgId;
   }

   public String getOrgName() {
      return this.orgName;
   }

   public Integer getOrgType() {
      return this.orgType;
   }

   public Integer getPersonnelType() {
      return this.personnelType;
   }

   public Integer getResourceType() {
      return this.resourceType;
   }

   public String getSelectOrgId() {
      return this.selectOrgId;
   }

   public List<Integer> getSelectOrgIds() {
      return this.selectOrgIds;
   }

   public String getSelfOrgId() {
      return this.selfOrgId;
   }

   public Integer getSize() {
      return this.size;
   }

   public Integer getSortType() {
      return this.sortType;
   }

   public String getStartTime() {
      return this.startTime;
   }

   public Integer getTaskId() {
      return this.taskId;
   }

   public String getTaskName() {
      return this.taskName;
   }

   public Integer getTaskStatus() {
      return this.taskStatus;
   }

   public String getTime() {
      return this.time;
   }

   public Integer getTrainType() {
      return this.trainType;
   }

   public Integer getUserId() {
      return this.userId;
   }

   public String getUserName() {
      return this.userName;
   }

   public void setAreaCode(String areaCode) {
      this.areaCode = areaCode;
   }

   public void setAreaId(Integer areaId) {
      this.areaId = areaId;
   }

   public void setAssessResult(Integer assessResult) {
      this.assessResult = assessResult;
   }

   public void setCateId(Integer cateId) {
      this.cateId = cateId;
   }

   public void setDept(Integer dept) {
      this.dept = dept;
   }

   public void setEndTime(String endTime) {
      this.endTime = endTime;
   }

   public void setExportFlag(String exportFlag) {
      this.exportFlag = exportFlag;
   }

   public void setFaceFlag(Integer faceFlag) {
      this.faceFlag = faceFlag;
   }

   public void setHospitalType(Integer hospitalType) {
      this.hospitalType = hospitalType;
   }

   public void setIndex(Integer index) {
      this.index = index;
   }

   public void setIndexType(Integer indexType) {
      this.indexType = indexType;
   }

   public void setMajorId(Integer majorId) {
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

   public void setOrgType(Integer orgType) {
      this.orgType = orgType;
   }

   public void setPersonnelType(Integer personnelType) {
      this.personnelType = personnelType;
   }

   public void setResourceType(Integer resourceType) {
      this.resourceType = resourceType;
   }

   public void setSelectOrgId(String selectOrgId) {
      this.selectOrgId = selectOrgId;
   }

   public void setSelectOrgIds(List<Integer> selectOrgIds) {
      this.selectOrgIds = selectOrgIds;
   }

   public void setSelfOrgId(String selfOrgId) {
      this.selfOrgId = selfOrgId;
   }

   public void setSize(Integer size) {
      this.size = size;
   }

   public void setSortType(Integer sortType) {
      this.sortType = sortType;
   }

   public void setStartTime(String startTime) {
      this.startTime = startTime;
   }

   public void setTaskId(Integer taskId) {
      this.taskId = taskId;
   }

   public void setTaskName(String taskName) {
      this.taskName = taskName;
   }

   public void setTaskStatus(Integer taskStatus) {
      this.taskStatus = taskStatus;
   }

   public void setTime(String time) {
      this.time = time;
   }

   public void setTrainType(Integer trainType) {
      this.trainType = trainType;
   }

   public void setUserId(Integer userId) {
      this.userId = userId;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }
}
