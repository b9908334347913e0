/*
 * Models a page of recommended content as a Serializable bean: a list of VideoInfo records, a
 * hasNextPage flag, a page size, several integer offsets and an advertisement index. Nested
 * Records describes one feed entry whose fields span article, video and advertisement data, with
 * counters, cover images, monitor URLs, an author profile and jump parameters. Records implements
 * MultiItemEntity, so a multi-type adapter can pick a layout from its itemType. Every class here
 * only stores values: getters return fields unchanged and setters overwrite them, with no
 * validation or derived state.
 */
package com.brivilio.mycs.entity;

import com.brivilio.mycs.doula.bean.VideoInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * records holds VideoInfo elements, not the nested Records type. Whether an instance serializes
 * therefore depends on VideoInfo and on the list class passed to setRecords.
 */
public class MainDoulaRecBean implements Serializable {

  /**
   * The offset fields and advertisementIdx are independent ints that default to 0. This class
   * never checks, sums or advances them, so each one reads exactly what its setter last stored.
   */
  private int                 advertisementIdx;
  private int                 advertisementOffset;
  private int                 articleOffset;
  /**
   * Defaults to false, so a bean whose flag was never set reports no further page. The getter is
   * isHasNextPage, which bean tools map to a property named hasNextPage.
   */
  private boolean             hasNextPage;
  private int                 pageSize;
  private int                 platformVideoOffset;
  private int                 recColOffset;
  /**
   * Stored by reference and null until set. A caller iterating getRecords must handle null as well
   * as an empty list.
   */
  private List<VideoInfo> records;
  private int                 videoOffset;

  public int getAdvertisementIdx() {
    return advertisementIdx;
  }

  public int getAdvertisementOffset() {
    return advertisementOffset;
  }

  public int getArticleOffset() {
    return articleOffset;
  }

  public int getPageSize() {
    return pageSize;
  }

  public int getPlatformVideoOffset() {
    return platformVideoOffset;
  }

  public int getRecColOffset() {
    return recColOffset;
  }

  public List<VideoInfo> getRecords() {
    return records;
  }

  public int getVideoOffset() {
    return videoOffset;
  }

  public boolean isHasNextPage() {
    return hasNextPage;
  }

  public void setAdvertisementIdx(int advertisementIdx) {
    this.advertisementIdx = advertisementIdx;
  }

  public void setAdvertisementOffset(int advertisementOffset) {
    this.advertisementOffset = advertisementOffset;
  }

  public void setArticleOffset(int articleOffset) {
    this.articleOffset = articleOffset;
  }

  public void setHasNextPage(boolean hasNextPage) {
    this.hasNextPage = hasNextPage;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setPlatformVideoOffset(int platformVideoOffset) {
    this.platformVideoOffset = platformVideoOffset;
  }

  public void setRecColOffset(int recColOffset) {
    this.recColOffset = recColOffset;
  }

  public void setRecords(List<VideoInfo> records) {
    this.records = records;
  }

  public void setVideoOffset(int videoOffset) {
    this.videoOffset = videoOffset;
  }

  /**
   * Unlike MainAttentionBean, this entry keeps its adapter view type in a field actually named
   * itemType, which is 0 until setItemType runs. status is an int here but a String in
   * MainAttentionBean, so values cannot be copied between the two without conversion.
   */
  public static class Records implements MultiItemEntity {

    private int           adMaterialType;
    private String        advertiserName;
    private String        articleType;
    private String        authorId;
    private AuthorInfoResp authorInfoResp;
    private String        cateId;
    private String        cateStr;
    /**
     * clickMonitorUrl and exposureMonitorUrl are stored as given, with no URL parsing. A null or
     * empty value passes through untouched.
     */
    private String        clickMonitorUrl;
    private int           commentNum;
    private String        content;
    private String        contentType;
    private List<String> coverImages;
    /**
     * coverImgIdList and coverImages are separate lists, and no size or order link is enforced
     * between them. Index i of one need not match index i of the other.
     */
    private List<String> coverImgIdList;
    private String        description;
    /**
     * duration is kept as a String, so any arithmetic on it requires the caller to parse it first.
     */
    private String        duration;
    private String        exposureMonitorUrl;
    private String        id;
    /**
     * isClicked defaults to false. Like isCurrUserLike and isFollowAuthor, its setter drops the is
     * prefix (setClicked), so bean tools see a property named clicked.
     */
    private boolean       isClicked;
    private boolean       isCurrUserLike;
    private boolean       isFollowAuthor;
    private int           itemType;
    private JumpParams    jumpParams;
    private int           likeNum;
    private String        playURL;
    private String        releaseTime;
    private int           status;
    private String        timeBefore;
    private String        title;
    private String        videoFieldId;
    /**
     * viewNum and viewNumStr are independent, and setting one does not update the other. A caller
     * that changes the count must also set the string if the string is what gets displayed.
     */
    private int           viewNum;
    private String        viewNumStr;

    public int getAdMaterialType() {
      return adMaterialType;
    }

    public String getAdvertiserName() {
      return advertiserName;
    }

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

    public String getCateStr() {
      return cateStr;
    }

    public String getClickMonitorUrl() {
      return clickMonitorUrl;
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

    public List<String> getCoverImgIdList() {
      return coverImgIdList;
    }

    public String getDescription() {
      return description;
    }

    public String getDuration() {
      return duration;
    }

    public String getExposureMonitorUrl() {
      return exposureMonitorUrl;
    }

    public String getId() {
      return id;
    }

    public int getItemType() {
      return itemType;
    }

    public JumpParams getJumpParams() {
      return jumpParams;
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

    public int getStatus() {
      return status;
    }

    public String getTimeBefore() {
      return timeBefore;
    }

    public String getTitle() {
      return title;
    }

    public String getVideoFieldId() {
      return videoFieldId;
    }

    public int getViewNum() {
      return viewNum;
    }

    public String getViewNumStr() {
      return viewNumStr;
    }

    public boolean isClicked() {
      return isClicked;
    }

    public boolean isCurrUserLike() {
      return isCurrUserLike;
    }

    public boolean isFollowAuthor() {
      return isFollowAuthor;
    }

    public void setAdMaterialType(int adMaterialType) {
      this.adMaterialType = adMaterialType;
    }

    public void setAdvertiserName(String advertiserName) {
      this.advertiserName = advertiserName;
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

    public void setCateStr(String cateStr) {
      this.cateStr = cateStr;
    }

    public void setClickMonitorUrl(String clickMonitorUrl) {
      this.clickMonitorUrl = clickMonitorUrl;
    }

    public void setClicked(boolean clicked) {
      isClicked = clicked;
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

    public void setCoverImgIdList(List<String> coverImgIdList) {
      this.coverImgIdList = coverImgIdList;
    }

    public void setCurrUserLike(boolean currUserLike) {
      isCurrUserLike = currUserLike;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public void setDuration(String duration) {
      this.duration = duration;
    }

    public void setExposureMonitorUrl(String exposureMonitorUrl) {
      this.exposureMonitorUrl = exposureMonitorUrl;
    }

    public void setFollowAuthor(boolean followAuthor) {
      isFollowAuthor = followAuthor;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setItemType(int itemType) {
      this.itemType = itemType;
    }

    public void setJumpParams(JumpParams jumpParams) {
      this.jumpParams = jumpParams;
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

    public void setStatus(int status) {
      this.status = status;
    }

    public void setTimeBefore(String timeBefore) {
      this.timeBefore = timeBefore;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setVideoFieldId(String videoFieldId) {
      this.videoFieldId = videoFieldId;
    }

    public void setViewNum(int viewNum) {
      this.viewNum = viewNum;
    }

    public void setViewNumStr(String viewNumStr) {
      this.viewNumStr = viewNumStr;
    }

    /**
     * Has the same twelve String fields as MainAttentionBean.AuthorInfoResp but is a distinct
     * class. Mapping between the two needs a field-by-field copy.
     */
    public static class AuthorInfoResp {

      private String academic;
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

    /**
     * Groups six String identifiers carried with an entry, none of them required. Any of them may
     * be null, so a reader must check the one it needs before using it.
     */
    public static class JumpParams {

      private String articleId;
      private String categoryId;
      private String courseId;
      /**
       * A generic id sits beside the specific articleId, courseId, categoryId and videoId. Nothing
       * in this class says which of them is filled for a given entry.
       */
      private String id;
      private String name;
      private String videoId;

      public String getArticleId() {
        return articleId;
      }

      public String getCategoryId() {
        return categoryId;
      }

      public String getCourseId() {
        return courseId;
      }

      public String getId() {
        return id;
      }

      public String getName() {
        return name;
      }

      public String getVideoId() {
        return videoId;
      }

      public void setArticleId(String articleId) {
        this.articleId = articleId;
      }

      public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
      }

      public void setCourseId(String courseId) {
        this.courseId = courseId;
      }

      public void setId(String id) {
        this.id = id;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setVideoId(String videoId) {
        this.videoId = videoId;
      }
    }
  }
}
