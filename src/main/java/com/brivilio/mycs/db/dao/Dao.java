/*
 * Stores and reads each download thread's byte range and progress. Every row is scoped to a file
 * URL and the current user. isFirstDownload decides between a fresh start and a resume. saveInfos
 * writes the initial ranges, updateInfos records progress as it goes, getInfos reloads the ranges
 * on resume, and delete clears the rows once the download is over.
 */
package com.brivilio.mycs.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The download threads' progress (download.db, table download_info), per file URL and signed-in user, so
 * that a download goes on where it stopped.
 */
public class Dao {

    private final DBHelper dbHelper;

    public Dao(Context context) {
        dbHelper = DBHelper.getInstance(context);
    }

    /**
     * The user ID is read on every call, so rows saved under another user are invisible to all
     * queries here.
     */
    private String userId() {
        return App.getInstance().getUserId();
    }

    /** Whether nothing of this file was fetched yet. */
    public boolean isFirstDownload(String url) {
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "select count(*) from download_info where url=? and userId=?", new String[]{url, userId()});
        try {
            // A count(*) query always yields one row. A result of zero, as well as an empty
            // cursor, counts as a first download.
            return !cursor.moveToFirst() || cursor.getInt(0) == 0;
        } finally {
            cursor.close();
        }
    }

    public void saveInfos(List<DownloadInfo> infos) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Each row is a separate insert with no enclosing transaction. Calling this twice for one
        // URL stores two sets of rows.
        for (DownloadInfo info : infos) {
            ContentValues values = new ContentValues();
            values.put("thread_id", info.getThreadId());
            values.put("start_pos", info.getStartPos());
            values.put("end_pos", info.getEndPos());
            values.put("compelete_size", info.getCompeleteSize());
            values.put("url", info.getUrl());
            values.put("userId", userId());
            db.insert("download_info", null, values);
        }
    }

    public List<DownloadInfo> getInfos(String url) {
        List<DownloadInfo> list = new ArrayList<DownloadInfo>();
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "select thread_id, start_pos, end_pos, compelete_size, url from download_info where url=? and userId=?",
                new String[]{url, userId()});
        try {
            while (cursor.moveToNext()) {
                // The getters read by column position, in the order of the select list: thread ID,
                // start, end, completed size, URL.
                list.add(new DownloadInfo(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3),
                        cursor.getString(4)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Overwrites the stored size rather than adding to it, so callers pass the running total. For
     * example, thread 2 with 512 bytes fetched stores 512.
     */
    public void updateInfos(int threadId, int compeleteSize, String url) {
        ContentValues values = new ContentValues();
        values.put("compelete_size", compeleteSize);
        dbHelper.getWritableDatabase().update("download_info", values, "thread_id=? and url=? and userId=?",
                new String[]{String.valueOf(threadId), url, userId()});
    }

    /**
     * Removes the rows of every thread for this URL and user. After this, isFirstDownload reports
     * true again.
     */
    public void delete(String url) {
        dbHelper.getWritableDatabase().delete("download_info", "url=? and userId=?", new String[]{url, userId()});
    }

    public void closeDb() {
        // The database reopens on the next getReadableDatabase or getWritableDatabase call.
        dbHelper.close();
    }
}
