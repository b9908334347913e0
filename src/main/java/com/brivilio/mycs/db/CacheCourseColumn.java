/*
 * Declares the cacheCourseTable schema as a name-to-type map that the base class renders into a
 * CREATE TABLE statement.
 */
package com.brivilio.mycs.db;

import java.util.HashMap;
import java.util.Map;

public class CacheCourseColumn extends DatabaseColumn{
    public static final String TABLE_NAME = "cacheCourseTable";
    public static final String COURSE_ID = "courseId";
    public static final String SOP_ID = "sopId";
    /**
     * The constant is COURSE_NAME but the stored column is named "title", so SQL built with it
     * targets the title column.
     */
    public static final String COURSE_NAME = "title";
    public static final String IMAGE_URL = "imageUrl";
    public static final String USER_ID = "user_id";


    private static final Map<String,String> mColumnMap = new HashMap<String,String>();

    static {
        mColumnMap.put(_ID,"integer primary key autoincrement");
        mColumnMap.put(COURSE_ID, "text");
        mColumnMap.put(SOP_ID, "text");
        mColumnMap.put(COURSE_NAME, "text");
        mColumnMap.put(IMAGE_URL, "text");
        // This user_id is typed text, unlike the integer user_id in the account and download
        // tables.
        mColumnMap.put(USER_ID, "text");
    }

    @Override
    public String getTableName(){
        return TABLE_NAME;
    }

    @Override
    protected Map<String,String> getTableMap(){
        return mColumnMap;
    }
}
