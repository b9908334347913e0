package com.brivilio.mycs.rongyun.adapter;

import android.content.Context;

import com.brivilio.mycs.rongyun.entity.FriendEntity;

import java.util.List;

/**
 * The friend list of AllFriendActivity: FriendListAdapter's rows and letter sections over a flat,
 * letter-sorted list of friends.
 */
public class ContactsMultiChoiceAdapter extends FriendListAdapter {

    public ContactsMultiChoiceAdapter(Context context, List<FriendEntity> friends) {
        super(context, friends);
    }

    /** Regroups the sections from a flat, letter-sorted list. */
    public void resetPartitions(List<FriendEntity> friends) {
        groupFriends(friends);
    }
}
