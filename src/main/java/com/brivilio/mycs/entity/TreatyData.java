package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * An agreement text record of the server; TreatyDialog reads no field of it by name.
 */
public class TreatyData implements Serializable {
}
