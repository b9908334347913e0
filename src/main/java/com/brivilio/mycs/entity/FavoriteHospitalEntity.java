/*
 * Holds one favorited hospital entry as plain fields, plus two view flags, isSelect and editMode,
 * that start false. The flags change only through their setters. Nothing here parses or checks
 * data, so callers fill every value through the setters.
 */
package com.brivilio.mycs.entity;

public class FavoriteHospitalEntity {

    private int id;

    private int agroup_id;

    private int uid;

    private String realname;

    private String introduction;

    private String imgUrl;

    /**
     * Row selection state, false until setIsSelect(true) is called. Nothing here clears it when
     * editMode turns false, so callers reset it themselves.
     */
    private boolean isSelect = false;

    private boolean editMode = false; // 当前是否处于编辑模式

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRealname() {
        return realname;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public int getAgroup_id() {
        return agroup_id;
    }

    public void setAgroup_id(int agroup_id) {
        this.agroup_id = agroup_id;
    }

    /**
     * Prints every field, including both view flags, on one line for logging.
     */
    @Override
    public String toString() {
        return "FavoriteHospitalEntity{" +
                "imgUrl='" + imgUrl + '\'' +
                ", realname='" + realname + '\'' +
                ", introduction='" + introduction + '\'' +
                ", id=" + id +
                ", uid=" + uid +
                ", isSelect=" + isSelect +
                ", editMode=" + editMode +
                ", agroup_id=" + agroup_id +
                '}';
    }
}
