package com.brivilio.mycs.entity;

/**
 * A person of a department, as the staff search lists it; its fields are those its list adapter reads.
 */
public class PersonEntity {
}
