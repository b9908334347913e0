/*
 * Read-only view of a live item: title, int tag, image URL, doctor info and time text.
 */
package com.brivilio.mycs.entity.adapter;

public interface LiveDataImp {
    String getLiveTitle();
    int getLiveTag();
    String getLiveImageUrl();
    String getLiveDoctorInfo();
    String getLiveTime();
}
