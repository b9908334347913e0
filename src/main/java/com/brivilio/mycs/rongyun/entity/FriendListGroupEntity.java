/*
 * Holds the server's grouped friend list: a total and the groups, each group holding its friends.
 * It has plain getters and setters with no defaults, so a missing group or fans list stays null.
 */
package com.brivilio.mycs.rongyun.entity;

import java.util.ArrayList;

/**
 * The user's friends as the server groups them: each group holds its friends ("fans").
 */
public class FriendListGroupEntity {
    private int total;
    private ArrayList<Group> group;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<Group> getGroup() {
        return group;
    }

    public void setGroup(ArrayList<Group> group) {
        this.group = group;
    }

    /**
     * Static, so it can be created without an outer instance.
     */
    public static class Group {
        private ArrayList<FriendEntity> fans;

        public ArrayList<FriendEntity> getFans() {
            return fans;
        }

        public void setFans(ArrayList<FriendEntity> fans) {
            this.fans = fans;
        }
    }
}
