/*
 * Downloads HLS segments for a playlist and points the playlist at each local copy as it finishes.
 * onStartCommand turns each DownloadInfo from the intent into a WorkThread, adds it to the shared
 * workQueue (optionally clearing the queue first) and starts one. Each WorkThread downloads on its
 * own thread. On completion it rewrites the m3u8 file, may append an entry to temp.m3u8,
 * broadcasts local.DOWNLOAD_COMPLETE and polls the next task. A local CLEAN_DOWNLOAD broadcast
 * empties the queue, which drops waiting tasks but lets a running one finish.
 */
package com.brivilio.mycs.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.LocalBroadcastManager;

import com.brivilio.mycs.Constants;
import com.brivilio.mycs.http.Downloader;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.MycsLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 下载视频服务
 */
public class DownloadVideoService extends Service {

	private Queue<WorkThread> workQueue;

	private ArrayList<DownloadInfo> downloadInfos;

	public static final String EXTRA_M3U8_PATH = "m3u8_path";

	public static final String EXTRA_CLEAR_OTHER_TASK = "is_clear_other_task";

	public static final String EXTRA_TASK_INFOS = "task_infos";

	public static final String EXTRA_ADD_TO_TEMP_FILE = "is_add_to_temp_file";

	/**
	 * Every worker reads this on completion, so the value from the latest start command also
	 * applies to tasks queued by earlier commands.
	 */
	private boolean addToTempFile;

	private LocalBroadcastReceiver localBroadcastReceiver;

	@Override
	public void onCreate() {
		super.onCreate();

		workQueue = new ConcurrentLinkedQueue<WorkThread>();

		localBroadcastReceiver = new LocalBroadcastReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiver,
				new IntentFilter("local.CLEAN_DOWNLOAD"));
	}

	@Override
	public void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		if (intent != null) {
			downloadInfos = intent.getParcelableArrayListExtra(EXTRA_TASK_INFOS);
			String m3u8FilePath = intent.getStringExtra(EXTRA_M3U8_PATH);
			boolean isClearOtherTask = intent.getBooleanExtra(EXTRA_CLEAR_OTHER_TASK, false);
			// Defaults to true: without this extra, each finished segment is also appended to
			// temp.m3u8.
			addToTempFile = intent.getBooleanExtra(EXTRA_ADD_TO_TEMP_FILE, true);

			if (isClearOtherTask) {
				workQueue.clear();
			}
			enqueueTasks(m3u8FilePath);
			// Each start command polls one task, and later tasks start only from onComplete. Two
			// commands can therefore leave two chains draining the same queue.
			startNextTask();
		}

		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * 将多个任务放入队列，等待线程执行
	 */
	private void enqueueTasks(String m3u8FilePath) {
		for (DownloadInfo downloadInfo : downloadInfos) {
			// The m3u8 path from the extra replaces the one that came through the parcel. A fresh
			// Downloader is needed because that field is not parcelled and arrives null.
			downloadInfo.setM3u8Path(m3u8FilePath);
			downloadInfo.setDownloader(new Downloader());
			WorkThread workThread = new WorkThread(downloadInfo);
			workQueue.offer(workThread);
		}
	}

	/**
	 * 启动下个任务
	 */
	private void startNextTask() {
		if (!workQueue.isEmpty()) {
			WorkThread workThread = workQueue.poll();
			startWorkThread(workThread);
		}
	}

	/**
	 * 启动线程
	 */
	private void startWorkThread(WorkThread thread) {
		new Thread(thread).start();
	}

	/** 向本地m3u8追加下载完成的任务 */
	private void appendToTempM3u8(DownloadInfo downloadInfo) {
		String tempAppendTxt;
		if (workQueue.size() == 0) {
			// 最后一个
			tempAppendTxt = "#EXTINF:" + downloadInfo.getDuration() + ",\r\n" + "file://" + downloadInfo.getLocalPath()
					+ "\r\n#EXT-X-ENDLIST";
		} else {
			tempAppendTxt = "#EXTINF:" + downloadInfo.getDuration() + ",\r\n" + "file://" + downloadInfo.getLocalPath()
					+ "\r\n";
		}
		appendToFile(Constants.Paths.TEMP_DIR + "temp.m3u8", tempAppendTxt);
	}

	/**
	 * 追加写入文件
	 */
	public void appendToFile(String strFilePath, String txt) {

		// Opened in append mode, so earlier entries stay and the file is created if absent; write
		// errors are only printed.
		try (FileWriter fw = new FileWriter(strFilePath, true)) {
			fw.write(txt);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** 重写 {@link DownloadInfo#m3u8Path} 文件,使其中对应的分片指向本地文件 */
	private void rewriteLocalM3u8(DownloadInfo downloadInfo) {
		int index = downloadInfo.url.lastIndexOf('/');
		String urlMatch = downloadInfo.url.substring(index + 1);
		StringBuffer sb = new StringBuffer();
		boolean isReplaced = false;
		// Synchronized on the service because retries and parallel chains run on separate threads.
		// Two unsynchronized read-then-write passes over the same file could lose one replacement.
		synchronized (DownloadVideoService.this) {
			try (InputStream inputStream = new FileInputStream(new File(downloadInfo.getM3u8Path()))) {
				BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
				String line = "";
				while ((line = br.readLine()) != null) {
					if (line.length() > 0 && !line.contains("file://") && line.contains(".ts")
							&& isReplaced == false) {
						if (line.equals(urlMatch)) {
							sb.append("file://" + downloadInfo.getLocalPath() + "\r\n");
							isReplaced = true;
							continue;
						}
					}
					sb.append(line + "\r\n");
				}
				// The file is written only after the whole read succeeds, so a read error leaves
				// it untouched.
				writeFile(downloadInfo.getM3u8Path(), sb.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void writeFile(String path, String content) {
		BufferedWriter bw = null;
		try {
			bw = new BufferedWriter(new FileWriter(path));
			bw.write(content);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (bw != null) {
					bw.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 本地广播接收者
	 * 
	 */
	private class LocalBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Clearing drops only tasks not yet polled. A WorkThread that is already running still
			// completes and calls startNextTask, which then finds the queue empty.
			if ("local.CLEAN_DOWNLOAD".equals(intent.getAction())) {
				workQueue.clear();
			}
		}
	}

	/** 下载信息 */
	public static class DownloadInfo implements Parcelable {
		/** 视频下载地址 */
		String url;
		/** 下载完成后保存地址 */
		String localPath;
		/** 持续时间 */
		String duration;
		/** 所属视频列表地址 */
		String m3u8Path;

		/**
		 * Not written to the parcel, so it is null after unparcelling until enqueueTasks sets it.
		 */
		Downloader downloader;

		public String getM3u8Path() {
			return m3u8Path;
		}

		public void setM3u8Path(String m3u8Path) {
			this.m3u8Path = m3u8Path;
		}

		public String getDuration() {
			return duration;
		}

		public void setDuration(String duration) {
			this.duration = duration;
		}

		public String getLocalPath() {
			return localPath;
		}

		public void setLocalPath(String localPath) {
			this.localPath = localPath;
		}

		public Downloader getDownloader() {
			return downloader;
		}

		public void setDownloader(Downloader downloader) {
			this.downloader = downloader;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The field order here must match readInfo below, which reads the same four strings in
			// the same order.
			dest.writeString(url);
			dest.writeString(localPath);
			dest.writeString(duration);
			dest.writeString(m3u8Path);
		}

		public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
			@Override
			public DownloadInfo createFromParcel(Parcel in) {
				return readInfo(in);
			}

			@Override
			public DownloadInfo[] newArray(int size) {
				return newInfoArray(size);
			}

			public DownloadInfo readInfo(Parcel parcel) {
				DownloadInfo downloadInfo = new DownloadInfo();
				downloadInfo.setUrl(parcel.readString());
				downloadInfo.setLocalPath(parcel.readString());
				downloadInfo.setDuration(parcel.readString());
				downloadInfo.setM3u8Path(parcel.readString());
				return downloadInfo;
			}

			public DownloadInfo[] newInfoArray(int size) {
				return new DownloadInfo[size];
			}
		};
	}

	/**
	 * 工作线程
	 * 
	 */
	private class WorkThread implements Runnable {
		private final int MAX_RETRY;

		private int retryCount;

		private DownloadInfo info;

		public WorkThread(DownloadInfo info) {
			// Three retries after the first failure allow at most four attempts per segment.
			this.MAX_RETRY = 3;
			this.retryCount = 0;
			this.info = info;
		}

		@Override
		public void run() {
			// 执行下载
			info.getDownloader().setDownload(true);
			RandomAccessFile output;
			try {
				output = new RandomAccessFile(new File(info.getLocalPath()), "rwd");
			} catch (FileNotFoundException e) {
				output = null;
				MycsLog.error("create randomaccessfile error:" + e.getMessage());
			}
			info.getDownloader().downloadFile(info.getUrl(), output, 0L,
					3,
					new Downloader.OnProgressUpdateListener() {

						@Override
						public void onProgressUpdate(long downloadedSize, long updateTime) {
						}

						@Override
						public void onError(Exception paramException) {
							// The partial file is deleted before a retry. The retry reruns this
							// same WorkThread on a new thread, with the same DownloadInfo and
							// Downloader.
							AppUtil.deletePath(info.localPath);
							if (retryCount < MAX_RETRY) {
								// 重试
								startWorkThread(WorkThread.this);
								retryCount++;
							}
						}

						@Override
						public void onComplete() {
							// Order matters. The playlist is rewritten before the broadcast so
							// listeners see the local path. The temp entry is written before
							// startNextTask polls, which keeps the last-item check in
							// appendToTempM3u8 correct.
							rewriteLocalM3u8(info);
							if (addToTempFile) {
								appendToTempM3u8(info);
							}
							LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(
									new Intent("local.DOWNLOAD_COMPLETE"));
							startNextTask();
						}
					});
		}
	}
}
