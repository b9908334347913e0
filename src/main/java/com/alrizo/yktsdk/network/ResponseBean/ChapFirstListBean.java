/*
 * Wraps one list of FirstChapterListBean entries, each holding an int next, a boxed Long id and a
 * title. All members are plain accessors with no logic.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

public class ChapFirstListBean {

    /**
     * Null until set; getFirstChapterList returns it as stored without substituting an empty list.
     */
    private List<FirstChapterListBean> firstChapterList;

    public List<FirstChapterListBean> getFirstChapterList() {
        return firstChapterList;
    }

    public void setFirstChapterList(List<FirstChapterListBean> firstChapterList) {
        this.firstChapterList = firstChapterList;
    }

    public static class FirstChapterListBean {

        /**
         * An int defaulting to 0; the class assigns no meaning to its values.
         */
        private int next;
        private Long id;
        private String title;

        public int getNext() {
            return next;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
