/*
 * Wraps the classification list, which is null when the response has none.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

/**
 * The community post classifications.
 */
public class GetClassifyBean {
    private List<ClassifyListBean> classifyList;

    public List<ClassifyListBean> getClassifyList() {
        return classifyList;
    }

    /**
     * Serializable, unlike the wrapper, so a single item can travel as a Bundle or Intent extra.
     */
    public static class ClassifyListBean implements java.io.Serializable {
        private String classifyName;
        /**
         * A boxed Long, so a missing id reads as null rather than 0.
         */
        private Long id;

        public String getClassifyName() {
            return classifyName;
        }

        public Long getId() {
            return id;
        }
    }
}
