package com.brivilio.mycs.db.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.List;

/**
 * Base of the older version's table helpers (train.db, through {@link com.brivilio.mycs.db.DBHelper}): the
 * query texts and cursor reads they share, and the hooks each table's helper fills in (rows to and from
 * entities, save, find, delete). A hook a helper does not fill in does nothing.
 */
public abstract class ColumnHelper<T> {

    // ---- hooks

    protected ContentValues toContentValues(T item) {
        return null;
    }

    protected ContentValues toValues(T item) {
        return null;
    }

    protected T fromCursor(Cursor cursor) {
        return null;
    }

    protected T toEntity(Cursor cursor) {
        return null;
    }

    public abstract void saveAll(List<T> list);

    public void save(T item) {
    }

    public void saveOnce(T item) {
    }

    public void saveIfAbsent(T item) {
    }

    public void replace(T item) {
    }

    public T getById(int id) {
        return null;
    }

    public T findAt(int location) {
        return null;
    }

    public List<T> findAll() {
        return null;
    }

    public List<T> getAll() {
        return null;
    }

    public List<T> queryAll() {
        return null;
    }

    public void deleteAt(int location) {
    }

    public void deleteById(int id) {
    }

    public void deleteById(String id) {
    }

    public void removeById(int id) {
    }

    public void removeByKey(String key) {
    }

    // ---- queries

    /** select * from table where column1 = ? and column2 = ? ... */
    protected String buildQuerySql(String table, String[] columns) {
        StringBuilder sb = new StringBuilder("select * from ").append(table);
        for (int i = 0; i < columns.length; i++) {
            sb.append(i == 0 ? " where " : " and ").append(columns[i]).append(" = ?");
        }
        return sb.toString();
    }

    protected String buildQuery(String table, String[] columns) {
        return buildQuerySql(table, columns);
    }

    /** The user's rows in one of three cache states: arguments user id and the three states. */
    protected String buildUserStatusSql(String table) {
        return "select * from " + table + " where user_id = ? and cacheStatus in (?, ?, ?)";
    }

    // ---- cursors

    protected boolean hasData(Cursor cursor) {
        return cursor != null && cursor.getCount() > 0;
    }

    protected boolean hasRecord(Cursor cursor) {
        return hasData(cursor);
    }

    protected boolean hasRows(Cursor cursor) {
        return hasData(cursor);
    }

    protected boolean hasRecord(Cursor cursor, Context context) {
        return hasData(cursor);
    }

    protected boolean hasRecords(Cursor cursor, Context context) {
        return hasData(cursor);
    }

    protected boolean isRecordExist(Cursor cursor, Context context) {
        return hasData(cursor);
    }

    protected String getColumnValue(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndex(column));
    }

    protected String getString(Cursor cursor, String column) {
        return getColumnValue(cursor, column);
    }

    protected int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndex(column));
    }

    protected long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndex(column));
    }
}
