/*
 * Keeps search terms in the single search_name column of the "history" table behind a lazily
 * created singleton. saveOrUpdate deletes any rows holding the same term and inserts it again, so
 * a re-searched term is added as a new row. getAll walks the cursor from its last row to its
 * first.
 */
package com.brivilio.mycs.db.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.SearchCellEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录的帮助类
 */
public class HistorySearchHelper extends ColumnHelper {

	private static volatile HistorySearchHelper instance;
	private Context context;

	@Override
	protected ContentValues toValues(Object obj) {
		return toValues((SearchCellEntity) obj);
	}

	@Override
	protected Object fromCursor(Cursor cursor) {
		return toEntity(cursor);
	}

	@Override
	public void replace(Object obj) {
		replace((SearchCellEntity) obj);
	}

	@Override
	public Object getById(int id) {
		return findById(id);
	}

	@Override
	public void save(Object obj) {
		saveOrUpdate((SearchCellEntity) obj);
	}

	private HistorySearchHelper() {
		// Needs App.getInstance() to be ready on first use.
		context = App.getInstance().getApplicationContext();
	}

	public static HistorySearchHelper getInstance() {
		if (null == instance) {
			synchronized (HistorySearchHelper.class) {
				if (null == instance) {
					instance = new HistorySearchHelper();
				}
			}
		}
		return instance;
	}

	protected ContentValues toValues(SearchCellEntity entity) {
		ContentValues cv = new ContentValues();
		cv.put("search_name", entity.getName());
		return cv;
	}

	protected SearchCellEntity toEntity(Cursor cursor) {
		SearchCellEntity entity = new SearchCellEntity();
		entity.setName(getString(cursor, "search_name"));
		return entity;
	}

	@Override
	public void saveAll(List list) {
	}

	public void saveOrUpdate(SearchCellEntity entity) {
		// The lookup only decides whether removeByKey runs; the insert is unconditional.
		Cursor cursor = com.brivilio.mycs.db.DBHelper.getInstance(context).rawQuery(buildQuery("history", new String[] { "search_name" }), new String[] { entity.getName() });
		if (hasData(cursor)) {
			cursor.moveToFirst();
			removeByKey(entity.getName());
		}
		com.brivilio.mycs.db.DBHelper.getInstance(context).insert("history", toValues(entity));
		cursor.close();
	}

	public SearchCellEntity findById(int id) {
		return null;
	}

	@Override
	public List<SearchCellEntity> getAll() {
		Cursor cursor = com.brivilio.mycs.db.DBHelper.getInstance(context).rawQuery("SELECT * FROM history", null);
		List<SearchCellEntity> list = new ArrayList<SearchCellEntity>();
		if (hasData(cursor)) {
			// 从最新的记录开始倒序读取
			cursor.moveToLast();
			do {
				list.add(toEntity(cursor));
			} while (cursor.moveToPrevious());
		}
		cursor.close();
		return list;
	}

	@Override
	public void removeById(int id) {
	}

	@Override
	public void removeByKey(String key) {
		// Deletes every row with exactly this name, duplicates included.
		com.brivilio.mycs.db.DBHelper.getInstance(context).delete("history", "search_name = ?", new String[] { key });
	}

	public void clearAll() {
		// A null selection empties the whole table.
		com.brivilio.mycs.db.DBHelper.getInstance(context).delete("history", null, null);
	}

	public void replace(SearchCellEntity entity) {
	}

}
