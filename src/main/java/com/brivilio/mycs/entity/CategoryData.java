/*
 * Holds one node of a category tree: an id, a name and child nodes of this same type.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class CategoryData implements Serializable {
    private String categoryId;
    private String name;
    /**
     * Each child can hold its own children to any depth. A recursive walk stops at nodes whose
     * list is null or empty. Serializing an instance writes the whole subtree, so the list's
     * runtime type must also be Serializable.
     */
    private List<CategoryData> childCategoryList;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CategoryData> getChildCategoryList() {
        return childCategoryList;
    }

    public void setChildCategoryList(List<CategoryData> childCategoryList) {
        this.childCategoryList = childCategoryList;
    }
}
