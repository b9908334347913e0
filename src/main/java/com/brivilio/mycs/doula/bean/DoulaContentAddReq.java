/*
 * Collects the fields of a content-add request in one mutable bean: types, author, categories,
 * covers, description, task ids, an id, a link with its title and a video id. Every identifier
 * here is a String, unlike the long ids of the comment beans. All members are plain accessors with
 * no checks.
 */
package com.brivilio.mycs.doula.bean;

import java.util.List;

public class DoulaContentAddReq {

    private String articleType;
    private String authorId;
    /**
     * categoryIds and coverIds have no access modifier, so other classes in this package can read
     * or replace them directly and bypass the setters. Both lists are stored and returned by
     * reference.
     */
    List<String> categoryIds;
    private String contentType;
    List<String> coverIds;
    private String description;
    private String taskId;
    private String taskUserId;
    /**
     * id is a String and stays null until set; nothing here checks that it or any other field is
     * present.
     */
    private String id;
    private String url;
    private String urlTitle;
    private String vodId;

    public String getArticleType() {
        return articleType;
    }

    public String getAuthorId() {
        return authorId;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public String getContentType() {
        return contentType;
    }

    public List<String> getCoverIds() {
        return coverIds;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskUserId() {
        return taskUserId;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public String getVodId() {
        return vodId;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCoverIds(List<String> coverIds) {
        this.coverIds = coverIds;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskUserId(String taskUserId) {
        this.taskUserId = taskUserId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }
}
