package com.melranix.queen.menu.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the beauty menu, as read from the panel's JSON: its type (which action handles it),
 * its entries, the entry focused first, and whether it shows.
 */
public class TabInfo {
    public int tabType;
    public List<TabItemInfo> tabItemInfoList = new ArrayList<>();
    public int tabDefaultSelectedIndex;
    public boolean visible = true;
}
