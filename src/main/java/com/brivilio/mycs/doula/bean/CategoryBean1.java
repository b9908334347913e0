/*
 * Three-level category tree with the same shape as CategoryBean: CategoryBean1 at the top holds
 * Children, which hold Childrens. Childrens has no children list, so nothing below the third level
 * is kept. The top level differs by holding categoryId as an int, while lower levels and every
 * parentId stay Strings. Only selection flags are added beyond the parsed keys; there is no expand
 * flag.
 */
package com.brivilio.mycs.doula.bean;

import java.util.List;

public class CategoryBean1 {
    /**
     * categoryId : 1
     * children : [{"categoryId":"2","children":[{"categoryId":"2374","children":[],"havChild":false,"icon":"","level":3,"listOrder":0,"name":"包","parentId":"2"},{"categoryId":"237","children":[],"havChild":false,"icon":"","level":3,"listOrder":0,"name":"架子鼓","parentId":"2"}],"havChild":true,"icon":"222","level":2,"listOrder":2,"parentId":"1"},{"categoryId":"12","children":[],"havChild":false,"icon":"","level":2,"listOrder":3,"name":"tk","parentId":"1"},{"categoryId":"3","children":[],"havChild":false,"icon":"333","level":2,"listOrder":3,"parentId":"1"}]
     * havChild : true
     * icon :
     * level : 1
     * listOrder : 1
     * name :
     * parentId : 0
     */

    private int categoryId;
    private boolean havChild;
    private String icon;
    /**
     * In this sample level starts at 1 for the top entry and reaches 3 for the deepest, unlike
     * CategoryBean's sample, which starts at 0.
     */
    private int level;
    /**
     * Stored as received; nothing in this class sorts by it.
     */
    private int listOrder;
    /**
     * name can be empty, as the sample's top entry shows. Some child entries omit the key entirely
     * and are left null.
     */
    private String name;
    /**
     * A String even though the sibling categoryId is an int; the top entry's value is 0.
     */
    private String parentId;
    private List<Children> children;
    /**
     * Not among the sample keys; it starts false and changes only through setSelect.
     */
    private boolean isSelect;

    /**
     * Returns an int, while child parentId values are Strings. Compare them through
     * String.valueOf, e.g. 1 against "1".
     */
    public int getCategoryId() {
        return categoryId;
    }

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
        return isSelect;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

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

    /**
     * Writes isSelect, so the bean-style pair is isSelect() and setSelect().
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Middle level: the same fields as the top, but with a String categoryId and a list of
     * Childrens. It has isSelect but no expand.
     */
    public static class Children {
        /**
         * categoryId : 2
         * children : [{"categoryId":"2374","children":[],"havChild":false,"icon":"","level":3,"listOrder":0,"name":"包","parentId":"2"},{"categoryId":"237","children":[],"havChild":false,"icon":"","level":3,"listOrder":0,"name":"架子鼓","parentId":"2"}]
         * havChild : true
         * icon : 222
         * level : 2
         * listOrder : 2
         * name :
         * parentId : 1
         */
        private String categoryId;
        private boolean havChild;
        /**
         * icon holds whatever text arrives; the sample shows 222 and 333 for two entries and empty
         * strings elsewhere.
         */
        private String icon;
        private int level;
        private int listOrder;
        private String name;
        private String parentId;
        /**
         * Null if the key is missing; entries with havChild false carry an empty list in the
         * sample.
         */
        private List<Childrens> children;
        /**
         * Starts false and changes only through setSelect below.
         */
        private boolean isSelect;

        public String getCategoryId() {
            return categoryId;
        }

        /**
         * Returns the stored list itself, so a caller's edits are visible in this node.
         */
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

        /**
         * Stored as received, not derived from the children list.
         */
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
            isSelect = select;
        }

        /**
         * Leaf level with no children or selection state. In the sample its level is 3 and its
         * parentId matches the middle entry's categoryId "2".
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
