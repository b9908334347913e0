// Stand-in for AppUpdate 3.x (azhon, com.azhon.appupdate.listener.OnDownloadListener): the download's progress,
// told on the main thread.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {

    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
