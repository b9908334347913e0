/*
 * Downloads queued videos one at a time through a single shared instance. start calls
 * downloadNext, which asks DownloadHelper for a record in LOADING state first and otherwise one in
 * READAY state. downloadVideo marks that record LOADING, saves it and starts a FinalHttp download
 * to a path built from the video id. On success, or on HTTP 416, the record is saved as SUCCEED
 * and downloadNext runs again, chaining through the queue. The downloading flag and the handler
 * list are shared state that stopAll and isDownloading read.
 */
package com.brivilio.mycs.download;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.db.helper.DownloadHelper;
import com.brivilio.mycs.util.FileUtil;
import com.brivilio.mycs.util.MycsLog;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.HttpHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadCourseManager {
	
	/**
	 * Created eagerly when the class loads, and the constructor needs App.getInstance() to already
	 * return an instance.
	 */
	private static DownloadCourseManager instance = new DownloadCourseManager();
	private List<HttpHandler<File>> handlers = new ArrayList<HttpHandler<File>>();
	/**
	 * Set true when a download starts. It falls back to false when nothing is left, storage is
	 * short, a non-416 failure occurs or stopAll runs.
	 */
	private boolean downloading = false;
	private Context context;
	
	public static DownloadCourseManager getInstance() {
		return instance;
	}
	
	private DownloadCourseManager() {
		context = App.getInstance().getApplicationContext();
	}
	
	public void start() {
		downloadNext();
	}
	
	/**
	 * LOADING is checked before READAY so an interrupted download is resumed before any new one
	 * begins.
	 */
	private void downloadNext() {
		DownloadBo loadingBo = DownloadHelper.getInstance().findByState(DownloadBo.DOWNLOAD_STATE.LOADING.ordinal());
		if ( null != loadingBo ) {
			downloadVideo(loadingBo);
		} else {
			DownloadBo readyBo = DownloadHelper.getInstance().findByState(DownloadBo.DOWNLOAD_STATE.READAY.ordinal());
			if ( null != readyBo ) {
				// With a video size of 500 and 400 available, nothing starts and the queue halts
				// here. No other READAY record is tried.
				if ( readyBo.getVideoSize() < FileUtil.getAvailableStorageSize() ) {
					downloadVideo(readyBo);
				} else {
					downloading = false;
					MycsLog.log("SD卡容量不足");
				}
			} else {
				downloading = false;
				MycsLog.log("no video to download");
			}
		}
	}
	
	/**
	 * Record states are left unchanged, so a stopped download stays LOADING and resumes first on
	 * the next start.
	 */
	public void stopAll() {
		downloading = false;
		int size = handlers.size();
		for (int i = 0; i < size; i++) {
			handlers.get(i).stop();
		}
	}
	
	private void downloadVideo(final DownloadBo bo) {
		downloading = true;
		bo.setDownloadState(DownloadBo.DOWNLOAD_STATE.LOADING.ordinal());
		// The LOADING state is saved before the request starts, so an interruption leaves the row
		// marked for resumption.
		DownloadHelper.getInstance().replace(bo);
		MycsLog.log(bo.toString());
		String url = bo.getVideoUrl();
		String filePath = AppConfig.getVideoFilePath(bo.getVideoId());
		MycsLog.log("FilePath = "+ filePath);
		FinalHttp finalHttp = new FinalHttp();
		// The true argument asks FinalHttp to resume into any partial file already at filePath.
		HttpHandler<File> handler = finalHttp.download(url, filePath, true, new AjaxCallBack<File>() {

			@Override
			public void onLoading(long current, long count) {
				
			}
			
			@Override
		    public void onFailure(Throwable t, int errorNo, String strMsg) {
		        super.onFailure(t, errorNo, strMsg);
		        // 416: the requested range lies past the end, so the file is already complete
		        if (errorNo == 416) {
		        	bo.setDownloadState(DownloadBo.DOWNLOAD_STATE.SUCCEED.ordinal());
					DownloadHelper.getInstance().replace(bo);
					downloadNext();
		        }
		        // Other errors leave the row LOADING, so it is resumed first on the next start.
		        else {
		        	downloading = false;
		        }
		        MycsLog.log("errorNo = " + errorNo + ", " + strMsg);
		    }

			@Override
			public void onSuccess(File t) {
				bo.setDownloadState(DownloadBo.DOWNLOAD_STATE.SUCCEED.ordinal());
				DownloadHelper.getInstance().replace(bo);
				downloadNext();
			}
		});
		handlers.add(handler);
	}

	public boolean isDownloading() {
		return downloading;
	}

}
