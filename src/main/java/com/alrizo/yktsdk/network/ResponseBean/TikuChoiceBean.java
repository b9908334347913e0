/*
 * Lists the top-level banks, each with a title, a Long id and an int next value. The class only
 * reads what was parsed.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

/**
 * The top level of the question banks.
 */
public class TikuChoiceBean {
    private List<FirstClassInfosBean> firstClassInfos;

    public List<FirstClassInfosBean> getFirstClassInfos() {
        return firstClassInfos;
    }

    public static class FirstClassInfosBean {
        private String title;
        private int next;
        /**
         * The id is null rather than 0 when a bank has none.
         */
        private Long id;

        public String getTitle() {
            return title;
        }

        public int getNext() {
            return next;
        }

        public Long getId() {
            return id;
        }
    }
}
