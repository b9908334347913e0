/*
 * A Serializable holder of one place: a name, an address, three double values and a selection
 * flag.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class MapItemBean implements Serializable {
    private String name;
    private String address;
    /**
     * dis, latitude and longitude are primitives, so an unset value reads 0.0 rather than null and
     * cannot be told apart from a real zero.
     */
    private double dis;
    private double latitude;
    private double longitude;
    /**
     * selected starts false and changes only through setSelected.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getDis() {
        return dis;
    }

    public void setDis(double dis) {
        this.dis = dis;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
