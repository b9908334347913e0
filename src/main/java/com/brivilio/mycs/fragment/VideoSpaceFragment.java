/*
 * Holds a search filter for grids of center items. search stores the filter and reloads the list,
 * setFilter stores it without reloading, and getFilter returns a new empty filter when none has
 * been set.
 */
package com.brivilio.mycs.fragment;

import com.brivilio.mycs.entity.BaseCenterItemEntity;
import com.brivilio.mycs.entity.VideoSpaceFilterEntity;

/**
 * 视频空间列表的基类，保存搜索筛选条件
 */
public abstract class VideoSpaceFragment extends RefreshGridFragment<BaseCenterItemEntity> {


    private VideoSpaceFilterEntity filter;

    /**
     * 携带筛选条件后搜索
     */
    public void search(VideoSpaceFilterEntity filter) {
        this.filter = filter;
        refresh(true);
    }

    /**
     * 获取搜索筛选条件
     */
    protected VideoSpaceFilterEntity getFilter() {
        return filter == null ? new VideoSpaceFilterEntity() : filter;
    }

    public void setFilter(VideoSpaceFilterEntity filter) {
        this.filter = filter;
    }
}
