/*
 * Holds one feed entry returned for a video or article: the item's own fields plus three nested
 * Serializable holders, AuthorInfoResp for the creator profile, ContentObj for the playable video,
 * and JumpParams for navigation ids. It implements MultiItemEntity so a multi-type list adapter
 * can call getItemType() to pick a layout per row. Nearly every member is a plain getter or setter
 * with no checks or derived values. The only logic is in equals and hashCode, which define
 * identity by id, the nested vodUrl, title and author, so instances can be deduplicated or used as
 * hash keys.
 */
package com.brivilio.mycs.doula.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * All nested types also implement Serializable, so a whole instance can be written out. No
 * serialVersionUID is declared, so the JVM derives one from the class structure, and adding or
 * removing fields changes it for each class.
 */
public class VideoInfo implements MultiItemEntity, Serializable {
    /**
     * The only id kept as a long; every other id here is a String.
     */
    private long academicId;
    private String academicName;
    private int adMaterialType;
    private String advertiserId;
    private String advertiserLogo;
    private String advertiserName;
    private String articleType;

    /**
     * 创作者
     */
    private String author;

    /**
     * 创作者Id
     */
    private String authorId;
    /**
     * Filled independently of author and authorId above; no code here copies values between this
     * object and those fields.
     */
    private AuthorInfoResp authorInfoResp;
    private String avatar;


    private String avatarUrl;
    private String clickMonitorUrl;
    private String collectId;
    private int collectNum;
    private int commentNum;
    private String company;
    private String content;
    private ContentObj contentObj;
    private String contentType;
    /**
     * Four separate cover lists; nothing here keeps them consistent, and each may be null when
     * never set.
     */
    private List<String> converImg;
    private List<String> coverIds;
    private List<String> coverImages;
    private List<String> coverImgIdList;
    private String department;
    private String description;
    private String exposureMonitorUrl;
    /**
     * An int kept apart from the boolean isFollowAuthor; neither setter updates the other.
     */
    private int hasFollow;
    private String id;
    /**
     * Boolean fields keep the "is" prefix while their setters drop it (setCollect, setCurrUserLike
     * and so on), so bean introspection sees properties named collect, currUserLike, followAuthor,
     * report and select.
     */
    private boolean isCollect;
    private boolean isCurrUserLike;
    private boolean isFollowAuthor;
    private boolean isReport;
    private boolean isSelect;
    /**
     * Returned by getItemType() for the adapter; defaults to 0 when never set.
     */
    private int itemType;
    private JumpParams jumpParams;
    private int likeNum;
    private String playURL;
    private String realName;
    private String releaseTime;
    private String shareUrl;
    private int status;
    private String timeBefore;
    private String title;
    private String url;
    private String urlTitle;
    private String videoFileId;

    private int viewNum;

    /**
     * A separate string form of viewNum; setViewNum does not refresh it, so both must be set
     * together.
     */
    private String viewNumStr;

    /**
     * Creator profile block; all fields are strings and start as null.
     */
    public static class AuthorInfoResp implements Serializable {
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

        public AuthorInfoResp() {
        }

        public String getAcademic() {
            return this.academic;
        }

        public String getAuthorId() {
            return this.authorId;
        }

        public String getAuthorName() {
            return this.authorName;
        }

        public String getAvatar() {
            return this.avatar;
        }

        public String getCompany() {
            return this.company;
        }

        public String getDepartment() {
            return this.department;
        }

        public String getIdentityName() {
            return this.identityName;
        }

        public String getIntroduction() {
            return this.introduction;
        }

        public String getMajor() {
            return this.major;
        }

        public String getPhone() {
            return this.phone;
        }

        public String getProCityArea() {
            return this.proCityArea;
        }

        public String getSkill() {
            return this.skill;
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
     * Video payload; its vodUrl is one of the four values that define VideoInfo equality.
     */
    public static class ContentObj implements Serializable {
        private String url;
        private String urlTitle;
        /**
         * Width and height are ints, so an unset dimension reads as 0 rather than null.
         */
        private int vodHeight;
        private String vodId;
        private String vodUrl;
        private int vodWidth;

        public ContentObj() {
        }

        public String getUrl() {
            return this.url;
        }

        public String getUrlTitle() {
            return this.urlTitle;
        }

        public int getVodHeight() {
            return this.vodHeight;
        }

        public String getVodId() {
            return this.vodId;
        }

        public String getVodUrl() {
            return this.vodUrl;
        }

        public int getVodWidth() {
            return this.vodWidth;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlTitle(String urlTitle) {
            this.urlTitle = urlTitle;
        }

        public void setVodHeight(int vodHeight) {
            this.vodHeight = vodHeight;
        }

        public void setVodId(String vodId) {
            this.vodId = vodId;
        }

        public void setVodUrl(String vodUrl) {
            this.vodUrl = vodUrl;
        }

        public void setVodWidth(int vodWidth) {
            this.vodWidth = vodWidth;
        }
    }

    /**
     * Navigation ids bundled together; no method here chooses which one applies.
     */
    public static class JumpParams implements Serializable {
        private String articleId;
        private String categoryId;
        private String courseId;
        private String id;
        private String name;
        private String videoId;

        public JumpParams() {
        }

        public String getArticleId() {
            return this.articleId;
        }

        public String getCategoryId() {
            return this.categoryId;
        }

        public String getCourseId() {
            return this.courseId;
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public String getVideoId() {
            return this.videoId;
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

    /**
     * Compares only id, contentObj's vodUrl, title and author, so two copies that differ in like,
     * comment or collect state are still equal.
     */
    public boolean equals(Object obj) {

        if (this == obj) return true;
        // instanceof also admits subclasses of VideoInfo and rejects null.
        if (!(obj instanceof VideoInfo)) return false;
        final VideoInfo videoInfo = (VideoInfo) obj;
        // A null contentObj and a contentObj whose vodUrl is null both compare as null: for
        // example, id "7" with no contentObj equals id "7" with an empty ContentObj when title and
        // author also match.
        return Objects.equals(id, videoInfo.id)
                && Objects.equals(contentObj == null ? null : contentObj.getVodUrl(),
                        videoInfo.contentObj == null ? null : videoInfo.contentObj.getVodUrl())
                && Objects.equals(title, videoInfo.title)
                && Objects.equals(author, videoInfo.author);
    }

    public long getAcademicId() {
        return this.academicId;
    }

    public String getAcademicName() {
        return this.academicName;
    }

    public int getAdMaterialType() {
        return this.adMaterialType;
    }

    public String getAdvertiserId() {
        return this.advertiserId;
    }

    public String getAdvertiserLogo() {
        return this.advertiserLogo;
    }

    public String getAdvertiserName() {
        return this.advertiserName;
    }

    public String getArticleType() {
        return this.articleType;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getAuthorId() {
        return this.authorId;
    }

    public AuthorInfoResp getAuthorInfoResp() {
        return this.authorInfoResp;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getClickMonitorUrl() {
        return this.clickMonitorUrl;
    }

    public String getCollectId() {
        return this.collectId;
    }

    public int getCollectNum() {
        return this.collectNum;
    }

    public int getCommentNum() {
        return this.commentNum;
    }

    public String getCompany() {
        return this.company;
    }

    public String getContent() {
        return this.content;
    }

    public ContentObj getContentObj() {
        return this.contentObj;
    }

    public String getContentType() {
        return this.contentType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<String> getConverImg() {
        return this.converImg;
    }

    public List<String> getCoverIds() {
        return this.coverIds;
    }

    public List<String> getCoverImages() {
        return this.coverImages;
    }

    public List<String> getCoverImgIdList() {
        return this.coverImgIdList;
    }

    public String getDepartment() {
        return this.department;
    }

    public String getDescription() {
        return this.description;
    }

    public String getExposureMonitorUrl() {
        return this.exposureMonitorUrl;
    }

    public int getHasFollow() {
        return this.hasFollow;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Implements MultiItemEntity; the adapter calls this for each row to choose a view type.
     */
    public int getItemType() {
        return this.itemType;
    }

    public JumpParams getJumpParams() {
        return this.jumpParams;
    }

    public int getLikeNum() {
        return this.likeNum;
    }

    public String getPlayURL() {
        return this.playURL;
    }

    public String getRealName() {
        return this.realName;
    }

    public String getReleaseTime() {
        return this.releaseTime;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTimeBefore() {
        return this.timeBefore;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUrlTitle() {
        return this.urlTitle;
    }

    public String getVideoFileId() {
        return this.videoFileId;
    }

    public int getViewNum() {
        return this.viewNum;
    }

    public String getViewNumStr() {
        return this.viewNumStr;
    }

    /**
     * Hashes exactly the values equals compares, with the same null handling for contentObj, so
     * equal objects get equal hashes. With all four null, Objects.hash gives 1, then 31, 961,
     * 29791 and finally 923521.
     */
    public int hashCode() {
        return Objects.hash(id, contentObj == null ? null : contentObj.getVodUrl(), title, author);
    }

    public boolean isCollect() {
        return this.isCollect;
    }

    public boolean isCurrUserLike() {
        return this.isCurrUserLike;
    }

    public boolean isFollowAuthor() {
        return this.isFollowAuthor;
    }

    public boolean isReport() {
        return this.isReport;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setAcademicId(long academicId) {
        this.academicId = academicId;
    }

    public void setAcademicName(String academicName) {
        this.academicName = academicName;
    }

    public void setAdMaterialType(int adMaterialType) {
        this.adMaterialType = adMaterialType;
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    public void setAdvertiserLogo(String advertiserLogo) {
        this.advertiserLogo = advertiserLogo;
    }

    public void setAdvertiserName(String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorInfoResp(AuthorInfoResp authorInfoResp) {
        this.authorInfoResp = authorInfoResp;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setClickMonitorUrl(String clickMonitorUrl) {
        this.clickMonitorUrl = clickMonitorUrl;
    }

    /**
     * Only writes the flag; collectNum and collectId are left unchanged.
     */
    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Replacing contentObj, or changing its vodUrl later, changes equals and hashCode results.
     */
    public void setContentObj(ContentObj contentObj) {
        this.contentObj = contentObj;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setConverImg(List<String> converImg) {
        this.converImg = converImg;
    }

    public void setCoverIds(List<String> coverIds) {
        this.coverIds = coverIds;
    }

    public void setCoverImages(List<String> coverImages) {
        this.coverImages = coverImages;
    }

    public void setCoverImgIdList(List<String> coverImgIdList) {
        this.coverImgIdList = coverImgIdList;
    }

    public void setCurrUserLike(boolean isCurrUserLike) {
        this.isCurrUserLike = isCurrUserLike;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExposureMonitorUrl(String exposureMonitorUrl) {
        this.exposureMonitorUrl = exposureMonitorUrl;
    }

    public void setFollowAuthor(boolean isFollowAuthor) {
        this.isFollowAuthor = isFollowAuthor;
    }

    public void setHasFollow(int hasFollow) {
        this.hasFollow = hasFollow;
    }

    /**
     * id, title and author feed hashCode; changing them while the object sits in a HashSet or
     * HashMap leaves it in the wrong bucket.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Must be set before the adapter binds the row, otherwise the default 0 selects the view type.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJumpParams(JumpParams jumpParams) {
        this.jumpParams = jumpParams;
    }

    /**
     * Does not touch isCurrUserLike; callers toggling a like update both.
     */
    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setReport(boolean isReport) {
        this.isReport = isReport;
    }

    /**
     * Plain flag with no link to any other field or to equality.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    /**
     * Only the int changes; viewNumStr keeps its old text until setViewNumStr is called.
     */
    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    /**
     * Takes any string as given; nothing here checks it against viewNum.
     */
    public void setViewNumStr(String viewNumStr) {
        this.viewNumStr = viewNumStr;
    }
}
