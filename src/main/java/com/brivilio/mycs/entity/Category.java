/*
 * Holds the category screen's two menus. Both are lists of the same entry type, each entry
 * carrying an id, its text and a selected flag.
 */
package com.brivilio.mycs.entity;

import java.util.List;

/**
 * The two menus of the category screen.
 */
public class Category {

    private List<FirstMenuBean> firstMenu;
    /**
     * Same element type as firstMenu, so code that renders or selects entries serves both lists.
     */
    private List<FirstMenuBean> secondMenu;

    public List<FirstMenuBean> getFirstMenu() {
        return firstMenu;
    }

    public void setFirstMenu(List<FirstMenuBean> firstMenu) {
        this.firstMenu = firstMenu;
    }

    public List<FirstMenuBean> getSecondMenu() {
        return secondMenu;
    }

    public void setSecondMenu(List<FirstMenuBean> secondMenu) {
        this.secondMenu = secondMenu;
    }

    /** A menu entry, and whether it is chosen. */
    public static class FirstMenuBean {

        private String id;
        private String text;
        /**
         * Starts false; nothing here clears the other entries when one is set, so single choice is
         * the caller's job.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
