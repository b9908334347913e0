/*
 * Runs one download on its own thread. It asks the Downloader for its LoadInfo and, if it gets
 * one, downloads it and sets finished.
 */
package com.brivilio.mycs.service;

import com.brivilio.mycs.entity.Downloader;
import com.brivilio.mycs.entity.LoadInfo;
import com.brivilio.mycs.util.MycsLog;

public class MyLoadThread extends Thread {
	Downloader downloader;
	private MyLoadThread nextThread = null;
	boolean finished = false;

	public MyLoadThread(Downloader downloader) {
		this.downloader = downloader;
	}

	@Override
	public void run() {
		super.run();
		MycsLog.i("mmmmmmmmmmmmmmmmmmmmmmmmmmmmmm");
		// If no LoadInfo was available, finished stays false, so a later run() call on this object
		// tries again.
		if (!finished) {
			LoadInfo loadInfor = downloader.getDownloaderInfors();
			if (loadInfor != null) {
				downloader.download(loadInfor);
				interrupt();
				finished = true;
			}
		}
	}
}
