/*
 * SQLiteOpenHelper for download.db at schema version 2, whose single download_info table holds
 * start and end positions and a completed size per thread_id, keyed by url and userId. getInstance
 * lazily creates one shared helper under the class lock, but the public constructor still allows
 * other instances.
 */
package com.brivilio.mycs.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
	private static final int VERSION = 2;// 版本号
	private static final String DBNAME = "download.db";

	private static DBHelper instance;

	public DBHelper(Context context) {
		super(context, DBNAME, null, VERSION);
	}

	// 创建数据表
	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql = "create table download_info(_id integer PRIMARY KEY AUTOINCREMENT, thread_id integer, "
				+ "start_pos integer, end_pos integer, compelete_size integer,url char,userId char)";
		db.execSQL(sql);
	}

	/**
	 * Left empty, so a file created under an older version keeps its tables unchanged after the
	 * upgrade.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public static synchronized DBHelper getInstance(Context context) {
		if (instance == null)
			instance = new DBHelper(context);
		return instance;
	}
}
