/*
 * Holds an account's email, password, phone and username, plus a list of OauthListBean entries.
 * The outer class and OauthListBean both implement Serializable. The whole structure, list
 * included, can therefore go through Java serialization, as long as the List implementation
 * supports it.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class SecurityInfoData implements Serializable {

    private String email;
    private String password;
    private String phone;
    private String username;
    /**
     * oauthList is null until set, so code that iterates it must check for null first.
     */
    private List<OauthListBean> oauthList;

    public String getEmail() {
        return email;
    }

    public List<OauthListBean> getOauthList() {
        return oauthList;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOauthList(List<OauthListBean> oauthList) {
        this.oauthList = oauthList;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Static nested and Serializable so entries can be serialized inside oauthList. Every field is
     * a String except isbind.
     */
    public static class OauthListBean implements Serializable {

        private String appid;
        /**
         * isbind is a primitive boolean that stays false until set, so a missing value and an
         * explicit false look the same.
         */
        private boolean isbind;
        private String oauthUserId;
        private String openid;
        private String thusername;
        private String type;
        private String unionid;
        private String userId;

        public String getAppid() {
            return appid;
        }

        public String getOauthUserId() {
            return oauthUserId;
        }

        public String getOpenid() {
            return openid;
        }

        public String getThusername() {
            return thusername;
        }

        public String getType() {
            return type;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Named isIsbind because JavaBeans puts an is prefix before the capitalized field name for
         * boolean getters. Tools that map bean properties see this as the property isbind.
         */
        public boolean isIsbind() {
            return isbind;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setIsbind(boolean isbind) {
            this.isbind = isbind;
        }

        public void setOauthUserId(String oauthUserId) {
            this.oauthUserId = oauthUserId;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setThusername(String thusername) {
            this.thusername = thusername;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
