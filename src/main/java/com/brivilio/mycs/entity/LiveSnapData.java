/*
 * Holds a short summary of one live item and exposes it through the LiveSnapImp bind methods. The
 * live id and status pass through unchanged, and only the title gets null handling.
 */
package com.brivilio.mycs.entity;

import android.text.TextUtils;

import com.brivilio.mycs.entity.adapter.LiveSnapImp;

import java.io.Serializable;

public class LiveSnapData implements Serializable, LiveSnapImp {

    private String company;
    /**
     * liveId and liveStatus are primitives, so when unset they read as 0, and bindLiveId and
     * bindStatus return that 0 as is.
     */
    private long liveId;
    private int liveStatus;
    private String realName;
    private String title;

    public String getCompany() {
        return this.company;
    }

    public long getLiveId() {
        return this.liveId;
    }

    public int getLiveStatus() {
        return this.liveStatus;
    }

    public String getRealName() {
        return this.realName;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCompany(String company) {
        this.company = company;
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

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public long bindLiveId() {
        return getLiveId();
    }

    @Override
    public int bindStatus() {
        return getLiveStatus();
    }

    @Override
    public String bindTitle() {
        // Null and empty titles both become an empty string, so callers always get non-null text.
        if (TextUtils.isEmpty(getTitle())){
            return "";
        }
        return getTitle();
    }
}
