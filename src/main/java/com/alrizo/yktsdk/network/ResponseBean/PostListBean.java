/*
 * Holds a page of posts together with a message count and an avatar string. The post-list getter
 * lazily creates an empty ArrayList when the list is null, so callers can loop over it directly.
 * The nested post type is a plain holder whose fields carry their own meanings in comments.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.ArrayList;
import java.util.List;

public class PostListBean {

    /**
     * messageSize is stored on its own and is not derived from the size of postArticleList.
     */
    private int messageSize;
    private List<PostArticleListBean> postArticleList;
    private String pushUserAvatar;

    public int getMessageSize() {
        return messageSize;
    }

    /**
     * The first read with no list set stores and returns a new empty list. That instance is kept,
     * so items later added through it remain; setting null brings this behaviour back on the next
     * read.
     */
    public List<PostArticleListBean> getPostArticleList() {
        if (postArticleList == null) {
            postArticleList = new ArrayList<>();
        }
        return postArticleList;
    }

    public String getPushUserAvatar() {
        return pushUserAvatar;
    }

    public void setMessageSize(int messageSize) {
        this.messageSize = messageSize;
    }

    public void setPostArticleList(List<PostArticleListBean> postArticleList) {
        this.postArticleList = postArticleList;
    }

    public void setPushUserAvatar(String pushUserAvatar) {
        this.pushUserAvatar = pushUserAvatar;
    }

    public static class PostArticleListBean {

        private String avatar; //头像地址
        /**
         * classifyId, id, userId and createTimeLong are boxed and may be null, while commentNum,
         * fabulousNum and isFabulous read 0 when absent.
         */
        private Long classifyId; //帖子类型id
        private int commentNum; //该帖子的回复总人数
        private String content; //帖子内容
        private String images; //图片地址（字符串、地址之间用逗号分隔）

        private String nickname; //昵称
        private Long id; //帖子id
        private String createTime; // 发布时间
        /**
         * Seconds, per its comment, so multiply by 1000 before passing it to millisecond APIs such
         * as java.util.Date; for example, 1 becomes 1000 ms. It may be null even when createTime
         * has text.
         */
        private Long createTimeLong;   //发布时间戳（秒）
        private int fabulousNum; // 该帖子的点赞总人数
        private Long userId; //用户id
        private int isFabulous; //0：自己没有点过赞，大于1表示自己点过赞

        /**
         * The accessors for isFabulous and createTimeLong sit out of the usual order but behave
         * like the others.
         */
        public int getIsFabulous() {
            return isFabulous;
        }

        public void setIsFabulous(int isFabulous) {
            this.isFabulous = isFabulous;
        }

        public String getAvatar() {
            return avatar;
        }

        public Long getClassifyId() {
            return classifyId;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public Long getCreateTimeLong() {
            return createTimeLong;
        }

        public void setCreateTimeLong(Long createTimeLong) {
            this.createTimeLong = createTimeLong;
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

        public String getCreateTime() {
            return createTime;
        }

        public int getFabulousNum() {
            return fabulousNum;
        }

        public String getImages() {
            return images;
        }

        public Long getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setClassifyId(Long classifyId) {
            this.classifyId = classifyId;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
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

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFabulousNum(int fabulousNum) {
            this.fabulousNum = fabulousNum;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }
    }
}
