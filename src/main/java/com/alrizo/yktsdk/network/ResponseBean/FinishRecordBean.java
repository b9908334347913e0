/*
 * Carries an integral count, a share URL and a nested UserRecordBean. Both classes are
 * Serializable and Parcelable, so they can travel through Java serialization or an Android Parcel.
 * The outer writeToParcel sends userRecord through writeSerializable, so that nested object
 * crosses a Parcel by Java serialization, and its own writeToParcel and CREATOR are not used on
 * that path. Each writeToParcel and its matching Parcel constructor must list fields in the same
 * order.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Java serialization of this object also serializes userRecord, which works because UserRecordBean
 * implements Serializable; the int and String fields need nothing extra.
 */
public class FinishRecordBean implements Serializable,Parcelable{

    private int addIntegral;
    private UserRecordBean userRecord;
    private String shareUrl;

    public int getAddIntegral() {
        return addIntegral;
    }

    public void setAddIntegral(int addIntegral) {
        this.addIntegral = addIntegral;
    }

    public UserRecordBean getUserRecord() {
        return userRecord;
    }

    public void setUserRecord(UserRecordBean userRecord) {
        this.userRecord = userRecord;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.addIntegral);
        // writeSerializable takes a Serializable argument, so removing Serializable from
        // UserRecordBean would stop this line compiling.
        dest.writeSerializable(this.userRecord);
        dest.writeString(this.shareUrl);
    }

    public FinishRecordBean() {
    }

    protected FinishRecordBean(Parcel in) {
        this.addIntegral = in.readInt();
        // Reads in the same order as writeToParcel above: the int, then the serialized record,
        // then the string. The cast relies on the writer having stored a UserRecordBean.
        this.userRecord = (UserRecordBean) in.readSerializable();
        this.shareUrl = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array of nulls.
     */
    public static final Parcelable.Creator<FinishRecordBean> CREATOR = new Parcelable.Creator<FinishRecordBean>() {
        @Override
        public FinishRecordBean createFromParcel(Parcel source) {
            return new FinishRecordBean(source);
        }

        @Override
        public FinishRecordBean[] newArray(int size) {
            return new FinishRecordBean[size];
        }
    };

    public static class UserRecordBean implements Serializable, Parcelable {

        private double accuracyRate;
        private int errNum;
        private int integral;
        private Long durationTime;
        private int questionNum;
        private int writeNum;
        private int trueNum;
        private int maxFraction;

        public double getAccuracyRate() {
            return accuracyRate;
        }

        public void setAccuracyRate(double accuracyRate) {
            this.accuracyRate = accuracyRate;
        }

        public int getErrNum() {
            return errNum;
        }

        public void setErrNum(int errNum) {
            this.errNum = errNum;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public Long getDurationTime() {
            return durationTime;
        }

        public void setDurationTime(Long durationTime) {
            this.durationTime = durationTime;
        }

        public int getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
        }

        public int getWriteNum() {
            return writeNum;
        }

        public void setWriteNum(int writeNum) {
            this.writeNum = writeNum;
        }

        public int getTrueNum() {
            return trueNum;
        }

        public void setTrueNum(int trueNum) {
            this.trueNum = trueNum;
        }

        public int getMaxFraction() {
            return maxFraction;
        }

        public void setMaxFraction(int maxFraction) {
            this.maxFraction = maxFraction;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in an order different from their declarations: accuracyRate, durationTime,
         * then errNum, questionNum, writeNum, integral, maxFraction, trueNum. The Parcel
         * constructor below must read in exactly this order, because swapping two ints would
         * silently put one count in the other field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.accuracyRate);
            // writeValue is used instead of writeLong because durationTime is a boxed Long that
            // may be null. writeValue records a type tag, so null survives the round trip.
            dest.writeValue(this.durationTime);
            dest.writeInt(this.errNum);
            dest.writeInt(this.questionNum);
            dest.writeInt(this.writeNum);
            dest.writeInt(this.integral);
            dest.writeInt(this.maxFraction);
            dest.writeInt(this.trueNum);
        }

        public UserRecordBean() {
        }

        protected UserRecordBean(Parcel in) {
            this.accuracyRate = in.readDouble();
            // readValue returns Object, hence the cast; it yields null when null was written.
            this.durationTime = (Long) in.readValue(Long.class.getClassLoader());
            this.errNum = in.readInt();
            this.questionNum = in.readInt();
            this.writeNum = in.readInt();
            this.integral = in.readInt();
            this.maxFraction = in.readInt();
            this.trueNum = in.readInt();
        }

        public static final Parcelable.Creator<UserRecordBean> CREATOR = new Parcelable.Creator<UserRecordBean>() {
            @Override
            public UserRecordBean createFromParcel(Parcel source) {
                return new UserRecordBean(source);
            }

            @Override
            public UserRecordBean[] newArray(int size) {
                return new UserRecordBean[size];
            }
        };
    }


}
