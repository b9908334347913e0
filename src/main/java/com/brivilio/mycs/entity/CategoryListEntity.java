/*
 * Holds a tree of categories: a list wrapper whose entries each carry an id, a label, a child
 * flag, a selection flag and their own child wrappers, and toString prints the whole tree.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

public class CategoryListEntity {

    /**
     * No initializer, so getList returns null until setList is called.
     */
    private ArrayList<CategoryEntity> list;

    public ArrayList<CategoryEntity> getList() {
        return list;
    }

    public void setList(ArrayList<CategoryEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CategoryListEntity{" +
                "list=" + list +
                '}';
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing
     * CategoryListEntity and cannot be created without one.
     */
    public class CategoryEntity {
        private int id;

        private String text;
        /**
         * hasChild is a string, not a boolean, and is kept apart from children; nothing here
         * checks that the two agree.
         */
        private String hasChild;
        /**
         * Children are nested wrappers of the outer type, so toString recurses down every level.
         */
        private ArrayList<CategoryListEntity> children;
        private boolean select = false;

        public void setId(int id) {
            this.id = id;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setHasChild(String hasChild) {
            this.hasChild = hasChild;
        }

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getHasChild() {
            return hasChild;
        }

        public ArrayList<CategoryListEntity> getChildren() {
            return children;
        }

        public void setChildren(ArrayList<CategoryListEntity> children) {
            this.children = children;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public String toString() {
            return "CategoryEntity{" +
                    "id=" + id +
                    ", text='" + text + '\'' +
                    ", hasChild='" + hasChild + '\'' +
                    ", children=" + children +
                    ", select=" + select +
                    '}';
        }
    }

}
