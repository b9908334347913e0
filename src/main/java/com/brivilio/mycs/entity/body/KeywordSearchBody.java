/*
 * Holds one page of a keyword search: page number, page size and keyword, set through the
 * three-argument constructor or the setters.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class KeywordSearchBody implements Serializable {
    private int page;
    private int pageSize;
    private String keyword;

    /**
     * The empty constructor leaves page and pageSize at 0 and keyword null; no bounds are checked
     * on either number.
     */
    public KeywordSearchBody() {
    }

    public KeywordSearchBody(int page, int pageSize, String keyword) {
        this.page = page;
        this.pageSize = pageSize;
        this.keyword = keyword;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
