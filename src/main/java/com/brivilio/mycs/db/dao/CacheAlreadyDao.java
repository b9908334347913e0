/*
 * Singleton DAO for cacheAlreadyTable, which records cached items per user. It reads and writes
 * through the db package's DBHelper singleton, using ColumnHelper's query builder and column
 * reader. getInstance refreshes the static userId from App on every call. That value is written
 * into each insert and scopes saveOnce, loadAll and the two update methods, so it reflects whoever
 * was the user at the latest getInstance call. Several ColumnHelper overrides are empty or return
 * null. Only saveOnce, loadAll, deleteByKey and the update methods touch the table.
 */
package com.brivilio.mycs.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.brivilio.mycs.App;
import com.brivilio.mycs.db.DBHelper;
import com.brivilio.mycs.db.helper.ColumnHelper;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;
import java.util.List;

public class CacheAlreadyDao extends ColumnHelper<CacheAlreadyEntity> {
	private static volatile CacheAlreadyDao instance;
	private Context context;
	/**
	 * Static and shared by all callers; it is overwritten on each getInstance call, not fixed when
	 * the instance is built.
	 */
	private static String userId;

	private CacheAlreadyDao() {
		// Uses the application context, so the long-lived singleton holds no activity.
		context = App.getInstance().getApplicationContext();
	}

	public static CacheAlreadyDao getInstance() {
	    // Runs before the null check, so the user id is refreshed even when the instance already
	    // exists.
	    userId = App.getInstance().getUserId();
	    // Double-checked locking: the volatile field plus the second check inside the lock ensure
	    // that concurrent first calls build a single instance.
	    if (instance == null) {
	      synchronized (CacheAlreadyDao.class) {
	        if (instance == null) {
	          instance = new CacheAlreadyDao();
	        }
	      }
	    }
	    return instance;
	 }

	@Override
	protected ContentValues toContentValues(CacheAlreadyEntity item) {
		// getImagUrl maps to imageUrl and getNotification to notify. user_id comes from the static
		// userId, not from the entity.
		ContentValues values = new ContentValues();
		values.put("cacheId", item.getCacheId());
		values.put("title", item.getTitle());
	    values.put("imageUrl", item.getImagUrl());
	    values.put("notify", item.getNotification());
	    values.put("type", item.getType());
	    values.put("hasCache", item.getHasCache());
	    values.put("cacheSize", item.getCacheSize());
	    values.put("videosNum", item.getVideosNum());
	    values.put("user_id", userId);
		return values;
	}

	@Override
	protected CacheAlreadyEntity fromCursor(Cursor cursor) {
		// user_id is not read back into the entity.
		CacheAlreadyEntity item = new CacheAlreadyEntity();
		item.setCacheId(getColumnValue(cursor, "cacheId"));
		item.setTitle(getColumnValue(cursor, "title"));
	    item.setImagUrl(getColumnValue(cursor, "imageUrl"));
	    item.setNotification(getColumnValue(cursor, "notify"));
	    item.setType(getColumnValue(cursor, "type"));
	    item.setHasCache(getColumnValue(cursor, "hasCache"));
	    item.setCacheSize(getColumnValue(cursor, "cacheSize"));
	    item.setVideosNum(getColumnValue(cursor, "videosNum"));
		return item;
	}

	@Override
	public List<CacheAlreadyEntity> findAll() {
		return null;
	}

	@Override
	public CacheAlreadyEntity findAt(int location) {
		return null;
	}

	@Override
	public void deleteAt(int location) {}

	@Override
	public void deleteById(String id) {}

	@Override
	public void saveAll(List<CacheAlreadyEntity> list) {}

	/*将数据保存到表里，但要先查询一下，如果表里已存在相同数字就不保存了*/
	@Override
	public void saveOnce(CacheAlreadyEntity item){
		// The duplicate key is type, cacheId, imageUrl and the current user. Title, size and the
		// other fields are not compared, so a changed item with the same key is not saved again.
		String [] cacheItem = new String[]{item.getType(),item.getCacheId(), item.getImagUrl(),userId};
		Cursor cursor = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheAlreadyTable",new String[]{"type", "cacheId", "imageUrl", "user_id"}), cacheItem);
		// Insert happens only when the lookup found no matching row.
		if(!isRecordExist(cursor,context)){
			cursor.moveToFirst();
			DBHelper.getInstance(context).insert("cacheAlreadyTable", toContentValues(item));
		}
		// Logged whether or not a row was inserted.
		MycsLog.log(item.toString());
		cursor.close();
	}

	/**
	***************************************************************************************************************
	***************************************************************************************************************
	模块操作
	***************************************************************************************************************
	***************************************************************************************************************
	*/
	/**
	 * 从数据表获取数据
	 */
	public ArrayList<CacheAlreadyEntity> loadAll() {
		ArrayList<CacheAlreadyEntity> items = new ArrayList<>();
		// First pass: rows with hasCache "1" owned by the current user.
		String [] hasCacheCode = new String[]{"1",userId};
		Cursor cursor = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheAlreadyTable",new String[]{"hasCache", "user_id"}),hasCacheCode);
		while (cursor.moveToNext()) {
			CacheAlreadyEntity newItem = new CacheAlreadyEntity();
    		newItem.setCacheId(getColumnValue(cursor,"cacheId"));
				newItem.setTitle(getColumnValue(cursor,"title"));
    		newItem.setImagUrl(getColumnValue(cursor,"imageUrl"));
				newItem.setNotification(getColumnValue(cursor,"notify"));
				newItem.setType(getColumnValue(cursor,"type"));
				newItem.setCacheSize(getColumnValue(cursor,"cacheSize"));
				newItem.setHasCache(getColumnValue(cursor,"hasCache"));
				newItem.setVideosNum(getColumnValue(cursor,"videosNum"));
			items.add(newItem);
		}
		cursor.close();
		// When logged in, a second pass appends rows with hasCache "1" stored under user id "-1",
		// after the user's own rows. Nothing removes duplicates between the two passes.
		if(App.getInstance().isLoggedIn()){
			hasCacheCode = new String[]{"1","-1"};
			cursor = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheAlreadyTable",new String[]{"hasCache", "user_id"}),hasCacheCode);
			while (cursor.moveToNext()) {
				CacheAlreadyEntity newItem = new CacheAlreadyEntity();
				newItem.setCacheId(getColumnValue(cursor,"cacheId"));
				newItem.setTitle(getColumnValue(cursor,"title"));
				newItem.setImagUrl(getColumnValue(cursor,"imageUrl"));
				newItem.setNotification(getColumnValue(cursor,"notify"));
				newItem.setType(getColumnValue(cursor,"type"));
				newItem.setCacheSize(getColumnValue(cursor,"cacheSize"));
				newItem.setHasCache(getColumnValue(cursor,"hasCache"));
				newItem.setVideosNum(getColumnValue(cursor,"videosNum"));
				items.add(newItem);
			}
			cursor.close();
		}
		DBHelper.getInstance(context).closeDb();
		return items;
	}
	public void deleteByKey(String type, String cacheId,String imgurl){
		// Unlike the update methods, this delete does not filter on user_id, so matching rows of
		// every user are removed.
		DBHelper.getInstance(context).delete("cacheAlreadyTable","type = ? and cacheId =? and imageUrl =?", new String[]{ type,cacheId,imgurl });
	}

	@Override
	public void replace(CacheAlreadyEntity entity) {

	}
	/**
	 * Only the current user's rows matching type and cacheId are changed. A row saved under
	 * another user id keeps its old value.
	 */
	public void updateHasCache(String type, String cacheId,String hasCache){
		ContentValues values = new ContentValues();
		values.put("hasCache", hasCache);
	 	DBHelper.getInstance(context).update("cacheAlreadyTable", values, "type = ? and cacheId =? and user_id =?", new String[] { type, cacheId ,userId});
	 }
	/**
	 * Same matching rule as updateHasCache, applied to cacheSize.
	 */
	public void updateCacheSize(String type, String cacheId,String cacheSize){
		ContentValues values = new ContentValues();
		values.put("cacheSize", cacheSize);
		DBHelper.getInstance(context).update("cacheAlreadyTable", values, "type = ? and cacheId =? and user_id =?", new String[] { type, cacheId ,userId});
	}
}
