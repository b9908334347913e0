/*
 * Describes cacheVideoTable as a column-to-type map that the base class renders into a CREATE
 * TABLE statement. It holds per-video cache data such as playback URLs, cache status, sizes and
 * the course and chapter position.
 */
package com.brivilio.mycs.db;

import java.util.HashMap;
import java.util.Map;

public class VideoCacheColumn extends DatabaseColumn{

    public static final String TABLE_NAME = "cacheVideoTable";
    public static final String VIDEO_ID = "videoId";
    public static final String TITLE = "title";
    public static final String MP4_URL = "mp4Url";
    public static final String M3U8_URL = "m3u8Url";
    public static final String PIC_URL = "picUrl";
    public static final String VIDEO_TYPE = "videoType";
    public static final String ROOT_ID = "rootId";
    public static final String CACHE_STATUS = "cacheStatus";
    public static final String CHECKED = "checked";
    public static final String COURSE_ID = "courseId";
    public static final String FILE_SIZE = "fileSize";
    public static final String DURATION = "duration";
    public static final String CACHE_SIZE = "cacheSize";
    public static final String COMPLETE_SIZE = "completeSize";
    /**
     * Has the same value as the inherited USER_ID, so both constants name one column.
     */
    public static final String USER_ID = "user_id";
    public static final String CHAPTER_INDEX = "chapter_index";
    public static final String COURSE_INDEX = "course_index";

    private static final Map<String, String> mColumnMap = new HashMap<String, String>();

    static {
        mColumnMap.put(_ID, "integer primary key autoincrement");
        // All columns except the key and the two index columns are text. Sizes and durations are
        // therefore stored as strings and compare as text, so "9" sorts after "10".
        mColumnMap.put(VIDEO_ID, "text");
        mColumnMap.put(TITLE, "text");
        mColumnMap.put(MP4_URL, "text");
        mColumnMap.put(M3U8_URL, "text");
        mColumnMap.put(PIC_URL, "text");
        mColumnMap.put(VIDEO_TYPE, "text");
        mColumnMap.put(ROOT_ID, "text");
        mColumnMap.put(CACHE_STATUS, "text");
        mColumnMap.put(CHECKED, "text");
        mColumnMap.put(COURSE_ID, "text");
        mColumnMap.put(FILE_SIZE, "text");
        mColumnMap.put(DURATION, "text");
        mColumnMap.put(CACHE_SIZE, "text");
        mColumnMap.put(COMPLETE_SIZE, "text");
        mColumnMap.put(USER_ID, "text");
        // The index columns are integer, so ordering by them is numeric, with 2 before 10.
        mColumnMap.put(COURSE_INDEX, "integer");
        mColumnMap.put(CHAPTER_INDEX, "integer");
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    protected Map<String, String> getTableMap() {
        return mColumnMap;
    }

}
