/*
 * Wraps the help-centre article list; each entry carries only an id and a title.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

/**
 * The help-centre articles.
 */
public class KeFuBean {
    private List<ArticleListBean> articleList;

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public static class ArticleListBean {
        /**
         * A boxed Long, so an absent id is null rather than 0.
         */
        private Long id;
        private String title;

        public Long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
