/*
 * Progress listener, called after each buffer is read and then once, forced, when reading ends.
 */
package com.brivilio.mycs.download.entityhandler;

public interface EntityCallBack {
    void onProgress(long total, long current, boolean forceUpdateUI);
}
