/*
 * Carries the outcome of a submission: whether the course was passed, a rate text and a next id.
 * It is built either from an org.json response or from an Android parcel, and the two paths fill
 * different fields.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.brivilio.mycs.http.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitResultEntity implements Parcelable {
    @JSONField(name = "nextId")
    private int nextId;
    
    @JSONField(name = "coursePassed")
    private boolean pass;
    
    @JSONField(name = "rate")
    private String rate = "";// 评价内容
    
    /**
     * rate keeps its empty default unless the key gives a non-empty string. pass changes only when
     * coursePassed is not -1, where 1 means true and any other value means false, so 0 gives
     * false. nextId is not read here and stays 0.
     */
    public SubmitResultEntity(JSONObject jsonObject) throws JSONException {
        if (!HttpUtil.getString(jsonObject, "rate").equals("")) {
            setRate(HttpUtil.getString(jsonObject, "rate"));
        }
        if (HttpUtil.getInt(jsonObject, "coursePassed") != -1) {
            setPass(HttpUtil.getInt(jsonObject, "coursePassed")==1?true : false);
        }
    }
    
    public int getNextId() {
        return nextId;
    }
    
    public void setNextId(int nextId) {
        this.nextId = nextId;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Only pass, as 1 or 0, and rate are written, in that order, so a copy read back has nextId 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pass ? 1 : 0);
        dest.writeString(rate);
    }
    
    private SubmitResultEntity(Parcel parcel) {
        pass = parcel.readInt() == 1 ? true : false;
        rate = parcel.readString();
    }
    
    public static final Creator<SubmitResultEntity> CREATOR = new Creator<SubmitResultEntity>() {
        
        @Override
        public SubmitResultEntity[] newArray(int size) {
            return new SubmitResultEntity[size];
        }
        
        @Override
        public SubmitResultEntity createFromParcel(Parcel source) {
            return new SubmitResultEntity(source);
        }
    };
    
    public boolean isPass() {
        return pass;
    }
    
    public void setPass(boolean pass) {
        this.pass = pass;
    }
    
    public String getRate() {
        return rate;
    }
    
    public void setRate(String rate) {
        this.rate = rate;
    }
    
}
