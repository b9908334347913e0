/*
 * Gathers the values of one visit record into a single object with nineteen fields: eighteen
 * strings and the int rangeOffset. Every accessor only stores or returns its field, with no
 * parsing or checks. Ids, coordinates, times and durations are all left in whatever string form
 * the caller supplies. Required fields and formats are therefore not enforced by this class.
 */
package com.brivilio.mycs.entity;

public class PromoteVisitRecordAddReq {
    private String customerCompanyId;
    private String customerId;
    private String feedback;
    private String followMatters;
    private String productId;
    /**
     * rangeOffset is the only primitive field, so it reads 0 when never set. The code gives it no
     * unit.
     */
    private int rangeOffset;
    private String signImgId;
    /**
     * Sign and target coordinates are held as separate strings. This class neither parses nor
     * compares them, so any distance check against rangeOffset is not done here.
     */
    private String signSiteCoords;
    private String targetSiteAddress;
    private String targetSiteCoords;
    private String targetSiteName;
    private String visitContent;
    /**
     * visitDuration and visitTime are plain strings rather than time types, so no range, order or
     * format is checked.
     */
    private String visitDuration;
    private String visitPurpose;
    private String visitSite;
    /**
     * Ids such as visitTaskId and visitUserId are strings and may be null or empty without error.
     */
    private String visitTaskId;
    private String visitTime;
    private String visitType;
    private String visitUserId;

    public String getCustomerCompanyId() {
        return customerCompanyId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getFollowMatters() {
        return followMatters;
    }

    public String getProductId() {
        return productId;
    }

    public int getRangeOffset() {
        return rangeOffset;
    }

    public String getSignImgId() {
        return signImgId;
    }

    public String getSignSiteCoords() {
        return signSiteCoords;
    }

    public String getTargetSiteAddress() {
        return targetSiteAddress;
    }

    public String getTargetSiteCoords() {
        return targetSiteCoords;
    }

    public String getTargetSiteName() {
        return targetSiteName;
    }

    public String getVisitContent() {
        return visitContent;
    }

    public String getVisitDuration() {
        return visitDuration;
    }

    public String getVisitPurpose() {
        return visitPurpose;
    }

    public String getVisitSite() {
        return visitSite;
    }

    public String getVisitTaskId() {
        return visitTaskId;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getVisitType() {
        return visitType;
    }

    public String getVisitUserId() {
        return visitUserId;
    }

    /**
     * Setters store their argument unchanged and accept null.
     */
    public void setCustomerCompanyId(String customerCompanyId) {
        this.customerCompanyId = customerCompanyId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setFollowMatters(String followMatters) {
        this.followMatters = followMatters;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRangeOffset(int rangeOffset) {
        this.rangeOffset = rangeOffset;
    }

    public void setSignImgId(String signImgId) {
        this.signImgId = signImgId;
    }

    public void setSignSiteCoords(String signSiteCoords) {
        this.signSiteCoords = signSiteCoords;
    }

    public void setTargetSiteAddress(String targetSiteAddress) {
        this.targetSiteAddress = targetSiteAddress;
    }

    public void setTargetSiteCoords(String targetSiteCoords) {
        this.targetSiteCoords = targetSiteCoords;
    }

    public void setTargetSiteName(String targetSiteName) {
        this.targetSiteName = targetSiteName;
    }

    public void setVisitContent(String visitContent) {
        this.visitContent = visitContent;
    }

    public void setVisitDuration(String visitDuration) {
        this.visitDuration = visitDuration;
    }

    public void setVisitPurpose(String visitPurpose) {
        this.visitPurpose = visitPurpose;
    }

    public void setVisitSite(String  visitSite) {
        this.visitSite = visitSite;
    }

    public void setVisitTaskId(String visitTaskId) {
        this.visitTaskId = visitTaskId;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public void setVisitUserId(String visitUserId) {
        this.visitUserId = visitUserId;
    }
}
