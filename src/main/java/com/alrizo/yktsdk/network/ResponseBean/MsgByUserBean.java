package com.alrizo.yktsdk.network.ResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's system messages (getMsgByUser), newest first.
 */
public class MsgByUserBean {

    private List<UserMsgListBean> userMsgList;

    /**
     * Never returns null: a missing list becomes an empty one kept in this bean.
     */
    public List<UserMsgListBean> getUserMsgList() {
        if (userMsgList == null) {
            userMsgList = new ArrayList<>();
        }
        return userMsgList;
    }

    public static class UserMsgListBean {
        private Long id;
        private String title;
        private String content;
        private String createTime;

        public Long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
