package com.brivilio.mycs.entity;

/**
 * The filter the category and search lists are given; the requests that take it read nothing from it.
 */
public class CategroyFilterEntity {
}
