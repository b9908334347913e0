/*
 * Marks a notification and every descendant as selected or not, walking the tree depth first.
 */
package com.brivilio.mycs.adapter.live;

import com.brivilio.mycs.entity.LiveNotifyEntity;

public class LiveNotifyAdapterUtill {
    private LiveNotifyAdapterUtill() {
    }

    /**
     * 设置选中状态，并递归设置所有子项的选中状态
     *
     * @param item
     */
    public static void setChildrenSelected(LiveNotifyEntity item, boolean isSelected) {
        item.setSelected(isSelected);
        // The item's own child list must be non-null; deeper levels are entered only when a child
        // has a child list.
        for (LiveNotifyEntity child : item.getChild()) {
            child.setSelected(isSelected);
            if (child.getChild() != null) {
                setChildrenSelected(child,isSelected);
            }
        }
    }
}
