package com.brivilio.mycs.entity;

/**
 * Where an advert leads: its type (activity, course, video, ...), the id or URL it opens, and the group.
 */
public class AdParamEntity {

    private String id;
    private String url;
    private String type;
    private String agroup_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAgroup_id() {
        return agroup_id;
    }

    public void setAgroup_id(String agroup_id) {
        this.agroup_id = agroup_id;
    }
}
