/*
 * Gives each ListBean the SelectObjectInterface behaviour so a generic selection view can walk the
 * tree. getName exposes the text, and hasNext tells whether there is a level below. selectAllChild
 * or cancelAllChild push a status onto the next level down.
 */
package com.brivilio.mycs.entity;

import com.brivilio.mycs.fragment.selectobject.SelectObjectInterface;
import com.brivilio.mycs.fragment.selectobject.SelectStatusEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The services (member grades) a task can be published to: a list of services, each with its
 * sub-services, every item carrying how much of it is selected.
 */
public class SelectServiceEntity {
    /**
     * Starts as an empty list, so getList is non-null unless a caller passes null to setList.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements SelectObjectInterface {
        private int id;
        private int parent_id;
        private String text;
        private List<ListBean> children = new ArrayList<>();
        /**
         * Every item starts as none until its status is set.
         */
        private SelectStatusEnum selectStatus = SelectStatusEnum.none;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<ListBean> getChildren() {
            return children;
        }

        public void setChildren(List<ListBean> children) {
            this.children = children;
        }

        @Override
        public SelectStatusEnum getSelectStatus() {
            return selectStatus;
        }

        @Override
        public void setSelectStatus(SelectStatusEnum selectStatus) {
            this.selectStatus = selectStatus;
        }

        @Override
        public void selectAllChild() {
            // Only the direct children change, and the item's own status is left as it is. For a
            // service with two sub-services that each have one more level, the two sub-services
            // become all while their own children keep their old status.
            for (ListBean child : children) {
                child.setSelectStatus(SelectStatusEnum.all);
            }
        }

        @Override
        public void cancelAllChild() {
            for (ListBean child : children) {
                child.setSelectStatus(SelectStatusEnum.none);
            }
        }

        @Override
        public String getName() {
            return text;
        }

        @Override
        public boolean hasNext() {
            // Returns false for both a null list and an empty one, so a leaf reports no next level
            // either way.
            return children != null && !children.isEmpty();
        }
    }
}
