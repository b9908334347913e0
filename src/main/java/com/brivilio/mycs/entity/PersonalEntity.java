/*
 * Holds one post-like record for a list: scalar fields, a list of cover image strings and a nested
 * author profile, each reached through a plain getter and setter with no checks or conversion. The
 * item type it reports through the multi-item interface is whatever was last passed to
 * setItemType, which lets a multi-type adapter pick a layout per record. Fields start at Java
 * defaults (null, 0, false) until set, so readers must handle null strings, a null list and a null
 * author.
 */
package com.brivilio.mycs.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Implements MultiItemEntity so a multi-type adapter from the BaseRecyclerViewAdapterHelper
 * library can read getItemType for each element.
 */
public class PersonalEntity implements MultiItemEntity {
  /**
   * Never derived from the other fields; it stays 0 unless setItemType is called, so an unset
   * record reports type 0.
   */
  private int itemType;
  private String articleType;
  private String authorId;
  /**
   * May be null until set, so callers that read author details through getAuthorInfoResp must
   * check for that first.
   */
  private AuthorInfoResp authorInfoResp;
  private String cateId;
  private String contentType;
  private int commentNum;
  private String content;
  /**
   * Stored and returned as the same reference, so changing the list obtained from getCoverImages
   * changes this record too.
   */
  private List<String> coverImages;
  /**
   * Read by isCurrUserLike and written by setCurrUserLike, whose name drops the is prefix;
   * isFollowAuthor follows the same pattern.
   */
  private boolean isCurrUserLike;
  private boolean isFollowAuthor;
  private String description;
  private String id;
  private int likeNum;
  private String releaseTime;
  private String status;
  private String timeBefore;
  private String title;
  /**
   * viewNum and viewNumStr are set separately; nothing here keeps the text in step with the
   * number, so updating one leaves the other as it was.
   */
  private int viewNum;
  private String viewNumStr;

  public String getArticleType() {
    return articleType;
  }

  public String getAuthorId() {
    return authorId;
  }

  public AuthorInfoResp getAuthorInfoResp() {
    return authorInfoResp;
  }

  public String getCateId() {
    return cateId;
  }

  public int getCommentNum() {
    return commentNum;
  }

  public String getContent() {
    return content;
  }

  public String getContentType() {
    return contentType;
  }

  public List<String> getCoverImages() {
    return coverImages;
  }

  public String getDescription() {
    return description;
  }

  public String getId() {
    return id;
  }

  @Override
  public int getItemType() {
    return itemType;
  }

  public int getLikeNum() {
    return likeNum;
  }

  public String getReleaseTime() {
    return releaseTime;
  }

  public String getStatus() {
    return status;
  }

  public String getTimeBefore() {
    return timeBefore;
  }

  public String getTitle() {
    return title;
  }

  public int getViewNum() {
    return viewNum;
  }

  public String getViewNumStr() {
    return viewNumStr;
  }

  public boolean isCurrUserLike() {
    return isCurrUserLike;
  }

  public boolean isFollowAuthor() {
    return isFollowAuthor;
  }

  public void setArticleType(String articleType) {
    this.articleType = articleType;
  }

  public void setAuthorId(String authorId) {
    this.authorId = authorId;
  }

  public void setAuthorInfoResp(AuthorInfoResp authorInfoResp) {
    this.authorInfoResp = authorInfoResp;
  }

  public void setCateId(String cateId) {
    this.cateId = cateId;
  }

  public void setCommentNum(int commentNum) {
    this.commentNum = commentNum;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  /**
   * Keeps the caller's list itself, not a copy, and accepts null.
   */
  public void setCoverImages(List<String> coverImages) {
    this.coverImages = coverImages;
  }

  public void setCurrUserLike(boolean currUserLike) {
    isCurrUserLike = currUserLike;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setFollowAuthor(boolean followAuthor) {
    isFollowAuthor = followAuthor;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Only way to change the reported item type; any int is accepted, including negative values.
   */
  public void setItemType(int itemType) {
    this.itemType = itemType;
  }

  public void setLikeNum(int likeNum) {
    this.likeNum = likeNum;
  }

  public void setReleaseTime(String releaseTime) {
    this.releaseTime = releaseTime;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTimeBefore(String timeBefore) {
    this.timeBefore = timeBefore;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setViewNum(int viewNum) {
    this.viewNum = viewNum;
  }

  public void setViewNumStr(String viewNumStr) {
    this.viewNumStr = viewNumStr;
  }

  /**
   * Static nested class, so an instance needs no enclosing record and can be built on its own and
   * attached via setAuthorInfoResp.
   */
  public static class AuthorInfoResp {
    private String academic;//学历
    /**
     * Independent of the outer record's authorId; no code here copies or compares the two, so they
     * can differ.
     */
    private String authorId;
    private String authorName;
    private String avatar;
    private String company;//公司
    private String department;//部门
    private String identityName;
    private String introduction;
    private String major;
    private String phone;
    private String proCityArea; //省市区	北京-北京市-东城区
    private String records;//履历
    private String skill;//擅长

    public String getAcademic() {
      return academic;
    }

    public String getAuthorId() {
      return authorId;
    }

    public String getAuthorName() {
      return authorName;
    }

    public String getAvatar() {
      return avatar;
    }

    public String getCompany() {
      return company;
    }

    public String getDepartment() {
      return department;
    }

    public String getIdentityName() {
      return identityName;
    }

    public String getIntroduction() {
      return introduction;
    }

    public String getMajor() {
      return major;
    }

    public String getPhone() {
      return phone;
    }

    public String getProCityArea() {
      return proCityArea;
    }

    public String getSkill() {
      return skill;
    }

    public void setAcademic(String academic) {
      this.academic = academic;
    }

    public void setAuthorId(String authorId) {
      this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
      this.authorName = authorName;
    }

    public void setAvatar(String avatar) {
      this.avatar = avatar;
    }

    public void setCompany(String company) {
      this.company = company;
    }

    public void setDepartment(String department) {
      this.department = department;
    }

    public void setIdentityName(String identityName) {
      this.identityName = identityName;
    }

    public void setIntroduction(String introduction) {
      this.introduction = introduction;
    }

    public void setMajor(String major) {
      this.major = major;
    }

    public void setPhone(String phone) {
      this.phone = phone;
    }

    public void setProCityArea(String proCityArea) {
      this.proCityArea = proCityArea;
    }

    public void setSkill(String skill) {
      this.skill = skill;
    }
  }
}
