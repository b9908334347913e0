package com.brivilio.mycs.entity;

/**
 * A tile of the "mine" home page: its name and icon, the count of news on it, and for tiles the
 * server adds, a picture, a top banner, a status (0 = shown) and the link parameters.
 */
public class MineItemEntity {
    private String name;
    private int resId;
    private int newsCount;
    private String picUrl;
    private String topPic;
    private int status;
    private AdParamEntity param;

    public MineItemEntity() {
    }

    public MineItemEntity(String name, int resId, int newsCount) {
        this.name = name;
        this.resId = resId;
        this.newsCount = newsCount;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public int getNewsCount() {
        return newsCount;
    }

    public void setNewsCount(int newsCount) {
        this.newsCount = newsCount;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTopPic() {
        return topPic;
    }

    public int getStatus() {
        return status;
    }

    public AdParamEntity getParam() {
        return param;
    }
}
