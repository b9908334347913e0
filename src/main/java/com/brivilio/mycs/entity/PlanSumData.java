/*
 * Carries two counts as Integer rather than int, so each reads null, not 0, until it is set, and
 * unboxing an unset count throws NullPointerException.
 */
package com.brivilio.mycs.entity;

public class PlanSumData {
    private Integer publishedCount;
    private Integer toForwardCount;

    public Integer getPublishedCount() {
        return publishedCount;
    }

    public Integer getToForwardCount() {
        return toForwardCount;
    }

    public void setPublishedCount(Integer publishedCount) {
        this.publishedCount = publishedCount;
    }

    public void setToForwardCount(Integer toForwardCount) {
        this.toForwardCount = toForwardCount;
    }
}
