/*
 * Exposes a training item's title, its video fields as strings, a hasDoctor flag, and a doctor
 * name, department and image URL.
 */
package com.brivilio.mycs.entity.adapter;

public interface TrainDetailImp {
    String getTitleName();
    String getVideoSum();
    String getVideoTime();
    String getVideoType();
    boolean hasDoctor();
    String getDoctorName();
    String getDoctorDepartment();
    String getDoctorImgUrl();
}
