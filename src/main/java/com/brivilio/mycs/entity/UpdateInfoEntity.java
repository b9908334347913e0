package com.brivilio.mycs.entity;

/**
 * The newest version of the app the server offers: its version name, where to get it, the note to show,
 * and whether the update is forced (non-zero).
 */
public class UpdateInfoEntity {

    private String version;
    private String url;
    private String msg;
    private int force;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }
}
