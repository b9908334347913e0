/*
 * Holds an order number and its price, both as strings.
 */
package com.brivilio.mycs.entity;

public class PaidEntity
{
	public String orderNo;
	public String orderPrice;
}
