/*
 * Holds the details of one task as a plain mutable object: scalar fields for counts, codes, ids
 * and time strings, plus lists of nested static types for departments and their users, two
 * organization trees, assignment records, materials and owners. Each nested type has a no-argument
 * constructor and setters, so a reflective or JSON mapper can build the whole graph by creating
 * each object and then calling setters. No method here checks, converts or derives a value. The
 * outer class and every nested type implement Serializable, so the graph can go through Java
 * serialization as long as each object reachable from it is serializable. Getters return the
 * stored references themselves, so a caller that changes a returned list changes this object.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 任务详情的bean类
 */
public class TaskDetailsData implements Serializable {
    /**
     * Primitive int fields like this one stay 0 when no setter runs, so a zero cannot be told
     * apart from a missing value. Among the numeric fields, only packageId and taskId are boxed,
     * and those stay null instead.
     */
    private int actualNum;
    private String addUid;
    private String addUname;
    private int assignStatus;
    private int assignType;
    /**
     * Stays null until set; the setter keeps the caller's list reference rather than a copy.
     */
    private List<String> courseInfoIds;
    private String courseName;
    /**
     * createTime, endTime, issueTime, startTime and updateTime are raw strings that are never
     * parsed or checked here. Sorting them with String.compareTo only follows time order when the
     * producer uses a fixed-width layout with the most significant part first.
     */
    private String createTime;
    /**
     * None of the list fields is initialized, so code that loops over departmentList,
     * departmentUserList or any other list here must guard against null.
     */
    private List<DepartmentList> departmentList;
    private List<DepartmentList> departmentUserList;
    private List<DirectOrgDataList> directOrgDataList;
    private String endTime;
    /**
     * The top-level faceFlag and the two flags inside faceFlagDto are set independently, and
     * nothing in this class keeps them consistent.
     */
    private int faceFlag;
    private FaceFlagDto faceFlagDto;
    private int forwardType;
    /**
     * Defaults to false when unset; its getter uses the is prefix, which bean introspection maps
     * to the property hadMakeUp.
     */
    private boolean hadMakeUp;
    private int hospitalCounts;
    private List<HospitalDataList> hospitalDataList;
    private String issueTime;
    private int issueType;
    private String note;
    /**
     * This orgId is a String, while it is an int in DepartmentList, DirectOrgDataList and
     * HospitalDataList and a Long in TaskAssignResponseDto. Matching a task to an organization
     * node therefore needs an explicit conversion: the String "12" never equals the Long 12 under
     * equals.
     */
    private String orgId;
    private int ownerUserJoinNum;
    /**
     * Null when absent; unboxing getPackageId() into a long throws NullPointerException in that
     * case.
     */
    private Long packageId;
    private int passNum;
    /**
     * Stored exactly as given. Nothing here derives it from passNum and actualNum, so setting
     * passNum to 3 and actualNum to 4 leaves passRate unchanged. Being an int, it cannot hold a
     * fractional rate.
     */
    private int passRate;
    private int requireNum;
    private int resourceId;
    private int resourceInfoId;
    private int resourceType;
    private String startTime;
    private int status;
    /**
     * Its element type uses boxed fields throughout, unlike the primitive counters on this class.
     */
    private List<TaskAssignResponseDto> taskAssignResponseDtos;
    /**
     * A Long here but a String in TaskMaterialList, so getTaskId().equals(material.taskId) is
     * false even for the same digits, as with 5L and "5".
     */
    private Long taskId;
    private List<TaskMaterialList> taskMaterialList;
    private String taskName;
    private List<TaskOwnerDtoList> taskOwnerDtoList;
    private int type;
    private String updateTime;
    private int wjwCounts;

    public TaskDetailsData() {
    }

    public int getActualNum() {
        return actualNum;
    }

    public String getAddUid() {
        return addUid;
    }

    public String getAddUname() {
        return addUname;
    }

    public int getAssignStatus() {
        return assignStatus;
    }

    public int getAssignType() {
        return assignType;
    }

    public List<String> getCourseInfoIds() {
        return courseInfoIds;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the live list, not a copy; adding or removing entries changes this object and any
     * other holder of the same reference.
     */
    public List<DepartmentList> getDepartmentList() {
        return departmentList;
    }

    public List<DepartmentList> getDepartmentUserList() {
        return departmentUserList;
    }

    public List<DirectOrgDataList> getDirectOrgDataList() {
        return directOrgDataList;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFaceFlag() {
        return faceFlag;
    }

    public FaceFlagDto getFaceFlagDto() {
        return faceFlagDto;
    }

    public int getForwardType() {
        return forwardType;
    }

    public int getHospitalCounts() {
        return hospitalCounts;
    }

    public List<HospitalDataList> getHospitalDataList() {
        return hospitalDataList;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public int getIssueType() {
        return issueType;
    }

    public String getNote() {
        return note;
    }

    public String getOrgId() {
        return orgId;
    }

    public int getOwnerUserJoinNum() {
        return ownerUserJoinNum;
    }

    /**
     * May return null, so compare or unbox only after a null check.
     */
    public Long getPackageId() {
        return packageId;
    }

    public int getPassNum() {
        return passNum;
    }

    public int getPassRate() {
        return passRate;
    }

    public int getRequireNum() {
        return requireNum;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getResourceInfoId() {
        return resourceInfoId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public List<TaskAssignResponseDto> getTaskAssignResponseDtos() {
        return taskAssignResponseDtos;
    }

    /**
     * May return null if no id was set; the same caution applies as for getPackageId.
     */
    public Long getTaskId() {
        return taskId;
    }

    public List<TaskMaterialList> getTaskMaterialList() {
        return taskMaterialList;
    }

    public String getTaskName() {
        return taskName;
    }

    /**
     * Live list as well; an owner removed from it is gone from this task's data.
     */
    public List<TaskOwnerDtoList> getTaskOwnerDtoList() {
        return taskOwnerDtoList;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getWjwCounts() {
        return wjwCounts;
    }

    /**
     * The is prefix pairs with setHadMakeUp so bean-based mappers read and write one property,
     * hadMakeUp.
     */
    public boolean isHadMakeUp() {
        return hadMakeUp;
    }

    public void setActualNum(int actualNum) {
        this.actualNum = actualNum;
    }

    public void setAddUid(String addUid) {
        this.addUid = addUid;
    }

    public void setAddUname(String addUname) {
        this.addUname = addUname;
    }

    public void setAssignStatus(int assignStatus) {
        this.assignStatus = assignStatus;
    }

    public void setAssignType(int assignType) {
        this.assignType = assignType;
    }

    public void setCourseInfoIds(List<String> courseInfoIds) {
        this.courseInfoIds = courseInfoIds;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Stores the caller's list itself. Later changes the caller makes to that list show up here,
     * and passing null clears the field.
     */
    public void setDepartmentList(List<DepartmentList> departmentList) {
        this.departmentList = departmentList;
    }

    public void setDepartmentUserList(List<DepartmentList> departmentUserList) {
        this.departmentUserList = departmentUserList;
    }

    public void setDirectOrgDataList(List<DirectOrgDataList> directOrgDataList) {
        this.directOrgDataList = directOrgDataList;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFaceFlag(int faceFlag) {
        this.faceFlag = faceFlag;
    }

    public void setFaceFlagDto(FaceFlagDto faceFlagDto) {
        this.faceFlagDto = faceFlagDto;
    }

    public void setForwardType(int forwardType) {
        this.forwardType = forwardType;
    }

    /**
     * Paired with isHadMakeUp; renaming either breaks property matching in bean-based mappers.
     */
    public void setHadMakeUp(boolean hadMakeUp) {
        this.hadMakeUp = hadMakeUp;
    }

    public void setHospitalCounts(int hospitalCounts) {
        this.hospitalCounts = hospitalCounts;
    }

    public void setHospitalDataList(List<HospitalDataList> hospitalDataList) {
        this.hospitalDataList = hospitalDataList;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public void setIssueType(int issueType) {
        this.issueType = issueType;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOwnerUserJoinNum(int ownerUserJoinNum) {
        this.ownerUserJoinNum = ownerUserJoinNum;
    }

    /**
     * Accepts null, which brings back the unset state.
     */
    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }

    public void setPassRate(int passRate) {
        this.passRate = passRate;
    }

    public void setRequireNum(int requireNum) {
        this.requireNum = requireNum;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceInfoId(int resourceInfoId) {
        this.resourceInfoId = resourceInfoId;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskAssignResponseDtos(List<TaskAssignResponseDto> taskAssignResponseDtos) {
        this.taskAssignResponseDtos = taskAssignResponseDtos;
    }

    /**
     * Accepts null, so readers of getTaskId must still handle a missing id.
     */
    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTaskMaterialList(List<TaskMaterialList> taskMaterialList) {
        this.taskMaterialList = taskMaterialList;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskOwnerDtoList(List<TaskOwnerDtoList> taskOwnerDtoList) {
        this.taskOwnerDtoList = taskOwnerDtoList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWjwCounts(int wjwCounts) {
        this.wjwCounts = wjwCounts;
    }

    //departmentList  departmentUserList 的 bean类 共用
    public static class DepartmentList implements Serializable {
        /**
         * The department's own id, an int, while the top-level orgId and the owner ids are
         * Strings.
         */
        private int departmentId;
        private String deptName;
        private int orgId;
        /**
         * Links to another department only by number. Nothing resolves it to a DepartmentList
         * object, so any hierarchy has to be built by the caller.
         */
        private int parentId;
        /**
         * Null until set. A department with no users may arrive as null or as an empty list, and
         * readers should handle both.
         */
        private List<UserIdAndNameList> userIdAndNameList;

        public DepartmentList() {
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public String getDeptName() {
            return deptName;
        }

        public int getOrgId() {
            return orgId;
        }

        public int getParentId() {
            return parentId;
        }

        public List<UserIdAndNameList> getUserIdAndNameList() {
            return userIdAndNameList;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setUserIdAndNameList(List<UserIdAndNameList> userIdAndNameList) {
            this.userIdAndNameList = userIdAndNameList;
        }


        /**
         * One user inside a department. It carries its own departmentId beside the enclosing
         * DepartmentList's id, and nothing here keeps the two equal.
         */
        public static class UserIdAndNameList implements Serializable {
            private int departmentId;
            private String realName;
            /**
             * An int uid, whereas the top-level addUid is a String, so matching the adding user
             * needs a conversion.
             */
            private int uid;
            private String username;

            public UserIdAndNameList() {
            }

            public int getDepartmentId() {
                return departmentId;
            }

            public String getRealName() {
                return realName;
            }

            public int getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public void setDepartmentId(int departmentId) {
                this.departmentId = departmentId;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }

    /**
     * Organization tree node whose children are nodes of the same type, so the depth has no fixed
     * limit. A recursive walk must treat a null childList as a leaf because the field is never
     * initialized. Unlike HospitalDataList it has no parentId, so a node's parent can only be
     * found by searching from the root.
     */
    public static class DirectOrgDataList implements Serializable {
        private List<DirectOrgDataList> childList;
        private int level;
        private int orgId;
        private String orgName;
        private int type;
        /**
         * Stored as given; nothing sums the children's userNum into a parent. A parent left at 0
         * with children holding 3 and 4 still reports 0.
         */
        private int userNum;

        public DirectOrgDataList() {
        }

        public List<DirectOrgDataList> getChildList() {
            return childList;
        }

        public int getLevel() {
            return level;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public int getType() {
            return type;
        }

        public int getUserNum() {
            return userNum;
        }

        public void setChildList(List<DirectOrgDataList> childList) {
            this.childList = childList;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserNum(int userNum) {
            this.userNum = userNum;
        }
    }

    /**
     * Holds two int flags, one for the organization and one for its parent organization; nothing
     * in this class combines them with each other or with the task's faceFlag.
     */
    public static class FaceFlagDto implements Serializable {
        private int orgfaceFlag;
        private int parentOrgFaceFlag;

        public FaceFlagDto() {
        }

        public int getOrgfaceFlag() {
            return orgfaceFlag;
        }

        public int getParentOrgFaceFlag() {
            return parentOrgFaceFlag;
        }

        public void setOrgfaceFlag(int orgfaceFlag) {
            this.orgfaceFlag = orgfaceFlag;
        }

        public void setParentOrgFaceFlag(int parentOrgFaceFlag) {
            this.parentOrgFaceFlag = parentOrgFaceFlag;
        }
    }

    /**
     * Same recursive tree shape as DirectOrgDataList, with children in childList and a null
     * childList meaning no children.
     */
    public static class HospitalDataList implements Serializable {
        private List<HospitalDataList> childList;
        private int level;
        private int orgId;
        private String orgName;
        /**
         * Set separately from the node's place in its parent's childList, so nothing here
         * guarantees it matches that parent's orgId.
         */
        private int parentId;
        private int type;
        /**
         * Like DirectOrgDataList.userNum, a stored count that is never rolled up from the
         * children.
         */
        private int userNum;

        public HospitalDataList() {
        }

        public List<HospitalDataList> getChildList() {
            return childList;
        }

        public int getLevel() {
            return level;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public int getParentId() {
            return parentId;
        }

        public int getType() {
            return type;
        }

        public int getUserNum() {
            return userNum;
        }

        public void setChildList(List<HospitalDataList> childList) {
            this.childList = childList;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserNum(int userNum) {
            this.userNum = userNum;
        }
    }

    /**
     * Assignment record where every field is boxed, so values missing from the source stay null
     * rather than 0. Arithmetic needs null checks: with actualNum 3 and requireNum null, dividing
     * getActualNum() by getRequireNum() throws NullPointerException when unboxing.
     */
    public static class TaskAssignResponseDto implements Serializable {
        private Integer actualNum;
        private Long assignRecId;
        private Integer assignRecType;
        /**
         * A Long orgId, unlike the String orgId on the enclosing task, so comparing the two needs
         * a conversion first.
         */
        private Long orgId;
        private Integer requireNum;
        /**
         * A boxed status that can be null, while the task's own status is a primitive int that
         * defaults to 0.
         */
        private Integer status;
        private Long taskAssignId;
        private Long taskId;
        private Long taskOwnerId;

        public TaskAssignResponseDto() {
        }

        public Integer getActualNum() {
            return actualNum;
        }

        public Long getAssignRecId() {
            return assignRecId;
        }

        public Integer getAssignRecType() {
            return assignRecType;
        }

        public Long getOrgId() {
            return orgId;
        }

        public Integer getRequireNum() {
            return requireNum;
        }

        public Integer getStatus() {
            return status;
        }

        public Long getTaskAssignId() {
            return taskAssignId;
        }

        public Long getTaskId() {
            return taskId;
        }

        public Long getTaskOwnerId() {
            return taskOwnerId;
        }

        public void setActualNum(Integer actualNum) {
            this.actualNum = actualNum;
        }

        public void setAssignRecId(Long assignRecId) {
            this.assignRecId = assignRecId;
        }

        public void setAssignRecType(Integer assignRecType) {
            this.assignRecType = assignRecType;
        }

        public void setOrgId(Long orgId) {
            this.orgId = orgId;
        }

        public void setRequireNum(Integer requireNum) {
            this.requireNum = requireNum;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTaskAssignId(Long taskAssignId) {
            this.taskAssignId = taskAssignId;
        }

        public void setTaskId(Long taskId) {
            this.taskId = taskId;
        }

        public void setTaskOwnerId(Long taskOwnerId) {
            this.taskOwnerId = taskOwnerId;
        }
    }

    /**
     * Material entry that nests sub-materials through childList, which is null until set, like the
     * organization trees.
     */
    public static class TaskMaterialList implements Serializable {
        private List<TaskMaterialList> childList;

        /**
         * Stored as given. Nothing sorts childList or the task's material list by it, so callers
         * that need this order must sort for themselves.
         */
        private int listOrder;
        /**
         * materialId, resourceId and taskId are Strings here, while the top-level resourceId is an
         * int and taskId a Long.
         */
        private String materialId;
        private String materialName;
        private int materialType;
        /**
         * A per-material pass rate, separate from the task-level passRate and not derived from it.
         */
        private int passRate;
        private String resourceId;
        private String taskId;

        public TaskMaterialList() {
        }

        public List<TaskMaterialList> getChildList() {
            return childList;
        }

        public int getListOrder() {
            return listOrder;
        }

        public String getMaterialName() {
            return materialName;
        }

        public int getMaterialType() {
            return materialType;
        }

        public int getPassRate() {
            return passRate;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setChildList(List<TaskMaterialList> childList) {
            this.childList = childList;
        }

        public void setListOrder(int listOrder) {
            this.listOrder = listOrder;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setMaterialType(int materialType) {
            this.materialType = materialType;
        }

        public void setPassRate(int passRate) {
            this.passRate = passRate;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }

    /**
     * Task owner entry whose ids are all Strings, including orgId. deptIds is a single String, so
     * if it carries several ids, nothing here splits them apart.
     */
    public static class TaskOwnerDtoList implements Serializable {
        private String deptId;
        private String deptIds;
        /**
         * A per-owner flag, independent of the task's faceFlag and of faceFlagDto.
         */
        private int faceFlag;
        private String gainSrcId;
        private String orgId;
        private String ownerId;
        private String realName;
        /**
         * A String here, while TaskAssignResponseDto.taskOwnerId is a Long, so linking an owner to
         * its assignment record needs a conversion.
         */
        private String taskOwnerId;
        private String username;

        public TaskOwnerDtoList() {
        }

        public String getDeptId() {
            return deptId;
        }

        public String getDeptIds() {
            return deptIds;
        }

        public int getFaceFlag() {
            return faceFlag;
        }

        public String getGainSrcId() {
            return gainSrcId;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public String getRealName() {
            return realName;
        }

        public String getTaskOwnerId() {
            return taskOwnerId;
        }

        public String getUsername() {
            return username;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDeptIds(String deptIds) {
            this.deptIds = deptIds;
        }

        public void setFaceFlag(int faceFlag) {
            this.faceFlag = faceFlag;
        }

        public void setGainSrcId(String gainSrcId) {
            this.gainSrcId = gainSrcId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setTaskOwnerId(String taskOwnerId) {
            this.taskOwnerId = taskOwnerId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
