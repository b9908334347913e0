/*
 * Carries a forward request made of a package id, an int faceFlag, and two lists that reuse the
 * SubOrg and TargetUser types from DistributeRequestBean. The setters keep the list passed in
 * rather than a copy, so later changes to that list show through the getters. The class is
 * Serializable, so Java serialization of a filled instance also needs serializable list elements.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class ForwardRequestBean implements Serializable {
  private int faceFlag;
  private String packageId;
  private List<DistributeRequestBean.SubOrg> subOrgList;
  private List<DistributeRequestBean.TargetUser> targetUserList;

  public int getFaceFlag() {
    return faceFlag;
  }

  public String getPackageId() {
    return packageId;
  }

  public List<DistributeRequestBean.SubOrg> getSubOrgList() {
    return subOrgList;
  }

  public List<DistributeRequestBean.TargetUser> getTargetUserList() {
    return targetUserList;
  }

  public void setFaceFlag(int faceFlag) {
    this.faceFlag = faceFlag;
  }

  public void setPackageId(String packageId) {
    this.packageId = packageId;
  }

  public void setSubOrgList(List<DistributeRequestBean.SubOrg> subOrgList) {
    this.subOrgList = subOrgList;
  }

  public void setTargetUserList(List<DistributeRequestBean.TargetUser> targetUserList) {
    this.targetUserList = targetUserList;
  }
}
