/*
 * An empty class with no fields or methods.
 */
package com.alrizo.yktsdk.utils;

public class LvConfig {
}
