/*
 * Holds one shared SQLiteOpenHelper for the app. On first creation it builds a table for every
 * registered column class by asking each one for its CREATE statement. The thin wrappers all go
 * through getWritableDatabase, which opens the file lazily on first use. That first open is what
 * runs onCreate.
 */
package com.brivilio.mycs.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The older version's database (train.db): one table for each {@link DatabaseColumn} subclass, made on
 * first use. The DAOs query and change it through this single instance and close it after their work.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static DBHelper instance;

    private DBHelper(Context context) {
        super(context, DatabaseColumn.DATABASE_NAME, null, DatabaseColumn.DATABASE_VERSION);
    }

    public static synchronized DBHelper getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context means the singleton never holds on to an Activity
            // that created it.
            instance = new DBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Class<DatabaseColumn> c : DatabaseColumn.getSubClasses()) {
            try {
                // If one class cannot be instantiated, the error is only printed. The loop goes
                // on, and that class gets no table.
                db.execSQL(c.newInstance().getTableCreateor());
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        // The caller owns the returned Cursor and must close it.
        return getWritableDatabase().rawQuery(sql, selectionArgs);
    }

    public long insert(String table, ContentValues values) {
        // SQLiteDatabase.insert returns the new row ID, or -1 if the insert fails.
        return getWritableDatabase().insert(table, null, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // Returns how many rows matched the where clause. A null whereClause updates every row.
        return getWritableDatabase().update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return getWritableDatabase().delete(table, whereClause, whereArgs);
    }

    public synchronized void closeDb() {
        // After close, the next getWritableDatabase call on the same instance opens the database
        // again.
        close();
    }
}
