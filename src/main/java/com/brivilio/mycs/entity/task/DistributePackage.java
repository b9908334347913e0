/*
 * Holds a package id, an int faceFlag and a list of TargetUser entries, each giving a user id and
 * name; the nested class is filled per user and the list set on the outer object.
 */
package com.brivilio.mycs.entity.task;

import java.io.Serializable;
import java.util.List;

public class DistributePackage implements Serializable {
    private String packageId;
    /**
     * faceFlag is an int, not a boolean, and reads 0 until set.
     */
    private int faceFlag;
    /**
     * The getter returns this same list, so changes through it reach the object; it is null until
     * set, and duplicate users are not filtered.
     */
    private List<TargetUser> targetUserList;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public int getFaceFlag() {
        return faceFlag;
    }

    public void setFaceFlag(int faceFlag) {
        this.faceFlag = faceFlag;
    }

    public List<TargetUser> getTargetUserList() {
        return targetUserList;
    }

    public void setTargetUserList(List<TargetUser> targetUserList) {
        this.targetUserList = targetUserList;
    }

  public static class TargetUser implements Serializable {
        private String userId;
        private String userName;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
