/*
 * Part of the stand-in for the app's backend (see BackendServer): accounts — password and SMS-code
 * login, SMS codes, register, forgot/change password, QQ/WeChat login and binding, logout, switch
 * of the current unit, personal info; the faces of face records (face/faceInfo) and a PC's login by QR code.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import static server.BackendServer.APP;

final class AccountRoutes {
    /** User fields the store keeps for itself, not part of the personal info answer. */
    private static final List<String> INTERNAL = Arrays.asList("password", "staff", "promote", "deviceNo",
            "deviceChannel", "dailyDone", "collects", "likes", "follows", "regFrom");

    private final BackendServer server;
    private final Store store;

    private AccountRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void register(BackendServer server, Store store) {
        AccountRoutes a = new AccountRoutes(server, store);
        server.route("POST", APP, "user/app/login/password", false, a::loginByPassword);
        server.route("POST", APP, "user/app/login/phone", false, a::loginByCode);
        server.route("POST", APP, "oauth/login/wechat", false, c -> a.loginByOauth(c, "WEIXIN"));
        server.route("POST", APP, "oauth/login/qq", false, c -> a.loginByOauth(c, "QQ"));
        server.route("POST", APP, "oauth/binding/account", false, a::bindAccount);
        server.route("POST", APP, "oauth/binding/phone", false, a::bindPhone);
        server.route("POST", APP, "oauth/binding/register", false, a::bindWithRegister);
        server.route("POST", APP, "user/app/send/sms", false, a::sendSms);
        server.route("POST", APP, "user/app/check/phone/{phone}", false, a::checkPhone);
        server.route("POST", APP, "user/app/app/verify/code/no/remove", false, a::verifyCode);
        server.route("POST", APP, "user/app/register", false, a::register);
        server.route("POST", APP, "user/app/forget/password", false, a::forgetPassword);
        server.route("POST", APP, "user/app/chang/password", true, a::changePassword);
        server.route("POST", APP, "user/app/logout", true, a::logout);
        server.route("POST", APP, "user/app/change/department/{orgId}", true, a::changeDepartment);
        server.route("GET", APP, "user/app/my/info", true, a::personalInfo);
        server.route("GET", APP, "user/app/check/complete", true, a::infoComplete);
        server.route("POST", APP, "user/app/upDeviceNo/{deviceNo}", true, a::upDeviceNo);
        server.route("POST", TaskRoutes.TASK, "face/faceInfo", false, a::faceInfo);
        server.route("POST", APP, "user/pc/login/qrcode", false, a::pcLoginCode);
        server.route("GET", APP, "user/pc/login/qrcode/{signature}", false, a::pcLoginState);
    }

    /**
     * A phone or password as received: the app sends some through AppUtils.encodeStr (Base64 of the
     * UTF-8 text) and some as typed. A value that is Base64 of printable text is read as encoded.
     */
    static String plain(String value) {
        if (value == null || value.length() % 4 != 0 || !value.matches("[A-Za-z0-9+/]+={0,2}")) {
            return value;
        }
        try {
            String text = StandardCharsets.UTF_8.newDecoder()
                    .decode(ByteBuffer.wrap(Base64.getDecoder().decode(value))).toString();
            for (char ch : text.toCharArray()) {
                if (Character.isISOControl(ch)) {
                    return value;
                }
            }
            return text.isEmpty() ? value : text;
        } catch (IllegalArgumentException | CharacterCodingException e) {
            return value;
        }
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    // ---- login

    private JSONObject loginByPassword(Call c) {
        String account = c.str("account", "username", "userName", "loginName", "phone", "name");
        String password = c.str("password");
        if (account == null || password == null) {
            return Call.fail(0, "请输入账号和密码");
        }
        JSONObject user = store.userByAccount(account);
        if (user == null) {
            return Call.fail(0, "账号不存在");
        }
        if (!passwordMatches(user, password)) {
            return Call.fail(0, "账号或密码错误");
        }
        return Call.ok("登录成功", loginData(user));
    }

    private JSONObject loginByCode(Call c) {
        String phone = plain(c.str("phone", "mobile"));
        String code = c.str("code", "verificationCode", "verifySmsCode", "smsCode");
        if (phone == null) {
            return Call.missing("phone");
        }
        if (code == null) {
            return Call.fail(0, "请输入验证码");
        }
        if (!store.smsMatches(phone, code, null)) {
            return Call.fail(0, "验证码错误或已过期");
        }
        JSONObject user = store.userByPhone(phone);
        if (user == null) {
            // 1016 (no account yet): the message is the SMS code, which the app registers with.
            store.verifiedPhones.put(phone, System.currentTimeMillis() + Store.SMS_MILLIS);
            return Call.fail(1016, code);
        }
        store.useSms(phone);
        return Call.ok("登录成功", loginData(user));
    }

    /** QQ/WeChat login: a third-party account bound to a user logs in; else 1014 with its id as message. */
    private JSONObject loginByOauth(Call c, String platform) {
        String unionid = c.str("unionid", "unionId");
        String openid = c.str("openid", "openId");
        if (unionid == null && openid == null) {
            return Call.missing("openid");
        }
        JSONObject oauth = null;
        for (int i = 0; i < store.list("oauth").size(); i++) {
            JSONObject o = store.list("oauth").getJSONObject(i);
            if (platform.equals(o.getString("platform"))
                    && (unionid != null ? unionid.equals(o.getString("unionid")) : openid.equals(o.getString("openid")))) {
                oauth = o;
            }
        }
        if (oauth == null) {
            oauth = new JSONObject(true);
            oauth.put("id", store.newId());
            oauth.put("platform", platform);
            oauth.put("unionid", unionid);
            oauth.put("openid", openid);
            oauth.put("name", c.str("name"));
            oauth.put("iconurl", c.str("iconurl"));
            store.list("oauth").add(oauth);
        }
        JSONObject user = oauth.getLong("userId") == null ? null : store.userById(oauth.getLongValue("userId"));
        if (user == null) {
            return Call.fail(1014, oauth.getString("id"));
        }
        return Call.ok("登录成功", loginData(user));
    }

    // ---- third-party binding

    private JSONObject bindAccount(Call c) {
        JSONObject oauth = store.find("oauth", "id", c.str("oauthUserId"));
        if (oauth == null) {
            return Call.fail(0, "第三方账号不存在，请重新授权登录");
        }
        String name = c.str("name");
        String password = c.str("password");
        if (name == null || password == null) {
            return Call.fail(0, "请输入账号和密码");
        }
        JSONObject user = store.userByAccount(name);
        if (user == null) {
            return Call.fail(0, "账号不存在");
        }
        if (!passwordMatches(user, password)) {
            return Call.fail(0, "账号或密码错误");
        }
        return bind(oauth, user, c.num("ignore", 0) == 1);
    }

    private JSONObject bindPhone(Call c) {
        JSONObject oauth = store.find("oauth", "id", c.str("oauthUserId"));
        if (oauth == null) {
            return Call.fail(0, "第三方账号不存在，请重新授权登录");
        }
        String phone = c.str("phone");
        String code = c.str("code");
        if (!isPhone(phone)) {
            return Call.fail(0, "请输入正确的手机号");
        }
        if (code == null) {
            return Call.fail(0, "请输入验证码");
        }
        if (!store.smsMatches(phone, code, null)) {
            return Call.fail(0, "验证码错误或已过期");
        }
        JSONObject user = store.userByPhone(phone);
        if (user == null) {
            store.verifiedPhones.put(phone, System.currentTimeMillis() + Store.SMS_MILLIS);
            return Call.fail(1025, "该手机号未注册，请设置登录密码");
        }
        store.useSms(phone);
        return bind(oauth, user, c.num("ignore", 0) == 1);
    }

    private JSONObject bindWithRegister(Call c) {
        JSONObject oauth = store.find("oauth", "id", c.str("oauthUserId"));
        if (oauth == null) {
            return Call.fail(0, "第三方账号不存在，请重新授权登录");
        }
        String phone = c.str("phone");
        String password = c.str("password");
        if (phone == null || password == null) {
            return Call.missing(phone == null ? "phone" : "password");
        }
        if (store.userByPhone(phone) != null) {
            return Call.fail(0, "该手机号已注册");
        }
        if (!verified(phone)) {
            return Call.fail(0, "请先验证手机号");
        }
        JSONObject user = newUser(phone, password, 2);
        store.verifiedPhones.remove(phone);
        store.useSms(phone);
        return bind(oauth, user, true);
    }

    /** Binds the third-party account to the user; 1024 when the user already has another of that platform. */
    private JSONObject bind(JSONObject oauth, JSONObject user, boolean force) {
        long uid = user.getLongValue("uid");
        for (int i = 0; i < store.list("oauth").size(); i++) {
            JSONObject o = store.list("oauth").getJSONObject(i);
            if (o != oauth && o.getString("platform").equals(oauth.getString("platform"))
                    && o.getLong("userId") != null && o.getLongValue("userId") == uid) {
                if (!force) {
                    return Call.fail(1024, "该账号已绑定其他" + ("QQ".equals(o.getString("platform")) ? "QQ" : "微信"));
                }
                o.remove("userId");
            }
        }
        oauth.put("userId", uid);
        return Call.ok("绑定成功", loginData(user));
    }

    // ---- SMS codes, register, passwords

    private JSONObject sendSms(Call c) {
        String phone = plain(c.str("phone"));
        String biz = c.str("bizTypeEnums");
        if (!isPhone(phone)) {
            return Call.fail(0, "请输入正确的手机号");
        }
        boolean known = store.userByPhone(phone) != null;
        if ("REGISTER".equals(biz) && known) {
            return Call.fail(0, "该手机号已注册");
        }
        if ("CHANGE_PHONE".equals(biz) && known) {
            return Call.fail(0, "该手机号已被绑定");
        }
        if (("FORGET_PASSWORD".equals(biz) || "FORGET_PAY_PASSWORD".equals(biz)) && !known) {
            return Call.fail(0, "该手机号未注册");
        }
        String code = store.sendSms(phone, biz);
        server.smsSent(phone, code);
        return Call.ok("验证码已发送", null);
    }

    private JSONObject checkPhone(Call c) {
        String phone = plain(c.str("phone"));
        if (!isPhone(phone)) {
            return Call.fail(0, "请输入正确的手机号");
        }
        if (store.userByPhone(phone) != null) {
            return Call.fail(0, "该手机号已注册");
        }
        return Call.ok("该手机号可以使用", null);
    }

    private JSONObject verifyCode(Call c) {
        String phone = plain(c.str("phone"));
        String code = c.str("verifySmsCode", "code");
        if (phone == null || code == null) {
            return Call.fail(0, "请输入手机号和验证码");
        }
        if (!store.smsMatches(phone, code, c.str("bizTypeEnums"))) {
            return Call.fail(0, "验证码错误或已过期");
        }
        return Call.ok("验证成功", null);
    }

    private JSONObject register(Call c) {
        String phone = plain(c.str("phone"));
        String password = c.str("password");
        String code = c.str("verificationCode", "code");
        if (!isPhone(phone)) {
            return Call.fail(0, "请输入正确的手机号");
        }
        if (password == null) {
            return Call.missing("password");
        }
        if (store.userByPhone(phone) != null) {
            return Call.fail(0, "该手机号已注册");
        }
        if (code != null ? !store.smsMatches(phone, code, null) : !verified(phone)) {
            return code != null ? Call.fail(0, "验证码错误或已过期") : Call.missing("verificationCode");
        }
        newUser(phone, plain(password), (int) c.num("regFrom", 0));
        store.useSms(phone);
        store.verifiedPhones.remove(phone);
        return Call.ok("注册成功", null);
    }

    private JSONObject forgetPassword(Call c) {
        String phone = plain(c.str("phone"));
        String password = c.str("password");
        String code = c.str("verificationCode", "code");
        if (phone == null || password == null || code == null) {
            return Call.missing(phone == null ? "phone" : password == null ? "password" : "verificationCode");
        }
        JSONObject user = store.userByPhone(phone);
        if (user == null) {
            return Call.fail(0, "该手机号未注册");
        }
        if (!store.smsMatches(phone, code, null)) {
            return Call.fail(0, "验证码错误或已过期");
        }
        user.put("password", plain(password));
        store.useSms(phone);
        return Call.ok("密码重置成功", null);
    }

    private JSONObject changePassword(Call c) {
        String oldPassword = c.str("oldPassword");
        String newPassword = c.str("newPassword");
        if (oldPassword == null || newPassword == null) {
            return Call.missing(oldPassword == null ? "oldPassword" : "newPassword");
        }
        if (c.num("userId", c.user.getLongValue("uid")) != c.user.getLongValue("uid")) {
            return Call.fail(0, "只能修改自己的密码");
        }
        if (!passwordMatches(c.user, oldPassword)) {
            return Call.fail(0, "原密码错误");
        }
        c.user.put("password", plain(newPassword));
        return Call.ok("密码修改成功", null);
    }

    private JSONObject logout(Call c) {
        store.endSession(c.token);
        return Call.ok("已退出登录", null);
    }

    private JSONObject changeDepartment(Call c) {
        String orgId = c.str("orgId");
        if (staffOf(c.user, orgId) == null) {
            return Call.fail(0, "您不是该单位的成员");
        }
        c.user.put("currentOrgId", Long.parseLong(orgId));
        return Call.ok("切换成功", null);
    }

    // ---- personal info

    private JSONObject personalInfo(Call c) {
        JSONObject u = c.user;
        JSONObject dto = new JSONObject(true);
        for (String k : u.keySet()) {
            if (!INTERNAL.contains(k)) {
                dto.put(k, u.get(k));
            }
        }
        dto.put("orgId", u.getLongValue("currentOrgId"));
        JSONArray staff = new JSONArray();
        JSONObject current = staffOf(u, u.getString("currentOrgId"));
        if (current != null) {
            staff.add(staffEntry(u, current));
        }
        for (Object o : staffList(u)) {
            if (o != current) {
                staff.add(staffEntry(u, (JSONObject) o));
            }
        }
        JSONObject info = new JSONObject(true);
        info.put("userPersonalResponseDto", dto);
        info.put("userStaffList", staff);
        info.put("userPromoteInfo", u.getJSONObject("promote"));
        return Call.ok(server.links(info));
    }

    private JSONObject infoComplete(Call c) {
        JSONObject u = c.user;
        boolean complete = true;
        for (String k : new String[]{"realName", "identityName", "company", "department", "provinceName", "cityName"}) {
            complete &= !Call.empty(u.getString(k));
        }
        JSONObject data = new JSONObject();
        data.put("complete", complete);
        return Call.ok(data);
    }

    private JSONObject upDeviceNo(Call c) {
        c.user.put("deviceNo", c.str("deviceNo"));
        c.user.put("deviceChannel", c.str("channelId"));
        return Call.ok(true);
    }

    // ---- helpers

    private boolean passwordMatches(JSONObject user, String given) {
        String stored = user.getString("password");
        return stored != null && (stored.equals(given) || stored.equals(plain(given)));
    }

    private boolean verified(String phone) {
        Long until = store.verifiedPhones.get(phone);
        return until != null && System.currentTimeMillis() <= until;
    }

    private JSONObject newUser(String phone, String password, int regFrom) {
        JSONObject u = new JSONObject(true);
        u.put("uid", store.newId());
        u.put("phone", phone);
        u.put("username", phone);
        u.put("password", password);
        u.put("nickname", "用户" + phone.substring(phone.length() - 4));
        u.put("realStatus", "0");
        u.put("isMember", false);
        u.put("memberLevel", 0);
        u.put("beansNum", 0);
        u.put("currentOrgId", 0);
        u.put("regFrom", regFrom);
        u.put("staff", new JSONArray());
        store.list("users").add(u);
        return u;
    }

    private static JSONArray staffList(JSONObject user) {
        JSONArray a = user.getJSONArray("staff");
        return a == null ? new JSONArray() : a;
    }

    private static JSONObject staffOf(JSONObject user, String orgId) {
        for (Object o : staffList(user)) {
            if (((JSONObject) o).getString("orgId").equals(orgId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject staffEntry(JSONObject user, JSONObject staff) {
        JSONObject e = new JSONObject(true);
        e.put("uid", user.getString("uid"));
        e.put("username", user.getString("username"));
        e.put("realName", user.getString("realName"));
        e.put("phone", user.getString("phone"));
        e.putAll(staff);
        return e;
    }

    /** What the app keeps after a login (entity.login.LoginData), with a new session token. */
    private JSONObject loginData(JSONObject user) {
        return loginData(user, false);
    }

    /**
     * A login's answer. Staff of a unit with face capture on get no session until their face is
     * matched (faced): a face record's signature instead, which faceInfo answers with the login.
     */
    private JSONObject loginData(JSONObject user, boolean faced) {
        JSONObject current = staffOf(user, user.getString("currentOrgId"));
        boolean face = !faced && current != null && current.getIntValue("faceFlag") == 1;
        JSONObject d = new JSONObject(true);
        d.put("userId", user.getString("uid"));
        d.put("token", face ? "" : store.newSession(user));
        d.put("avatarUrl", server.links(user.getString("portraitUrl")));
        d.put("currentOrgId", user.getLongValue("currentOrgId"));
        d.put("isMember", user.getBooleanValue("isMember"));
        d.put("memberEndTime", user.getString("memberEndTime"));
        d.put("memberLevel", user.getIntValue("memberLevel"));
        d.put("realStatus", user.getString("realStatus"));
        d.put("realname", user.getString("realName"));
        // A unit with face capture on: the app sends the user to face collection with this.
        d.put("signature", face ? loginRecord(user.getLong("uid"), user.getLongValue("currentOrgId"), false) : "");
        return d;
    }

    // ---- face records' faces, PC login by QR code

    /** Opens the face record of a login (record type 1), waiting for its face; answers its signature. */
    private String loginRecord(Long uid, Long orgId, boolean pc) {
        JSONObject rec = TaskRoutes.openFaceRecord(store, uid, orgId, null, 1, pc ? "pc-" : "face-");
        if (pc) {
            rec.put("pcLogin", "waiting");
        }
        return rec.getString("signature");
    }

    /**
     * The face of a face record (entity.body.FaceInfo: the signature that opened it, faceImg = the
     * uploaded picture's id): the record is matched with that picture and its id answered
     * (entity.FaceInfoData). A phone login's record answers the login too; a PC login's code is
     * passed for the caller.
     */
    private JSONObject faceInfo(Call c) {
        JSONObject rec = store.find("faceRecords", "signature", c.str("signature"));
        if (rec == null) {
            return Call.fail(0, "人脸识别标识无效，请重新获取");
        }
        JSONObject pic = store.find("uploads", "id", c.str("faceImg"));
        if (pic == null) {
            return Call.fail(0, "人脸图片不存在，请重新采集");
        }
        boolean pc = rec.containsKey("pcLogin");
        if (pc) {
            if (c.user == null) {
                return Call.fail(456, "请先登录");
            }
            rec.put("uid", c.user.getLong("uid"));
            rec.put("orgId", c.user.getLongValue("currentOrgId"));
            rec.put("pcLogin", "passed");
        }
        rec.put("matched", true);
        rec.put("faceImg", pic.getString("url"));
        rec.put("device", (int) c.num("device", 0));
        JSONObject d = new JSONObject(true);
        if (!pc && rec.getIntValue("recordType") == 1) {
            d.putAll(loginData(store.userById(rec.getLongValue("uid")), true));
        }
        d.put("faceRecordId", rec.getString("id"));
        return Call.ok(d);
    }

    /** A PC page's login code: qrCode is the text its QR code holds for the app's scanner. */
    private JSONObject pcLoginCode(Call c) {
        String signature = loginRecord(null, null, true);
        JSONObject code = new JSONObject(true);
        code.put("type", 1);
        code.put("signature", signature);
        JSONObject d = new JSONObject(true);
        d.put("signature", signature);
        d.put("qrCode", code.toJSONString());
        return Call.ok(d);
    }

    /** What the PC page polls: status 1 once a phone's face passed its code. */
    private JSONObject pcLoginState(Call c) {
        JSONObject rec = store.find("faceRecords", "signature", c.str("signature"));
        if (rec == null || !rec.containsKey("pcLogin")) {
            return Call.fail(0, "二维码不存在");
        }
        JSONObject d = new JSONObject(true);
        d.put("status", "passed".equals(rec.getString("pcLogin")) ? 1 : 0);
        return Call.ok(d);
    }
}
