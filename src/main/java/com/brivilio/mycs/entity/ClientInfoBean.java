/*
 * Holds one client record: its own id and name, the company's id, name and level, and academic and
 * dept strings. A selected flag marks the record in a pick list. Every accessor passes its value
 * straight through, and nothing is validated.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class ClientInfoBean implements Serializable {
    private String id;
    private String name;
    /**
     * The company's id and name are stored apart, and nothing here checks that they describe the
     * same company.
     */
    private String companyId;
    private String companyName;
    private String companyLevel;
    private String academic;
    private String dept;
    /**
     * Not part of the client data: it starts false and is set only by setSelected, so a list can
     * mark chosen clients without a second list.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLevel() {
        return companyLevel;
    }

    public void setCompanyLevel(String companyLevel) {
        this.companyLevel = companyLevel;
    }

    public String getAcademic() {
        return academic;
    }

    public void setAcademic(String academic) {
        this.academic = academic;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
