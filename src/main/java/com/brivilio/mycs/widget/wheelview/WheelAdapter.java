package com.brivilio.mycs.widget.wheelview;

/**
 * Wheel adapter interface
 */
public interface WheelAdapter {
    /**
     * 根据索引获取元素
     * @param index the item index
     * @return the wheel item text or null
     */
    String getItem(int index);

    /**
     * 获取元素个数
     * @return the items count
     */
    int getItemsCount();

    /**
     * Gets maximum item length.
     *
     * @return the maximum item length
     */
    int getMaximumLength();
}
