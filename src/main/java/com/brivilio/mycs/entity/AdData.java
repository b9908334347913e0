package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * The server's ad (splash/banner) record; MainActivity reads no field of it by name.
 */
public class AdData implements Serializable {
}
