/*
 * Key names under which Hawk stores the first-launch flag and session and user data.
 */
package com.alrizo.yktsdk.utils;

public interface HawkKey {
    String isfirstenter = "isfirstenter";
    String sessionId = "SESSIONID";
    String userId = "USERID";
    String avatar = "AVATAR";
    String nickname = "NICKNAME";
    String phone = "PHONE";

    String userInfo = "USERINFO";
}
