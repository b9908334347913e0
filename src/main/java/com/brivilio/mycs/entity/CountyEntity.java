/*
 * Holds one county by its own id, the id of its city and its name.
 */
package com.brivilio.mycs.entity;


public class CountyEntity extends ItemEntity {
    private String id;
    /**
     * Links the county to a city only by id; nothing checks that such a city exists.
     */
    private String cityId;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
