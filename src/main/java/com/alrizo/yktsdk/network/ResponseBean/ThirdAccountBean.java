/*
 * Pairs a bind status with the user record returned by a third-party login. Both are only read.
 */
package com.alrizo.yktsdk.network.ResponseBean;

/**
 * The answer of a third-party (WeChat/QQ) login: whether the account is bound, and the logged-in user.
 */
public class ThirdAccountBean {
    private int bindStatus;
    /**
     * loginUser is null when the response carries no user, so check it before reading the session
     * id.
     */
    private LoginUserBean loginUser;

    public int getBindStatus() {
        return bindStatus;
    }

    public LoginUserBean getLoginUser() {
        return loginUser;
    }

    public static class LoginUserBean {
        private String sessionId;
        private String avatar;
        private String phone;
        /**
         * The id is a primitive long, so a missing id reads as 0 instead of null.
         */
        private long id;
        private String nickname;

        public String getSessionId() {
            return sessionId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public long getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
