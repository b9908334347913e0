/*
 * Exposes a live item's long id, int status and title to callers.
 */
package com.brivilio.mycs.entity.adapter;

public interface LiveSnapImp {
    long bindLiveId();//直播id
    int bindStatus();//直播状态
    String bindTitle();
}
