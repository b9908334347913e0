/*
 * Stores and reads video cache records in the "cacheVideoTable" SQLite table through one lazily
 * created instance. Each method gets the database from DBHelper and runs a single query, insert,
 * update or delete; the query methods close their cursor and then call closeDb. The update
 * methods, deleteByKey, exists and saveIfAbsent match a row on videoType, rootId and mp4Url plus
 * user_id. That user id comes from a static field that is refreshed from App each time getInstance
 * runs, so calls use the user current at the most recent getInstance. Rows stored under user id
 * "-1" are checked by isCachedForGuest and used as a fallback by queryByAlready.
 */
package com.brivilio.mycs.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.brivilio.mycs.App;
import com.brivilio.mycs.db.DBHelper;
import com.brivilio.mycs.db.helper.ColumnHelper;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.TrainCourseEntity;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The getString, getInt, buildQuerySql, hasRows and hasRecord helpers called below are inherited
 * from ColumnHelper, since none is defined here or imported statically.
 */
public class VideoCacheDao extends ColumnHelper<CacheVideoEntity> {

    /**
     * Application context, fetched once in the constructor, so the long-lived instance holds no
     * shorter-lived context; it is passed to DBHelper.getInstance on every database call.
     */
    private Context context;

    /**
     * volatile so that a thread reading this outside the lock in getInstance sees a fully
     * constructed object, which double-checked locking needs.
     */
    private static volatile VideoCacheDao instance;

    /**
     * Static and shared by all calls; reassigned on every getInstance call, so it holds the id
     * read at the latest call, and every user_id filter and every inserted row uses that value.
     */
    private static String userId;

    private VideoCacheDao() {
        context = App.getInstance().getApplicationContext();
    }

    /**
     * Refreshes userId before the null check and outside the lock, then creates the instance at
     * most once: the second null check inside the synchronized block stops two threads that both
     * saw null from each building one.
     */
    public static VideoCacheDao getInstance() {
        userId = App.getInstance().getUserId();
        if (instance == null) {
            synchronized (VideoCacheDao.class) {
                if (instance == null) {
                    instance = new VideoCacheDao();
                }
            }
        }
        return instance;
    }

    //============================实现ColumnHelper接口=========================================

    @Override
    protected ContentValues toContentValues(CacheVideoEntity entity) {
        // Builds a full row for insert or update; user_id comes from the static userId rather than
        // from the entity, so the row is stored under the user current at the last getInstance
        // call.
        ContentValues values = new ContentValues();
        values.put("videoId", entity.getVideoId());
        values.put("title", entity.getTitle());
        values.put("mp4Url", entity.getMp4Url());
        values.put("m3u8Url", entity.getM3u8Url());
        values.put("picUrl", entity.getPicUrl());
        values.put("cacheStatus", entity.getCacheStatus());
        values.put("videoType", entity.getVideoType());
        values.put("rootId", entity.getRootId());
        values.put("courseId", entity.getCourseId());
        values.put("cacheSize", entity.getCacheSize());
        values.put("completeSize", entity.getCompleteSize());
        values.put("fileSize", entity.getFileSize());
        values.put("duration", entity.getDuration());
        values.put("user_id", userId);
        values.put("course_index", entity.getCourseIndex());
        values.put("chapter_index", entity.getChapterIndex());
        return values;
    }

    @Override
    protected CacheVideoEntity toEntity(Cursor cursor) {
        // Maps the cursor's current row back to an entity; the caller must position the cursor on
        // a row first.
        CacheVideoEntity entity = new CacheVideoEntity();
        entity.setVideoId(getString(cursor, "videoId"));
        entity.setTitle(getString(cursor, "title"));
        entity.setMp4Url(getString(cursor, "mp4Url"));
        entity.setM3u8Url(getString(cursor, "m3u8Url"));
        entity.setPicUrl(getString(cursor, "picUrl"));
        entity.setCacheStatus(getString(cursor, "cacheStatus"));
        entity.setVideoType(getString(cursor, "videoType"));
        entity.setRootId(getString(cursor, "rootId"));
        entity.setChecked(getString(cursor, "checked"));
        entity.setCourseId(getString(cursor, "courseId"));
        entity.setCacheSize(getString(cursor, "cacheSize"));
        entity.setCompleteSize(getString(cursor, "completeSize"));
        entity.setFileSize(getString(cursor, "fileSize"));
        entity.setDuration(getString(cursor, "duration"));
        entity.setCourseIndex(getInt(cursor, "course_index"));
        entity.setChapterIndex(getInt(cursor, "chapter_index"));
        return entity;
    }

    //============================重写ColumnHelper=========================================

    @Override
    public void saveAll(List<CacheVideoEntity> cacheVideoEntityList) {
    }

    /**
     * 每个item存储前都要判断该记录是否已经存在
     *
     * @param entity 实体类
     */
    @Override
    public void saveIfAbsent(CacheVideoEntity entity) {
        // The same four-column key that exists and deleteByKey use; args follow the selection
        // order, with userId in the user_id position.
        String[] selection = new String[]{"videoType", "rootId", "mp4Url", "user_id"};
        String[] args = new String[]{entity.getVideoType(), entity.getRootId(), entity.getMp4Url(), userId};
        Cursor cursor = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheVideoTable", selection), args);
        // hasRecord decides whether the key is already stored; a row is built from the entity and
        // inserted only when it is not.
        boolean exists = hasRecord(cursor, context);
        if (!exists) {
            cursor.moveToFirst();
            DBHelper.getInstance(context).insert("cacheVideoTable", toContentValues(entity));
        }
        // The entity is logged whether or not it was inserted, and the cursor is closed before
        // closeDb releases the database.
        MycsLog.log(entity.toString());
        cursor.close();
        DBHelper.getInstance(context).closeDb();
    }

    /**
     * 每个item存储前都要判断该记录是否已经存在
     *
     * @param cacheVideoEntityList 实体类集合
     */
    public void saveAll(ArrayList<CacheVideoEntity> cacheVideoEntityList) {
        // Java picks this overload only when the argument's declared type is ArrayList; an
        // argument declared as List binds to saveAll(List). Null elements are skipped, and each
        // other element runs its own query and insert in saveIfAbsent, so a later element with the
        // same key finds the earlier one's row and is not inserted again.
        for (CacheVideoEntity cacheVideoEntity : cacheVideoEntityList) {
            if (cacheVideoEntity != null) {
                saveIfAbsent(cacheVideoEntity);
            }
        }
    }

    /**
     * Returns the rows whose courseId equals the course's id and whose picUrl equals its image;
     * user_id is not part of this filter, and the list is empty when nothing matches.
     */
    public ArrayList<CacheVideoEntity> queryByCourse(TrainCourseEntity entity) {
        ArrayList<CacheVideoEntity> list = new ArrayList<>();
        String[] selection = new String[]{"courseId", "picUrl"};
        String[] args = new String[]{entity.getCourse_id(), entity.getImage()};
        Cursor cursor = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheVideoTable", selection), args);
        CacheVideoEntity cacheVideoEntity;
        // moveToNext from the cursor's start position before the first row visits each row once
        // and returns false at once on an empty cursor, leaving the list empty.
        while (cursor.moveToNext()) {
            cacheVideoEntity = new CacheVideoEntity();
            cacheVideoEntity.setRootId(getString(cursor, "rootId"));
            cacheVideoEntity.setVideoType(getString(cursor, "videoType"));
            cacheVideoEntity.setVideoId(getString(cursor, "videoId"));
            cacheVideoEntity.setMp4Url(getString(cursor, "mp4Url"));
            cacheVideoEntity.setM3u8Url(getString(cursor, "m3u8Url"));
            cacheVideoEntity.setCacheStatus(getString(cursor, "cacheStatus"));
            cacheVideoEntity.setPicUrl(getString(cursor, "picUrl"));
            cacheVideoEntity.setTitle(getString(cursor, "title"));
            cacheVideoEntity.setChecked(getString(cursor, "checked"));
            cacheVideoEntity.setCourseId(getString(cursor, "courseId"));
            cacheVideoEntity.setCacheSize(getString(cursor, "cacheSize"));
            cacheVideoEntity.setCompleteSize(getString(cursor, "completeSize"));
            cacheVideoEntity.setFileSize(getString(cursor, "fileSize"));
            cacheVideoEntity.setDuration(getString(cursor, "duration"));
            list.add(cacheVideoEntity);
        }
        cursor.close();
        DBHelper.getInstance(context).closeDb();
        return list;
    }

    @Override
    public CacheVideoEntity getById(int key) {
        return null;
    }

    @Override
    public List<CacheVideoEntity> queryAll() {
        return null;
    }

    /**
     * 根据 videoType rootId　mp4url user_id 判断数据是否存在
     *
     * @param entity 实体类
     * @return 是否存在
     */
    public boolean exists(CacheVideoEntity entity) {
        // Same key as saveIfAbsent. Any exception from the query is printed and the method returns
        // false, and the finally block closes the cursor and database on both the normal and the
        // failing path.
        boolean b = false;
        Cursor cursor = null;
        String[] selection = new String[]{"videoType", "rootId", "mp4Url", "user_id"};
        String[] args = new String[]{entity.getVideoType(), entity.getRootId(), entity.getMp4Url(), userId};
        try {
            cursor = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheVideoTable", selection), args);
            b = hasRows(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            DBHelper.getInstance(context).closeDb();
        }
        return b;
    }

    /**
     * 根据mp4Url判断当前用户是否已缓存
     *
     * @param mp4Url mpUrl
     * @return 是否已缓存
     */
    public boolean isCachedUrl(String mp4Url) {
        // Matches rows with this mp4Url, cacheStatus "3" and the current user id; videoType and
        // rootId are not in the filter, so a match under any of them counts.
        boolean b = false;
        Cursor cursor = null;
        String[] selection = new String[]{"mp4Url", "cacheStatus", "user_id"};
        String[] args = new String[]{mp4Url, "3", userId};
        try {
            cursor = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheVideoTable", selection), args);
            b = hasRows(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            DBHelper.getInstance(context).closeDb();
        }
        return b;
    }

    /**
     * 根据mp4Url判断user_id为-1的记录是否已缓存
     *
     * @param mp4Url mpUrl
     * @return 是否已缓存
     */
    public boolean isCachedForGuest(String mp4Url) {
        // Same lookup as isCachedUrl but with the literal user id "-1", the id under which
        // queryByAlready looks for fallback rows.
        boolean b = false;
        Cursor cursor = null;
        String[] selection = new String[]{"mp4Url", "cacheStatus", "user_id"};
        String[] args = new String[]{mp4Url, "3", "-1"};
        try {
            cursor = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheVideoTable", selection), args);
            b = hasRows(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            DBHelper.getInstance(context).closeDb();
        }
        return b;
    }

    /**
     * Filters on cacheStatus "1" alone with no user_id condition, so matching rows of all users
     * are returned.
     */
    public ArrayList<CacheVideoEntity> queryCached() {
        ArrayList<CacheVideoEntity> list = new ArrayList<>();
        String[] selection = new String[]{"cacheStatus"};
        String[] args = new String[]{"1"};
        Cursor cursor = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheVideoTable", selection), args);
        CacheVideoEntity cacheVideoEntity;
        while (cursor.moveToNext()) {
            cacheVideoEntity = new CacheVideoEntity();
            cacheVideoEntity.setRootId(getString(cursor, "rootId"));
            cacheVideoEntity.setVideoType(getString(cursor, "videoType"));
            cacheVideoEntity.setVideoId(getString(cursor, "videoId"));
            cacheVideoEntity.setMp4Url(getString(cursor, "mp4Url"));
            cacheVideoEntity.setM3u8Url(getString(cursor, "m3u8Url"));
            cacheVideoEntity.setCacheStatus(getString(cursor, "cacheStatus"));
            cacheVideoEntity.setPicUrl(getString(cursor, "picUrl"));
            cacheVideoEntity.setTitle(getString(cursor, "title"));
            cacheVideoEntity.setChecked(getString(cursor, "checked"));
            cacheVideoEntity.setCourseId(getString(cursor, "courseId"));
            cacheVideoEntity.setCacheSize(getString(cursor, "cacheSize"));
            cacheVideoEntity.setCompleteSize(getString(cursor, "completeSize"));
            cacheVideoEntity.setFileSize(getString(cursor, "fileSize"));
            cacheVideoEntity.setDuration(getString(cursor, "duration"));
            list.add(cacheVideoEntity);
        }
        cursor.close();
        DBHelper.getInstance(context).closeDb();
        return list;
    }

    /**
     * Uses the same SQL builder and args as queryActive and getFirstActive, so the count equals
     * the number of rows queryActive would return; 0 when nothing matches, and both branches close
     * the cursor and database before returning.
     */
    public int countActive() {
        int size = 0;
        // The user id followed by the status values "4", "1" and "2", in the order the
        // placeholders of buildUserStatusSql expect.
        String[] args = new String[]{userId, "4", "1", "2"};
        Cursor cursor = DBHelper.getInstance(context).rawQuery(buildUserStatusSql("cacheVideoTable"), args);
        if (cursor.getCount() <= 0) {
            cursor.close();
            DBHelper.getInstance(context).closeDb();
        } else {
            size = cursor.getCount();
            cursor.close();
            DBHelper.getInstance(context).closeDb();
        }
        return size;
    }

    /**
     * Returns null rather than an empty list when no row matches, so callers must check for null;
     * otherwise the rows read are reordered by sortByStatus.
     */
    public ArrayList<CacheVideoEntity> queryActive() {
        ArrayList<CacheVideoEntity> list = new ArrayList<>();
        String[] args = new String[]{userId, "4", "1", "2"};
        Cursor cursor = DBHelper.getInstance(context).rawQuery(buildUserStatusSql("cacheVideoTable"), args);
        // getCount is checked before the loop so the empty case returns early with cursor and
        // database already closed.
        if (cursor.getCount() <= 0) {
            cursor.close();
            DBHelper.getInstance(context).closeDb();
            return null;
        }
        CacheVideoEntity cacheVideoEntity;
        while (cursor.moveToNext()) {
            cacheVideoEntity = new CacheVideoEntity();

            cacheVideoEntity.setRootId(getString(cursor, "rootId"));
            cacheVideoEntity.setVideoType(getString(cursor, "videoType"));
            cacheVideoEntity.setVideoId(getString(cursor, "videoId"));
            cacheVideoEntity.setMp4Url(getString(cursor, "mp4Url"));
            cacheVideoEntity.setM3u8Url(getString(cursor, "m3u8Url"));
            cacheVideoEntity.setCacheStatus(getString(cursor, "cacheStatus"));
            cacheVideoEntity.setPicUrl(getString(cursor, "picUrl"));
            cacheVideoEntity.setTitle(getString(cursor, "title"));
            cacheVideoEntity.setChecked(getString(cursor, "checked"));
            cacheVideoEntity.setCourseId(getString(cursor, "courseId"));
            cacheVideoEntity.setCacheSize(getString(cursor, "cacheSize"));
            cacheVideoEntity.setCompleteSize(getString(cursor, "completeSize"));
            cacheVideoEntity.setFileSize(getString(cursor, "fileSize"));
            cacheVideoEntity.setDuration(getString(cursor, "duration"));
            cacheVideoEntity.setCourseIndex(getInt(cursor, "course_index"));
            cacheVideoEntity.setChapterIndex(getInt(cursor, "chapter_index"));
            list.add(cacheVideoEntity);
        }
        cursor.close();
        DBHelper.getInstance(context).closeDb();
        return sortByStatus(list);
    }

    //status为4的数据将其置于列表的第一位
    private ArrayList<CacheVideoEntity> sortByStatus(ArrayList<CacheVideoEntity> list) {
        // Builds a new list in one pass: for rows read with statuses [1, 4a, 2, 4b] it yields [4b,
        // 4a, 1, 2], since each "4" row is inserted at index 0; the status-4 rows end up in
        // reverse read order while the others keep theirs. Every entity needs a non-null
        // cacheStatus because equals is called on it.
        ArrayList<CacheVideoEntity> newList = new ArrayList<>();
        for (CacheVideoEntity entity : list) {
            if (entity.getCacheStatus().equals("4")) {
                newList.add(0, entity);
            } else {
                newList.add(entity);
            }
        }
        return newList;
    }

    /**
     * All rows for one rootId, videoType and courseId of the current user, with any status; an
     * empty list when none match.
     */
    public ArrayList<CacheVideoEntity> queryByRootTypeCourse(String rootId, String videoType, String courseId) {
        ArrayList<CacheVideoEntity> list = new ArrayList<>();
        String[] selection = new String[]{"rootId", "videoType", "courseId", "user_id"};
        String[] args = new String[]{rootId, videoType, courseId, userId};
        Cursor cursor = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheVideoTable", selection), args);
        CacheVideoEntity cacheVideoEntity;
        while (cursor.moveToNext()) {
            cacheVideoEntity = new CacheVideoEntity();
            cacheVideoEntity.setRootId(getString(cursor, "rootId"));
            cacheVideoEntity.setVideoType(getString(cursor, "videoType"));
            cacheVideoEntity.setVideoId(getString(cursor, "videoId"));
            cacheVideoEntity.setMp4Url(getString(cursor, "mp4Url"));
            cacheVideoEntity.setM3u8Url(getString(cursor, "m3u8Url"));
            cacheVideoEntity.setCacheStatus(getString(cursor, "cacheStatus"));
            cacheVideoEntity.setPicUrl(getString(cursor, "picUrl"));
            cacheVideoEntity.setTitle(getString(cursor, "title"));
            cacheVideoEntity.setChecked(getString(cursor, "checked"));
            cacheVideoEntity.setCourseId(getString(cursor, "courseId"));
            cacheVideoEntity.setCacheSize(getString(cursor, "cacheSize"));
            cacheVideoEntity.setCompleteSize(getString(cursor, "completeSize"));
            cacheVideoEntity.setFileSize(getString(cursor, "fileSize"));
            cacheVideoEntity.setDuration(getString(cursor, "duration"));
            cacheVideoEntity.setCourseIndex(getInt(cursor, "course_index"));
            cacheVideoEntity.setChapterIndex(getInt(cursor, "chapter_index"));
            list.add(cacheVideoEntity);
        }
        cursor.close();
        DBHelper.getInstance(context).closeDb();
        return list;
    }

    /**
     * Runs the same query as queryActive but returns only the first row in the cursor's own order,
     * without the sortByStatus reordering, so it can differ from the first element queryActive
     * returns. Returns null when no row matches.
     */
    public CacheVideoEntity getFirstActive() {
        CacheVideoEntity entity = new CacheVideoEntity();
        String[] args = new String[]{userId, "4", "1", "2"};
        Cursor cursor = DBHelper.getInstance(context).rawQuery(buildUserStatusSql("cacheVideoTable"), args);
        if (cursor != null) {
            if (cursor.getCount() <= 0) {
                cursor.close();
                DBHelper.getInstance(context).closeDb();
                return null;
            }
            // A fresh cursor starts before the first row, so moveToFirst is needed; the getCount
            // check above guarantees a row exists.
            cursor.moveToFirst();
            entity.setRootId(getString(cursor, "rootId"));
            entity.setVideoType(getString(cursor, "videoType"));
            entity.setVideoId(getString(cursor, "videoId"));
            entity.setMp4Url(getString(cursor, "mp4Url"));
            entity.setM3u8Url(getString(cursor, "m3u8Url"));
            entity.setCacheStatus(getString(cursor, "cacheStatus"));
            entity.setPicUrl(getString(cursor, "picUrl"));
            entity.setTitle(getString(cursor, "title"));
            entity.setChecked(getString(cursor, "checked"));
            entity.setCourseId(getString(cursor, "courseId"));
            entity.setCacheSize(getString(cursor, "cacheSize"));
            entity.setCompleteSize(getString(cursor, "completeSize"));
            entity.setFileSize(getString(cursor, "fileSize"));
            entity.setDuration(getString(cursor, "duration"));
            entity.setCourseIndex(getInt(cursor, "course_index"));
            entity.setChapterIndex(getInt(cursor, "chapter_index"));
            cursor.close();
            DBHelper.getInstance(context).closeDb();
            return entity;
        }
        return null;
    }

    /**
     * Counts the current user's rows with the category's type and cacheId and cacheStatus "3";
     * returns 0 when none match or the cursor is null.
     */
    public int countCached(CacheAlreadyEntity entityCategory) {
        int size = 0;
        String[] selection = new String[]{"videoType", "rootId", "cacheStatus", "user_id"};
        String[] args = new String[]{entityCategory.getType(), entityCategory.getCacheId(), "3", userId};
        Cursor cursor = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheVideoTable", selection), args);
        if (cursor != null) {
            if (cursor.getCount() <= 0) {
                cursor.close();
                DBHelper.getInstance(context).closeDb();
            } else {
                size = cursor.getCount();
                cursor.close();
                DBHelper.getInstance(context).closeDb();
            }
        }
        return size;
    }

    /**
     * Reads rows for the category, the given status and the current user. Unlike the other readers
     * it also stores each row's user_id on the entity, so a caller can tell whether a row came
     * from the "-1" fallback and update it under that id.
     */
    public ArrayList<CacheVideoEntity> queryByAlready(CacheAlreadyEntity entityCategory, String status) {
        ArrayList<CacheVideoEntity> list = new ArrayList<>();
        String[] selection = new String[]{"videoType", "rootId", "cacheStatus", "user_id"};

        String[] args = new String[]{entityCategory.getType(), entityCategory.getCacheId(), status, userId};

        Cursor cursor = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheVideoTable", selection), args);
        CacheVideoEntity entity;

        while (cursor.moveToNext()) {
            entity = new CacheVideoEntity();
            entity.setRootId(getString(cursor, "rootId"));
            entity.setVideoType(getString(cursor, "videoType"));
            entity.setVideoId(getString(cursor, "videoId"));
            entity.setMp4Url(getString(cursor, "mp4Url"));
            entity.setM3u8Url(getString(cursor, "m3u8Url"));
            entity.setCacheStatus(getString(cursor, "cacheStatus"));
            entity.setPicUrl(getString(cursor, "picUrl"));
            entity.setTitle(getString(cursor, "title"));
            entity.setChecked(getString(cursor, "checked"));
            entity.setCourseId(getString(cursor, "courseId"));
            entity.setCacheSize(getString(cursor, "cacheSize"));
            entity.setCompleteSize(getString(cursor, "completeSize"));
            entity.setFileSize(getString(cursor, "fileSize"));
            entity.setDuration(getString(cursor, "duration"));
            entity.setCourseIndex(getInt(cursor, "course_index"));
            entity.setChapterIndex(getInt(cursor, "chapter_index"));
            entity.setUserId(getString(cursor, "user_id"));
            list.add(entity);
        }
        // Only the first cursor is closed here; closeDb waits until after the optional second
        // query so the database stays open for it.
        cursor.close();

        //当前用户没有记录时，再查询user_id为-1的记录
        if (list.size() == 0 && App.getInstance().isLoggedIn()) {
            // Same selection with "-1" in the user_id position. This is reached only when the
            // current user had no rows and App reports a login, so the result then holds only "-1"
            // rows, never a mix of both users.
            String[] argsGuest = new String[]{entityCategory.getType(), entityCategory.getCacheId(), status, "-1"};

            Cursor cursorGuest = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheVideoTable", selection), argsGuest);
            CacheVideoEntity entityGuest;

            while (cursorGuest.moveToNext()) {
                entityGuest = new CacheVideoEntity();
                entityGuest.setRootId(getString(cursorGuest, "rootId"));
                entityGuest.setVideoType(getString(cursorGuest, "videoType"));
                entityGuest.setVideoId(getString(cursorGuest, "videoId"));
                entityGuest.setMp4Url(getString(cursorGuest, "mp4Url"));
                entityGuest.setM3u8Url(getString(cursorGuest, "m3u8Url"));
                entityGuest.setCacheStatus(getString(cursorGuest, "cacheStatus"));
                entityGuest.setPicUrl(getString(cursorGuest, "picUrl"));
                entityGuest.setTitle(getString(cursorGuest, "title"));
                entityGuest.setChecked(getString(cursorGuest, "checked"));
                entityGuest.setCourseId(getString(cursorGuest, "courseId"));
                entityGuest.setCacheSize(getString(cursorGuest, "cacheSize"));
                entityGuest.setCompleteSize(getString(cursorGuest, "completeSize"));
                entityGuest.setFileSize(getString(cursorGuest, "fileSize"));
                entityGuest.setDuration(getString(cursorGuest, "duration"));
                entityGuest.setCourseIndex(getInt(cursorGuest, "course_index"));
                entityGuest.setChapterIndex(getInt(cursorGuest, "chapter_index"));
                entityGuest.setUserId(getString(cursorGuest, "user_id"));
                list.add(entityGuest);
            }
            cursorGuest.close();
        }

        // A single closeDb covers both queries, with or without the fallback.
        DBHelper.getInstance(context).closeDb();

        return list;
    }

    /**
     * Like queryByAlready but with no status filter and no "-1" fallback: every row of the
     * category's type and cacheId under the current user, whatever its status.
     */
    public ArrayList<CacheVideoEntity> queryAllByAlready(CacheAlreadyEntity entityCategory) {
        ArrayList<CacheVideoEntity> list = new ArrayList<>();
        String[] selection = new String[]{"videoType", "rootId", "user_id"};
        String[] args = new String[]{entityCategory.getType(), entityCategory.getCacheId(), userId};
        Cursor cursor = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheVideoTable", selection), args);
        CacheVideoEntity entity;
        while (cursor.moveToNext()) {
            entity = new CacheVideoEntity();
            entity.setRootId(getString(cursor, "rootId"));
            entity.setVideoType(getString(cursor, "videoType"));
            entity.setVideoId(getString(cursor, "videoId"));
            getString(cursor, "mp4Url");
            entity.setMp4Url(getString(cursor, "mp4Url"));
            entity.setM3u8Url(getString(cursor, "m3u8Url"));
            entity.setCacheStatus(getString(cursor, "cacheStatus"));
            entity.setPicUrl(getString(cursor, "picUrl"));
            entity.setTitle(getString(cursor, "title"));
            entity.setChecked(getString(cursor, "checked"));
            entity.setCourseId(getString(cursor, "courseId"));
            entity.setCacheSize(getString(cursor, "cacheSize"));
            entity.setCompleteSize(getString(cursor, "completeSize"));
            entity.setFileSize(getString(cursor, "fileSize"));
            entity.setDuration(getString(cursor, "duration"));
            entity.setCourseIndex(getInt(cursor, "course_index"));
            entity.setChapterIndex(getInt(cursor, "chapter_index"));
            list.add(entity);
        }
        cursor.close();
        DBHelper.getInstance(context).closeDb();
        return list;
    }

    @Override
    public void deleteById(int id) {

    }

    @Override
    public void deleteById(String videoId) {
        // Deletes every row with this videoId for the current user; rows of other users with the
        // same videoId are kept.
        DBHelper.getInstance(context).delete("cacheVideoTable", "videoId = ? and user_id = ?", new String[]{videoId, userId});
    }

    public void deleteByKey(String videoType, String rootId, String mp4Url) {
        // Removes the current user's row under the full key, the same key used by saveIfAbsent and
        // the update methods.
        DBHelper.getInstance(context).delete("cacheVideoTable", "videoType = ? and rootId =? and mp4Url =? and user_id =?", new String[]{videoType, rootId, mp4Url, userId});
    }

    @Override
    public void replace(CacheVideoEntity entity) {
        // Deletes by videoId for the current user, then inserts a fresh row built from the entity,
        // so all of that user's rows with this videoId are replaced by one row holding the
        // entity's values.
        deleteById(entity.getVideoId());
        DBHelper.getInstance(context).insert("cacheVideoTable", toContentValues(entity));

    }

    /**
     * The status in the filter and the status written both come from the entity, so this never
     * moves a row to another status: it refreshes the other columns of a row already in that
     * status and matches no row when the stored status differs.
     */
    public void updateByStatus(CacheVideoEntity entity) {
        // Rows are matched on the entity's key, the current user and the entity's current status.
        // The matching row is overwritten with all of the entity's values.
        DBHelper.getInstance(context).update("cacheVideoTable",
                toContentValues(entity), "cacheStatus = ? and videoType = ? and rootId =? and mp4Url =? and user_id =?",
                new String[]{entity.getCacheStatus(), entity.getVideoType(), entity.getRootId(), entity.getMp4Url(), userId});
    }

    public void updateStatus(String videoType, String rootId, String mp4Url, String status) {
        // Only cacheStatus changes, for the current user's row under the key; all other columns
        // stay as stored.
        ContentValues values = new ContentValues();
        values.put("cacheStatus", status);
        DBHelper.getInstance(context).update("cacheVideoTable", values,
                "videoType = ? and rootId =? and mp4Url =? and user_id =?", new String[]{videoType, rootId, mp4Url, userId});
    }

    /**
     * Like updateStatus, but matches the row stored under rowUserId, the user a queryByAlready
     * row was read for.
     */
    public void updateStatus(String videoType, String rootId, String mp4Url, String status, String rowUserId) {
        ContentValues values = new ContentValues();
        values.put("cacheStatus", status);
        // Example: a row returned through queryByAlready's fallback carries user_id "-1"; passing
        // that as rowUserId updates the "-1" row, while the four-argument form would look for the
        // current user's row and match nothing.
        DBHelper.getInstance(context).update("cacheVideoTable", values,
                "videoType = ? and rootId =? and mp4Url =? and user_id =?", new String[]{videoType, rootId, mp4Url, rowUserId});
    }

    /**
     * Calls getInstance before the read, which refreshes userId from App; each row with status "3"
     * is then set to "0" with one update per row.
     */
    public void resetCached(CacheAlreadyEntity entityCategory) {
        // Each row is reset under the user it was read for, so rows returned through the "-1"
        // fallback of queryByAlready go back to "0" too.
        ArrayList<CacheVideoEntity> list = VideoCacheDao.getInstance().queryByAlready(entityCategory, "3");
        for (CacheVideoEntity entity : list) {
            updateStatus(entity.getVideoType(), entity.getRootId(),
                    entity.getMp4Url(), "0", entity.getUserId());
        }
    }

    public void updateFileSize(String videoType, String rootId, String mp4Url, String fileSize) {
        // Sets only fileSize on the current user's row under the key; the filter is the same as in
        // updateCacheSize and updateCompleteSize.
        ContentValues values = new ContentValues();
        values.put("fileSize", fileSize);
        DBHelper.getInstance(context).update("cacheVideoTable", values, "videoType = ? and rootId =? and mp4Url =? and user_id =?",
                new String[]{videoType, rootId, mp4Url, userId});
    }


    public void updateCacheSize(String videoType, String rootId, String mp4Url, String cacheSize) {
        ContentValues values = new ContentValues();
        // Replaces the stored cacheSize with the given string, so repeated calls overwrite the
        // value rather than add to it.
        values.put("cacheSize", cacheSize);
        DBHelper.getInstance(context).update("cacheVideoTable", values, "videoType = ? and rootId =? and mp4Url =? and user_id =?",
                new String[]{videoType, rootId, mp4Url, userId});
    }

    public void updateCompleteSize(String videoType, String rootId, String mp4Url, String completeSize) {
        ContentValues values = new ContentValues();
        values.put("completeSize", completeSize);
        // Like the other updates, this filter includes user_id, so only the current user's row
        // gets the new completeSize.
        DBHelper.getInstance(context).update("cacheVideoTable", values, "videoType = ? and rootId =? and mp4Url =? and user_id =?",
                new String[]{videoType, rootId, mp4Url, userId});
    }

    /**
     * 更新当前用户某条记录的缓存状态
     *
     * @param status 缓存状态
     */
    public void updateStatusByUser(String videoType, String rootId, String mp4Url, String status) {
        // Same filter and the same single written column as the four-argument updateStatus, so
        // both change the same row in the same way.
        ContentValues values = new ContentValues();
        values.put("cacheStatus", status);
        DBHelper.getInstance(context).update("cacheVideoTable",
                values, "videoType = ? and rootId =? and mp4Url =? and user_id =?",
                new String[]{videoType, rootId, mp4Url, userId});
    }

}
