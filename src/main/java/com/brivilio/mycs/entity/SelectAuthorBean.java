package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * An author to choose: the author fields of FansEntity plus the academic name and the choice.
 */
public class SelectAuthorBean extends FansEntity implements Serializable {
    private String academicName;
    private boolean select;

    public String getAcademicName() {
        return academicName;
    }

    public void setAcademicName(String academicName) {
        this.academicName = academicName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
