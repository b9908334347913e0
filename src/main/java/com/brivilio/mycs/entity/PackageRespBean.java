/*
 * One page of packages with a total; total and records are set separately, and the list is
 * returned as stored. Each PackageBean keeps id, name, training cycle, description, num and
 * progress, all as strings.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class PackageRespBean implements Serializable {
    private int total;
    /**
     * Null until setRecords is called, so iterating it without a check can throw
     * NullPointerException.
     */
    private List<PackageBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PackageBean> getRecords() {
        return records;
    }

    public void setRecords(List<PackageBean> records) {
        this.records = records;
    }

  /**
   * Static and Serializable, which the Serializable outer class needs for a filled list to
   * serialize.
   */
  public static class PackageBean implements Serializable {
        private String id;
        private String name;
        private String trainCycle;
        private String description;
        /**
         * num is a string; it is not parsed or checked here.
         */
        private String num;
        private String currentProgress;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTrainCycle() {
            return trainCycle;
        }

        public void setTrainCycle(String trainCycle) {
            this.trainCycle = trainCycle;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCurrentProgress() {
            return currentProgress;
        }

        public void setCurrentProgress(String currentProgress) {
            this.currentProgress = currentProgress;
        }
    }
}
