/*
 * Holds one visit record as returned data. Almost every field is a String; only rangeOffset and
 * status are ints. Each getter returns its field unchanged and each setter overwrites it, so the
 * object is a mutable carrier with no parsing, validation or derived values.
 */
package com.brivilio.mycs.entity;

public class VisitRecordInfoResp {

    private String academic;
    private String companyName;
    private String customerName;
    private String dept;
    private String feedback;
    private String followMatters;
    /**
     * id is a String here, while VisitDetailInBody keeps its id as an int, so comparing the two
     * needs a conversion first.
     */
    private String id;
    private String levelType;
    private String productName;
    /**
     * rangeOffset and status are primitive ints and read as 0 when never set; the String fields
     * read as null instead.
     */
    private int rangeOffset;
    private String returnDesc;
    /**
     * signImgUrl is stored as given, and nothing here checks that it is a well-formed URL.
     */
    private String signImgUrl;
    /**
     * Each set of coordinates is kept as a single String; splitting it into numbers is left to
     * whoever reads it.
     */
    private String signSiteCoords;
    private int status;
    private String targetSiteAddress;
    private String targetSiteCoords;
    private String targetSiteName;
    private String visitContent;
    /**
     * visitDuration is a String rather than a number, so it has to be parsed before it can be
     * summed or compared numerically.
     */
    private String visitDuration;
    /**
     * The accessors match the field spelling visitPurPose (getVisitPurPose, setVisitPurPose). The
     * JavaBeans property name comes from the getter name, so renaming the accessors changes the
     * property name.
     */
    private String visitPurPose;
    private String visitSite;
    /**
     * visitTime is a raw String with no format enforced.
     */
    private String visitTime;
    private String visitType;

    public String getAcademic() {
        return academic;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDept() {
        return dept;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getFollowMatters() {
        return followMatters;
    }

    public String getId() {
        return id;
    }

    public String getLevelType() {
        return levelType;
    }

    public String getProductName() {
        return productName;
    }

    public int getRangeOffset() {
        return rangeOffset;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public String getSignImgUrl() {
        return signImgUrl;
    }

    public String getSignSiteCoords() {
        return signSiteCoords;
    }

    public int getStatus() {
        return status;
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

    public String getVisitPurPose() {
        return visitPurPose;
    }

    public String getVisitSite() {
        return visitSite;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setAcademic(String academic) {
        this.academic = academic;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setFollowMatters(String followMatters) {
        this.followMatters = followMatters;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRangeOffset(int rangeOffset) {
        this.rangeOffset = rangeOffset;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public void setSignImgUrl(String signImgUrl) {
        this.signImgUrl = signImgUrl;
    }

    public void setSignSiteCoords(String signSiteCoords) {
        this.signSiteCoords = signSiteCoords;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public void setVisitPurPose(String visitPurPose) {
        this.visitPurPose = visitPurPose;
    }

    public void setVisitSite(String visitSite) {
        this.visitSite = visitSite;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
