/*
 * Groups a description string, a num value kept as a String and a list of
 * TaskCreateBean.TaskMaterial.ChildMaterial items, each behind a plain getter and setter. num is
 * not parsed here, so any arithmetic on it needs an explicit conversion by the caller.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class MonthData implements Serializable {
    private List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterials;
    private String description;
    private String num;

    public List<TaskCreateBean.TaskMaterial.ChildMaterial> getChildMaterials() {
        return childMaterials;
    }

    public String getDescription() {
        return description;
    }

    public String getNum() {
        return num;
    }

    public void setChildMaterials(List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterials) {
        this.childMaterials = childMaterials;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
