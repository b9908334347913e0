/*
 * Holds a question's comment list as read from a response: the outer object wraps one list, and
 * each entry carries the commenter's nickname and avatar, the text, an id and two int values. Only
 * num and status can be changed after parsing.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

/**
 * The comments on one question.
 */
public class QuestCommentBean {
    private List<QuestionCommentDtosBean> questionCommentDtos;

    public List<QuestionCommentDtosBean> getQuestionCommentDtos() {
        return questionCommentDtos;
    }

    public static class QuestionCommentDtosBean {
        private int num;
        private int status;
        private String avatar;
        private String content;
        private String nickname;
        /**
         * The id is a boxed Long, so it is null rather than 0 when an entry has none.
         */
        private Long id;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAvatar() {
            return avatar;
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
    }
}
