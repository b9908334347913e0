/*
 * Describes the account table's schema as a map from column name to SQLite type, which the base
 * class turns into a CREATE TABLE statement.
 */
package com.brivilio.mycs.db;

import java.util.HashMap;
import java.util.Map;

public class AccountColumn extends DatabaseColumn {
	public static final String TABLE_NAME = "account";
	public static final String ACCOUNT = "account";
	public static final String PWD = "pwd";
	public static final String TYPE = "type";
	
	private static final Map<String, String> mColumnMap;
	
	static {
		mColumnMap = new HashMap<String, String>();
		// _ID is the "_id" name inherited from BaseColumns, and user_id is typed integer here.
		mColumnMap.put(_ID, "integer primary key autoincrement");
		mColumnMap.put(USER_ID, "integer");
		mColumnMap.put(ACCOUNT, "text");
		mColumnMap.put(PWD, "text");
		mColumnMap.put(TYPE, "text");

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
