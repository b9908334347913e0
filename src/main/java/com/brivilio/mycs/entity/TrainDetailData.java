/*
 * Holds a total count and a list of RecordsBean, where each record may carry a DoctorInfo.
 * RecordsBean implements TrainDetailImp by turning raw fields into non-null strings: missing or
 * empty values become fixed placeholders or an empty string. Doctor fields are read behind null
 * checks, so a record with no doctor never throws there. The total is stored separately and is not
 * derived from the list size.
 */
package com.brivilio.mycs.entity;

import android.text.TextUtils;

import com.brivilio.mycs.entity.adapter.TrainDetailImp;

import java.io.Serializable;
import java.util.List;

public class TrainDetailData implements Serializable {
    private int total;
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static  class RecordsBean implements Serializable ,TrainDetailImp {

        private String id;
        private String name;
        private String videoFileId;
        private String duration;
        private DoctorInfo doctor;
        private String cateStr;
        private int goldBeansPayStatus;
        private String coverImg;
        private String playCount;
        private int memberLevel;

        public String getCateStr() {
            return cateStr;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public DoctorInfo getDoctor() {
            return doctor;
        }


        /**
         * Joins company and department with one space, skipping empty parts; trim then drops the
         * leading space when only the department is present. For example, "City Hospital" and
         * "Cardiology" give "City Hospital Cardiology"; a null company with "Cardiology" gives
         * "Cardiology"; a null doctor, or both parts empty, gives "".
         */
        @Override
        public String getDoctorDepartment() {
            if(doctor==null){
                return "";
            }
            StringBuffer buffer=new StringBuffer();
            if(!TextUtils.isEmpty(doctor.getCompany())){
                buffer.append(doctor.getCompany());
            }
            if(!TextUtils.isEmpty(doctor.getDepartment())){
                buffer.append(" "+doctor.getDepartment());
            }
            // trim also strips spaces at the outer ends of the values themselves, so a
            // whitespace-only department with no company yields "".
            return buffer.toString().trim();
        }

        /**
         * Returns "" rather than null when there is no doctor or no avatar url, so callers can use
         * the result without a null check.
         */
        @Override
        public String getDoctorImgUrl() {
            if(doctor!=null&&!TextUtils.isEmpty(doctor.getAvatarUrl())){
                return doctor.getAvatarUrl();
            }
            return "";
        }

        /**
         * Same rule as getDoctorImgUrl: an empty string, never null, when the doctor or its name
         * is missing.
         */
        @Override
        public String getDoctorName() {
            if(doctor!=null&&!TextUtils.isEmpty(doctor.getDoctorName())){
                return doctor.getDoctorName();
            }
            return "";
        }


        /**
         * Checks for emptiness before calling equals, so a null id returns false instead of
         * throwing; "15" gives true, while "0", "" or null give false. The name, avatar and
         * department getters do not consult this check.
         */
        @Override
        public boolean hasDoctor() {
            if(doctor==null){
                return false;
            }
            // a doctor id of "0" means no doctor is assigned
            return  !TextUtils.isEmpty(doctor.getDoctorId())&&!doctor.getDoctorId().equals("0");
        }

        public String getDuration() {
            return duration;
        }

        public int getGoldBeansPayStatus() {
            return goldBeansPayStatus;
        }

        public String getId() {
            return id;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public String getName() {
            return name;
        }

        /**
         * Falls back to "---" when the name is null or empty; a name of only spaces is not empty
         * to TextUtils and is returned as is.
         */
        @Override
        public String getTitleName() {
            if(TextUtils.isEmpty(getName())){
                return "---";
            }
            return getName();
        }

        public String getPlayCount() {
            return playCount;
        }

        public String getVideoFileId() {
            return videoFileId;
        }

        /**
         * playCount is a string, so it passes through unchanged with no number formatting; "---"
         * stands in when it is missing.
         */
        @Override
        public String getVideoSum() {
            if( TextUtils.isEmpty(getPlayCount())){
                return "---";
            }
            return getPlayCount();
        }

        /**
         * Uses "--:--" as its placeholder, unlike the "---" of the other text getters; a present
         * duration string is returned without reformatting.
         */
        @Override
        public String getVideoTime() {
            if(TextUtils.isEmpty(getDuration())){
                return "--:--";
            }
            return getDuration();
        }
        @Override
        public String getVideoType() {
            if(TextUtils.isEmpty(getCateStr())){
                return "---";
            }
            return getCateStr();
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setDoctor(DoctorInfo doctor) {
            this.doctor = doctor;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setGoldBeansPayStatus(int goldBeansPayStatus) {
            this.goldBeansPayStatus = goldBeansPayStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayCount(String playCount) {
            this.playCount = playCount;
        }

        public void setVideoFileId(String videoFileId) {
            this.videoFileId = videoFileId;
        }
    }

    /**
     * Every field is null until set, which is why RecordsBean checks the doctor and each value
     * before using it.
     */
    public static class DoctorInfo  implements Serializable {

        private String doctorId;
        private String doctorName;
        private String avatarUrl;
        private String company;
        private String department;
        private String jobTitle;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCompany() {
            return company;
        }

        public String getDepartment() {
            return department;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getJobTitle() {
            return jobTitle;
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

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }
    }
}
