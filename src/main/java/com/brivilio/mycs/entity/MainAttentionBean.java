/*
 * Holds one entry of a followed-content list as a mutable bean: text fields, counters, a cover
 * image list, the current user's like and follow flags, and a nested author profile. It implements
 * the adapter library's MultiItemEntity, so a multi-type list adapter reads getItemType to choose
 * a row layout. That value lives in the viewType field, which only setItemType writes. No method
 * validates or converts anything: each getter returns its stored field and each setter overwrites
 * it.
 */
package com.brivilio.mycs.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MainAttentionBean implements MultiItemEntity {

  private String             articleType;
  private String             authorId;
  private AuthorInfoResp     authorInfoResp;
  /**
   * The counters are plain ints with no range check, so a value that was never set reads as 0.
   */
  private int                commentNum;
  private String             content;
  private String             contentType;
  /**
   * The setter stores the caller's list reference and the getter hands back that same object, so a
   * change made through either side is visible to the bean.
   */
  private List<String>       coverImages;
  private String             description;
  private String             id;
  /**
   * The boolean getters keep the is prefix but the setters drop it (setCurrUserLike,
   * setFollowAuthor). Bean-style tools therefore see properties named currUserLike and
   * followAuthor, not the field names.
   */
  private boolean            isCurrUserLike;
  private boolean            isFollowAuthor;
  private int                likeNum;
  private String             playURL;
  private String             releaseTime;
  private String             status;
  private String             timeBefore;
  private String             title;
  private int                viewNum;
  /**
   * getItemType and setItemType are the only accessors of this field, and no property is named
   * viewType. It stays 0 until setItemType runs, so every unset entry reports the same layout
   * type.
   */
  private int                viewType;

  public String getArticleType() {
    return articleType;
  }

  public String getAuthorId() {
    return authorId;
  }

  public AuthorInfoResp getAuthorInfoResp() {
    return authorInfoResp;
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

  /**
   * Returns viewType, the key the adapter switches on to pick a layout. It must match a view type
   * registered on the adapter that shows these beans.
   */
  public int getItemType() {
    return viewType;
  }

  public int getLikeNum() {
    return likeNum;
  }

  public String getPlayURL() {
    return playURL;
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

  public void setCommentNum(int commentNum) {
    this.commentNum = commentNum;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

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

  public void setItemType(int type) {
    this.viewType = type;
  }

  public void setLikeNum(int likeNum) {
    this.likeNum = likeNum;
  }

  public void setPlayURL(String playURL) {
    this.playURL = playURL;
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

  /**
   * Author profile attached to an entry, made of twelve String fields with no parsing.
   * getAuthorInfoResp returns null until setAuthorInfoResp is called. It is a different type from
   * the same-named class nested in MainDoulaRecBean.Records, so one cannot be assigned to the
   * other even though their fields match.
   */
  public static class AuthorInfoResp {

    private String academic;
    /**
     * Duplicates the entry's own authorId field, and nothing keeps the two in step. Setting one
     * leaves the other unchanged.
     */
    private String authorId;
    private String authorName;
    private String avatar;
    private String company;
    private String department;
    private String identityName;
    private String introduction;
    private String major;
    private String phone;
    private String proCityArea;
    private String skill;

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
