/*
 * Carries version-check data: a version name and code, a download url, an md5 string, a message
 * and integer flags. Each field has a plain getter and setter. Nothing is computed or validated
 * here, so comparing versionCode or checking the md5 is left to callers.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class VersionInfoData implements Serializable {
    /**
     * force is an int rather than a boolean and reads 0 when unset, so callers decide which values
     * count as forced.
     */
    private int force;
    private String match;
    private String md5;
    private String msg;
    private int typ;
    /**
     * The accessor names keep the underscore, giving getUp_time and setUp_time.
     */
    private int up_time;
    private String url;
    private String version;
    private int versionCode;

    public int getForce() {
        return this.force;
    }

    public String getMatch() {
        return this.match;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getTyp() {
        return this.typ;
    }

    public int getUp_time() {
        return this.up_time;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVersion() {
        return this.version;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTyp(int typ) {
        this.typ = typ;
    }

    public void setUp_time(int up_time) {
        this.up_time = up_time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
