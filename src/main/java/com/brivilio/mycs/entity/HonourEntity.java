package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * An honour of the home page; no caller reads a field of it.
 */
public class HonourEntity implements Serializable {
}
