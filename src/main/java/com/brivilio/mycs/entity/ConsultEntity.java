/*
 * Holds one consult entry: title, title picture, detail text, link address and click count, all
 * strings. Each accessor passes its value straight through.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class ConsultEntity implements Serializable {
    private String title;
    private String titlePic;
    private String detail;
    private String linkUrl;
    /**
     * A string, so an unset count is null rather than 0, and showing it as a number needs parsing.
     */
    private String clickNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getClickNum() {
        return clickNum;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }
}
