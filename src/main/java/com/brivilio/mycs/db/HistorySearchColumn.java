/*
 * Defines the search history table with only an auto-increment key and the search text, rendered
 * to SQL by the base class.
 */
package com.brivilio.mycs.db;

import java.util.HashMap;
import java.util.Map;

public class HistorySearchColumn extends DatabaseColumn {

	public static final String TABLE_NAME = "history";
	public static final String SEARCH_NAME = "search_name";

	private static final Map<String, String> mColumnMap = new HashMap<String, String>();

	static {
		mColumnMap.put(_ID, "integer primary key autoincrement");
		// Unlike most tables here, it has no user_id column.
		mColumnMap.put(SEARCH_NAME, "text");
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
