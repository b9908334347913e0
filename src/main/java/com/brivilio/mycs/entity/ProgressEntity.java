package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * A chapter's progress in a training; no caller reads a field of it.
 */
public class ProgressEntity implements Serializable {
}
