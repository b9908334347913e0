/*
 * Models one page of live-session records with a reported total. Each RecordsBean also implements
 * LiveDataImp, so list code can display it through that interface without knowing the raw fields.
 * The interface methods turn possibly-null raw fields into display text: null or empty title,
 * start time and cover URL become "". Real name, academic title and department are joined with a
 * middle dot, and empty parts are skipped. Both classes are Serializable.
 */
package com.brivilio.mycs.entity;

import android.text.TextUtils;

import com.brivilio.mycs.entity.adapter.LiveDataImp;

import java.io.Serializable;
import java.util.List;

public class HomeLiveData implements Serializable {

    /**
     * records : [{"academic":"副主任医师","academicId":800000010000,"coverId":900000000110,"coverUrl":"ipmsg/800000000310/0ef5c501f5d94d1aa2f5f8932695a247.whiteboard.png","department":"重症医学科","lecturerId":800100000110,"liveId":800000000410,"liveStatus":2,"startTime":"2016-11-28 12:48","title":"test_av_room_src185131215143"}]
     * total : 1
     */

    private int total;
    /**
     * Nothing ties total to records.size(), so the two can differ, and records stays null if it is
     * never set.
     */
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

    public static class RecordsBean implements Serializable, LiveDataImp {
        /**
         * academic : 副主任医师
         * academicId : 800000010000
         * coverId : 900000000110
         * coverUrl : ipmsg/800000000310/0ef5c501f5d94d1aa2f5f8932695a247.whiteboard.png
         * department : 重症医学科
         * lecturerId : 800100000110
         * liveId : 800000000410
         * liveStatus : 2
         * startTime : 2016-11-28 12:48
         * title : test_av_room_src185131215143
         */

        private String academic;
        /**
         * The id fields are long because the sample values, such as 800000010000, exceed the int
         * maximum of 2147483647. Unset ids read as 0.
         */
        private long academicId;
        private long coverId;
        private String coverUrl;
        private String department;
        private long lecturerId;
        private long liveId;
        private int liveStatus;
        /**
         * realName does not appear in the sample record above, yet getLiveDoctorInfo reads it, so
         * it may be null; the empty check there covers that case.
         */
        private String realName;
        private String startTime;
        private String title;

        public String getAcademic() {
            return academic;
        }

        public long getAcademicId() {
            return academicId;
        }

        public long getCoverId() {
            return coverId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getDepartment() {
            return department;
        }

        public long getLecturerId() {
            return lecturerId;
        }

        @Override
        public String getLiveDoctorInfo() {
            StringBuffer buffer = new StringBuffer();
            // Each part is appended only when it is non-empty. For example, realName "X", an empty
            // academic and department "Y" give "X·Y", and department "Y" alone gives "Y".
            if (!TextUtils.isEmpty(getRealName()))
                buffer.append(getRealName());
            if (!TextUtils.isEmpty(getAcademic())) {
                // The separator is added only when the buffer already holds text, so the dot
                // appears between parts and never in front of the first one. If all three parts
                // are empty, the method returns "".
                if (buffer.length() > 0) {
                    buffer.append("·");
                }
                buffer.append(getAcademic());
            }
            if (!TextUtils.isEmpty(getDepartment())) {
                if (buffer.length() > 0) {
                    buffer.append("·");
                }
                buffer.append(getDepartment());
            }
            return buffer.toString();
        }

        public long getLiveId() {
            return liveId;
        }

        @Override
        public String getLiveImageUrl() {
            // A null or empty coverUrl becomes "", so callers never receive null. A non-empty
            // value is returned unchanged, with nothing prepended, so a relative path such as the
            // sample's stays relative.
            if (TextUtils.isEmpty(getCoverUrl()))
                return "";
            return getCoverUrl();
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        @Override
        public int getLiveTag() {
            // The tag is the raw liveStatus with no mapping, so whatever reads the tag must
            // interpret the status numbers itself.
            return getLiveStatus();
        }

        @Override
        public String getLiveTime() {
            // A null start time becomes "", and any other value is returned as stored, without
            // being parsed or reformatted.
            if (TextUtils.isEmpty(getStartTime()))
                return "";
            return getStartTime();
        }

        @Override
        public String getLiveTitle() {
            // As with the time and cover, a null or empty title becomes "" so display code needs
            // no null check.
            if (TextUtils.isEmpty(getTitle()))
                return "";
            return getTitle();
        }

        public String getRealName() {
            return realName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public void setAcademic(String academic) {
            this.academic = academic;
        }

        public void setAcademicId(long academicId) {
            this.academicId = academicId;
        }

        public void setCoverId(long coverId) {
            this.coverId = coverId;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setLecturerId(long lecturerId) {
            this.lecturerId = lecturerId;
        }

        public void setLiveId(long liveId) {
            this.liveId = liveId;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
