/*
 * Gathers what is needed to create a task into one Serializable object: names and type codes,
 * times and counts as text or ints, user ids, three lists of ScopeOrg entries and one
 * TaskMaterial. TaskMaterial holds a list of ChildMaterial items, which gives a two-level material
 * tree under the task. The nested types are static, so each can be built on its own and then
 * attached, and each implements Serializable, which Java serialization needs for every object
 * reached through the fields. No method checks or derives a value; each field is set and read
 * directly.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class TaskCreateBean implements Serializable {
    private String taskId;
    private String taskName;
    /**
     * type, asstype, issueType and forwardType are int codes whose meanings are not defined in
     * this class; each defaults to 0, so an unset code cannot be told apart from an explicit 0.
     */
    private int type;
    private int asstype;
    private int issueType;
    private int forwardType;
    /**
     * Start and end times are held as text, not dates, so ordering or range checks between them
     * are left to callers.
     */
    private String startTime;
    private String endTime;
    /**
     * requireNum is an int and defaults to 0, while num is held as text and is null until set.
     */
    private int requireNum;
    private String num;
    /**
     * passRate is a String here, while TaskMaterial and ChildMaterial keep their passRate as an
     * int, so moving a rate between the levels needs parsing or formatting.
     */
    private String passRate;
    /**
     * faceFlag reads 0 when setFaceFlag is never called, like every int field here.
     */
    private int faceFlag;
    private String note;
    /**
     * userIds and the three ScopeOrg lists are null until set; the getters return the stored list
     * itself, so changes made through them alter this bean.
     */
    private List<String> userIds;
    /**
     * subOrgs, xiaShu and hos all use the ScopeOrg type, so each entry in any of them carries an
     * org id, an int count and an int isLeaf value.
     */
    private List<ScopeOrg> subOrgs;
    private List<ScopeOrg> xiaShu;
    private List<ScopeOrg> hos;
    /**
     * taskMaterial is a single object, not a list, and is null until setTaskMaterial is called.
     */
    private TaskMaterial taskMaterial;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAsstype() {
        return asstype;
    }

    public void setAsstype(int asstype) {
        this.asstype = asstype;
    }

    public int getIssueType() {
        return issueType;
    }

    public void setIssueType(int issueType) {
        this.issueType = issueType;
    }

    public int getForwardType() {
        return forwardType;
    }

    public void setForwardType(int forwardType) {
        this.forwardType = forwardType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getRequireNum() {
        return requireNum;
    }

    public void setRequireNum(int requireNum) {
        this.requireNum = requireNum;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public int getFaceFlag() {
        return faceFlag;
    }

    public void setFaceFlag(int faceFlag) {
        this.faceFlag = faceFlag;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public List<ScopeOrg> getSubOrgs() {
        return subOrgs;
    }

    public void setSubOrgs(List<ScopeOrg> subOrgs) {
        this.subOrgs = subOrgs;
    }

    public List<ScopeOrg> getXiaShu() {
        return xiaShu;
    }

    public void setXiaShu(List<ScopeOrg> xiaShu) {
        this.xiaShu = xiaShu;
    }

    public List<ScopeOrg> getHos() {
        return hos;
    }

    public void setHos(List<ScopeOrg> hos) {
        this.hos = hos;
    }

    public TaskMaterial getTaskMaterial() {
        return taskMaterial;
    }

    public void setTaskMaterial(TaskMaterial taskMaterial) {
        this.taskMaterial = taskMaterial;
    }

  /**
   * Static nested, so instances are created without a TaskCreateBean and placed into subOrgs,
   * xiaShu or hos; an entry holds no link back to the bean or to the list it sits in.
   */
  public static class ScopeOrg implements Serializable {
        private String orgId;
        private int num;
        /**
         * isLeaf is an int rather than a boolean, so any int can be stored, not just 0 and 1; it
         * and num default to 0.
         */
        private int isLeaf;

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getIsLeaf() {
            return isLeaf;
        }

        public void setIsLeaf(int isLeaf) {
            this.isLeaf = isLeaf;
        }
    }

  /**
   * One material at the top of the task's material tree: childList holds the next level, and
   * ChildMaterial has no list of its own, so the tree stops at two levels.
   */
  public static class TaskMaterial implements Serializable {
        private String materialId;
        private String materialName;
        private int materialType;
        /**
         * listOrder is stored as given; nothing here sorts childList by it, so callers that need
         * the items in that order must sort them.
         */
        private int listOrder;
        private int passRate;
        /**
         * childList is null until setChildList is called, so check for null before iterating it.
         */
        private List<ChildMaterial> childList;

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public int getMaterialType() {
            return materialType;
        }

        public void setMaterialType(int materialType) {
            this.materialType = materialType;
        }

        public int getListOrder() {
            return listOrder;
        }

        public void setListOrder(int listOrder) {
            this.listOrder = listOrder;
        }

        public int getPassRate() {
            return passRate;
        }

        public void setPassRate(int passRate) {
            this.passRate = passRate;
        }

        public List<ChildMaterial> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildMaterial> childList) {
            this.childList = childList;
        }

    /**
     * Repeats TaskMaterial's five fields and adds courseInfoId and duration; it is nested inside
     * TaskMaterial, so code outside refers to it as TaskCreateBean.TaskMaterial.ChildMaterial.
     */
    public static class ChildMaterial implements Serializable {
            private String materialId;
            private String materialName;
            private int materialType;
            private int listOrder;
            private int passRate;
            private String courseInfoId;
            /**
             * duration is held as text, so any arithmetic on it, such as summing the children,
             * needs parsing first.
             */
            private String duration;

            public String getMaterialId() {
                return materialId;
            }

            public void setMaterialId(String materialId) {
                this.materialId = materialId;
            }

            public String getMaterialName() {
                return materialName;
            }

            public void setMaterialName(String materialName) {
                this.materialName = materialName;
            }

            public int getMaterialType() {
                return materialType;
            }

            public void setMaterialType(int materialType) {
                this.materialType = materialType;
            }

            public int getListOrder() {
                return listOrder;
            }

            public void setListOrder(int listOrder) {
                this.listOrder = listOrder;
            }

            public int getPassRate() {
                return passRate;
            }

            public void setPassRate(int passRate) {
                this.passRate = passRate;
            }

            public String getCourseInfoId() {
                return courseInfoId;
            }

            public void setCourseInfoId(String courseInfoId) {
                this.courseInfoId = courseInfoId;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }
        }
    }
}
