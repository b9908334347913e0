package com.brivilio.mycs.entity;

/**
 * An item of the course centre.
 */
public class CourseCenterItemEntity extends BaseCenterItemEntity {
}
