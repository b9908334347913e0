/*
 * Models one post's detail: a classify name, a share URL and a status at the top, one nested
 * post-info object, and two lists, one of comments and one of likes. The three nested types are
 * independent plain holders that the outer bean only links by reference. No getter supplies
 * defaults, so postArticleInfo and both lists are null when not set and need checks before use.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

public class PostDetailBean {

    private String classifyName;
    private PostArticleInfoBean postArticleInfo;
    private String shareUrl;
    /**
     * status is a primitive int, so an absent value reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private int status;
    /**
     * Comments and likes are kept in separate lists, and nothing here ties their sizes to
     * commentNum or fabulousNum in the post info.
     */
    private List<UserCommentInfosBean> userCommentInfos;
    private List<UserLikesBean> userLikes;

    public String getClassifyName() {
        return classifyName;
    }

    public PostArticleInfoBean getPostArticleInfo() {
        return postArticleInfo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getStatus() {
        return status;
    }

    public List<UserCommentInfosBean> getUserCommentInfos() {
        return userCommentInfos;
    }

    public List<UserLikesBean> getUserLikes() {
        return userLikes;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setPostArticleInfo(PostArticleInfoBean postArticleInfo) {
        this.postArticleInfo = postArticleInfo;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserCommentInfos(List<UserCommentInfosBean> userCommentInfos) {
        this.userCommentInfos = userCommentInfos;
    }

    public void setUserLikes(List<UserLikesBean> userLikes) {
        this.userLikes = userLikes;
    }

    public static class PostArticleInfoBean { //帖子信息

        /**
         * classifyId, id and userId are boxed and may be null, while commentNum and fabulousNum
         * are ints that default to 0.
         */
        private Long classifyId;
        private String createTime;
        private String avatar;
        private int commentNum;
        private int fabulousNum;
        /**
         * images is a single String, not a list; any splitting into separate addresses is left to
         * callers.
         */
        private String images;
        private String content;
        private String nickname;
        private Long id;
        private Long userId;

        public Long getClassifyId() {
            return classifyId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public int getFabulousNum() {
            return fabulousNum;
        }

        public String getImages() {
            return images;
        }

        public String getContent() {
            return content;
        }

        public String getNickname() {
            return nickname;
        }

        public Long getId() {
            return id;
        }

        public Long getUserId() {
            return userId;
        }

        public void setClassifyId(Long classifyId) {
            this.classifyId = classifyId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setFabulousNum(int fabulousNum) {
            this.fabulousNum = fabulousNum;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }
    }

    public static class UserLikesBean {

        /**
         * id is a primitive int (largest value 2147483647), unlike the Long ids in the sibling
         * types, and reads 0 when unset.
         */
        private int id;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Holds one comment. It has both an id and a commentId, both boxed Longs that may be null, and
     * both a userName and a commentName; the accessors only store and return them.
     */
    public static class UserCommentInfosBean {

        private String avatar;
        private String commentName;
        private String content;
        private String createTime;
        private Long id;
        private String userName;
        private Long userId;
        /**
         * commentId is declared last, but its getter and setter sit among the others in
         * alphabetical order.
         */
        private Long commentId;


        public String getAvatar() {
            return avatar;
        }

        public Long getCommentId() {
            return commentId;
        }

        public String getCommentName() {
            return commentName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Long getId() {
            return id;
        }

        public Long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentId(Long commentId) {
            this.commentId = commentId;
        }

        public void setCommentName(String commentName) {
            this.commentName = commentName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
