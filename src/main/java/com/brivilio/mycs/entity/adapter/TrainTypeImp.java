/*
 * Exposes a training type's title and icon URL as strings.
 */
package com.brivilio.mycs.entity.adapter;

public interface TrainTypeImp {
    String getTitleName();
    String getIconUrl();
}
