/*
 * Defines the table that caches server JSON answers. Each row is keyed by user ID and request key.
 */
package com.brivilio.mycs.db;

import java.util.HashMap;
import java.util.Map;

/**
 * The cached JSON answers of the server, per authKey of the request and user (JsonDao).
 */
public class JsonEntityColumn extends DatabaseColumn {

    public static final String TABLE_NAME = "jsonTable";
    public static final String USERID = "userId";
    public static final String AUTH_KEY = "authKey";
    public static final String JSON = "json";

    /**
     * Maps each column name to its SQL type and constraints. The _ID key inherited from
     * DatabaseColumn is the autoincrement primary key.
     */
    private static final Map<String, String> mColumnMap = new HashMap<String, String>();

    static {
        mColumnMap.put(_ID, "integer primary key autoincrement");
        mColumnMap.put(USERID, "text");
        mColumnMap.put(AUTH_KEY, "text");
        mColumnMap.put(JSON, "text");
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
