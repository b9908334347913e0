/*
 * Carries one keyword search: page, page size, keyword, two source filters and a sort flag, set
 * through the only constructor or through the setters.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class KeywordV2SearchBody implements Serializable {
    private int articleFrom;
    private String keyword;
    private int orderByNew;
    private int page;
    private int pageSize;
    private int videoFrom;

    public KeywordV2SearchBody(int page, int pageSize, String keyword, int articleFrom, int videoFrom, int orderByNew) {
        this.page = page;
        this.pageSize = pageSize;
        this.keyword = keyword;
        // A zero or negative articleFrom is never stored, so the field keeps its default of 0. For
        // example, -1 reads back as 0 while 2 reads back as 2. setArticleFrom has no such guard
        // and stores -1 as given.
        if (articleFrom > 0) {
            this.articleFrom = articleFrom;
        }
        // videoFrom has the same guard: any value below 1 leaves it at 0.
        if (videoFrom > 0) {
            this.videoFrom = videoFrom;
        }
        this.orderByNew = orderByNew;
    }

    public int getArticleFrom() {
        return this.articleFrom;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public int getOrderByNew() {
        return this.orderByNew;
    }

    public int getPage() {
        return this.page;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getVideoFrom() {
        return this.videoFrom;
    }

    public void setArticleFrom(int articleFrom) {
        this.articleFrom = articleFrom;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOrderByNew(int orderByNew) {
        this.orderByNew = orderByNew;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setVideoFrom(int videoFrom) {
        this.videoFrom = videoFrom;
    }
}
