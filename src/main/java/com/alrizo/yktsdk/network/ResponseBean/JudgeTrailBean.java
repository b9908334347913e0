/*
 * Holds a nullable Long, a link string and two int counts through plain accessor pairs; nothing
 * here relates the two counts to each other.
 */
package com.alrizo.yktsdk.network.ResponseBean;

public class JudgeTrailBean {

    /**
     * 冷却时间
     */
    private Long trialCd;

    private String shareLinks;
    /**
     * 用户参与试炼次数
     */
    private int UserTrialCount;
    /**
     * 最大可参与试炼次数
     */
    private int maxTrialCount;


    public int getMaxTrialCount() {
        return maxTrialCount;
    }

    public String getShareLinks() {
        return shareLinks;
    }

    public Long getTrialCd() {
        return trialCd;
    }

    public int getUserTrialCount() {
        return UserTrialCount;
    }

    public void setMaxTrialCount(int maxTrialCount) {
        this.maxTrialCount = maxTrialCount;
    }

    public void setShareLinks(String shareLinks) {
        this.shareLinks = shareLinks;
    }

    public void setTrialCd(Long trialCd) {
        this.trialCd = trialCd;
    }

    public void setUserTrialCount(int userTrialCount) {
        UserTrialCount = userTrialCount;
    }
}
