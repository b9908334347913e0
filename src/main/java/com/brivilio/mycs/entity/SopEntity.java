/*
 * Plain public-field model of a sop: an id and a list of surgical sections, each with an id, a
 * name and a list of videos that hold a name, a video id and an mp4 address. Both lists start
 * empty.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;
import java.util.List;

public class SopEntity {

    // 标准流ID
    public String sopId;
    // 手术小节列表
    public List<SopCourse> courseList = new ArrayList<>();

    /**
     * 手术小节模型类
     */
    public static class SopCourse {

        // 手术小节ID
        public String courseId;
        // 手术小节名
        public String name;
        // 手术视频ID列表
        public List<SopChapter> chapterList = new ArrayList<>();

        /**
         * 封装的手术视频模型类
         */
        public static class SopChapter {

            // 手术视频名
            public String name;
            // 手术视频ID
            public String videoId;
            // 手术视频播放地址
            public String mp4Url;

        }
    }
}
