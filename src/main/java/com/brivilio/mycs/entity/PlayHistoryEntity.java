/*
 * Play history item with three int ids, a type string, a title, a cover address, and praise and
 * view counts. It can be built in one step through the eight-argument constructor or field by
 * field through setters. Nothing checks or derives any value.
 */
package com.brivilio.mycs.entity;

/**
 * Description: 播放历史
 */

public class PlayHistoryEntity
{
    private int goods_type;
    private int video_id;
    private int id;
    private String type;
    private String title;
    private String coverUrl;
    private int praiseNum;
    private int viewNum;

    /**
     * Arguments go goods_type, video_id, id, then type, title, coverUrl, then praiseNum and
     * viewNum. The first three and the last two are all ints, so swapping two of them still
     * compiles but stores wrong values.
     */
    public PlayHistoryEntity(int goods_type, int video_id, int id, String type, String title, String coverUrl, int praiseNum, int viewNum)
    {
        this.goods_type = goods_type;
        this.video_id = video_id;
        this.id = id;
        this.type = type;
        this.title = title;
        this.coverUrl = coverUrl;
        this.praiseNum = praiseNum;
        this.viewNum = viewNum;
    }

    /**
     * Leaves the ints at 0 and the strings null until setters run.
     */
    public PlayHistoryEntity()
    {
    }

    public void setGoods_type(int goods_type)
    {
        this.goods_type = goods_type;
    }

    public void setVideo_id(int video_id)
    {
        this.video_id = video_id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setCoverUrl(String coverUrl)
    {
        this.coverUrl = coverUrl;
    }

    public void setPraiseNum(int praiseNum)
    {
        this.praiseNum = praiseNum;
    }

    public void setViewNum(int viewNum)
    {
        this.viewNum = viewNum;
    }

    public int getGoods_type()
    {
        return goods_type;
    }

    public int getVideo_id()
    {
        return video_id;
    }

    public int getId()
    {
        return id;
    }

    public String getType()
    {
        return type;
    }

    public String getTitle()
    {
        return title;
    }

    public String getCoverUrl()
    {
        return coverUrl;
    }

    public int getPraiseNum()
    {
        return praiseNum;
    }

    public int getViewNum()
    {
        return viewNum;
    }

    /**
     * Quotes the string fields but not the ints, so a null title prints as 'null' inside quotes.
     */
    @Override
    public String toString()
    {
        return "PlayHistoryEntity{" +
                "goods_type=" + goods_type +
                ", video_id=" + video_id +
                ", id=" + id +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", praiseNum=" + praiseNum +
                ", viewNum=" + viewNum +
                '}';
    }
}
