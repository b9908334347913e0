/*
 * Aggregates one record object, a list of image entries with ids, and several scalar values such
 * as int flags, boxed Long times and ids, a class name and a link. Two nested types describe the
 * list entries and the record. Only the record implements Serializable, so it can be written out
 * on its own, apart from the outer bean. No method derives anything: each getter returns the
 * stored field and each setter overwrites it.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.io.Serializable;
import java.util.List;

public class HomeBean {

    /**
     * isHaveBank is an int rather than a boolean, and no constant here defines its values, so its
     * meaning rests on what was stored.
     */
    private int isHaveBank;
    private int lastIndex;
    private RecordBean userRecord;
    private List<AdInfosBean> adInfos;

    /**
     * The boxed Long fields stay null until set, so unboxing getExaminationTime() or getLastBank()
     * into a long throws NullPointerException, whereas the int fields simply read as 0.
     */
    private Long examinationTime;
    private Long lastBank;
    private String shareUrl;

    /**
     * classesId and classesName are set separately; nothing ties the id to the name.
     */
    private Long classesId;
    private String classesName;

    public List<AdInfosBean> getAdInfos() {
        return adInfos;
    }

    public Long getClassesId() {
        return classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public Long getExaminationTime() {
        return examinationTime;
    }

    public int getIsHaveBank() {
        return isHaveBank;
    }

    public Long getLastBank() {
        return lastBank;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public RecordBean getUserRecord() {
        return userRecord;
    }

    public void setAdInfos(List<AdInfosBean> adInfos) {
        this.adInfos = adInfos;
    }

    public void setClassesId(Long classesId) {
        this.classesId = classesId;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setExaminationTime(Long examinationTime) {
        this.examinationTime = examinationTime;
    }

    public void setIsHaveBank(int isHaveBank) {
        this.isHaveBank = isHaveBank;
    }

    public void setLastBank(Long lastBank) {
        this.lastBank = lastBank;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUserRecord(RecordBean userRecord) {
        this.userRecord = userRecord;
    }

    /**
     * Standard Java serialization can write this record, since every field is a primitive, a
     * String or a boxed Long, all of which are themselves serializable.
     */
    public static class RecordBean implements Serializable{

        private Long classId;
        private Long recordId;
        private Long realId;
        private String className;
        private int questionNum;
        private int errNum;
        private int trueNum;
        private int writeNum;
        private int maxFraction;
        private int integral;
        /**
         * accuracyRate is stored as given and not derived from trueNum and questionNum; for
         * example, setting trueNum 8 and questionNum 10 does not make it 0.8 here.
         */
        private double accuracyRate;
        /**
         * durationTime is a boxed Long and may be null, unlike the int counters above it, which
         * default to 0.
         */
        private Long durationTime;


        public Long getClassId() {
            return classId;
        }

        public double getAccuracyRate() {
            return accuracyRate;
        }

        public String getClassName() {
            return className;
        }

        public Long getDurationTime() {
            return durationTime;
        }

        public int getErrNum() {
            return errNum;
        }

        public int getIntegral() {
            return integral;
        }

        public int getMaxFraction() {
            return maxFraction;
        }

        public int getQuestionNum() {
            return questionNum;
        }

        public Long getRealId() {
            return realId;
        }

        public Long getRecordId() {
            return recordId;
        }

        public int getTrueNum() {
            return trueNum;
        }

        public int getWriteNum() {
            return writeNum;
        }

        public void setAccuracyRate(double accuracyRate) {
            this.accuracyRate = accuracyRate;
        }

        public void setClassId(Long classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setDurationTime(Long durationTime) {
            this.durationTime = durationTime;
        }

        public void setErrNum(int errNum) {
            this.errNum = errNum;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setMaxFraction(int maxFraction) {
            this.maxFraction = maxFraction;
        }

        public void setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
        }

        public void setRealId(Long realId) {
            this.realId = realId;
        }

        public void setRecordId(Long recordId) {
            this.recordId = recordId;
        }

        public void setTrueNum(int trueNum) {
            this.trueNum = trueNum;
        }

        public void setWriteNum(int writeNum) {
            this.writeNum = writeNum;
        }
    }

    /**
     * Separate from MatchBean.AdInfosBean, which stores its id as an int; here the id is a
     * nullable Long.
     */
    public static class AdInfosBean {

        private Long id;
        private String image;

        public Long getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
