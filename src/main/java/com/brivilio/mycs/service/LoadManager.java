/*
 * Keeps one Downloader per video URL and user, and starts, pauses, resumes or deletes them. The
 * singleton holds a map keyed "url/userId". getInstance refreshes the static userId on every call,
 * so each key built afterwards uses the current user. startDownload marks the cache entry with
 * status "4" in memory and in VideoCacheDao, reuses or creates the Downloader, and starts a
 * MyLoadThread only when that Downloader is not already downloading.
 */
package com.brivilio.mycs.service;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.Downloader;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 下载管理
 * 
 */
public class LoadManager {
	private Context context;

	private static String userId="";

	private Map<String, Downloader> downloaders = new HashMap<String, Downloader>();
	private String saveDir = "/mnt/sdcard/mycs/";
	public static LoadManager instance = null;

	private LoadManager(Context context) {
		this.context = context;
	}

	public static LoadManager getInstance(Context context) {
		userId = App.getInstance().getUserId();
		// Only the context passed on the first call is kept; later calls ignore theirs.
		if (instance == null) {
			instance = new LoadManager(context);
		}
		return instance;
	}

	public void pauseAll() {
		for (String key : downloaders.keySet()) {
			Downloader downloader = downloaders.get(key);
			if (downloader != null) {
				downloader.pause();
			}
		}
	}

	
	/**
	 * 添加一个下载任务
	 */
	public void startDownload(CacheVideoEntity cacheVideoEntity) {
		String url = cacheVideoEntity.getMp4Url();
		String filePath = saveDir + userId + "_" + getFileName(url);

		cacheVideoEntity.setCacheStatus("4");

		VideoCacheDao.getInstance().updateStatus(cacheVideoEntity.getVideoType(), cacheVideoEntity.getRootId(), cacheVideoEntity.getMp4Url(), "4");

		// Reusing an existing Downloader lets a paused task continue with the same object. The
		// isdownloading check keeps a second thread off a Downloader that is already running.
		Downloader downloader = downloaders.get(url+"/"+userId);
		
		if (downloader == null) {
			downloader = new Downloader(cacheVideoEntity, filePath, 4, context);
			downloaders.put(url+"/"+userId, downloader);
		}

		if (!downloader.isdownloading())
			new MyLoadThread(downloader).start();
	}

	/**
	 * 将其他任务全停，再启动此任务
	 */
	public void startDownloadExclusive(CacheVideoEntity cacheVideoEntity) {
		for (String key : downloaders.keySet()) {
			Downloader downloader = downloaders.get(key);
			if (downloader != null && downloader.isdownloading())
				downloader.pause();
		}
		startDownload(cacheVideoEntity);
	}

	/**
	 * 暂停此任务
	 */
	public void pauseDownload(CacheVideoEntity cacheVideoEntity) {
		for (String key : downloaders.keySet()) {
			Downloader downloader = downloaders.get(key);
			// Uses the same key rule as startDownload, so an entity is found only if it was
			// started under the current userId.
			if (key.equals(cacheVideoEntity.getMp4Url() + "/" + userId) && downloader != null) {
				downloader.pause();
			}
		}
	}

	/**
	 * 恢复任务
	 */
	public void resumeDownload(CacheVideoEntity cacheVideoEntity) {
		if (cacheVideoEntity != null)
			startDownload(cacheVideoEntity);
	}

	/**
	 * 删除任务
	 * 
	 * @param cacheVideoEntities
	 *            多个任务
	 */
	public void deleteDownloads(ArrayList<CacheVideoEntity> cacheVideoEntities) {
		for (CacheVideoEntity cacheVideoEntity : cacheVideoEntities) {
			String url = cacheVideoEntity.getMp4Url();
			String key = url + "/" + userId;
			Downloader loader = downloaders.get(key);
			MycsLog.debug("downloader:" + loader);
			if (loader != null) {
				// A running download is paused before its data is deleted and its entry removed.
				// Entities with no Downloader under the current key are skipped.
				if (loader.isdownloading()) {
					loader.pause();
				}
				loader.delete(url);
				downloaders.remove(key);
			}
		}
	}

	
	/**
	 * 移除下载器
	 */
	public void removeDownloader(CacheVideoEntity cacheVideoEntity) {
		String key = cacheVideoEntity.getMp4Url() + "/" + userId;
		// Drops the map entry only; the Downloader is neither paused nor deleted here.
		downloaders.remove(key);
	}

	public String getFileName(String url) {
		return url.substring(url.lastIndexOf('/') + 1);
	}
}
