/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.brivilio.mycs;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.brivilio.mycs.permission.JPUSH_MESSAGE";
    }
}
