package com.brivilio.mycs.entity;

/**
 * An item of the SOP centre.
 */
public class SopCenterItemEntity extends BaseCenterItemEntity {
}
