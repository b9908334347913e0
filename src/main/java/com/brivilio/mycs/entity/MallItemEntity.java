/*
 * Mall item built in two ways: fastjson binds it from JSON using the annotated names, and
 * parseMallRequest builds it by hand from an org.json JSONObject. Both routes map the keys
 * describe, click and up onto description, clickNum and praiseNum. Most strings default to empty,
 * while categroy has no initializer and starts null. isFree is derived from price, and param holds
 * an AdParamEntity created with each instance.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.brivilio.mycs.http.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商场详情
 */
public class MallItemEntity {

    /**
     * Separate from the String id; it is neither set by parseMallRequest nor printed by toString.
     */
    private int _id;

    private String name = "";

    private String tmpId = "";

    private String picUrl = "";

    private String id = "";

    @JSONField(name = "describe")
    private String description = "";

    private String type = "";

    @JSONField(name = "click")
    private String clickNum = "";

    private String price = "";

    @JSONField(name = "up")
    private String praiseNum = "";

    private int isFocus = 0;

    private String title = "";

    private String courseId = "";

    private String linkURL = "";

    private String clickType = "";

    private String categroy;

    private String imageSrc = "";

    /**
     * Created with each instance, so getParam returns an object even when no param was supplied;
     * setParam replaces the reference.
     */
    private AdParamEntity param = new AdParamEntity();

    public AdParamEntity getParam() {
        return param;
    }

    public void setParam(AdParamEntity param) {
        this.param = param;
    }

    public String getLinkURL() {
        return linkURL;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    /**
     * 解析商城课程请求
     */
    public static MallItemEntity parseMallRequest(JSONObject data) throws JSONException {
        // Reads eleven keys through HttpUtil.getString, so missing keys are handled however
        // HttpUtil decides. Fields not read here, such as isFocus, linkURL, clickType, imageSrc,
        // categroy and param, keep their defaults. The key describe goes to description, click to
        // clickNum and up to praiseNum, matching the fastjson names.
        MallItemEntity entity = new MallItemEntity();
        entity.setId(HttpUtil.getString(data, "id"));
        entity.setName(HttpUtil.getString(data, "name"));
        entity.setTmpId(HttpUtil.getString(data, "tmpId"));
        entity.setPicUrl(HttpUtil.getString(data, "picUrl"));
        entity.setPrice(HttpUtil.getString(data, "price"));
        entity.setDescription(HttpUtil.getString(data, "describe"));
        entity.setType(HttpUtil.getString(data, "type"));
        entity.setClickNum(HttpUtil.getString(data, "click"));
        entity.setPraiseNum(HttpUtil.getString(data, "up"));
        entity.setTitle(HttpUtil.getString(data, "title"));
        entity.setCourseId(HttpUtil.getString(data, "courseId"));
        return entity;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategroy() {
        return categroy;
    }

    public void setCategroy(String categroy) {
        this.categroy = categroy;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    /**
     * True only when price is exactly the text "0". For example, "0" gives true, while "0.00", ""
     * or null give false.
     */
    public boolean isFree() {
        return "0".equals(price);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTmpId() {
        return tmpId;
    }

    public void setTmpId(String tmpId) {
        this.tmpId = tmpId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClickNum() {
        return clickNum;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    /**
     * Covers the core catalog fields only, not the link, ad, focus or course fields.
     */
    @Override
    public String toString() {
        return "MallItemEntity [name=" + name + ", tmpId=" + tmpId
                + ", picUrl=" + picUrl
                + ", id=" + id + ", description=" + description + ", type="
                + type + ", clickNum=" + clickNum + ", price=" + price + "]";
    }
}
