/*
 * Describes a viewing task: its id, type and status, plus gradientAwardList. That list holds
 * UserGrowthTaskViewAwardDTO tiers, and each tier pairs a minViewSeconds value with gold-bean,
 * growth-point and VIP-day awards. Nothing here picks a tier by elapsed time or orders the list,
 * so that logic, and any null check on the list, belong to callers. Neither class implements
 * Serializable.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class ViewAwareResp {
    /**
     * The list stays null until setGradientAwardList runs, and the getter returns that same list
     * object rather than a copy.
     */
    private List<UserGrowthTaskViewAwardDTO> gradientAwardList;
    private int status;
    private long taskId;
    private int taskType;

    public List<UserGrowthTaskViewAwardDTO> getGradientAwardList() {
        return this.gradientAwardList;
    }

    public int getStatus() {
        return this.status;
    }

    public long getTaskId() {
        return this.taskId;
    }

    public int getTaskType() {
        return this.taskType;
    }

    public void setGradientAwardList(List<UserGrowthTaskViewAwardDTO> gradientAwardList) {
        this.gradientAwardList = gradientAwardList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * UserGrowthTaskViewAwardDTO is a static nested class, so tiers can be created on their own
     * and are linked to a task only by being placed in gradientAwardList.
     */
    public static class UserGrowthTaskViewAwardDTO {
        private int awardGoldBeans;
        private int awardGrowthPoints;
        private int minViewSeconds;
        private int svipDays;
        /**
         * taskAwardId is a long, while every other field in this class is an int.
         */
        private long taskAwardId;
        private int vipDays;

        public int getAwardGoldBeans() {
            return this.awardGoldBeans;
        }

        public int getAwardGrowthPoints() {
            return this.awardGrowthPoints;
        }

        public int getMinViewSeconds() {
            return this.minViewSeconds;
        }

        public int getSvipDays() {
            return this.svipDays;
        }

        public long getTaskAwardId() {
            return this.taskAwardId;
        }

        public int getVipDays() {
            return this.vipDays;
        }

        public void setAwardGoldBeans(int awardGoldBeans) {
            this.awardGoldBeans = awardGoldBeans;
        }

        public void setAwardGrowthPoints(int awardGrowthPoints) {
            this.awardGrowthPoints = awardGrowthPoints;
        }

        public void setMinViewSeconds(int minViewSeconds) {
            this.minViewSeconds = minViewSeconds;
        }

        public void setSvipDays(int svipDays) {
            this.svipDays = svipDays;
        }

        public void setTaskAwardId(long taskAwardId) {
            this.taskAwardId = taskAwardId;
        }

        public void setVipDays(int vipDays) {
            this.vipDays = vipDays;
        }
    }
}
