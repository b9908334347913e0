package com.brivilio.mycs.entity;

import com.brivilio.mycs.entity.login.LoginData;

import java.io.Serializable;

/**
 * The logged-in user as the app keeps it in BaseApplication.userInfo and, as Gson JSON, under
 * "loginInfo" in the "userInfo" preferences. A logged-out user is saved as an empty UserInfo
 * (login false).
 */
public class UserInfo implements Serializable {
    private boolean login;
    private String loginType;
    private LoginData loginData;
    private VipInfo vipInfo;

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public LoginData getLoginData() {
        return loginData;
    }

    public void setLoginData(LoginData loginData) {
        this.loginData = loginData;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    /**
     * What the screens show of the user: name, avatar, membership and its end date, whether the
     * user belongs to a unit (staff), the real-name status and the member level.
     */
    public static class VipInfo implements Serializable {
        private String name;
        private String imgUrl;
        private boolean vip;
        private String date;
        private boolean staff;
        private String realStatus;
        private int memberLevel;

        public VipInfo(String name, String imgUrl, boolean vip, String date, boolean staff, String realStatus) {
            this.name = name;
            this.imgUrl = imgUrl;
            this.vip = vip;
            this.date = date;
            this.staff = staff;
            this.realStatus = realStatus;
        }

        public VipInfo(String name, String imgUrl, boolean vip, String date, boolean staff, String realStatus, int memberLevel) {
            this(name, imgUrl, vip, date, staff, realStatus);
            this.memberLevel = memberLevel;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public boolean isVip() {
            return vip;
        }

        public String getDate() {
            return date;
        }

        public boolean isStaff() {
            return staff;
        }

        public String getRealStatus() {
            return realStatus;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }
    }
}
