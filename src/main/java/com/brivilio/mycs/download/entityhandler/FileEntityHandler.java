/*
 * Streams an HTTP entity into a file, either overwriting it or appending to it to resume a
 * download, and reports progress per 1 KB buffer. The volatile stop flag can be set from another
 * thread and is checked before opening the streams and on every loop pass.
 */
package com.brivilio.mycs.download.entityhandler;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public class FileEntityHandler {

	public boolean getStopped() {
		return stopped;
	}

	public void setStopped(boolean stopped) {
		this.stopped = stopped;
	}

	/**
	 * Volatile, so a set from another thread is seen by the read loop without further locking.
	 */
	private volatile boolean stopped;// 停止标志位

	public FileEntityHandler() {
		stopped = false;
	}

	public Object downloadToFile(HttpEntity entity, EntityCallBack callBack,
			String target, boolean isResume) throws IOException {
		File file = null;
		// A null, empty or blank target skips all work and returns null.
		if (!TextUtils.isEmpty(target) && target.trim().length() != 0) {
			file = new File(target);
			if (!file.exists()) {
				file.createNewFile();
			}

			if (!stopped) {
				long current = 0;
				FileOutputStream fos = null;
				if (isResume) {
					// When resuming, the bytes already on disk count as progress and writing
					// appends after them.
					current = file.length();
					fos = new FileOutputStream(target, true);
				} else {
					fos = new FileOutputStream(target);
				}
				try {
				if (!stopped) {
					InputStream in = entity.getContent();
					try {
					// Example: a 500-byte file plus 1000 remaining bytes gives a total of 1500. An
					// unknown length of -1 with a fresh file gives a total of -1, so the copy loop
					// is skipped and an empty file is returned.
					long total = entity.getContentLength() + current;
					if (current < total && !stopped) {
						byte[] buffer = new byte[1024];
						int length = 0;
						while (!stopped && current < total
								&& ((length = in.read(buffer, 0, 1024)) > 0)) {

							fos.write(buffer, 0, length);
							current += length;

							callBack.onProgress(total, current, false);
						}

						callBack.onProgress(total, current, true);

						// A stop that leaves the file short is reported as an exception instead of
						// a returned file. Both streams are still closed by the finally blocks.
						if (stopped && current < total) {
							throw new IOException("user stop download thread");
						}
					}
					} finally {
						in.close();
					}
				}
				} finally {
					fos.close();
				}
			}
		}

		return file;
	}
}
