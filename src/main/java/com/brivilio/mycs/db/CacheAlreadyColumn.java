/*
 * Declares the cacheAlreadyTable schema. Each column constant is paired with a type in a static
 * map, and the base class reads that map through getTableMap to build the create statement.
 */
package com.brivilio.mycs.db;

import java.util.HashMap;
import java.util.Map;

public class CacheAlreadyColumn extends DatabaseColumn{
    public static final String TABLE_NAME = "cacheAlreadyTable";
    public static final String CACHE_ID = "cacheId";
    public static final String TITLE = "title";
    public static final String IMAGE_URL = "imageUrl";
    public static final String NOTIFY = "notify";
    public static final String TYPE = "type";
    public static final String HAS_CACHE = "hasCache";
    public static final String VIDEOS_NUM = "videosNum";
    /**
     * Repeats the inherited "user_id" name with the same value, so references through either class
     * give one column name.
     */
    public static final String USER_ID = "user_id";
    public static final String CACHE_SIZE = "cacheSize";

    private static final Map<String, String> mColumnMap = new HashMap<String, String>();

    static {
        mColumnMap.put(_ID, "integer primary key autoincrement");//主键
        // Every column except the key is text, so values such as counts and sizes are stored with
        // text affinity.
        mColumnMap.put(CACHE_ID, "text");
        mColumnMap.put(TITLE, "text");
        mColumnMap.put(IMAGE_URL, "text");
        mColumnMap.put(NOTIFY, "text");
        mColumnMap.put(TYPE, "text");
        mColumnMap.put(HAS_CACHE, "text");
        mColumnMap.put(VIDEOS_NUM, "text");
        mColumnMap.put(USER_ID, "text");
        mColumnMap.put(CACHE_SIZE, "text");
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
