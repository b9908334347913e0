/*
 * Holds the inputs for adding a company as plain fields with getters and setters and no checks.
 */
package com.brivilio.mycs.entity;

public class CompanyAddQuery {

    private String levelType;
    private String name;
    private String type;
    /**
     * The primitive ids default to 0 and the string fields to null until set, so an omitted areaId
     * or iconId reads as 0.
     */
    private int areaId;
    private int iconId;

    public int getAreaId() {
        return areaId;
    }

    public int getIconId() {
        return iconId;
    }

    public String getLevelType() {
        return levelType;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
