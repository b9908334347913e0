// Stand-in for Umeng U-Share's UMVideo (library not served here): a video link to share.
package com.umeng.socialize.media;

public class UMVideo extends UMediaObject {
    private final String url;

    public UMVideo(String url) {
        this.url = url;
    }
}
