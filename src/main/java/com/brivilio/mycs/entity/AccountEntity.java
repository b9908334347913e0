/*
 * Holds the signed-in user's account data. It is filled either by fastjson using the JSONField
 * names or by hand through parse() from an org.json object. The is-methods derive the user's role
 * from the type code, and for some roles from isAdmin or agroup_id. Every String field starts as
 * "" except loginToken, which starts as null.
 */
package com.brivilio.mycs.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.brivilio.mycs.http.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountEntity {
    private String uid = "";
    /**
     * The JSONField names map JSON keys to differently named fields during fastjson
     * (de)serialization; parse() reads the same keys by hand.
     */
    @JSONField(name = "realname")
    private String name = "";
    @JSONField(name = "username")
    private String account = "";

    @JSONField(name = "userType")
    private String type = "";//userType

    private String email = "";
    private String password = "";
    @JSONField(name = "userPic")
    private String icon = "";
    private String logo = "";
    private String banners = "";
    private String title = "";
    private String shortCode = "";//短号
    /**
     * The only String field without a "" default.
     */
    private String loginToken;

    @JSONField(name = "agroup_id")
    private String agroupId="";
    
    @JSONField(name = "isAdmin")
    private String staffAdmin="";

    private String topPic="";
    
    private String envTag="";
    
    @JSONField(name="user_staff")
    private UserStaff userStaff=new UserStaff();
    
	/**
	 * The password is not read from the JSON and must be passed in.
	 */
	public static AccountEntity parse(JSONObject object, String password)
            throws JSONException {
        AccountEntity accountEntity = parse(object);
        accountEntity.setPassword(password);
        return accountEntity;
    }

    /**
     * Sets nine fields from the object through HttpUtil.getString. Logo, banners, title,
     * shortCode, topPic, envTag and userStaff keep their defaults.
     */
    public static AccountEntity parse(JSONObject object) throws JSONException {
        AccountEntity accountEntity = new AccountEntity();
        accountEntity.setUid(HttpUtil.getString(object, "uid"));
        accountEntity.setAccount(HttpUtil.getString(object, "username"));
        accountEntity.setName(HttpUtil.getString(object, "realname"));
        accountEntity.setIcon(HttpUtil.getString(object, "userPic"));
        accountEntity.setEmail(HttpUtil.getString(object, "email"));
        accountEntity.setType(HttpUtil.getString(object, "userType"));
        accountEntity.setLoginToken(HttpUtil.getString(object, "loginToken"));
        accountEntity.setAgroupId(HttpUtil.getString(object,"agroup_id"));
        accountEntity.setStaffAdmin(HttpUtil.getString(object, "isAdmin"));

        return accountEntity;
    }
    /**
     * 企业员工
     * @return
     */
    public boolean isEmployee(){
        // The role checks read the raw type field, not getType(), so an empty type matches no
        // role. The isAdmin code "0" marks a plain employee and "1" a department manager.
        return type.equals(String.valueOf(3)) && staffAdmin.equals("0");
    }
    /**
     * 企业部门经理
     * @return
     */
    public boolean isDepartManager(){
        return type.equals(String.valueOf(3)) && staffAdmin.equals("1");
    }
    /**
     * 代理商
     * @return
     */
    public boolean isAgency(){
        return type.equals(String.valueOf(4));
    }
    /**
     * 单位负责人
     * @return
     */
    public boolean isAdministrator(){
        return type.equals(String.valueOf(6));
    }
    /**
     * 企业
     * @return
     */
    public boolean isEnterprise(){
        // Type "5" is split by agroup_id. For example, type "5" with agroup_id "9" makes
        // isCommission true and isEnterprise false, and "10" selects isTrainingBase instead.
        return type.equals(String.valueOf(5)) && !agroupId.equals(String.valueOf(9)) && !agroupId.equals(String.valueOf(10));
    }
    /**
     * 个人
     * @return
     */
    public boolean isPersonal(){
        return type.equals(String.valueOf(1));
    }

    /**
     * 委训机构
     * @return
     */
    public boolean isCommission(){
        return type.equals(String.valueOf(5)) && agroupId.equals(String.valueOf(9));
    }
    /**
     * 培训基地
     * @return
     */
    public boolean isTrainingBase(){
    	return type.equals(String.valueOf(5)) && agroupId.equals(String.valueOf(10));
    }

    public String getTopPic() {
        return topPic;
    }

    public void setTopPic(String topPic) {
        this.topPic = topPic;
    }


    public String getEnvTag() {
        return envTag;
    }

    public void setEnvTag(String envTag) {
        this.envTag = envTag;
    }

    public String getUid() {

        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public UserStaff getUserStaff() {
        return userStaff;
    }

    public void setUserStaff(UserStaff userStaff) {
        this.userStaff = userStaff;
    }

    public String getType() {
        // Maps an empty or null type to "0", which matches none of the role codes above.
        return TextUtils.isEmpty(type) ? "0" : type;
    }

    public String getAgroupId() {
        return agroupId;
    }

    public void setAgroupId(String agroupId) {
        this.agroupId = agroupId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBanners() {
        return banners;
    }

    public void setBanners(String banners) {
        this.banners = banners;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }
    public String getStaffAdmin() {
		return staffAdmin;
	}

	public void setStaffAdmin(String staffAdmin) {
		this.staffAdmin = staffAdmin;
	}
	@Override
	public String toString() {
        // The password is always printed as a fixed mask. staffAdmin, envTag and userStaff are
        // left out.
        return "AccountEntity{" +
			 "uid='" + uid + '\'' +
			 ", name='" + name + '\'' +
			 ", account='" + account + '\'' +
			 ", type='" + type + '\'' +
			 ", email='" + email + '\'' +
			 ", password='******'" +
			 ", icon='" + icon + '\'' +
			 ", logo='" + logo + '\'' +
			 ", banners='" + banners + '\'' +
			 ", title='" + title + '\'' +
			 ", shortCode='" + shortCode + '\'' +
			 ", agroupId=" + agroupId +
			 ", topPic='" + topPic + '\'' +
			 ", loginToken='" + loginToken + '\'' +
			 '}';
	}
}
