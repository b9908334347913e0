/*
 * Carries search keywords and a radius for a map search, both stored and returned unchanged.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class MapSearchData {

    private List<String> poiKeywords;
    /**
     * An Integer rather than an int, so a missing radius reads as null instead of 0.
     */
    private Integer searchRadius;


    public List<String> getPoiKeywords() {
        return poiKeywords;
    }

    public Integer getSearchRadius() {
        return searchRadius;
    }

    public void setPoiKeywords(List<String> poiKeywords) {
        this.poiKeywords = poiKeywords;
    }

    public void setSearchRadius(Integer searchRadius) {
        this.searchRadius = searchRadius;
    }

}
