package com.brivilio.mycs.listener;

/**
 * The map screen's device-orientation listener. MapActivity declares a field of this type but
 * never creates or starts one, so it has no members.
 */
public class MyOritationListener {
}
