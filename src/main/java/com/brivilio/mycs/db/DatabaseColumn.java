/*
 * Shared base for the table descriptions. Each subclass supplies a table name and a column map,
 * and getTableCreateor joins them into one CREATE TABLE statement. getSubClasses loads the listed
 * subclasses by name and returns their Class objects for a caller to work through.
 */
package com.brivilio.mycs.db;

import android.provider.BaseColumns;

import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class DatabaseColumn implements BaseColumns {
	public static final String DATABASE_NAME = "train.db";
	public static final int DATABASE_VERSION = 0x1;
	public static final String USER_ID = "user_id";
	public static final String TIME = "time";
	public static final String NAME = "name";
	public static final String AVATAR = "avatar";
	
	/**
	 * These fully qualified names are read by getSubClasses, so a new table class must be listed
	 * here to be returned.
	 */
	public static final String[] SUBCLASSES = new String[]{
		"com.brivilio.mycs.db.VideoEncryptColumn", 
		"com.brivilio.mycs.db.DownloadColumn",
        "com.brivilio.mycs.db.AccountColumn",
        "com.brivilio.mycs.db.HistorySearchColumn",
        "com.brivilio.mycs.db.JsonEntityColumn",
        "com.brivilio.mycs.db.VideoCacheColumn",
        "com.brivilio.mycs.db.CacheAlreadyColumn",
        "com.brivilio.mycs.db.CacheCourseColumn",
        "com.brivilio.mycs.db.VideoLoaderColumn",
        "com.brivilio.mycs.db.PlayHistoryColumn"
	};
	
	public abstract String getTableName();
	
	public String getTableCreateor() {
		return getTableCreator(getTableName(), getTableMap());
	}
	
	protected abstract Map<String, String> getTableMap();
	
	public static final Class<DatabaseColumn>[] getSubClasses() {
		Class<DatabaseColumn> c = null;
		List<Class<DatabaseColumn>> ls = new ArrayList<Class<DatabaseColumn>>();
		for (int i = 0; i < SUBCLASSES.length; i++) {
			try {
				c = (Class<DatabaseColumn>) Class.forName(SUBCLASSES[i]);
				ls.add(c);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		return ls.toArray(new Class[0]);
	}
	
	private static final String getTableCreator(String tableName, Map<String, String> map) {
		MycsLog.info("tableName = " + tableName);
		StringBuilder sb = new StringBuilder();
		// Column order follows HashMap iteration, not insertion order. For example, history yields
		// "CREATE TABLE history( _id integer primary key autoincrement,search_name text)", with
		// its two entries in either order.
		String[] keys = map.keySet().toArray(new String[0]);
		sb.append("CREATE TABLE ").append(tableName).append("( ");
		final int size = keys.length;
		String type;
		for (int i = 0; i < size; i++) {
			type = map.get(keys[i]);
			sb.append(keys[i]).append(" ");
			sb.append(type);
			if (i < size - 1) {
				sb.append(",");
			}
		}
		sb.append(")");
		return sb.toString();
	}
}
