/*
 * Describes the download table as a column-to-type map that the base class turns into a CREATE
 * TABLE statement. It holds course, chapter and video ids and names, plus the video's URL, size
 * and download state.
 */
package com.brivilio.mycs.db;

import java.util.HashMap;
import java.util.Map;

public class DownloadColumn extends DatabaseColumn {
	public static final String TABLE_NAME = "download";
	public static final String COURSE_ID = "course_id";
	public static final String COURSE_NAME = "course_name";
	public static final String CHAPTER_ID = "chapter_id";
	public static final String CHAPTER_NAME = "chapter_name";
	public static final String VIDEO_ID = "video_id";
	public static final String VIDEO_URL = "video_url";
	public static final String VIDEO_SIZE = "video_size";
	public static final String DOWNlOAD_STATE = "download_state";
	
	private static final Map<String, String> mColumnMap;
	
	static {
		mColumnMap = new HashMap<String, String>();
		mColumnMap.put(_ID, "integer primary key autoincrement");
		// Ids, size and state are integer columns, while names and the URL are text.
		mColumnMap.put(USER_ID, "integer");
		mColumnMap.put(COURSE_ID, "integer");
		mColumnMap.put(COURSE_NAME, "text");
		mColumnMap.put(CHAPTER_ID, "integer");
		mColumnMap.put(CHAPTER_NAME, "text");
		mColumnMap.put(VIDEO_ID, "integer");
		mColumnMap.put(VIDEO_URL, "text");
		// video_size is integer, which SQLite stores as up to an 8-byte signed value, so byte
		// counts beyond the int range fit.
		mColumnMap.put(VIDEO_SIZE, "integer");
		mColumnMap.put(DOWNlOAD_STATE, "integer");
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
