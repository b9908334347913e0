// Stand-in for Umeng U-Share's UMVideo (library not served here): a video link to share.
package com.umeng.socialize.media;

public class UMVideo extends UMediaObject {
    private final String url;
    private String title;
    private String thumb;

    public UMVideo(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
