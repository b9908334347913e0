/*
 * Category tree three levels deep: CategoryBean at the top holds Children, and each Children holds
 * Childrens. Childrens has no children list, so deeper nodes in a payload have nowhere to go in
 * this model. The top and middle levels also carry selection flags, and the middle level an expand
 * flag, none of which appear in the sample JSON.
 */
package com.brivilio.mycs.doula.bean;

import java.util.List;

public class CategoryBean {

    /**
     * categoryId : 1490992174487588865
     * children : [{"categoryId":"1491540355379916801","children":[],"havChild":false,"icon":"","level":1,"listOrder":5,"name":"CZZJ_FL_SJ_ZBRS","parentId":"1490992174487588865"},{"categoryId":"1615330109780873217","children":[],"havChild":false,"icon":"","level":1,"listOrder":5,"name":"asdasdas","parentId":"1490992174487588865"}]
     * havChild : true
     * icon :
     * level : 0
     * listOrder : 0
     * name : 0012
     * parentId : 0
     */

    private String categoryId;
    /**
     * havChild is stored as received and is not checked against children; in the sample,
     * second-level entries have havChild false and an empty list.
     */
    private boolean havChild;
    private String icon;
    /**
     * level counts depth from 0 here: 0 for the top entry and 1 for its children in the sample.
     */
    private int level;
    /**
     * listOrder is kept as received; this class does no sorting by it.
     */
    private int listOrder;
    private String name;
    /**
     * A String id, 0 for the top entry in the sample and equal to the parent's categoryId in each
     * child.
     */
    private String parentId;
    private List<Children> children;
    /**
     * Not among the sample keys, so it starts false after parsing and changes only through
     * setSelect.
     */
    private boolean select;

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Children> getChildren() {
        return children;
    }

    public String getIcon() {
        return icon;
    }

    public int getLevel() {
        return level;
    }

    public int getListOrder() {
        return listOrder;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public boolean isHavChild() {
        return havChild;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Stores the given list as is, replacing any earlier one.
     */
    public void setChildren(List<Children> children) {
        this.children = children;
    }

    public void setHavChild(boolean havChild) {
        this.havChild = havChild;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Second-level node. It mirrors CategoryBean's fields, but its children list holds Childrens,
     * and it adds expand.
     */
    public static class Children {
        /**
         * categoryId : 1491540355379916801
         * children : []
         * havChild : false
         * icon :
         * level : 1
         * listOrder : 5
         * name : CZZJ_FL_SJ_ZBRS
         * parentId : 1490992174487588865
         */
        private String categoryId;
        private boolean havChild;
        private String icon;
        private int level;
        private int listOrder;
        private String name;
        private String parentId;
        /**
         * Null if the payload omits the key; the sample shows an empty list for leaf entries.
         */
        private List<Childrens> children;
        /**
         * isSelect and expand start false, are absent from the sample, and change only through
         * their setters.
         */
        private boolean isSelect;
        private boolean expand;

        public String getCategoryId() {
            return categoryId;
        }

        public List<Childrens> getChildren() {
            return children;
        }

        public String getIcon() {
            return icon;
        }

        public int getLevel() {
            return level;
        }

        public int getListOrder() {
            return listOrder;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        public boolean isExpand() {
            return expand;
        }

        public boolean isHavChild() {
            return havChild;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setChildren(List<Childrens> children) {
            this.children = children;
        }

        /**
         * No child list is touched; expanding only flips this flag.
         */
        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public void setHavChild(boolean havChild) {
            this.havChild = havChild;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setListOrder(int listOrder) {
            this.listOrder = listOrder;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        /**
         * The parameter is named select but writes the isSelect field, so the pair is isSelect()
         * and setSelect().
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Leaf level: the same fields without a children list or selection state, so this tree
         * cannot go deeper than three levels.
         */
        public static class Childrens {
            private String categoryId;
            private boolean havChild;
            private String icon;
            private int level;
            private int listOrder;
            private String name;
            private String parentId;
            public String getCategoryId() {
                return categoryId;
            }

            public String getIcon() {
                return icon;
            }

            public int getLevel() {
                return level;
            }

            public int getListOrder() {
                return listOrder;
            }

            public String getName() {
                return name;
            }

            public String getParentId() {
                return parentId;
            }

            public boolean isHavChild() {
                return havChild;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setHavChild(boolean havChild) {
                this.havChild = havChild;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setListOrder(int listOrder) {
                this.listOrder = listOrder;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }
        }
    }
}
