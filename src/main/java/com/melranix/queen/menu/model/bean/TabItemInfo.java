package com.melranix.queen.menu.model.bean;

/**
 * One entry of a beauty menu tab. itemId -1 is the "none" entry that turns the tab's effect off.
 * Names and icons starting with "@" are resource names (see ResoureUtils), others asset paths.
 */
public class TabItemInfo {
    public int itemId;
    public int itemType;
    public String itemName;
    public String itemIconNormal;
    public String itemIconSelected;
    /** Slider range and value of an item that takes a strength. */
    public int progressMin;
    public int progressMax;
    public int progressCur;
    public boolean enableDoubleClick;
}
