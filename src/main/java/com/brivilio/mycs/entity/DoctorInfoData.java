package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * A lecturer's card (name, job title, company, avatar): the same record as TrainDetailData.DoctorInfo.
 */
public class DoctorInfoData extends TrainDetailData.DoctorInfo implements Serializable {
}
