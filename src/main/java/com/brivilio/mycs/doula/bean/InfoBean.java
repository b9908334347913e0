/*
 * Holds account details, namely email, phone, username and two password strings, plus a list of
 * linked OAuth entries, each with app, user and union identifiers and a bind flag. Fields are set
 * and read only through accessors, with no validation or transformation.
 */
package com.brivilio.mycs.doula.bean;

import java.util.List;

public class InfoBean {

    private String email;
    /**
     * password and payPassword are separate fields; setting one leaves the other unchanged.
     */
    private String password;
    private String payPassword;
    private String phone;
    private String username;
    /**
     * Null until set and returned by reference, so edits to the returned list change this bean.
     */
    private List<OauthUserDtoOauthUserDto> oauthList;

    public String getEmail() {
        return email;
    }

    public List<OauthUserDtoOauthUserDto> getOauthList() {
        return oauthList;
    }

    public String getPassword() {
        return password;
    }

    public String getPayPassword() {
        return payPassword;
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

    public void setOauthList(List<OauthUserDtoOauthUserDto> oauthList) {
        this.oauthList = oauthList;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Static nested type whose userId and oauthUserId are longs held independently; nothing checks
     * them against each other or against the outer fields.
     */
    public static class OauthUserDtoOauthUserDto {

        private String appid;
        /**
         * The field is named isBind, but the accessors isBind and setBind make bean-introspection
         * tools see a property named bind, while field-based mappers see isBind.
         */
        private boolean isBind;
        private long oauthUserId;
        private String openid;
        private String thusername;
        private String type;
        private String unionid;
        private long userId;

        public String getAppid() {
            return appid;
        }

        public long getOauthUserId() {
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

        public long getUserId() {
            return userId;
        }

        public boolean isBind() {
            return isBind;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        /**
         * Assigns the field without this., which works because the parameter is named bind and so
         * does not shadow isBind.
         */
        public void setBind(boolean bind) {
            isBind = bind;
        }

        public void setOauthUserId(long oauthUserId) {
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

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
