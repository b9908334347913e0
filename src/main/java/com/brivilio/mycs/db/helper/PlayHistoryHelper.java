/*
 * Stores played videos in the "play_history" table, keyed in practice by video_id. findById and
 * removeById turn the int into text and delegate to findByKey and removeByKey, which match on
 * video_id. saveOrUpdate and replace both delete the video's rows before inserting, leaving one
 * row per saved video. The Object-typed overrides cast to PlayHistoryEntity and delegate to the
 * typed methods.
 */
package com.brivilio.mycs.db.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.PlayHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放历史表助手类
 */
public class PlayHistoryHelper extends ColumnHelper {
	private static volatile PlayHistoryHelper instance;

	/**
	 * Set when each instance is built, so App.getInstance() must be ready before the first
	 * getInstance call.
	 */
	private Context context = App.getInstance().getApplicationContext();

	@Override
	protected ContentValues toValues(Object obj) {
		return toValues((PlayHistoryEntity) obj);
	}

	@Override
	protected Object fromCursor(Cursor cursor) {
		return toEntity(cursor);
	}

	@Override
	public void replace(Object obj) {
		replace((PlayHistoryEntity) obj);
	}

	@Override
	public Object getById(int id) {
		return findById(id);
	}

	@Override
	public void save(Object obj) {
		saveOrUpdate((PlayHistoryEntity) obj);
	}

	public static PlayHistoryHelper getInstance() {
		if (null == instance) {
			synchronized (PlayHistoryHelper.class) {
				if (null == instance) {
					instance = new PlayHistoryHelper();
				}
			}
		}
		return instance;
	}

	protected ContentValues toValues(PlayHistoryEntity entity) {
		ContentValues cv = new ContentValues();
		// The id column is written and read back, but no lookup or delete here uses it; they go by
		// video_id.
		cv.put("id", entity.getId());
		cv.put("goods_type", entity.getGoods_type());
		cv.put("video_id", entity.getVideo_id());
		cv.put("type", entity.getType());
		cv.put("title", entity.getTitle());
		cv.put("coverUrl", entity.getCoverUrl());
		cv.put("praiseNum", entity.getPraiseNum());
		cv.put("viewNum", entity.getViewNum());
		return cv;
	}

	protected PlayHistoryEntity toEntity(Cursor cursor) {
		PlayHistoryEntity entity = new PlayHistoryEntity();
		entity.setId(getInt(cursor, "id"));
		entity.setGoods_type(getInt(cursor, "goods_type"));
		entity.setVideo_id(getInt(cursor, "video_id"));
		entity.setType(getString(cursor, "type"));
		entity.setCoverUrl(getString(cursor, "coverUrl"));
		entity.setPraiseNum(getInt(cursor, "praiseNum"));
		entity.setViewNum(getInt(cursor, "viewNum"));
		entity.setTitle(getString(cursor, "title"));
		return entity;
	}

	@Override
	public void saveAll(List list) {
	}

	public void saveOrUpdate(PlayHistoryEntity entity) {
		String sql = buildQuery("play_history", new String[] { "video_id" });
		Cursor cursor = com.brivilio.mycs.db.DBHelper.getInstance(context).rawQuery(sql, new String[] { entity.getVideo_id() + "" });
		// When the video already has a row, removeById deletes every row with that video_id before
		// the new insert. Saving video 15 twice therefore leaves one row.
		if (cursor != null && !cursor.isClosed() && hasData(cursor)) {
			cursor.moveToFirst();
			removeById(entity.getVideo_id());
		}
		com.brivilio.mycs.db.DBHelper.getInstance(context).insert("play_history", toValues(entity));
		cursor.close();
	}

	public PlayHistoryEntity findById(int id) {
		// The id is matched against video_id, not the id column, so findById(15) looks up video
		// 15.
		return findByKey(id + "");
	}

	/**
	 * 根据视频Id查询视频记录
	 * 
	 * @param key
	 * @return PlayHistoryEntity
	 */
	public PlayHistoryEntity findByKey(String key) {
		PlayHistoryEntity enntity = null;

		Cursor cursor = null;
		cursor = com.brivilio.mycs.db.DBHelper.getInstance(context).rawQuery(buildQuery("play_history", new String[] { "video_id" }), new String[] { key });
		// Only the first matching row is mapped, and null comes back when none exists.
		if (hasData(cursor)) {
			cursor.moveToFirst();
			enntity = toEntity(cursor);
		}
		cursor.close();
		return enntity;
	}

	@Override
	public List<PlayHistoryEntity> getAll() {
		List<PlayHistoryEntity> list = new ArrayList<PlayHistoryEntity>();
		// Returns the whole table in cursor order, with no user filter, and an empty list when
		// there are no rows.
		Cursor cursor = com.brivilio.mycs.db.DBHelper.getInstance(context).rawQuery("SELECT * FROM play_history", null);

		if (hasData(cursor)) {
			cursor.moveToFirst();
			do {
				PlayHistoryEntity entity = toEntity(cursor);
				list.add(entity);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return list;
	}

	@Override
	public void removeById(int id) {
		removeByKey(id + "");

	}

	@Override
	public void removeByKey(String key) {
		com.brivilio.mycs.db.DBHelper.getInstance(context).delete("play_history", "video_id = ?", new String[] { key });
	}

	public void clearAll() {
		// A null selection deletes every row.
		com.brivilio.mycs.db.DBHelper.getInstance(context).delete("play_history", null, null);
	}

	public void replace(PlayHistoryEntity entity) {
		// Same delete-then-insert as saveOrUpdate, without the lookup; deleting a video that has
		// no row simply removes nothing.
		removeById(entity.getVideo_id());
		com.brivilio.mycs.db.DBHelper.getInstance(context).insert("play_history", toValues(entity));
	}

}
