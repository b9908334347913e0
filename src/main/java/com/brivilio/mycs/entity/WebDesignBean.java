/*
 * Holds one meeting's page design settings (background, navigation font, template and top banner)
 * together with its id, name and two times. Each getter returns the stored field and each setter
 * overwrites it with no check, so any consistency between fields rests on the caller.
 */
package com.brivilio.mycs.entity;

public class WebDesignBean {

    private String indexBgColor;
    /**
     * Numeric id of the index background. Its URL is kept separately in indexBgIdUrl, and nothing
     * here keeps the two in step, so update both together.
     */
    private long indexBgId;
    private String indexBgIdUrl;
    /**
     * Both times are plain longs, and this class fixes no unit for them. An unset time reads as 0
     * rather than null, so 0 cannot be told apart from a missing time.
     */
    private long joinEndTime;
    private long meetBeginTime;
    private long meetingId;
    private String meetingName;
    private String navigationFontColor;
    /**
     * Primitive int, so a font size that was never set reads as 0.
     */
    private int navigationFontSize;
    private int templateId;
    /**
     * Same pattern as the background: a numeric banner value here and its URL in topBannerUrl,
     * each set on its own.
     */
    private long topBanner;
    private String topBannerUrl;

    public String getIndexBgColor() {
        return indexBgColor;
    }

    public long getIndexBgId() {
        return indexBgId;
    }

    public String getIndexBgIdUrl() {
        return indexBgIdUrl;
    }

    public long getJoinEndTime() {
        return joinEndTime;
    }

    public long getMeetBeginTime() {
        return meetBeginTime;
    }

    public long getMeetingId() {
        return meetingId;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getNavigationFontColor() {
        return navigationFontColor;
    }

    public int getNavigationFontSize() {
        return navigationFontSize;
    }

    public int getTemplateId() {
        return templateId;
    }

    public long getTopBanner() {
        return topBanner;
    }

    public String getTopBannerUrl() {
        return topBannerUrl;
    }

    public void setIndexBgColor(String indexBgColor) {
        this.indexBgColor = indexBgColor;
    }

    public void setIndexBgId(long indexBgId) {
        this.indexBgId = indexBgId;
    }

    public void setIndexBgIdUrl(String indexBgIdUrl) {
        this.indexBgIdUrl = indexBgIdUrl;
    }

    public void setJoinEndTime(long joinEndTime) {
        this.joinEndTime = joinEndTime;
    }

    public void setMeetBeginTime(long meetBeginTime) {
        this.meetBeginTime = meetBeginTime;
    }

    public void setMeetingId(long meetingId) {
        this.meetingId = meetingId;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public void setNavigationFontColor(String navigationFontColor) {
        this.navigationFontColor = navigationFontColor;
    }

    public void setNavigationFontSize(int navigationFontSize) {
        this.navigationFontSize = navigationFontSize;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTopBanner(long topBanner) {
        this.topBanner = topBanner;
    }

    public void setTopBannerUrl(String topBannerUrl) {
        this.topBannerUrl = topBannerUrl;
    }
}
