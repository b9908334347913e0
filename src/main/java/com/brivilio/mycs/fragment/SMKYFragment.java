/*
 * Declares an empty class with no fields or methods.
 */
package com.brivilio.mycs.fragment;

public class SMKYFragment {
}
