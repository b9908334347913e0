// Stand-in for the old Umeng social SDK's BaseShareContent (library not served here): text,
// title, link and image of a share, kept.
package com.umeng.socialize.media;

public abstract class BaseShareContent extends UMediaObject {
    private String shareContent;
    private String title;
    private String targetUrl;
    private UMImage shareImage;
    private UMediaObject shareMedia;

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setShareImage(UMImage shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareMedia(UMediaObject shareMedia) {
        this.shareMedia = shareMedia;
    }
}
