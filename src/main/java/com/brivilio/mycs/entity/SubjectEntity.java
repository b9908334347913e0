package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * A question of a test paper shown during a video.
 */
public class SubjectEntity implements Serializable {
}
