/*
 * Wraps a list of papers, each with its id, name, subject count and duration. The class only
 * exposes what parsing put in.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

/**
 * The past exam papers of a bank.
 */
public class RealTiListBean {
    private List<RealPaperDtoListBean> realPaperDtoList;

    public List<RealPaperDtoListBean> getRealPaperDtoList() {
        return realPaperDtoList;
    }

    public static class RealPaperDtoListBean {
        private int subjectNum;
        /**
         * The id is a boxed Long, so it is null rather than 0 when a paper has no id.
         */
        private Long id;
        private int duration;
        private String name;

        public int getSubjectNum() {
            return subjectNum;
        }

        public Long getId() {
            return id;
        }

        public int getDuration() {
            return duration;
        }

        public String getName() {
            return name;
        }
    }
}
