package com.brivilio.mycs.entity;

/**
 * An item of the video centre.
 */
public class VideoCenterItemEntity extends BaseCenterItemEntity {
}
