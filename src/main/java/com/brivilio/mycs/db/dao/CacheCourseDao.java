/*
 * Singleton DAO for cacheCourseTable, which stores course entries grouped under a sop id per user.
 * It is built on the db package's DBHelper and ColumnHelper. getInstance refreshes a static
 * userId, which is written into inserts and filters reads. saveAllForSop stamps a sop id on each
 * course and saves it once. loadCoursesFor reads back the courses whose sopId equals a cached
 * item's cacheId. For each course it builds the chapter list from VideoCacheDao's cached videos,
 * using root type "sop" and that course's id.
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
import com.brivilio.mycs.entity.CourseChapterEntity;
import com.brivilio.mycs.entity.TrainCourseEntity;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;
import java.util.List;

public class CacheCourseDao extends ColumnHelper<TrainCourseEntity> {
	private static volatile CacheCourseDao instance;
	private Context context;
	private static String userId;

	private CacheCourseDao() {
		context = App.getInstance().getApplicationContext();
	}

	public static CacheCourseDao getInstance() {
	    // Refreshed on every call, before the null check, so later saves and loads use the user
	    // current at that moment.
	    userId = App.getInstance().getUserId();
	    // Double-checked locking on the volatile field creates a single instance even if threads
	    // race on the first call.
	    if (instance == null) {
	      synchronized (CacheCourseDao.class) {
	        if (instance == null) {
	          instance = new CacheCourseDao();
	        }
	      }
	    }
	    return instance;
	 }

	@Override
	protected ContentValues toContentValues(TrainCourseEntity item) {
		ContentValues values = new ContentValues();
		// user_id is taken from the static userId and never from the entity, and fromCursor does
		// not read it back.
		values.put("sopId", item.getSop_id());
	 	values.put("courseId", item.getCourse_id());
	 	values.put("title", item.getCourseName());
	 	values.put("imageUrl", item.getImage());
	 	values.put("user_id", userId);
		return values;
	}

	@Override
	protected TrainCourseEntity fromCursor(Cursor cursor) {
		TrainCourseEntity item = new TrainCourseEntity();
		item.setSop_id(getColumnValue(cursor, "sopId"));
		item.setCourse_id(getColumnValue(cursor,"courseId"));
		item.setCourseName(getColumnValue(cursor,"title"));
		item.setImage(getColumnValue(cursor,"imageUrl"));
		return item;
	}

	@Override
	public List<TrainCourseEntity> findAll() {
		return null;
	}

	@Override
	public TrainCourseEntity findAt(int location) {
		return null;
	}

	@Override
	public void deleteAt(int location) {
	}

	@Override
	public void deleteById(String id) {

	}

	@Override
	public void saveAll(List<TrainCourseEntity> list) {}

	/*将数据保存到表里，但要先查询一下，如果表里已存在相同数字就不保存了*/
	@Override
	public void saveOnce(TrainCourseEntity item){
	 	// The duplicate key is all five stored columns. A course whose title or image changed is
	 	// therefore inserted as a new row beside the old one.
	 	String [] cacheItem = new String[]{item.getSop_id(),item.getCourse_id(),item.getCourseName(),item.getImage(),userId};
	    Cursor cursor = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheCourseTable",new String[]{"sopId", "courseId", "title", "imageUrl", "user_id"}), cacheItem);
	 	// The insert happens only when the lookup returned no row.
	 	if(!hasRecord(cursor)){
			cursor.moveToFirst();
			DBHelper.getInstance(context).insert("cacheCourseTable",toContentValues(item));
		}
	 	MycsLog.log(item.toString());
		cursor.close();
        // Unlike CacheAlreadyDao.saveOnce, this also calls closeDb, so saveAllForSop does that
        // once per item.
        DBHelper.getInstance(context).closeDb();
	}

	/**
	 * Saves each course under the given sop id.
	 */
	public void saveAllForSop(ArrayList<TrainCourseEntity> items,String sopId){
			// Mutates the caller's objects: each item's sop id is overwritten before it is saved.
			// A null list throws NullPointerException.
			for(TrainCourseEntity item : items){
				item.setSop_id(sopId);
				saveOnce(item);
			}
	}

	@Override
	public void replace(TrainCourseEntity item) {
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
	public ArrayList<TrainCourseEntity> loadCoursesFor(CacheAlreadyEntity courseItem) {
		ArrayList<TrainCourseEntity> items = new ArrayList<>();
		// The cached item's cacheId is matched against sopId, so this returns the courses that
		// saveAllForSop stored under that id for the current user.
		String [] args = new String[]{courseItem.getCacheId(),userId};
		Cursor places = DBHelper.getInstance(context).rawQuery(buildQuerySql("cacheCourseTable",new String[]{"sopId", "user_id"}), args);
		places.getCount();
		places.getPosition();
		while (places.moveToNext()) {
			// 从Cursor中循环读出
			TrainCourseEntity newItem = new TrainCourseEntity();
			String sopId = getColumnValue(places,"sopId");
			String courseId = getColumnValue(places,"courseId");
    		newItem.setCourse_id(courseId);
    		newItem.setSop_id(sopId);
			newItem.setCourseName(getColumnValue(places,"title"));
			newItem.setImage(getColumnValue(places,"imageUrl"));

			// Chapters are fetched while the course cursor is still open, through the
			// VideoCacheDao singleton, with root type "sop" and this row's own sopId and courseId.
			ArrayList<CourseChapterEntity> chapters = loadChapters(sopId,"sop",courseId);
			newItem.setChapters(chapters);
			items.add(newItem);
		}
		places.close();
		// closeDb is called only after the course cursor is fully read and closed.
		DBHelper.getInstance(context).closeDb();
		return items;
	}

	private ArrayList<CourseChapterEntity>  loadChapters(String rootId,String rootType,String courseId){
		ArrayList<CourseChapterEntity> chapters = new ArrayList<>();
		VideoCacheDao videoCacheDao = VideoCacheDao.getInstance();
		// Each returned video becomes one chapter, in the order VideoCacheDao returns them.
		ArrayList<CacheVideoEntity> videos =  videoCacheDao.queryByRootTypeCourse(rootId,rootType,courseId);
		for(CacheVideoEntity video:videos){
			CourseChapterEntity chapter = new CourseChapterEntity();
			chapter.setName(video.getTitle());
			// Video ids are stored as strings but chapters need an int. A non-numeric id throws
			// NumberFormatException, which propagates out of loadCoursesFor.
			chapter.setVideoId(Integer.parseInt(video.getVideoId()));
			chapter.setMp4Url(video.getMp4Url());
			chapter.setM3u8Url(video.getM3u8Url());
			chapters.add(chapter);
		}
		return chapters;
	}
}
