/*
 * Runs a background service that downloads cached videos, keeping Downloader tasks in a map keyed
 * by the video's mp4 URL plus "/" plus the current user id. On start it reads the active rows from
 * VideoCacheDao and resumes one of them. After that, local broadcasts (start, pause, completion,
 * exit) and Session observer notifications that remove entries drive the work. Every download goes
 * through startDownload, which writes status "4" to the database and reuses or creates the task.
 * When a download completes or entries are removed, the service takes the next active row from the
 * database or, if none is left, notifies the Session and stops itself.
 */
package com.brivilio.mycs.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.brivilio.mycs.App;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.db.dao.CacheAlreadyDao;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.Downloader;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 视频缓存Service，使用VideoCacheDao操作缓存数据库中的数据；
 *使用Downloader类进行下载,通过Session的通知移除缓存任务;
 */
public class CacheVideoService3 extends Service implements Observer {
	/**
	 * Keys are built as mp4Url + "/" + currentUser, so the same URL cached under two users gets
	 * two separate tasks.
	 */
	private Map<String, Downloader> downloaders = new HashMap<String, Downloader>();
	private static String serviceClassName = "com.brivilio.mycs.service.CacheVideoService3";
	/**
	 * Static, so it outlives any single instance; startCacheService uses it to avoid starting the
	 * service twice.
	 */
	private static boolean isRunning = false;
	private LocalBroadcastReceiver localReceiver;
	/**
	 * Fixed external-storage prefix; startDownload appends the user id and the URL's file name to
	 * it.
	 */
	private String cacheDir = "/mnt/sdcard/mycs/";
	private String currentUser;

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Registers for Session notifications handled in update; onDestroy removes this observer
		// again.
		Session.getInstance().addObserver(this);
		localReceiver = new LocalBroadcastReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("local.CHANGE_CAHCE_STATUS");
		intentFilter.addAction("local.CACHE_LOADFILE_COMPLETE");
		intentFilter.addAction("local_CHANGE_TOTAL_CACHE_STATUS");
		intentFilter.addAction("local_EXIST_CURRENT_CACHE_SERVICES");
		LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, intentFilter);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// The user id is read on each start and used in every map key and file path built
		// afterwards.
		currentUser = App.getInstance().getUserId();
		isRunning = true;
		final ArrayList<CacheVideoEntity> list = VideoCacheDao.getInstance().queryActive();
		MycsLog.info("cacheService中onStart()");
		MycsLog.info("cacheService中list:" + list +"Size():" +list.size());
		if (list == null || list.size() == 0) {
			return;
		}
		// An entry already in status "4" (the status startDownload writes) is resumed before any
		// status "1" entry is started. Only one of them is started per call.
		CacheVideoEntity bean = findDownloadingEntity(list);
		if (bean != null) {
			startDownload(bean);
			return;
		}

		bean = findWaitingEntity(list);
		if (bean != null) {
			startDownload(bean);
			return;
		}
	}
	/**
	 * Returns the first entry in list order whose status is "4". For statuses ["1", "4", "4"] it
	 * returns index 1, and it returns null when none match.
	 */
	private CacheVideoEntity findDownloadingEntity(ArrayList<CacheVideoEntity> list) {
		ArrayList<CacheVideoEntity> muList = new ArrayList<CacheVideoEntity>();
		for (int i = 0; i < list.size(); i++) {
			CacheVideoEntity entity = list.get(i);
			if (entity.getCacheStatus().equals("4")) {
				muList.add(entity);
			}
		}
		if (muList.size() == 0) {
			return null;
		} else {
			return muList.get(0);
		}
		
	}
	/**
	 * Same scan as findDownloadingEntity, but for status "1".
	 */
	private CacheVideoEntity findWaitingEntity(ArrayList<CacheVideoEntity> list) {
		ArrayList<CacheVideoEntity> muList = new ArrayList<CacheVideoEntity>();
		for (int i = 0; i < list.size(); i++) {
			CacheVideoEntity entity = list.get(i);
			if (entity.getCacheStatus().equals("1")) {
				muList.add(entity);
			}
		}
		if (muList.size() == 0) {
			return null;
		} else {
			return muList.get(0);
		}
		
	}
	/**
	 * Unlike onStart, this asks the database directly, so it sees rows changed since the service
	 * started.
	 */
	private CacheVideoEntity findNextEntity() {
		CacheVideoEntity bean = null;
		bean = VideoCacheDao.getInstance().getFirstActive();
		return bean;
	}

	
	/**
	 * Clears the flag and the preference before stopping, so a following startCacheService call
	 * will start the service again.
	 */
	public static void stopCacheService(Context ctx) {
		isRunning = false;
		PreferenceUtils.putBoolean(ctx, serviceClassName, false);
		Intent intent = new Intent(ctx, CacheVideoService3.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.stopService(intent);
		
	}

	public static void startCacheService(Context ctx) {
		// 标志是否已经启动服务
		MycsLog.info("flag:" + isRunning);
		// When isRunning is already true, the call does nothing, even if the service has since
		// died without onDestroy running.
		if (!isRunning) {
				ctx.startService(new Intent(ctx, CacheVideoService3.class));
				PreferenceUtils.putBoolean(ctx, serviceClassName, true);
				isRunning = true;
		}
	}
	
	/**
	 * Pauses every task that is currently downloading before starting the chosen one, so this path
	 * leaves at most one task running.
	 */
	private void pauseOthersAndStart(CacheVideoEntity bean) {
		Iterator iter = downloaders.keySet().iterator();
		while(iter.hasNext()) {
			Downloader task = downloaders.get(iter.next());
			if (task != null && task.isdownloading()) {
				task.pause();
			}
		}
		startDownload(bean);
	}

	private void pauseEntity(CacheVideoEntity bean) {
		Iterator iter = downloaders.keySet().iterator();
		while(iter.hasNext()) {
			String key = (String) iter.next();
			Downloader task = downloaders.get(key);
			// Only the task whose key matches this entity's URL and the current user is paused.
			// Every other task keeps running.
			if (key.equals(bean.getMp4Url() + "/" + currentUser) && task != null) {
				task.pause();
			}
		}
	}
	
	private void removeEntity(CacheVideoEntity bean) {
		String key = bean.getMp4Url();
		Downloader task = downloaders.get(key);
		
		if (task == null) {
			return;
		}
		
		if (task.isdownloading()) {
			task.pause();
			CacheVideoEntity entity = findNextEntity();
			if (entity != null) {
				startDownload(entity);
			} else {
				stopCacheService(CacheVideoService3.this);
			}
		}
		
		task.delete(key);
	}
	
	/**
	 * For each entity, the task is paused if it is running, its data for the URL is deleted, and
	 * it is dropped from the map. Then the next active row is started, or the Session is told
	 * caching finished and the service stops.
	 */
	private void removeEntities(ArrayList<CacheVideoEntity> list) {
		for (int i = 0; i < list.size(); i++) {
			CacheVideoEntity entity = list.get(i);
			String mp4Url = entity.getMp4Url();
			String key = mp4Url + "/" + currentUser;
			Downloader task = downloaders.get(key);
			MycsLog.info("downloader:" + task);

			if (task != null) {
				if (task.isdownloading()) {
					task.pause();
				}
				task.delete(mp4Url);
				downloaders.remove(key);
			}
		}
		CacheVideoEntity bean = findNextEntity();
		MycsLog.info("bean:" + bean);
		if (bean != null) {
			startDownload(bean);
		} else {
			MycsLog.info("全部停止");
			Session.getInstance().notifyCacheFinished();
			stopCacheService(CacheVideoService3.this);
		}
	}

	/**
	 * Pauses every task in the map, whether or not it is running. No database status is changed
	 * here.
	 */
	private void pauseAll() {
		Iterator iter = downloaders.keySet().iterator();
		while(iter.hasNext()) {
			Downloader task = downloaders.get(iter.next());
			if (task != null) {
				task.pause();
			}
		}
	}
	
	private void startEntity(CacheVideoEntity bean) {
		if (bean != null) {
			startDownload(bean);
		}
	}
	
	
	
	private void startDownload(CacheVideoEntity bean) {
		String mp4Url = bean.getMp4Url();
		// For example, with currentUser "42" and getUrlFileName returning "a.mp4", the path is
		// "/mnt/sdcard/mycs/42_a.mp4".
		String filePath = cacheDir + currentUser+"_" +AppUtil.getUrlFileName(mp4Url);
		
		//改变数据库中视频的状态
		bean.setCacheStatus("4");
		VideoCacheDao.getInstance().updateStatus(bean.getVideoType(), bean.getRootId(), bean.getMp4Url(), "4");
		
		// An existing task for this URL and user is reused, which keeps its state across a pause
		// and a resume.
		Downloader task = downloaders.get(mp4Url + "/" + currentUser);
		if (task == null) {
			task = new Downloader(bean, filePath, 4, this);
			downloaders.put(mp4Url + "/" + currentUser, task);
		} 
		// A running task is left as it is, so repeated start requests do not start a second thread
		// on the same task.
		if (!task.isdownloading()) {
			new MyLoadThread(task).start();
		}
	}
	

	@Override
	public void onDestroy() {
		super.onDestroy();
		MycsLog.info("========服务关闭！");
		// Resets the static flag and the preference here as well, so a stop done by the system
		// also allows a later restart.
		isRunning = false;
		LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
		Session.getInstance().deleteObserver(this);
		PreferenceUtils.putBoolean(this, serviceClassName, false);
	}
	
	@Override
	public void update(Observable observable, Object data) {
		SessionInfo info = (SessionInfo) data;
		// Only notifications whose count is 54 are handled, and their payload must be an ArrayList
		// of CacheVideoEntity.
		if (info.getCount() == 54) {
			removeEntities((ArrayList<CacheVideoEntity>) info.getPayload());
		}
	}
	
	
	/**
	 * Reads the "tag" int and the "obj" serializable CacheVideoEntity from the intent extras. For
	 * both status actions, a nonzero tag means start and zero means pause.
	 */
	private class LocalBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			
			if ("local.CHANGE_CAHCE_STATUS".equals(action)) {
				int buttonTag = intent.getExtras().getInt("tag");
				CacheVideoEntity bean = (CacheVideoEntity) intent.getExtras().getSerializable("obj");
				if (buttonTag != 0) {
					pauseOthersAndStart(bean);
				} else {
					pauseEntity(bean);
				}
			} else if ("local.CACHE_LOADFILE_COMPLETE".equals(action)) {
				CacheVideoEntity bean = (CacheVideoEntity) intent.getExtras().getSerializable("obj");
				//更新数据库状态
				VideoCacheDao.getInstance().updateStatus(bean.getVideoType(), bean.getRootId(), bean.getMp4Url(), "3");
				CacheAlreadyDao.getInstance().updateHasCache(bean.getVideoType(), bean.getRootId(), "1");
				String key_hasloaded = bean.getVideoType()+"/"+bean.getRootId()+"/"+bean.getMp4Url()+AppUtil.loadedKey()+"/"
						+ currentUser;
				PreferenceUtils.putBoolean(CacheVideoService3.this, key_hasloaded, true);
				String key = bean.getMp4Url() + "/" + currentUser;
				downloaders.remove(key);
				CacheVideoEntity entity = findNextEntity();
				if (entity != null) {
					MycsLog.info("============"+"开始下一个下载");
					startDownload(entity);
				} else {
					Session.getInstance().notifyCacheFinished();
					stopCacheService(CacheVideoService3.this);
				}
				
			} else if ("local_CHANGE_TOTAL_CACHE_STATUS".equals(action)) {
				int buttonTag = intent.getExtras().getInt("tag");
				CacheVideoEntity bean = (CacheVideoEntity) intent.getExtras().getSerializable("obj");
				if (buttonTag != 0) {
					startEntity(bean);
				} else {
					pauseAll();
				}
			} else if ("local_EXIST_CURRENT_CACHE_SERVICES".equals(action)) {
				// Pauses every task before stopping, so no download keeps writing after the exit
				// request.
				pauseAll();
				stopCacheService(CacheVideoService3.this);
			}
		}
		
	}
	

}
