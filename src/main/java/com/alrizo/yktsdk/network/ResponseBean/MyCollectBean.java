/*
 * Holds a list of collection entries, each with a category name, a count and an id, through plain
 * accessors. Unlike some sibling beans, the getter here returns null rather than an empty list
 * when nothing was set.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

public class MyCollectBean {

    private List<CollectionDtosBean> collectionDtos;

    public List<CollectionDtosBean> getCollectionDtos() {
        return collectionDtos;
    }

    public void setCollectionDtos(List<CollectionDtosBean> collectionDtos) {
        this.collectionDtos = collectionDtos;
    }

    public static class CollectionDtosBean {
        private String categoryName;
        /**
         * counts is a boxed Long, so it can be null and must be checked before unboxing to a long.
         */
        private Long counts;
        private Long id;

        public String getCategoryName() {
            return categoryName;
        }

        public Long getCounts() {
            return counts;
        }

        public Long getId() {
            return id;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCounts(Long counts) {
            this.counts = counts;
        }

        public void setId(Long id) {
            this.id = id;
        }
    }
}
