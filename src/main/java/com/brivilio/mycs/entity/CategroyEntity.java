/*
 * Wraps the list of category tag data, which stays null until setInfos supplies a list.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * 类别标签数据
 */
public class CategroyEntity {

    // 类别数据列表
    private ArrayList<CategroyPlatformEntity> infos = null;

    public ArrayList<CategroyPlatformEntity> getInfos() { return infos;}

    public void setInfos(ArrayList<CategroyPlatformEntity> infos) { this.infos = infos;}
}
