/*
 * Downloads the video at the entity's MP4 URL into a local file with several threads, each
 * fetching one byte range, and saves per-thread progress through Dao so a later run can resume.
 * getDownloaderInfors must come first: it either probes the length with init and saves fresh
 * ranges, or reloads saved ones, and records the size in preferences and both cache DAOs. download
 * then starts one MyThread per range. The threads share the volatile state, which pause sets to
 * stop them after their current chunk. When summed progress reaches fileSize, the rows are
 * deleted, the file is encrypted and completion is broadcast.
 */
package com.brivilio.mycs.entity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;

import com.brivilio.mycs.App;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.db.dao.CacheAlreadyDao;
import com.brivilio.mycs.db.dao.Dao;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.FileSizeUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.VideoEncryptionUtil;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件下载器
 * @ClassName: Downloader
 */
public class Downloader {
	/**
	 * Volatile because the caller and every worker read and write it: download sets DOWNLOADING,
	 * pause sets PAUSE, and completion or reset puts INIT back.
	 */
	private volatile int state = INIT;
	private static final int INIT = 1;
	private static final int DOWNLOADING = 2;
	private static final int PAUSE = 3;
	private String localfile;
	private Handler mHandler;
	private int threadcount;
	private List<DownloadInfo> infos;
	private int fileSize;
	private Dao dao;
	private String urlstr;
	private CacheVideoEntity cacheEntity;
	private String userId;
	private Context context;

	/**
	 * Leaves userId null, so preference keys built with it end in the text "null".
	 */
	public Downloader(CacheVideoEntity cacheEntity, String localfile, int threadcount, Context context) {
		this.urlstr = cacheEntity.getMp4Url();
		this.localfile = localfile;
		this.threadcount = threadcount;
		this.cacheEntity = cacheEntity;
		dao = new Dao(context);
		this.context = context;
	}

	/**
	 * 获取下载器的当前状态
	 * @return
	 */
	public boolean isdownloading() {
		return state == DOWNLOADING;
	}

	public Downloader(CacheVideoEntity cacheEntity, String localfile, int threadcount, Context context, Handler mHandler) {
		this.urlstr = cacheEntity.getMp4Url();
		this.localfile = localfile;
		this.threadcount = threadcount;
		this.mHandler = mHandler;
		this.cacheEntity = cacheEntity;
		dao = new Dao(context);
		this.context = context;
		this.userId = App.getInstance().getUserId();
	}

	/**
	 * 得到下载器每个线程的下载信息
	 */
	public LoadInfo getDownloaderInfors() {
		// Returns the total size and the bytes already done, and writes the size to preferences,
		// both cache DAOs and the entity. download starts nothing until this has filled infos.
		LoadInfo fileinfo;
		MycsLog.info("isFirst:" + isFirst(urlstr));
		// 判断是否第一次下载
		if (isFirst(urlstr)) {
			MycsLog.debug("TAG", "isFirst");
			// 从url得到文件的长度 将下载文件的长度放在fileSize中
			init();
			// If init found no positive length, no ranges are saved and the result reports zero
			// size and zero progress.
			if (fileSize <= 0) {
				return new LoadInfo(0, 0, urlstr);
			}
			// Splits evenly and puts the remainder on the last thread: 1000 bytes over 3 threads
			// gives range 333 and the ranges 0-332, 333-665 and 666-999.
			int range = fileSize / threadcount;// 计算平均长度
			infos = new ArrayList<DownloadInfo>();
			for (int i = 0; i < threadcount - 1; i++) {
				DownloadInfo info = new DownloadInfo(i, i * range, (i + 1)
						* range - 1, 0, urlstr);
				infos.add(info);
			}
			DownloadInfo info = new DownloadInfo(threadcount - 1,
					(threadcount - 1) * range, fileSize - 1, 0, urlstr);
			infos.add(info);
			dao.saveInfos(infos);
			fileinfo = new LoadInfo(fileSize, 0, urlstr);
			String fileSize_str = FileSizeUtils.formatFileSize(fileSize,false);
			//保存Total缓存的大小
			String key = AppUtil.fileSizeKey() + cacheEntity.getVideoType() + "/" + cacheEntity.getRootId() + "/" + cacheEntity.getMp4Url() + "/" + userId;
			// The size is stored twice: as a string under the URL plus total-size key, and as an
			// int under a key of video type, root id, URL and user id.
			PreferenceUtils.putString(context, cacheEntity.getMp4Url() + AppUtil.totalSizeKey() + "/" + userId, String.valueOf(fileSize));
			PreferenceUtils.putInt(context, key, fileSize);
			CacheAlreadyDao.getInstance().updateCacheSize(cacheEntity.getVideoType(), cacheEntity.getRootId(), fileSize_str);
			VideoCacheDao.getInstance().updateCacheSize(cacheEntity.getVideoType(), cacheEntity.getRootId(), cacheEntity.getMp4Url(), fileSize_str);
			cacheEntity.setCacheSize(fileSize_str);
			MycsLog.info("Downloader中fileSize:" + fileSize);
		} else {
			// Resume path: size is the sum of each saved range's end - start + 1, and progress is
			// the sum of the completed counts. With no rows, size stays 0 and fileSize keeps its
			// prior value.
			infos = dao.getInfos(urlstr);
			MycsLog.debug("TAG", "not isFirst size=" + infos.size());
			MycsLog.info("infos.size():" + infos.size());
			int size = 0;
			int compeleteSize = 0;
			for (DownloadInfo info : infos) {
				compeleteSize += info.getCompeleteSize();
				size += info.getEndPos() - info.getStartPos() + 1;
			}
			if(size != 0){
				fileSize = size;
			}
			MycsLog.info("downloader===fileSize:" + fileSize);
			String fileSize_str = FileSizeUtils.formatFileSize(fileSize,false);
			String key = AppUtil.fileSizeKey() + cacheEntity.getVideoType() + "/" + cacheEntity.getRootId() + "/" + cacheEntity.getMp4Url() + "/" + userId;
			PreferenceUtils.putInt(context, key, fileSize);
			CacheAlreadyDao.getInstance().updateCacheSize(cacheEntity.getVideoType(), cacheEntity.getRootId(), fileSize_str);
			VideoCacheDao.getInstance().updateCacheSize(cacheEntity.getVideoType(), cacheEntity.getRootId(), cacheEntity.getMp4Url(), fileSize_str);
			cacheEntity.setCacheSize(fileSize_str);
			MycsLog.info("Downloader中size:" + size);
			fileinfo = new LoadInfo(size, compeleteSize, urlstr);
		}
		return fileinfo;
	}

	/**
	 * On HTTP 200, takes Content-Length as fileSize. When that is not positive or is at least 10 *
	 * 1024 bytes, the local file is recreated and preallocated to fileSize so each worker can
	 * write at its own offset. Exceptions are only printed, leaving fileSize as it was.
	 */
	private synchronized void init() {
		HttpURLConnection connection = null;
		try {
			URL url = new URL(urlstr);
			connection = (HttpURLConnection) url
					.openConnection();
			connection.setConnectTimeout(5 * 1000);
			connection.setRequestMethod("GET");
			connection.setRequestProperty(
					"Connection", 
					"Keep-Alive");
			connection.connect();
			int responseCode = connection.getResponseCode();
			MycsLog.info("responseCode:" + responseCode);
			if (responseCode == 200) {
				this.fileSize = connection.getContentLength();// 根据响应获取文件大小
				MycsLog.info("fileSize:" + fileSize);
				if (this.fileSize <= 0 || this.fileSize >= 10 * 1024) {
					File file = new File(localfile);
					if (!file.exists()) {
						file.createNewFile();
					} else {
						file.delete();
						file.createNewFile();
					}
					RandomAccessFile randOut = new RandomAccessFile(file, "rwd");// 本地访问文件
					randOut.setLength(fileSize);
					randOut.close();
					connection.disconnect();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}

	}

	private boolean isFirst(String urlstr) {
		return dao.isFirstDownload(urlstr);
	}

	/**
	 * 利用线程开始下载数据
	 */
	public void download() {
		// Sets cache status "4" even when no thread starts. It then returns if infos is null or a
		// download is running; otherwise it starts one MyThread per range at that range's saved
		// progress.
		cacheEntity.setCacheStatus("4");
		if (infos != null) {
			if (state == DOWNLOADING)
				return;
			state = DOWNLOADING;
			for (DownloadInfo info : infos) {
				new MyThread(info.getThreadId(), info.getStartPos(),
						info.getEndPos(), info.getCompeleteSize(),
						info.getUrl()).start();
			}
		}
	}
	
	public void download(LoadInfo loaderInfo) {
		cacheEntity.setCacheStatus("4");
		if (infos != null) {
			if (state == DOWNLOADING)
				return;
			state = DOWNLOADING;
			for (DownloadInfo info : infos) {
				new MyThread(info.getThreadId(), info.getStartPos(),
						info.getEndPos(), info.getCompeleteSize(),
						info.getUrl()).start();
			}
		}
	}

	/**
	 * Sums the completed counts of this URL's saved rows, or returns 0 when there are none.
	 * Workers call it under the Downloader lock after each chunk to test for completion.
	 */
	private synchronized int getCompletedSize() {
		List<DownloadInfo> fileinfos = this.dao.getInfos(urlstr);
		if(fileinfos == null || fileinfos.size() == 0){
			return 0;
		}
		int compeletedsize = 0;
		for (DownloadInfo info : fileinfos) {
			compeletedsize += info.getCompeleteSize();
		}
		return compeletedsize;
	}

	/**
	 * 删除数据库中业务信息
	 */
	public void delete(String urlstr) {
		dao.delete(urlstr);
	}

	/**
	 * 设置暂停
	 */
	public void pause() {
		// Workers stop after the chunk in hand, and their saved progress lets a later download
		// resume from there.
		cacheEntity.setCacheStatus("2");
		state = PAUSE;
	}

	/**
	 * 重置下载状态
	 */
	public void reset() {
		// Lets a later download get past its DOWNLOADING check.
		state = INIT;
	}

	/**
	 * Fetches one byte range of the file and writes it in place. compeleteSize starts at the
	 * amount already saved for this thread and grows with each chunk.
	 */
	public class MyThread extends Thread {
		private int threadId;
		private int startPos;
		private int endPos;
		private int compeleteSize;
		private String urlstr;

		public MyThread(int threadId, int startPos, int endPos,
						int compeleteSize, String urlstr) {
			this.threadId = threadId;
			this.startPos = startPos;
			this.endPos = endPos;
			this.compeleteSize = compeleteSize;
			this.urlstr = urlstr;
		}

		@Override
		public void run() {
			HttpURLConnection connection = null;
			RandomAccessFile randOut = null;
			InputStream inStream = null;
			try {
				URL url = new URL(urlstr);
				connection = (HttpURLConnection) url.openConnection();
				connection.setConnectTimeout(5 * 1000);
				connection.setRequestMethod("GET");
				// With startPos 333 and 100 bytes done, it requests bytes=433-665 and seeks the
				// file to 433, which keeps the request and the write offset aligned.
				connection.setRequestProperty(
						"Range",
						"bytes=" + (startPos + compeleteSize) + "-"
								+ endPos);
				randOut = new RandomAccessFile(new File(localfile), "rwd");
				randOut.seek(startPos + compeleteSize);
				MycsLog.info("RG", "connection--->>>" + connection);
				inStream = connection.getInputStream();
				byte[] buffer = new byte[1024 * 4];
				int length = -1;
				while ((length = inStream.read(buffer)) != -1) {
					randOut.write(buffer, 0, length);
					compeleteSize += length;
					// Saves this thread's count after each chunk; getCompletedSize sums these
					// rows.
					dao.updateInfos(threadId, compeleteSize, urlstr);
					int completedSize;
					// Locking on the Downloader keeps two threads from running the completion
					// steps together. Once the sum reaches fileSize, the rows are deleted, the
					// state is reset, the file is encrypted and the entity is broadcast.
					synchronized (Downloader.this) {
						completedSize = getCompletedSize();
						if(completedSize - fileSize >=0){
							MycsLog.info("=============暂停下载=================");
							delete(urlstr);
							reset();
							File file = new File(localfile);
							if(file.exists()){
								VideoEncryptionUtil.encrypt(file);
							}

							Intent intent = new Intent("local.CACHE_LOADFILE_COMPLETE");
							intent.putExtra("obj", cacheEntity);
							LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
						}
					}
					String key = AppUtil.completeSizeKey() + cacheEntity.getVideoType() + "/" + cacheEntity.getRootId() + "/" + cacheEntity.getMp4Url() + "/" + userId;
					PreferenceUtils.putInt(context, key, completedSize);
					PreferenceUtils.putString(context, cacheEntity.getMp4Url() + AppUtil.completeFileExistSizeKey(), String.valueOf(completedSize));
					Session.getInstance().updateProgress(cacheEntity, length, completedSize, fileSize);
					if(state == PAUSE){
						return;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// A thread whose range was already done (e.g. 416 on resume) leaves the others running.
				if (startPos + compeleteSize <= endPos) {
					// Otherwise, a failure with bytes still owed pauses the whole download, and
					// the other threads stop at their next chunk.
					state = PAUSE;
				}
			} finally {
				try {
					if (inStream != null) {
						inStream.close();
					}
					if (randOut != null) {
						randOut.close();
					}
					if (connection != null) {
						connection.disconnect();
					}
					dao.closeDb();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}

	}

}
