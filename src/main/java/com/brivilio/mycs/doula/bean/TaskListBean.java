/*
 * Describes one task entry: its id, name, type and status, daily and finished counts,
 * per-completion rewards, rule descriptions, and a nested RuleConfObj of rule thresholds. Every
 * count and reward is an int and defaults to 0. The name, invite code, description list and rule
 * object stay null until set. The class only stores values and does not check the thresholds.
 */
package com.brivilio.mycs.doula.bean;

import java.util.List;

public class TaskListBean {
    /**
     * Stored independently of finishNums, and no method here compares or caps one against the
     * other.
     */
    private int dailyNums;
    private int finishNums;
    private String inviteCode;
    private int perAwardGoldBeans;
    private int perAwardGrowthPoints;
    private int perAwardSvipDays;
    private int perAwardVipDays;
    /**
     * getRuleConfDescList returns this list reference directly, so edits made by a caller change
     * the list held here.
     */
    private List<String> ruleConfDescList;
    private RuleConfObj ruleConfObj;
    private int status;
    private long taskId;
    private String taskName;
    /**
     * An int here, while UserGrowthSubmitTaskLogReq stores taskType as a long. Copying a value
     * from this getter into that setter widens it without loss; for example, 3 becomes 3L.
     */
    private int taskType;

    public int getDailyNums() {
        return dailyNums;
    }

    public int getFinishNums() {
        return finishNums;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getPerAwardGoldBeans() {
        return perAwardGoldBeans;
    }

    public int getPerAwardGrowthPoints() {
        return perAwardGrowthPoints;
    }

    public int getPerAwardSvipDays() {
        return perAwardSvipDays;
    }

    public int getPerAwardVipDays() {
        return perAwardVipDays;
    }

    public List<String> getRuleConfDescList() {
        return ruleConfDescList;
    }

    public RuleConfObj getRuleConfObj() {
        return ruleConfObj;
    }

    public int getStatus() {
        return status;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setDailyNums(int dailyNums) {
        this.dailyNums = dailyNums;
    }

    public void setFinishNums(int finishNums) {
        this.finishNums = finishNums;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setPerAwardGoldBeans(int perAwardGoldBeans) {
        this.perAwardGoldBeans = perAwardGoldBeans;
    }

    public void setPerAwardGrowthPoints(int perAwardGrowthPoints) {
        this.perAwardGrowthPoints = perAwardGrowthPoints;
    }

    public void setPerAwardSvipDays(int perAwardSvipDays) {
        this.perAwardSvipDays = perAwardSvipDays;
    }

    public void setPerAwardVipDays(int perAwardVipDays) {
        this.perAwardVipDays = perAwardVipDays;
    }

    public void setRuleConfDescList(List<String> ruleConfDescList) {
        this.ruleConfDescList = ruleConfDescList;
    }

    public void setRuleConfObj(RuleConfObj ruleConfObj) {
        this.ruleConfObj = ruleConfObj;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Rule thresholds for a task, each 0 until set. resourceTypes holds boxed Integer codes and is
     * null until set. Unboxing its entries into int throws on any null entry.
     */
    public static class RuleConfObj {
        private int minStudySeconds;
        private int minWordCount;
        private List<Integer> resourceTypes;

        public int getMinStudySeconds() {
            return minStudySeconds;
        }

        public int getMinWordCount() {
            return minWordCount;
        }

        public List<Integer> getResourceTypes() {
            return resourceTypes;
        }

        public void setMinStudySeconds(int minStudySeconds) {
            this.minStudySeconds = minStudySeconds;
        }

        public void setMinWordCount(int minWordCount) {
            this.minWordCount = minWordCount;
        }

        public void setResourceTypes(List<Integer> resourceTypes) {
            this.resourceTypes = resourceTypes;
        }
    }
}
