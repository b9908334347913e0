/*
 * Holds the details of one live review item and turns them into display text through the
 * LiveReviewImp bind methods. Most bind methods map a null or empty field to an empty string;
 * bindTitle maps it to a single space instead, bindTime adds a fixed label, and bindDescribe joins
 * the picture links into HTML image tags.
 */
package com.brivilio.mycs.entity;

import android.text.TextUtils;

import com.brivilio.mycs.entity.adapter.LiveReviewImp;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every field value must be serializable at runtime, and the two List fields need
 * list types such as ArrayList. With no declared serialVersionUID, Java derives one from the class
 * shape, so adding or removing a field breaks reading earlier serialized copies.
 */
public class LiveReviewData implements Serializable, LiveReviewImp {

    private String avatar;
    private String avatarUrl;
    private String company;
    private String department;
    private String academic;
    private int liveStatus;
    private String startTime;
    private String realName;
    private String academicId;
    private String videoFileId;
    private String title;
    private String coverId;
    private String coverUrl;
    /**
     * picId and picUrl are separate lists; only picUrl is read by bindDescribe, and nothing here
     * keeps the two the same length.
     */
    private List<String> picId;
    private List<String> picUrl;


    public String getAvatar() {
        return this.avatar;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getCompany() {
        return this.company;
    }

    public String getDepartment() {
        return this.department;
    }

    public String getAcademic() {
        return this.academic;
    }

    public int getLiveStatus() {
        return this.liveStatus;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getRealName() {
        return this.realName;
    }

    public String getAcademicId() {
        return this.academicId;
    }

    public String getVideoFileId() {
        return this.videoFileId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getCoverId() {
        return this.coverId;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public List<String> getPicId() {
        return this.picId;
    }

    public List<String> getPicUrl() {
        return this.picUrl;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setAcademic(String academic) {
        this.academic = academic;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setAcademicId(String academicId) {
        this.academicId = academicId;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPicId(List<String> picId) {
        this.picId = picId;
    }

    public void setPicUrl(List<String> picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String bindCompany() {
        // TextUtils.isEmpty is true for both null and zero-length text, so both cases become an
        // empty string.
        if (TextUtils.isEmpty(getCompany())){
            return "";
        }
        return getCompany();
    }

    @Override
    public String bindDepartment() {
        if (TextUtils.isEmpty(getDepartment())){
            return "";
        }
        return getDepartment();
    }

    @Override
    public String bindDescribe() {
        List<String>imgUrlList = getPicUrl();
        // A null or empty list gives an empty string, so no tags are emitted.
        if (imgUrlList == null || imgUrlList.size() < 1){
            return "";
        }
        // Each URL becomes one img tag whose title and alt use its zero-based index, with no
        // separator between tags; for ["a", "b"] the result is <img src="a" title="0.jpg"
        // alt="0.jpg"/><img src="b" title="1.jpg" alt="1.jpg"/>.
        StringBuffer sb = new StringBuffer();
        int i = 0;
        for (String imgUrl:
                imgUrlList) {
            sb.append("<img src=\"" + imgUrl + "\" title=\"" + i + ".jpg\" alt=\"" + i + ".jpg\"/>");
            i++;
        }
        return sb.toString();
    }

    @Override
    public String bindDoctor() {
        if (TextUtils.isEmpty(getRealName())){
            return "";
        }
        return getRealName();
    }

    @Override
    public String bindDoctorPic() {
        if (TextUtils.isEmpty(getAvatarUrl())){
            return "";
        }
        return getAvatarUrl();
    }

    @Override
    public String bindTime() {
        if (TextUtils.isEmpty(getStartTime())){
            return "";
        }
        // A non-empty time gets a fixed Chinese label in front of it; the time text itself is not
        // reformatted.
        return "直播时间: " + getStartTime();
    }

    @Override
    public String bindTitle() {
        if (TextUtils.isEmpty(getTitle())){
            // Unlike the other bind methods, an empty title yields a single space, not an empty
            // string.
            return " ";
        }
        return getTitle();
    }

    @Override
    public String bindVideoFileId() {
        // Concatenating with an empty string turns a null id into the text "null" instead of
        // returning null.
        return getVideoFileId() + "";
    }
}
