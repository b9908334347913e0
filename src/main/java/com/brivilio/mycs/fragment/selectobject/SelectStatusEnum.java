package com.brivilio.mycs.fragment.selectobject;

/**
 * How much of a group is selected: all of it, none, or a part.
 */
public enum SelectStatusEnum {
    all, none, part
}
