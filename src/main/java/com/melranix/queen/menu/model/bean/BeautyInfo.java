package com.melranix.queen.menu.model.bean;

import java.util.List;

/**
 * The beauty panel's configuration (asset beauty_panel.json): its tabs, the scene tabs the panel
 * shows, and the entry text colours ("#RRGGBB") when normal and when selected.
 */
public class BeautyInfo {
    public List<TabInfo> tabInfoList;
    public List<TabInfo> scenesList;
    public String tabColorNormal;
    public String tabColorSelected;
}
