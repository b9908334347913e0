/*
 * Describes one chapter of a web-based course and fits it to the shared IChapter interface. The
 * interface's selection accessors read and write the isPlaying flag, so selecting a chapter and
 * marking it as playing are the same state. The class is Serializable, so a chapter can be passed
 * whole.
 */
package com.brivilio.mycs.entity;

import com.brivilio.mycs.adapter.course.IChapter;

import java.io.Serializable;

/**
 * web类型的课程章节内容信息
 *
 */
public class H5CourseChapter implements IChapter, Serializable {
    private String chapterName;
    private String video_id;
    private String directoryId;
    /**
     * Backs both isSelected/setSelected and isPlaying/setIsPlaying; starts false.
     */
    private boolean isPlaying = false;

    @Override
    public boolean isSelected() {
        return isPlaying;
    }

    @Override
    public void setSelected(boolean selected) {
        isPlaying = selected;
    }

    @Override
    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getDirectoryId() {
        return directoryId;
    }

    public void setDirectoryId(String directoryId) {
        this.directoryId = directoryId;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Writes the same field as setSelected, so either setter changes what both getters return.
     */
    public void setIsPlaying(boolean isSelect) {
        this.isPlaying = isSelect;
    }
}
