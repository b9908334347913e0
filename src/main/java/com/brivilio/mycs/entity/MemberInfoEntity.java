/*
 * Empty class with no fields or methods; it only supplies a type name.
 */
package com.brivilio.mycs.entity;

public class MemberInfoEntity {
}
