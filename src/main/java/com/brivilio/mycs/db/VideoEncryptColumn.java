/*
 * Describes the video_encrypt table as a column-to-type map rendered by the base class into a
 * CREATE TABLE statement. It records a video id and file path with an encrypt start, size and
 * content text.
 */
package com.brivilio.mycs.db;

import java.util.HashMap;
import java.util.Map;

public class VideoEncryptColumn extends DatabaseColumn {
    public static final String TABLE_NAME = "video_encrypt";
    public static final String VIDEO_ID = "video_id";
    public static final String VIDEO_PATH = "video_path";
    public static final String ENCRYPT_START = "encrypt_start";
    public static final String ENCRYPT_SIZE = "encrypt_size";
    public static final String ENCRYPT_CONTENT = "encrypt_content";

    private static final Map<String, String> mColumnMap;

    static {
        mColumnMap = new HashMap<String, String>();
        mColumnMap.put(_ID, "integer primary key autoincrement");
        mColumnMap.put(USER_ID, "integer");
        mColumnMap.put(VIDEO_ID, "integer");
        mColumnMap.put(VIDEO_PATH, "text");
        mColumnMap.put(ENCRYPT_START, "integer");
        // "long" is not one of SQLite's usual type names, so SQLite's affinity rules give this
        // column NUMERIC affinity, and integer sizes are still kept exactly.
        mColumnMap.put(ENCRYPT_SIZE, "long");
        mColumnMap.put(ENCRYPT_CONTENT, "text");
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
