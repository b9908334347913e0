/*
 * Declares an empty class; it holds no state and does nothing.
 */
package com.brivilio.mycs.jpush;

public class JpushService {}
