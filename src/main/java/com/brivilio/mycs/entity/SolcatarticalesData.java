/*
 * Serializable record that joins task data with one nested ArticleVideoDetailResp. The task data
 * covers ids, user name and phone, status and pay status codes, a time window, text descriptions,
 * and fee and bonus figures. The nested part holds a link, description, categories, covers and
 * author. Every value goes in and out through plain getters and setters, and no field is derived
 * from another.
 */
package com.brivilio.mycs.entity;

import com.brivilio.mycs.doula.bean.VideoInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class SolcatarticalesData implements Serializable {
    /**
     * The id fields are all Strings kept as received; nothing here checks that taskId, taskUserId,
     * articleId, authorId and userId refer to each other.
     */
    private String taskId;
    private String taskName;
    private String taskType;
    private String taskUserId;
    private String articleId;
    private String authorId;
    private String userId;
    private String userName;
    private String phone;
    /**
     * Both codes are ints that start at 0 when unset; the meaning of each value is not defined in
     * this class.
     */
    private int status;
    private int payStatus;
    /**
     * Times are stored as text in whatever form the setter receives, so comparing or ordering them
     * needs a parse by the caller.
     */
    private String startTime;
    private String endTime;
    private String requireDesc;
    private String settleTimeDesc;
    private String returnDesc;
    /**
     * Every money and bonus value from budgetFee to extraBonusLimit is a String, so nothing here
     * adds, rounds or checks them. A caller doing sums must parse each one first and handle null
     * for any value never set.
     */
    private String budgetFee;
    private String totalFee;
    private String totalBudget;
    private String extraBonusPrice;
    private String extraBonusEffeday;
    private String extraBonusLimit;
    /**
     * Null unless set, so the task part can be used without any article or video details.
     */
    private ArticleVideoDetailResp articleVideoDetailResp;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskUserId() {
        return taskUserId;
    }

    public void setTaskUserId(String taskUserId) {
        this.taskUserId = taskUserId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRequireDesc() {
        return requireDesc;
    }

    public void setRequireDesc(String requireDesc) {
        this.requireDesc = requireDesc;
    }

    public String getSettleTimeDesc() {
        return settleTimeDesc;
    }

    public void setSettleTimeDesc(String settleTimeDesc) {
        this.settleTimeDesc = settleTimeDesc;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public String getBudgetFee() {
        return budgetFee;
    }

    public void setBudgetFee(String budgetFee) {
        this.budgetFee = budgetFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getTotalBudget() {
        return totalBudget;
    }

    public void setTotalBudget(String totalBudget) {
        this.totalBudget = totalBudget;
    }

    public String getExtraBonusPrice() {
        return extraBonusPrice;
    }

    public void setExtraBonusPrice(String extraBonusPrice) {
        this.extraBonusPrice = extraBonusPrice;
    }

    public String getExtraBonusEffeday() {
        return extraBonusEffeday;
    }

    public void setExtraBonusEffeday(String extraBonusEffeday) {
        this.extraBonusEffeday = extraBonusEffeday;
    }

    public String getExtraBonusLimit() {
        return extraBonusLimit;
    }

    public void setExtraBonusLimit(String extraBonusLimit) {
        this.extraBonusLimit = extraBonusLimit;
    }

    public ArticleVideoDetailResp getArticleVideoDetailResp() {
        return articleVideoDetailResp;
    }

    public void setArticleVideoDetailResp(ArticleVideoDetailResp articleVideoDetailResp) {
        this.articleVideoDetailResp = articleVideoDetailResp;
    }

  /**
   * Its fields are Serializable Strings and ArrayLists, plus two types from VideoInfo; when those
   * two are set, they must also be Serializable for writing this object to succeed.
   */
  public static class ArticleVideoDetailResp implements Serializable {
        private String url;
        private String urlTitle;
        private String description;
        private VideoInfo.ContentObj contentObj;
        /**
         * categories and categoryIds are separate lists, and nothing here keeps them the same
         * length or order. Pairing a name with an id by index relies on whoever fills them.
         */
        private ArrayList<String> categories;
        private ArrayList<String> categoryIds;
        /**
         * coverImages and coverImgIdList are likewise independent, and each list is null until set
         * rather than empty.
         */
        private ArrayList<String> coverImages;
        private ArrayList<String> coverImgIdList;
        /**
         * Null unless set; the author data is held here, apart from the outer authorId and userId
         * fields.
         */
        private VideoInfo.AuthorInfoResp authorInfoResp;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrlTitle() {
            return urlTitle;
        }

        public void setUrlTitle(String urlTitle) {
            this.urlTitle = urlTitle;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public VideoInfo.ContentObj getContentObj() {
            return contentObj;
        }

        public void setContentObj(VideoInfo.ContentObj contentObj) {
            this.contentObj = contentObj;
        }

        public ArrayList<String> getCategories() {
            return categories;
        }

        public void setCategories(ArrayList<String> categories) {
            this.categories = categories;
        }

        public ArrayList<String> getCategoryIds() {
            return categoryIds;
        }

        public void setCategoryIds(ArrayList<String> categoryIds) {
            this.categoryIds = categoryIds;
        }

        public ArrayList<String> getCoverImages() {
            return coverImages;
        }

        public void setCoverImages(ArrayList<String> coverImages) {
            this.coverImages = coverImages;
        }

        public ArrayList<String> getCoverImgIdList() {
            return coverImgIdList;
        }

        public void setCoverImgIdList(ArrayList<String> coverImgIdList) {
            this.coverImgIdList = coverImgIdList;
        }

        public VideoInfo.AuthorInfoResp getAuthorInfoResp() {
            return authorInfoResp;
        }

        public void setAuthorInfoResp(VideoInfo.AuthorInfoResp authorInfoResp) {
            this.authorInfoResp = authorInfoResp;
        }
    }
}
