/*
 * Carries the same liveId and viewRecordId pair that EnterLiveResp holds, as a plain bean. Unset
 * ids read as 0.
 */
package com.brivilio.mycs.entity;

public class EnterLivesBean {

   private long liveId;
   private long viewRecordId;

    public long getLiveId() {
        return liveId;
    }

    public long getViewRecordId() {
        return viewRecordId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public void setViewRecordId(long viewRecordId) {
        this.viewRecordId = viewRecordId;
    }
}
