/*
 * Holds one mutable, serializable record whose fields are set and read only through plain getters
 * and setters, with no validation, defaults or derived values. Two static nested types fill its
 * lists: CertUserRespDtos rows, and DirectoryRespDtos rows that each carry
 * CertExamineCourseRespDtoList rows, so the data forms a tree three levels deep. All four classes
 * implement Serializable, so a filled instance can go through Java object serialization as long as
 * every list it holds is itself a serializable List. Nothing is synchronized, so an instance
 * shared across threads needs outside locking.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class
 * structure, and adding, removing or retyping a member changes it.
 */
public class CertDetailBean implements Serializable {

    private String certId;
    private String name;
    private String certNo;
    private String certSeal;
    /**
     * Primitive, so an unset id reads as 0 rather than null, and a missing value looks the same as
     * a real 0.
     */
    private int certTemplateId;
    private String coverImg;
    private String coverImgId;
    private String description;
    /**
     * This time value is kept as a raw string, as are startTime, issueTime and joinEndTime.
     * Nothing in this class parses or checks their format, so any comparison or date math is up to
     * the caller.
     */
    private String endTime;
    private String executeOwner;
    private String idCard;
    private String issueOrgz;
    private String issueTime;
    private String joinEndTime;
    /**
     * Typed as Number, so the stored object may be any subclass, such as Integer, Double or
     * BigDecimal. Read it with doubleValue() or a similar method, and check for null first, since
     * it stays null until set.
     */
    private Number joinFee;
    private String joinNotes;
    /**
     * 已参加人数
     */
    private int joinedNum;
    /**
     * 考试时限-天数
     */
    private int limitDays;
    /**
     * 限制参加人数
     */
    private int limitUsers;
    private String majorName;
    private String orderId;
    private String orgName;
    /**
     * Handled the same way as joinFee: it is null until set, and its concrete subclass is whatever
     * was stored.
     */
    private Number paperFee;
    private String recordId;
    private int seq;
    private int shareImgId;
    private String startTime;
    /**
     * userName and username are two separate fields with their own accessors. Setting one leaves
     * the other untouched, so a caller must know which one its source fills.
     */
    private String userName;
    private String username;
    /**
     * Primitive booleans default to false, so a flag that was never set reads the same as an
     * explicit false.
     */
    private boolean haveCert;
    /**
     * The field keeps its is prefix, but its accessors isJoined() and setJoined() form the
     * JavaBeans property joined. Binding by field name sees isJoined instead, so both names have
     * to be kept in step when renaming.
     */
    private boolean isJoined;
    /**
     * This field has the same naming split as isJoined: the field is isPay, while isPay() and
     * setPay() expose a property named pay.
     */
    private boolean isPay;

    /**
     * This list is null until setCertUserRespDtos is called, so callers must null-check it before
     * iterating.
     */
    private List<CertUserRespDtos> certUserRespDtos;

    /**
     * This list is null until set, and each element carries its own nested list of course rows,
     * which may itself be null.
     */
    private List<DirectoryRespDtos> directoryRespDtos;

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean.
     */
    public List<CertUserRespDtos> getCertUserRespDtos() {
        return certUserRespDtos;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCoverImgId() {
        return coverImgId;
    }

    public String getDescription() {
        return description;
    }

    public List<DirectoryRespDtos> getDirectoryRespDtos() {
        return directoryRespDtos;
    }

    public String getEndTime() {
        return endTime;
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

    public String getJoinEndTime() {
        return joinEndTime;
    }

    public Number getJoinFee() {
        return joinFee;
    }

    public String getJoinNotes() {
        return joinNotes;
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

    public String getOrderId() {
        return orderId;
    }

    public String getOrgName() {
        return orgName;
    }

    public Number getPaperFee() {
        return paperFee;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getSeq() {
        return seq;
    }

    public int getShareImgId() {
        return shareImgId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUsername() {
        return username;
    }

    public boolean isHaveCert() {
        return haveCert;
    }

    public boolean isJoined() {
        return isJoined;
    }

    public boolean isPay() {
        return isPay;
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

    /**
     * Stores the given reference directly, so later changes the caller makes to that list show
     * through this bean, and passing null clears it.
     */
    public void setCertUserRespDtos(List<CertUserRespDtos> certUserRespDtos) {
        this.certUserRespDtos = certUserRespDtos;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCoverImgId(String coverImgId) {
        this.coverImgId = coverImgId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Keeps the caller's list by reference, as setCertUserRespDtos does.
     */
    public void setDirectoryRespDtos(List<DirectoryRespDtos> directoryRespDtos) {
        this.directoryRespDtos = directoryRespDtos;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExecuteOwner(String executeOwner) {
        this.executeOwner = executeOwner;
    }

    public void setHaveCert(boolean haveCert) {
        this.haveCert = haveCert;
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

    public void setJoinEndTime(String joinEndTime) {
        this.joinEndTime = joinEndTime;
    }

    public void setJoinFee(Number joinFee) {
        this.joinFee = joinFee;
    }

    public void setJoinNotes(String joinNotes) {
        this.joinNotes = joinNotes;
    }

    /**
     * The parameter is named joined, but the method writes the isJoined field, and there is no
     * setIsJoined.
     */
    public void setJoined(boolean joined) {
        isJoined = joined;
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

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPaperFee(Number paperFee) {
        this.paperFee = paperFee;
    }

    /**
     * Writes isPay, and like setJoined its name drops the is prefix.
     */
    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setShareImgId(int shareImgId) {
        this.shareImgId = shareImgId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Writes only userName, so username keeps its old value.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Row type held in certUserRespDtos. Because it is static, it needs no enclosing
     * CertDetailBean instance and can be created and serialized on its own.
     */
    public static class CertUserRespDtos implements Serializable {
        private String issueTime;
        private String majorName;
        private String orgName;
        /**
         * seq and userId are a boxed Integer and Long, unlike the primitive seq in the outer
         * class. They stay null when absent, and auto-unboxing them into int or long then throws
         * NullPointerException.
         */
        private Integer seq;
        private Long userId;
        private String userName;

        public String getIssueTime() {
            return issueTime;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getOrgName() {
            return orgName;
        }

        public Integer getSeq() {
            return seq;
        }

        public Long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setIssueTime(String issueTime) {
            this.issueTime = issueTime;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setSeq(Integer seq) {
            this.seq = seq;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Row type held in directoryRespDtos, and each row owns a list of course rows, which form the
     * third level of the tree.
     */
    public static class DirectoryRespDtos implements Serializable {
        private String directoryName;
        /**
         * directoryNo and status are primitive ints, so they read 0 when never set.
         */
        private int directoryNo;
        private int status;
        /**
         * This field has the same split as isJoined: isExpend() and setExpend() expose a property
         * named expend.
         */
        private boolean isExpend;

        private List<CertExamineCourseRespDtoList> certExamineCourseRespDtoList;

        public List<CertExamineCourseRespDtoList> getCertExamineCourseRespDtoList() {
            return certExamineCourseRespDtoList;
        }

        public String getDirectoryName() {
            return directoryName;
        }

        public int getDirectoryNo() {
            return directoryNo;
        }

        public int getStatus() {
            return status;
        }

        public boolean isExpend() {
            return isExpend;
        }

        public void setCertExamineCourseRespDtoList(List<CertExamineCourseRespDtoList> certExamineCourseRespDtoList) {
            this.certExamineCourseRespDtoList = certExamineCourseRespDtoList;
        }

        public void setDirectoryName(String directoryName) {
            this.directoryName = directoryName;
        }

        public void setDirectoryNo(int directoryNo) {
            this.directoryNo = directoryNo;
        }

        public void setExpend(boolean expend) {
            isExpend = expend;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Each instance is a single course row, and the list is the field in DirectoryRespDtos
         * that holds these. From outside it is referenced as
         * CertDetailBean.DirectoryRespDtos.CertExamineCourseRespDtoList.
         */
        public static class CertExamineCourseRespDtoList implements Serializable {
            /**
             * courseAccuracy and courseDuration are kept as strings, and nothing here parses them
             * into numbers.
             */
            private String courseAccuracy;
            private String courseDuration;
            private String courseId;
            private String courseInfoId;
            private String courseName;
            private int courseSeq;
            /**
             * This field is a primitive long that reads 0 when unset, while courseId and
             * courseInfoId beside it are strings.
             */
            private long paperInfoId;
            private int status;
            private int trainType;

            public String getCourseAccuracy() {
                return courseAccuracy;
            }

            public String getCourseDuration() {
                return courseDuration;
            }

            public String getCourseId() {
                return courseId;
            }

            public String getCourseInfoId() {
                return courseInfoId;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getCourseSeq() {
                return courseSeq;
            }

            public long getPaperInfoId() {
                return paperInfoId;
            }

            public int getStatus() {
                return status;
            }

            public int getTrainType() {
                return trainType;
            }

            public void setCourseAccuracy(String courseAccuracy) {
                this.courseAccuracy = courseAccuracy;
            }

            public void setCourseDuration(String courseDuration) {
                this.courseDuration = courseDuration;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public void setCourseInfoId(String courseInfoId) {
                this.courseInfoId = courseInfoId;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCourseSeq(int courseSeq) {
                this.courseSeq = courseSeq;
            }

            public void setPaperInfoId(long paperInfoId) {
                this.paperInfoId = paperInfoId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTrainType(int trainType) {
                this.trainType = trainType;
            }
        }
    }
}
