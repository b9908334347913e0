/*
 * Pairs a list of organization ids with one template id, both set through setters.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class AreaShareBean {
    /**
     * The list reference is kept and returned unchanged. It stays null until set.
     */
    private List<String> orgIds;
    /**
     * A primitive long, defaulting to 0.
     */
    private long templateId;

    public List<String> getOrgIds() {
        return orgIds;
    }

    public long getTemplateId() {
        return templateId;
    }

    public void setOrgIds(List<String> orgIds) {
        this.orgIds = orgIds;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }
}
