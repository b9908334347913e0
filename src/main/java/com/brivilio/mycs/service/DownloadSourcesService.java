/*
 * Downloads a list of resource files one after another into a fixed directory, encrypts each
 * finished file in place and stops the service after the last item. onStartCommand resets the
 * static index and the isActive flag, then calls downloadCurrent. Each success callback encrypts
 * the file, advances the index and chains the next call. stopDownloadService clears isActive so
 * that no further item is started.
 */
package com.brivilio.mycs.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.brivilio.mycs.util.FileUtil;
import com.brivilio.mycs.util.VideoEncryptionUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.ArrayList;

/**
 * 下载资源文件
 * 
 */
public class DownloadSourcesService extends Service {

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

	// 根目录
	private static final String BASE_DIR = "/mnt/sdcard/mycs/";

	// 控制开关
	private static boolean isActive = true;

	@Override
	public void onCreate() {
		super.onCreate();

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			downloadInfos = intent.getParcelableArrayListExtra(EXTRA_TASK_INFOS);
			if (downloadInfos != null && downloadInfos.size() != 0) {
				currentIndex = 0;
				taskCount = downloadInfos.size();
				// The flag must be set again here because an earlier stopDownloadService call
				// leaves it false for every later instance.
				isActive=true;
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

	/**
	 * 下载
	 */
	public void downloadCurrent() {
		// Both checks gate the chain. Running past the end of the list, or a cleared isActive
		// flag, makes this call do nothing; this is how stopDownloadService halts the next step
		// without cancelling the request in flight.
		if (currentIndex < downloadInfos.size() && isActive) {
			HttpUtils httpUtils = new HttpUtils();

			// 获取文件名称
			final String savePath = BASE_DIR + getFileName(downloadInfos.get(currentIndex).getUrl());
			httpHandler = httpUtils.download(downloadInfos.get(currentIndex).getUrl(), // 请求地址
					savePath, // 文件保存路径
					true,// 是否支持断点续传
					false,// 文件是否重命名
					new RequestCallBack<File>() {

						@Override
						public void onSuccess(ResponseInfo<File> paramResponseInfo) {
							currentIndex++;
							cancelCurrentDownload();
							// savePath is final so the callback can reopen the file. Encryption
							// runs only when the file is on disk, and it finishes before the
							// service stops or the next item starts.
							File file = new File(savePath);
							if (file.exists()) {
								VideoEncryptionUtil.encrypt(file);
							}
							if (currentIndex == downloadInfos.size()) {
								currentIndex = 0;
								stopDownloadService(getBaseContext());
							} else {
								downloadCurrent();
							}

						}

						@Override
						public void onFailure(HttpException paramHttpException, String paramString) {
							cancelCurrentDownload();
							// On failure, a file on disk that the server reports as already
							// complete counts as done. Otherwise the same item is requested again.
							if (FileUtil.fileExists(savePath) && paramHttpException.getExceptionCode() == 416) {
								// If this was the last item, the bound check in downloadCurrent
								// ends the chain, and this path does not call stopDownloadService.
								currentIndex++;
							}
							downloadCurrent();
						}
					});
		}
	}

	private HttpHandler httpHandler = null;

	/** 取消当前任务 */
	private void cancelCurrentDownload() {
		if (httpHandler != null) {
			httpHandler.cancel(true);
			httpHandler = null;
		}
	}

	/** 停止服务 */
	public static void stopDownloadService(Context context) {
		// The flag is static and cleared first, so even a call from outside any instance blocks
		// the next downloadCurrent step.
		isActive = false;
		Intent intent = new Intent(context, DownloadSourcesService.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.stopService(intent);
	}

	/**
	 * 获取文件名称
	 */
	private String getFileName(String url) {
		// Returns the text after the last '/', or the whole URL when it has no '/'.
		return url.substring(url.lastIndexOf('/') + 1);
	}

	private String stripExtension(String name) {
		return name.substring(0, name.lastIndexOf('.'));
	}
	
}
