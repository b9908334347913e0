/*
 * Plain data holder for one author's public page: identity and workplace strings, a share address,
 * whether the viewer follows the author, and a set of counts. Each field has only a direct getter
 * and setter, with no derived values or checks, so a count of 0 can mean either none or never set.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class AuthorStatData implements Serializable {
    /**
     * userId's accessors sit at the end of the class but work like the rest. It is a string, so
     * ids are kept exactly as received.
     */
    private String userId;
    private String authorName;
    private String avatar;
    private String company;
    private String department;
    private String academic;
    /**
     * rankIconUrl and shareUrl are held as given strings, null when unset; nothing here builds or
     * checks a link.
     */
    private String rankIconUrl;
    private String shareUrl;
    /**
     * followAuthor starts false. setFollowAuthor changes only this flag, so fansNum is not raised
     * or lowered with it, and a caller toggling follow must adjust fansNum itself to keep the two
     * in step.
     */
    private boolean followAuthor;
    /**
     * The counts are plain ints with no lower bound, so a negative value passed in is stored as
     * is.
     */
    private int doulaNum;
    private int articleNum;
    private int videoNum;
    private int followNum;
    private int fansNum;
    private int historyNum;
    private int collectNum;
    private int commentNum;

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getAcademic() {
        return academic;
    }

    public void setAcademic(String academic) {
        this.academic = academic;
    }

    public String getRankIconUrl() {
        return rankIconUrl;
    }

    public void setRankIconUrl(String rankIconUrl) {
        this.rankIconUrl = rankIconUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isFollowAuthor() {
        return followAuthor;
    }

    public void setFollowAuthor(boolean followAuthor) {
        this.followAuthor = followAuthor;
    }

    public int getDoulaNum() {
        return doulaNum;
    }

    public void setDoulaNum(int doulaNum) {
        this.doulaNum = doulaNum;
    }

    public int getArticleNum() {
        return articleNum;
    }

    public void setArticleNum(int articleNum) {
        this.articleNum = articleNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getHistoryNum() {
        return historyNum;
    }

    public void setHistoryNum(int historyNum) {
        this.historyNum = historyNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
