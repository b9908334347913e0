/*
 * Describes the play_history table as a column-to-type map for the base class's CREATE TABLE
 * builder. Unlike the other tables, its key is video_id rather than the inherited _id.
 */
package com.brivilio.mycs.db;

import java.util.HashMap;
import java.util.Map;

public class PlayHistoryColumn extends DatabaseColumn {
    public static final String VIDEO_ID = "video_id";
    public static final String ID = "id";
    public static final String TITLE = "title";
    public static final String COVER_URL = "coverUrl";
    public static final String PRAISE_NUM = "praiseNum";
    public static final String VIEW_NUM = "viewNum";
    public static final String GOODS_TYPE= "goods_type";
    public static final String TYPE = "type";

    public static final String TABLE_NAME = "play_history";

    private static final Map<String, String> mColumnMap = new HashMap<String, String>();

    static {
        // Because video_id is the autoincrement primary key, inserting without it lets SQLite
        // assign the next value, and a second row with the same video_id conflicts with the first.
        mColumnMap.put(VIDEO_ID, "integer primary key autoincrement");
        mColumnMap.put(ID, "integer");
        // user_id is typed integer here, matching the account and download tables.
        mColumnMap.put(USER_ID, "integer");
        mColumnMap.put(GOODS_TYPE, "integer");
        mColumnMap.put(ID, "integer");
        mColumnMap.put(TYPE, "text");
        mColumnMap.put(COVER_URL, "text");
        mColumnMap.put(TITLE, TITLE);
        mColumnMap.put(PRAISE_NUM, PRAISE_NUM);
        mColumnMap.put(VIEW_NUM, VIEW_NUM);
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
