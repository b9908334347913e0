/*
 * Wraps a list of PushUserMessageListBean rows. Each row holds message text, a sender name and id,
 * its own id, a date string, an avatar string and an int article id. The only logic is in
 * getPushUserMessageList, which never returns null.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.ArrayList;
import java.util.List;

public class GetCommunityMessagesBean {

    private List<PushUserMessageListBean> pushUserMessageList;

    /**
     * Replaces a null list with a new empty ArrayList and stores it, so the returned object is the
     * field itself and items a caller adds are kept. After setPushUserMessageList(null), the next
     * call creates a fresh empty list.
     */
    public List<PushUserMessageListBean> getPushUserMessageList() {
        if (pushUserMessageList == null) {
            pushUserMessageList = new ArrayList<>();
        }
        return pushUserMessageList;
    }

    public void setPushUserMessageList(List<PushUserMessageListBean> pushUserMessageList) {
        this.pushUserMessageList = pushUserMessageList;
    }

    public static class PushUserMessageListBean {

        private String content;
        private String pushUserName;
        private long pushUserId;
        private long id;
        private String pushDate;
        private String avatar;
        /**
         * An int, while pushUserId and id are longs, so a caller holding a long must narrow it
         * before calling the setter.
         */
        private int postArticleId;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPushUserName() {
            return pushUserName;
        }

        public void setPushUserName(String pushUserName) {
            this.pushUserName = pushUserName;
        }

        public long getPushUserId() {
            return pushUserId;
        }

        public void setPushUserId(long pushUserId) {
            this.pushUserId = pushUserId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPushDate() {
            return pushDate;
        }

        public void setPushDate(String pushDate) {
            this.pushDate = pushDate;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getPostArticleId() {
            return postArticleId;
        }

        public void setPostArticleId(int postArticleId) {
            this.postArticleId = postArticleId;
        }
    }
}
