/*
 * Serializable tree node for selection lists that holds no child list; a node points to its parent
 * by parentId and stores its depth in level. It also has flags for whether it has children, is
 * expanded and is selected.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class SelectTreeEntity implements Serializable {
    private String id;
    private String parentId;
    private String text;
    /**
     * An int depth kept as given; nothing here checks it against the parent's level.
     */
    private int level;
    /**
     * Set by the caller, not worked out from other nodes; all three flags start false.
     */
    private boolean hasChildren;
    private boolean expanded;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
