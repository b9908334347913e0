/*
 * Holds the data returned when entering a live session: its descriptive text, counters, status and
 * ids, plus three nested holders for the anchor, the live play stream and the replay stream. All
 * four classes are plain mutable beans whose accessors pass values in and out without checks.
 * Nothing here decides whether playStream or replayStream is filled. Either may be null, so a
 * reader should test both before use. The nested classes are static, so each can be built on its
 * own and attached through the outer setters.
 */
package com.brivilio.mycs.entity;

public class EnterLiveResp {
    private String about;
    private AnchorInfo anchorInfo;
    private String coverImgUrl;
    private String detailDesc;
    private int likeNums;
    /**
     * liveId is a long, and an unset id reads as 0, which a caller cannot tell apart from a real
     * zero id.
     */
    private long liveId;

    private String name;
    private String notice;
    private PlayStream playStream;
    private ReplayStream replayStream;
    private String shareImgUrl;
    /**
     * showStartLiveBut is a primitive boolean that defaults to false. Its getter is
     * isShowStartLiveBut, following the JavaBeans naming rule for boolean properties.
     */
    private boolean showStartLiveBut;
    /**
     * status is a bare int, and this class defines no named values for it, so its meaning rests
     * entirely on whoever sets it.
     */
    private int status;
    private int viewNums;

    /**
     * viewRecordId is kept apart from liveId. EnterLivesBean carries the same pair of long ids.
     */
    private long viewRecordId;
    public String getAbout() {
        return about;
    }

    public AnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public int getLikeNums() {
        return likeNums;
    }

    public long getLiveId() {
        return liveId;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public PlayStream getPlayStream() {
        return playStream;
    }

    public ReplayStream getReplayStream() {
        return replayStream;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public int getStatus() {
        return status;
    }

    public int getViewNums() {
        return viewNums;
    }

    public long getViewRecordId() {
        return viewRecordId;
    }

    public boolean isShowStartLiveBut() {
        return showStartLiveBut;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAnchorInfo(AnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public void setLikeNums(int likeNums) {
        this.likeNums = likeNums;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPlayStream(PlayStream playStream) {
        this.playStream = playStream;
    }

    public void setReplayStream(ReplayStream replayStream) {
        this.replayStream = replayStream;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setShowStartLiveBut(boolean showStartLiveBut) {
        this.showStartLiveBut = showStartLiveBut;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setViewNums(int viewNums) {
        this.viewNums = viewNums;
    }

    public void setViewRecordId(long viewRecordId) {
        this.viewRecordId = viewRecordId;
    }

    /**
     * ReplayStream describes a recorded stream with its own replayId, url, duration, width and
     * height. Every numeric field defaults to 0 when unset.
     */
    public static class ReplayStream{
        /**
         * duration is a plain int, and this class fixes no unit for it.
         */
        private int duration;
        private int height;
        private long replayId;
        private String url;
        private int width;

        public int getDuration() {
            return duration;
        }

        public int getHeight() {
            return height;
        }

        public long getReplayId() {
            return replayId;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setReplayId(long replayId) {
            this.replayId = replayId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }


    /**
     * PlayStream carries a url together with a protocol string. Nothing here checks that the url
     * matches the protocol.
     */
    public static class PlayStream{
        private int height;
        private String protocol;
        private String url;
        private int width;

        public int getHeight() {
            return height;
        }

        public String getProtocol() {
            return protocol;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }



    /**
     * AnchorInfo holds the anchor's uid as a long, separate from the outer liveId, along with a
     * name and avatar url.
     */
    public static class AnchorInfo {
        private String avatarUrl;
        private String name;
        private long uid;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getName() {
            return name;
        }

        public long getUid() {
            return uid;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }
    }


}
