/*
 * Holds an accuracy rate and two counts, and implements Android Parcelable so it can pass through
 * a Parcel. writeToParcel writes the double and then the two ints, and the Parcel constructor
 * reads them back in that same order. The Parcel holds no field names, so adding or reordering a
 * field requires changing both.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import android.os.Parcel;
import android.os.Parcelable;

public class FindMyRecordBean implements Parcelable{

    private double accuracyRate;
    private int num;
    private int errorNum;



    public double getAccuracyRate() {
        return accuracyRate;
    }

    public void setAccuracyRate(double accuracyRate) {
        this.accuracyRate = accuracyRate;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.accuracyRate);
        dest.writeInt(this.num);
        dest.writeInt(this.errorNum);
    }

    public FindMyRecordBean() {
    }

    protected FindMyRecordBean(Parcel in) {
        this.accuracyRate = in.readDouble();
        this.num = in.readInt();
        this.errorNum = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<FindMyRecordBean> CREATOR = new Creator<FindMyRecordBean>() {
        @Override
        public FindMyRecordBean createFromParcel(Parcel source) {
            return new FindMyRecordBean(source);
        }

        @Override
        public FindMyRecordBean[] newArray(int size) {
            return new FindMyRecordBean[size];
        }
    };
}
