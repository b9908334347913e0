/*
 * Downloads a list of files one at a time into a fixed directory and stops itself when the list is
 * done. onStartCommand reads the parcelled DownloadInfo list and calls downloadCurrent, which
 * starts an xUtils download with resume enabled. Each callback clears httpHandler. It then either
 * advances the static currentIndex and chains the next call, or stops the service after the last
 * item.
 */
package com.brivilio.mycs.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.brivilio.mycs.util.FileUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.ArrayList;

public class DownloadService extends Service {

	// 当前下载序号
	private static int currentIndex = 0;

	// 任务信息
	private ArrayList<DownloadVideoService.DownloadInfo> downloadInfos;

	// 任务数量
	private int taskCount = 0;

	// m3u8 extra
	public static final String EXTRA_M3U8_PATH = "m3u8_path";

	// 任务信息
	public static final String EXTRA_TASK_INFOS = "task_infos";

	private static final String BASE_DIR = "/mnt/sdcard/mycs/";

	@Override
	public void onCreate() {
		super.onCreate();

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			downloadInfos = intent.getParcelableArrayListExtra(EXTRA_TASK_INFOS);
			if (downloadInfos != null && downloadInfos.size() != 0) {
				// A non-empty list always restarts from the first item; a missing or empty list
				// leaves all state unchanged.
				currentIndex = 0;
				taskCount = downloadInfos.size();
				downloadCurrent();
			}
		}

		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		currentIndex = 0;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void downloadCurrent() {
		if (currentIndex < downloadInfos.size()) {
			HttpUtils httpUtils = new HttpUtils();

			// 获取文件名称
			String savePath = BASE_DIR + getFileName(downloadInfos.get(currentIndex).getUrl());
			// httpHandler is assigned after download() returns, and the callbacks read it later to
			// cancel and clear it.
			httpHandler = httpUtils.download(downloadInfos.get(currentIndex).getUrl(), // 请求地址
					savePath, // 文件保存路径
					true,// 是否支持断点续传
					false,// 文件是否重命名
					new RequestCallBack<File>() {

						@Override
						public void onSuccess(ResponseInfo<File> paramResponseInfo) {
							currentIndex++;
							// The index moves before the handler is cleared and the next download
							// starts, so the recursive call below picks the following item.
							cancelCurrentDownload();
							FileUtil.refresh();
							if (currentIndex == downloadInfos.size()) {
								currentIndex = 0;
								stopDownloadService(getBaseContext());
							}else{
								downloadCurrent();
							}
							
						}

						@Override
						public void onFailure(HttpException paramHttpException, String paramString) {
							cancelCurrentDownload();
							// HTTP 416 means the requested range cannot be served. With resume on
							// and the file already present, this counts as a finished item and the
							// index advances; any other failure requests the same index again.
							if (FileUtil.fileExists(savePath) && paramHttpException.getExceptionCode() == 416) {
								currentIndex++;
								if (currentIndex == downloadInfos.size()) {
									currentIndex = 0;
									stopDownloadService(getBaseContext());
								}else{
									downloadCurrent();
								}
							}else{
								downloadCurrent();
							}
						}
					});
		}
	}

	private HttpHandler httpHandler = null;

	private void cancelCurrentDownload() {
		if (httpHandler != null) {
			httpHandler.cancel(true);
			httpHandler = null;
		}
	}

	/** 停止服务 */
	public static void stopDownloadService(Context context) {
		Intent intent = new Intent(context, DownloadService.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.stopService(intent);
	}

	private String getFileName(String url) {
		return url.substring(url.lastIndexOf('/') + 1);
	}

	private String stripExtension(String name) {
		return name.substring(0, name.lastIndexOf('.'));
	}
}
