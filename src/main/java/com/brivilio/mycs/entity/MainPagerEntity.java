/*
 * Personal profile data mapped from JSON by fastjson. Annotated fields name their JSON key
 * explicitly, while the others rely on fastjson's default name matching; honours is bound to the
 * key honourList. Strings default to empty, int flags to 0, and honours to an empty list, so
 * missing keys leave usable defaults instead of null.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 个人信息
 */
public class MainPagerEntity {

    /**
     * Unannotated and defaulting to 0, so a missing id reads the same as an id of 0.
     */
    private int uid;

    @JSONField(name = "realname")
    private String realname = "";

    @JSONField(name = "email")
    private String email = "";

    @JSONField(name = "imgUrl")
    private String imgUrl = "";

    @JSONField(name = "perQrCode")
    private String perQrCode = "";

    @JSONField(name = "introduction")
    private String introduction = "";

    @JSONField(name = "divisionName")
    private String divisionName = "";

    /**
     * Kept as an int whose default is 0, so a missing key cannot be told apart from the server
     * sending 0; the same holds for the other int flags.
     */
    @JSONField(name = "isAuthByHos")
    private int isAuthByHos = 0;

    @JSONField(name = "isAuthByDiv")
    private int isAuthByDiv = 0;

    /**
     * No range is enforced, so values other than 0 or 1 pass through unchanged.
     */
    private int isAcademy = 0;//0 不是专家，1 是专家

    private String levelStr = "";

    private int platformAuth = 0;

    private int is_collect = 0;

    /**
     * A JSON honourList array becomes HonourEntity items. The initial empty list means getHonours
     * does not return null unless setHonours(null) is called.
     */
    @JSONField(name = "honourList")
    private ArrayList<HonourEntity> honours = new ArrayList<HonourEntity>();

    /**
     * Public no-argument constructor that fastjson can use to create the object before filling its
     * fields.
     */
    public MainPagerEntity() {

    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPerQrCode() {
        return perQrCode;
    }

    public void setPerQrCode(String perQrCode) {
        this.perQrCode = perQrCode;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public int getIsAuthByHos() {
        return isAuthByHos;
    }

    public void setIsAuthByHos(int isAuthByHos) {
        this.isAuthByHos = isAuthByHos;
    }

    public int getIsAuthByDiv() {
        return isAuthByDiv;
    }

    public void setIsAuthByDiv(int isAuthByDiv) {
        this.isAuthByDiv = isAuthByDiv;
    }

    public ArrayList<HonourEntity> getHonours() {
        return honours;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show up here.
     */
    public void setHonours(ArrayList<HonourEntity> honours) {
        this.honours = honours;
    }

    public int getPlatformAuth() {
        return platformAuth;
    }

    public void setPlatformAuth(int platformAuth) {
        this.platformAuth = platformAuth;
    }

    public String getLevelStr() {
        return levelStr;
    }

    public void setLevelStr(String levelStr) {
        this.levelStr = levelStr;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIsAcademy() {
        return isAcademy;
    }

    public void setIsAcademy(int isAcademy) {
        this.isAcademy = isAcademy;
    }

    /**
     * Debug string listing the profile fields, with honours printed through the list's own
     * toString.
     */
    @Override
    public String toString() {
        return "MainPagerEntity{" +
                "uid=" + uid +
                ", realname='" + realname + '\'' +
                ", email='" + email + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", perQrCode='" + perQrCode + '\'' +
                ", introduction='" + introduction + '\'' +
                ", divisionName='" + divisionName + '\'' +
                ", isAuthByHos=" + isAuthByHos +
                ", isAuthByDiv=" + isAuthByDiv +
                ", levelStr='" + levelStr + '\'' +
                ", platformAuth=" + platformAuth +
                ", is_collect=" + is_collect +
                ", honours=" + honours +
                '}';
    }
}
