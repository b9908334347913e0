package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * Train-time statistics query: the fields of the statistics query (orgId, orgType, trainType, startTime, endTime).
 */
public class TrainTimeReq extends StatisticsConditionReq implements Serializable {
}
