/*
 * Holds a replay's vul_id, upload_uid and title as strings. It must stay Serializable because the
 * Serializable PayLiveDetailEntity keeps a list of these.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * A replay video of a paid live broadcast.
 */
public class PayLiveReplayEntity implements Serializable {

    private String vul_id;
    private String upload_uid;
    private String title;

    /**
     * The accessor names keep the underscores, so the bean property names match the field names.
     */
    public String getVul_id() {
        return vul_id;
    }

    public void setVul_id(String vul_id) {
        this.vul_id = vul_id;
    }

    public String getUpload_uid() {
        return upload_uid;
    }

    public void setUpload_uid(String upload_uid) {
        this.upload_uid = upload_uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
