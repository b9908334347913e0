/*
 * Describes the download_info table as a column-to-type map the base class renders into SQL. Each
 * row holds a thread id, start and end positions, a completed size and a URL.
 */
package com.brivilio.mycs.db;

import java.util.HashMap;
import java.util.Map;

public class VideoLoaderColumn extends DatabaseColumn {

    public static final String TABLE_NAME = "download_info";
    public static final String THREAD_ID = "thread_id";
    public static final String START_POS = "start_pos";
    public static final String END_POS = "end_pos";
    public static final String COMPLETE_SIZE = "compelete_size";
    public static final String URL = "url";

    private static final Map<String, String> mColumnMap = new HashMap<String, String>();

    static {
        mColumnMap.put(_ID, "integer primary key autoincrement");
        mColumnMap.put(THREAD_ID, "integer");
        mColumnMap.put(START_POS, "integer");
        mColumnMap.put(END_POS, "integer");
        mColumnMap.put(COMPLETE_SIZE, "integer");
        // "char" contains CHAR, so SQLite gives the url column text affinity and stores full URLs
        // without a length limit.
        mColumnMap.put(URL, "char");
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
