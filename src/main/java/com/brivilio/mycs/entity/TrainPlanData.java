/*
 * Holds a list of TrainPlanRes records plus a total count, with one getter and setter per field in
 * both classes. Both are Serializable and hold only strings, ints and the list, so no logic runs
 * on set or get. total is stored apart from records and is never computed from the list size.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class TrainPlanData implements Serializable {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, or null if setRecords was never called; iterating a null
     * result throws NullPointerException.
     */
    public List<TrainPlanRes> getRecords() {
        return records;
    }

    public void setRecords(List<TrainPlanRes> records) {
        this.records = records;
    }

    /**
     * Declared after its accessors; field order has no effect on behaviour.
     */
    private List<TrainPlanRes> records;

    /**
     * Static nested and Serializable, so records can be created and passed without an outer
     * TrainPlanData instance.
     */
    public static class TrainPlanRes implements Serializable {
       private String id;
       private String name;
       private String description;
       /**
        * cycle and num are ints that read 0 when unset, while trainCycle holds separate text;
        * nothing keeps cycle and trainCycle in step.
        */
       private int cycle;
       private int num;
       private int status;
       /**
        * The two pairs of time fields, the LocalDateTime-named strings and startTime/endTime, are
        * stored independently; none is parsed or derived from another.
        */
       private String endLocalDateTime;
       private String startLocalDateTime;
       private String startTime;
       private String endTime;
       private String templateId;
       private String orgId;
       private String orgName;
       private String trainCycle;
       /**
        * courseNum is a number, but currentProgress and totalDuration are strings, so any
        * arithmetic on progress or duration needs parsing outside this class.
        */
       private int courseNum;
       private String currentProgress;
       private String totalDuration;
       /**
        * status and trainStatus are separate ints; setting one leaves the other unchanged.
        */
       private int trainStatus;
       private int source;
       private String templateName;
       /**
        * Read and written like the other fields, even though its accessors sit first in the class.
        */
       private   int parentFaceFlag;

        public int getParentFaceFlag() {
            return parentFaceFlag;
        }

        public void setParentFaceFlag(int parentFaceFlag) {
            this.parentFaceFlag = parentFaceFlag;
        }

        public int getCourseNum() {
            return courseNum;
        }

        public String getCurrentProgress() {
            return currentProgress;
        }

        public int getCycle() {
            return cycle;
        }

        public String getDescription() {
            return description;
        }

        public String getEndLocalDateTime() {
            return endLocalDateTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public int getSource() {
            return source;
        }

        public String getStartLocalDateTime() {
            return startLocalDateTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public String getTotalDuration() {
            return totalDuration;
        }

        public String getTrainCycle() {
            return trainCycle;
        }

        public int getTrainStatus() {
            return trainStatus;
        }

        public void setCourseNum(int courseNum) {
            this.courseNum = courseNum;
        }

        public void setCurrentProgress(String currentProgress) {
            this.currentProgress = currentProgress;
        }

        public void setCycle(int cycle) {
            this.cycle = cycle;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEndLocalDateTime(String endLocalDateTime) {
            this.endLocalDateTime = endLocalDateTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setStartLocalDateTime(String startLocalDateTime) {
            this.startLocalDateTime = startLocalDateTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public void setTotalDuration(String totalDuration) {
            this.totalDuration = totalDuration;
        }

        public void setTrainCycle(String trainCycle) {
            this.trainCycle = trainCycle;
        }

        public void setTrainStatus(int trainStatus) {
            this.trainStatus = trainStatus;
        }
    }
}
