/*
 * Singleton DAO that caches JSON strings in jsonTable, one row per authKey and userId pair,
 * through the db package's DBHelper and ColumnHelper. saveOnce and replace both delete the
 * existing row for the pair and then insert the new one, so the latest save wins. findByKey reads
 * a row back, and clearAll empties the table. Unlike the cache DAOs, the user id comes from each
 * entity or argument rather than from App.
 */
package com.brivilio.mycs.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.brivilio.mycs.App;
import com.brivilio.mycs.db.DBHelper;
import com.brivilio.mycs.db.helper.ColumnHelper;
import com.brivilio.mycs.entity.JsonEntity;

import java.util.List;

public class JsonDao extends ColumnHelper<JsonEntity> {
	private static volatile JsonDao instance;
	private Context context;

	private JsonDao() {
		context = App.getInstance().getApplicationContext();
	}

	public static JsonDao getInstance() {
	    // Double-checked locking on the volatile field yields a single instance across threads.
	    if (instance == null) {
	      synchronized (JsonDao.class) {
	        if (instance == null) {
	          instance = new JsonDao();
	        }
	      }
	    }
	    return instance;
	 }

	@Override
	protected ContentValues toContentValues(JsonEntity item) {
		ContentValues values = new ContentValues();
		values.put("userId", item.getUserId());
	 	values.put("json", item.getJson());
	 	values.put("authKey", item.getAuthKey());
		return values;
	}

	@Override
	protected JsonEntity fromCursor(Cursor cursor) {
		JsonEntity item = new JsonEntity();
		item.setUserId(getColumnValue(cursor, "userId"));
	 	item.setJson(getColumnValue(cursor, "json"));
	 	item.setAuthKey(getColumnValue(cursor,"authKey"));
		return item;
	}

	@Override
	public List<JsonEntity> findAll() {
		return null;
	}

	@Override
	public JsonEntity findAt(int location) {
		return null;
	}

	@Override
	public void deleteAt(int location) {
	}

	@Override
	public void deleteById(String id) {

	}

	@Override
	public void saveAll(List<JsonEntity> list) {

	}

	@Override
	public void saveOnce(JsonEntity item){
		String [] cacheItem = new String[]{item.getAuthKey(),item.getUserId()};

		// Deleting first keeps one row per authKey and userId pair, as long as rows are written
		// only through this DAO.
		deleteByKey(item.getAuthKey(),item.getUserId()); // 先删
		DBHelper.getInstance(context).insert("jsonTable",toContentValues(item));

	}

	/**
	 * 从数据表获取某个页面的Json
	 */
	public JsonEntity findByKey(String authKey, String userId) {
		// Returns null when no row matches, or when any Exception or other Throwable is thrown. On
		// every path the cursor is closed, when it exists, and closeDb is called before returning.
		JsonEntity entity = null;
		String [] cacheItem = new String[]{authKey,userId};
		Cursor places = null;
		try {
			places = DBHelper.getInstance(context).rawQuery(buildQuerySql("jsonTable",new String[]{"authKey", "userId"}), cacheItem);

			// Only the first matching row is read.
			if (places != null && !places.isClosed()  &&  hasRecord(places)) {
				// 从Cursor中读出
					places.moveToFirst();
					entity = fromCursor(places);
			}
		} catch (Exception e) {
			if (places != null)
				places.close();
			DBHelper.getInstance(context).closeDb();
			return entity;
		} catch (Throwable e) {
			if (places != null)
				places.close();
			DBHelper.getInstance(context).closeDb();
			return entity;
		}
		if (places != null)
			places.close();
		DBHelper.getInstance(context).closeDb();

		return entity;
	}
	private void deleteByKey(String authKey, String userId){
		// Arguments are passed as userId then authKey to match the placeholders, the reverse of
		// this method's parameter order.
		DBHelper.getInstance(context).delete("jsonTable","userId = ? and authKey =?", new String[]{ userId,authKey });
	}

	@Override
	public void replace(JsonEntity item) {  // 先 删除 该页面的 json 内容 再 添加
		deleteByKey(item.getAuthKey(),item.getUserId());
		DBHelper.getInstance(context).insert("jsonTable",toContentValues(item));
	}

	public void clearAll() {
		// A null where clause removes every row for every user.
		DBHelper.getInstance(context).delete("jsonTable",null,null);
	}
}
