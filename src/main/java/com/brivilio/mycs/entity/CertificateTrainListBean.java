/*
 * Holds one page of certificate training entries together with a total count. The outer list and
 * the inner CertificateTrainBean are plain Serializable beans with unchecked accessors. Nothing
 * ties total to the number of entries held, so total can be larger than the list, as with a page
 * of 10 out of 57. The list accessors are named certificateTrains while the field is records, so
 * tools that bind by field name see records and tools that bind by accessor name see
 * certificateTrains.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class CertificateTrainListBean implements Serializable {

    private List<CertificateTrainBean> records;
    /**
     * Set on its own; never compared with records.size().
     */
    private int total;

    /**
     * Returns the records list itself, not a copy; null until set.
     */
    public List<CertificateTrainBean> getCertificateTrains() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setCertificateTrains(List<CertificateTrainBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * One training entry: certificate details, cover image, organisation and owner, fees, joining
     * limits and counts, order and share image.
     */
    public static class CertificateTrainBean implements Serializable {

        private String certId;
        private String certNo;
        private String certSeal;
        /**
         * certTemplateId and shareImgId are ints here, while CertificateDossier holds both as
         * Strings.
         */
        private int certTemplateId;
        private String coverImg;
        private String coverImgId;
        private String executeOwner;
        private String idCard;
        private String issueOrgz;
        private String issueTime;
        /**
         * joinFee and paperFee are Number, so they may hold any numeric type, such as an Integer 0
         * or a Double 9.9; they read null when unset, so callers check for null before calling
         * doubleValue().
         */
        private Number joinFee;
        /**
         * joinedNum, limitDays and limitUsers are independent ints with no check between them;
         * nothing stops joinedNum exceeding limitUsers, and each reads 0 when unset.
         */
        private int joinedNum;
        private int limitDays;
        private int limitUsers;
        private String majorName;
        private String name;
        private String orgName;
        private Number paperFee;
        /**
         * seq is stored as given; this class does not sort entries by it.
         */
        private int seq;
        private int shareImgId;
        private String userName;

        public String getCertId() {
            return certId;
        }

        public String getCertNo() {
            return certNo;
        }

        public String getCertSeal() {
            return certSeal;
        }

        public int getCertTemplateId() {
            return certTemplateId;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getCoverImgId() {
            return coverImgId;
        }

        public String getExecuteOwner() {
            return executeOwner;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIssueOrgz() {
            return issueOrgz;
        }

        public String getIssueTime() {
            return issueTime;
        }

        public Number getJoinFee() {
            return joinFee;
        }

        public int getJoinedNum() {
            return joinedNum;
        }

        public int getLimitDays() {
            return limitDays;
        }

        public int getLimitUsers() {
            return limitUsers;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getName() {
            return name;
        }

        public String getOrgName() {
            return orgName;
        }

        public Number getPaperFee() {
            return paperFee;
        }

        public int getSeq() {
            return seq;
        }

        public int getShareImgId() {
            return shareImgId;
        }

        public String getUserName() {
            return userName;
        }

        public void setCertId(String certId) {
            this.certId = certId;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public void setCertSeal(String certSeal) {
            this.certSeal = certSeal;
        }

        public void setCertTemplateId(int certTemplateId) {
            this.certTemplateId = certTemplateId;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setCoverImgId(String coverImgId) {
            this.coverImgId = coverImgId;
        }

        public void setExecuteOwner(String executeOwner) {
            this.executeOwner = executeOwner;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIssueOrgz(String issueOrgz) {
            this.issueOrgz = issueOrgz;
        }

        public void setIssueTime(String issueTime) {
            this.issueTime = issueTime;
        }

        public void setJoinFee(Number joinFee) {
            this.joinFee = joinFee;
        }

        public void setJoinedNum(int joinedNum) {
            this.joinedNum = joinedNum;
        }

        public void setLimitDays(int limitDays) {
            this.limitDays = limitDays;
        }

        public void setLimitUsers(int limitUsers) {
            this.limitUsers = limitUsers;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPaperFee(Number paperFee) {
            this.paperFee = paperFee;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setShareImgId(int shareImgId) {
            this.shareImgId = shareImgId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

}
