/*
 * Runs video downloads one after another in the background, keeping one VideoDownloadTask per mp4
 * URL in downloadTasks. On start it asks VideoDbHelper for the next queued video and hands it to
 * downloadVideo, which spawns a DownloadThread. After that the service is driven by
 * DownloadNotifier events received in update, which pause, resume, cancel or remove tasks. When a
 * task is removed it fetches the next queued video, and it stops when none is left. The static
 * serviceRunning flag, mirrored into preferences under TAG, keeps start from launching the service
 * twice.
 */
package com.brivilio.mycs.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.brivilio.mycs.DownloadEvent;
import com.brivilio.mycs.DownloadNotifier;
import com.brivilio.mycs.db.dao.VideoDbHelper;
import com.brivilio.mycs.db.dao.VideoStatusDao;
import com.brivilio.mycs.entity.VideoDownloadTask;
import com.brivilio.mycs.entity.VideoEntity;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class CacheVideoService extends Service implements Observer {

	/**
	 * Keyed by mp4 URL. An entry lasts from downloadVideo until a type 47 or 53 event removes it,
	 * so a paused task keeps its entry and can be resumed.
	 */
	private Map<String, VideoDownloadTask> downloadTasks = new HashMap<String, VideoDownloadTask>();
	private String saveDir = "/mnt/sdcard/";

	private static String TAG = CacheVideoService.class.getName();
	/**
	 * Static so that start and stop, which have no instance, can read and clear it; onStart and
	 * onDestroy set it as well.
	 */
	private static boolean serviceRunning = false;

	@Override
	public void onCreate() {
		super.onCreate();
		// Paired with deleteObserver in onDestroy, so a destroyed service gets no more events.
		DownloadNotifier.getInstance().addObserver(this);
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		serviceRunning = true;

		VideoEntity video = fetchNextVideo();
		if (video != null) {
			downloadVideo(video);
		}
	}

	private VideoEntity fetchNextVideo() {
		return VideoDbHelper.getInstance().findNextDownload();
	}

	/**
	 * The flag is cleared before stopping, so a later start call will launch the service again.
	 */
	public static void stop(Context context) {
		serviceRunning = false;
		PreferenceUtils.put(context, TAG, Boolean.valueOf(false));
		Intent intent = new Intent(context, CacheVideoService.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.stopService(intent);
	}

	public static void start(Context context) {
		// The stored preference is only logged; the static flag alone decides whether to launch.
		Log.i("info", "isServiceRunning:" + PreferenceUtils.get(context, TAG, false));

        if (serviceRunning) {
			return;
		}
        
        context.startService(new Intent(context, CacheVideoService.class));
		PreferenceUtils.put(context, TAG, Boolean.valueOf(true));
		serviceRunning = true;
	}

	private void pauseAllAndDownload(VideoEntity videoEntity) {
		for (String keyTemp : downloadTasks.keySet()) {
			VideoDownloadTask s = downloadTasks.get(keyTemp);
			if (s != null) {
				s.pause();
			}
		}
		downloadVideo(videoEntity);

	}

	/**
	 * Pauses only the task whose key equals the video's mp4 URL.
	 */
	private void pauseTask(VideoEntity videoEntity) {
		for (String keyTemp : downloadTasks.keySet()) {
			VideoDownloadTask s = downloadTasks.get(keyTemp);
			if (keyTemp.equals(videoEntity.getMp4Url())) {
				if (s != null) {
					s.pause();
				}
			}
		}

	}

	/**
	 * Only a running task moves the queue on; an idle one is deleted without starting anything.
	 * Either way the entry stays in downloadTasks.
	 */
	private void cancelTask(VideoEntity videoEntity) {
		String key = videoEntity.getMp4Url();
		VideoDownloadTask s = downloadTasks.get(key);
		if (s != null) {
			if (s.isdownloading()) {
				s.pause();

				VideoEntity nextVideo = fetchNextVideo();
				if (nextVideo != null) {
					downloadVideo(nextVideo);
				} else {
					stop(this);
				}
			}
			s.delete(key);
		}

	}

	private void pauseAll() {
		for (String key : downloadTasks.keySet()) {
			VideoDownloadTask s = downloadTasks.get(key);
			if (s != null)
				s.pause();
		}

	}

	private void startTask(VideoEntity videoEntity) {
		if (videoEntity != null) {
			downloadVideo(videoEntity);

		}

	}

	/**
	 * The database status is written before the task check, so a repeat call for a running video
	 * only rewrites the status. The stored task is reused, keeping one task per URL, and a new
	 * thread starts only when that task is not downloading.
	 */
	private void downloadVideo(VideoEntity videoEntity) {
		String key = videoEntity.getMp4Url();
		String path = saveDir + AppUtil.getFileName(key);
		VideoDbHelper.getInstance().updateStatus(videoEntity.getVideoType(), videoEntity.getRootId(), videoEntity.getMp4Url(), "4");

		VideoDownloadTask task = this.downloadTasks.get(key);
		if (task == null) {
			task = new VideoDownloadTask(videoEntity, path, 4, this);
			this.downloadTasks.put(key, task);
		}

		if (!task.isdownloading()) {
			new DownloadThread(task, videoEntity).start();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i("info", "========服务关闭！");
		DownloadNotifier.getInstance().deleteObserver(this);
		serviceRunning = false;
		PreferenceUtils.put(this, TAG, Boolean.valueOf(false));
	}

	@Override
	public void update(Observable observable, Object data) {
		// The data must be a DownloadEvent, and events of type 47, 53, 49, 50 and 54 must carry a
		// VideoEntity; other types are ignored.
		DownloadEvent event = (DownloadEvent) data;
		if (event.getEventType() == 47) {

			VideoEntity model = (VideoEntity) event.getData();

			// Updates the video in both tables and stores a true preference keyed by video type,
			// root id, URL and loadedKey.
			VideoDbHelper.getInstance().updateStatus(model.getVideoType(), model.getRootId(), model.getMp4Url(), "3");
			VideoStatusDao.getInstance().updateCacheStatus(model.getVideoType(), model.getRootId(), "1");
			PreferenceUtils.put(this, model.getVideoType() + "/" + model.getRootId() + "/" + model.getMp4Url()
					+ AppUtil.loadedKey(), Boolean.valueOf(true));

			String key = model.getMp4Url();
			// delete and reset both use the stored task, so they run before remove. The entry must
			// exist, or get returns null here.
			downloadTasks.get(key).delete(key);
			downloadTasks.get(key).reset();
			downloadTasks.remove(key);

			// 检查下一个
			VideoEntity next = fetchNextVideo();
			if (next != null) {
				Log.i("info", "=============开始下一个下载");
				downloadVideo(next);
			} else {
				stop(this);
			}

		} else if (event.getEventType() == 53) {
			VideoEntity video = (VideoEntity) event.getData();
			String key = video.getMp4Url();
			downloadTasks.get(key).delete(key);
			downloadTasks.get(key).reset();
			downloadTasks.remove(key);

			VideoEntity next = fetchNextVideo();
			if (next != null) {
				Log.i("info", "=============开始下一个下载");
				downloadVideo(next);
			} else {
				stop(this);
			}

		} else if (event.getEventType() == 49) {
			// A nonzero flag pauses every task and then downloads this video; zero pauses only
			// this video.
			int pauseType = event.getFlag();
			VideoEntity videoEntity = (VideoEntity) event.getData();
			if (pauseType != 0) {
				pauseAllAndDownload(videoEntity);

			} else {
				pauseTask(videoEntity);
			}
		} else if (event.getEventType() == 50) {
			int pauseType = event.getFlag();
			// Here the flag chooses between starting the given video and pausing all tasks.
			if (pauseType != 0) {
				VideoEntity videoEntity = (VideoEntity) event.getData();
				startTask(videoEntity);
			} else {
				pauseAll();
			}

		} else if (event.getEventType() == 54) {
			VideoEntity videoEntity = (VideoEntity) event.getData();
			cancelTask(videoEntity);

		}

	}

	private class DownloadThread extends Thread {
		private VideoDownloadTask task;
		VideoEntity video;

		public DownloadThread(VideoDownloadTask task, VideoEntity video) {
			this.task = task;
			this.video = video;
		}

		@Override
		public void run() {
			super.run();
			// Runs off the main thread, calling getDownloaderInfors before download.
			task.getDownloaderInfors();
			task.download();
		}
	}

}
