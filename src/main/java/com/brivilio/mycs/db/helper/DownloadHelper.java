/*
 * Manages the "download" table, whose rows hold a user's video download with its course, chapter,
 * URL, size and integer download state. save inserts a new row, or, when the user and video pair
 * already exists, keeps the stored state and rewrites the row through replace. Most reads and
 * deletes filter by the user id from App, while getCourseIds and clearAll span every user. toBo
 * maps rows to DownloadBo and toValues maps them back.
 */
package com.brivilio.mycs.db.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.brivilio.mycs.App;
import com.brivilio.mycs.download.DownloadBo;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载表的Helper
 */
public class DownloadHelper extends ColumnHelper {

	private static volatile DownloadHelper instance = null;
	/**
	 * Dedicated monitor for the double-checked creation in getInstance.
	 */
	private static Object lock = new Object();

	private Context context;

	@Override
	protected ContentValues toValues(Object obj) {
		return toValues((DownloadBo) obj);
	}

	@Override
	protected Object fromCursor(Cursor cursor) {
		return toBo(cursor);
	}

	@Override
	public void replace(Object obj) {
		replace((DownloadBo) obj);
	}

	@Override
	public Object getById(int id) {
		return findById(id);
	}

	@Override
	public void save(Object obj) {
		save((DownloadBo) obj);
	}

	public static DownloadHelper getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new DownloadHelper();
				}
			}
		}
		return instance;
	}

	private DownloadHelper() {
		context = App.getInstance().getApplicationContext();
	}

	@Override
	public void saveAll(List list) {
		// A null list is ignored. Every element must be a DownloadBo and goes through save one at
		// a time, each with its own lookup.
		if (list != null) {
			int len = list.size();
			for (int i = 0; i < len; i++) {
				save((DownloadBo) list.get(i));
			}
		}
	}

	public void save(DownloadBo bo) {
		Cursor cursor;
		String str_sql = "SELECT * FROM download WHERE user_id = ? AND video_id = ?";
		// Ids are bound as text, and the user id here comes from the passed bo. For example, user
		// 7 and video 15 bind "7" and "15".
		cursor = com.brivilio.mycs.db.DBHelper.getInstance(context).rawQuery(str_sql, new String[] { bo.getUserId() + "", bo.getVideoId() + "" });
		if (hasRecords(cursor, context)) {
			cursor.moveToFirst();
			DownloadBo bo2 = toBo(cursor);
			// The state already stored wins over the incoming one, so re-saving a known video does
			// not reset its download state.
			bo.setDownloadState(bo2.getDownloadState());
			replace(bo);
		} else {
			com.brivilio.mycs.db.DBHelper.getInstance(context).insert("download", toValues(bo));
		}
		cursor.close();
	}

	public DownloadBo findById(int id) {
		return null;
	}

	public DownloadBo findByIds(int uid, int videoId) {
		return null;
	}

	public List<Integer> getCourseIds() {
		List<Integer> list = new ArrayList<Integer>();
		Cursor cursor = null;
		// DISTINCT collapses repeats and no user filter applies, so each course id of any user
		// appears once. An empty table gives an empty list.
		String str_sql = "SELECT DISTINCT course_id FROM download";
		cursor = com.brivilio.mycs.db.DBHelper.getInstance(context).rawQuery(str_sql, null);
		if (hasRecords(cursor, context)) {
			cursor.moveToFirst();
			do {
				int course_id = getInt(cursor, "course_id");
				list.add(course_id);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return list;
	}

	public DownloadBo findByState(int state) {
		Cursor cursor = null;
		String str_sql = "SELECT * FROM download WHERE user_id = ? AND download_state = ?";
		// Only the first matching row for the current user is returned, or null when none has that
		// state.
		cursor = com.brivilio.mycs.db.DBHelper.getInstance(context).rawQuery(str_sql, new String[] { App.getInstance().getUserId(), state + "" });
		DownloadBo bo = null;
		if (hasRecords(cursor, context)) {
			cursor.moveToFirst();
			bo = toBo(cursor);
		}
		cursor.close();
		return bo;
	}

	@Override
	public List<DownloadBo> getAll() {
		Cursor cursor = null;
		String str_sql = "SELECT * FROM download WHERE user_id = ? ";
		cursor = com.brivilio.mycs.db.DBHelper.getInstance(context).rawQuery(str_sql, new String[] { App.getInstance().getUserId() });
		List<DownloadBo> list = new ArrayList<DownloadBo>();
		if (hasRecords(cursor, context)) {
			cursor.moveToFirst();
			do {
				DownloadBo bo = toBo(cursor);
				list.add(bo);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return list;
	}

	@Override
	public void removeByKey(String key) {
	}

	@Override
	public void removeById(int id) {
		// Deletes the current user's row for that video id, with the user id taken from App rather
		// than from any DownloadBo.
		com.brivilio.mycs.db.DBHelper.getInstance(context).delete("download", "user_id = ? AND video_id = ?", new String[] { App.getInstance().getUserId(), id + "" });
	}

	public void clearAll() {
		// A null selection deletes every row for every user.
		com.brivilio.mycs.db.DBHelper.getInstance(context).delete("download", null, null);
	}

	public void replace(DownloadBo bo) {
		// The delete uses App's current user id, while the inserted row carries bo's own user id.
		removeById(bo.getVideoId());
		com.brivilio.mycs.db.DBHelper.getInstance(context).insert("download", toValues(bo));
	}

	public boolean isDownloaded(int videoId) {
		Cursor cursor;
		boolean isDown = false;
		String str_sql = "SELECT * FROM download WHERE user_id = ? AND video_id = ?";
		cursor = com.brivilio.mycs.db.DBHelper.getInstance(context).rawQuery(str_sql, new String[] { App.getInstance().getUserId(), videoId + "" });
		if (hasRecords(cursor, context)) {
			cursor.moveToFirst();
			DownloadBo bo = toBo(cursor);
			// The state is stored as an enum ordinal, so DOWNLOAD_STATE must keep its order for
			// existing rows. A missing row yields false.
			isDown = (bo.getDownloadState() == DownloadBo.DOWNLOAD_STATE.SUCCEED.ordinal()) ? true : false;
			MycsLog.debug(bo.toString());
		}
		cursor.close();
		return isDown;
	}

	public boolean isCourseDownloaded(int courseId) {
		Cursor cursor;
		String str_sql = "SELECT * FROM download WHERE user_id = ? AND course_id = ?";
		cursor = com.brivilio.mycs.db.DBHelper.getInstance(context).rawQuery(str_sql, new String[] { App.getInstance().getUserId(), courseId + "" });
		// Starts true, so a course with no rows for this user counts as downloaded. Any row in
		// another state makes it false, for example SUCCEED then a different state ends false, and
		// the loop still visits every row.
		boolean isDown = true;
		if (hasRecords(cursor, context)) {
			cursor.moveToFirst();
			do {
				DownloadBo bo = toBo(cursor);
				isDown = (isDown && (bo.getDownloadState() == DownloadBo.DOWNLOAD_STATE.SUCCEED.ordinal())) ? true : false;
			} while (cursor.moveToNext());
		}
		cursor.close();
		return isDown;
	}

	protected ContentValues toValues(DownloadBo bo) {
		ContentValues values = new ContentValues();
		values.put("user_id", bo.getUserId());
		values.put("course_id", bo.getCourseId());
		values.put("course_name", bo.getCourseName());
		values.put("chapter_id", bo.getChapterId());
		values.put("chapter_name", bo.getChapterName());
		values.put("video_id", bo.getVideoId());
		values.put("video_url", bo.getVideoUrl());
		values.put("video_size", bo.getVideoSize());
		values.put("download_state", bo.getDownloadState());
		return values;
	}

	protected DownloadBo toBo(Cursor cursor) {
		DownloadBo bo = new DownloadBo();
		bo.setUserId(getInt(cursor, "user_id"));
		bo.setCourseId(getInt(cursor, "course_id"));
		bo.setCourseName(getString(cursor, "course_name"));
		bo.setChapterId(getInt(cursor, "chapter_id"));
		bo.setChapterName(getString(cursor, "chapter_name"));
		bo.setVideoId(getInt(cursor, "video_id"));
		bo.setVideoUrl(getString(cursor, "video_url"));
		// video_size is read as a long, while the id and state columns are read as ints.
		bo.setVideoSize(getLong(cursor, "video_size"));
		bo.setDownloadState(getInt(cursor, "download_state"));
		return bo;
	}

}
