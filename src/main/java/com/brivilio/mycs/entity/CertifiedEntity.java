/*
 * Three enum constants; ordinal() follows the declared order, from 0 to 2.
 */
package com.brivilio.mycs.entity;

public enum CertifiedEntity {
    WEIQIANYUE, DENGSHENGHE, YIQIANYUE;
}
