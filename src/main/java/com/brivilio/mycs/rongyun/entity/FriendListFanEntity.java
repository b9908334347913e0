package com.brivilio.mycs.rongyun.entity;

/**
 * The answer to the request for the friend requests the user got; nothing reads its content.
 */
public class FriendListFanEntity {
}
