/*
 * Downloads the list of files one after another into a fixed SD-card directory. Each finished
 * request, whether it succeeds or fails, bumps the static counter and starts the next one. After
 * the last file it broadcasts a load-complete intent and resets the counter. The counter is
 * static, so every instance shares it, and building a new loader restarts it at zero.
 */
package com.brivilio.mycs.util;

import android.content.Context;
import android.content.Intent;

import com.brivilio.mycs.service.DownloadVideoService;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.ArrayList;

public class FileLoader {
    private HttpHandler downloadHandler = null;
    private Context context;
    private String saveDir = "/mnt/sdcard/mycs/";

    /**
     * Index of the next file to fetch, which is also the number already handled. Any other code
     * can read it.
     */
    public static int completedCount = 0;
    private ArrayList<DownloadVideoService.DownloadInfo> downloadList;
    public FileLoader(Context context, ArrayList<DownloadVideoService.DownloadInfo> downloadList) {
        this.context = context;
        this.downloadList = downloadList;
        completedCount = 0;
    }

    public void startDownload() {
        HttpUtils httpUtils = new HttpUtils();
        // The list must not be empty, because index 0 is read at once. The file name is the URL
        // text after the last slash.
        String fileName = getFileName(downloadList.get(completedCount).getUrl());
        String fullFilePath = saveDir+fileName;
        // Under the xUtils download signature, the two flags turn resuming on and automatic
        // renaming off.
        downloadHandler = httpUtils.download(downloadList.get(completedCount).getUrl(),fullFilePath,true,false,new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                completedCount++;
                downloadHandler.cancel(true);
                downloadHandler = null;
                // With three entries, the counter reaches 1 and then 2, starting a new download
                // each time. At 3 it equals the size, so the broadcast is sent and the counter
                // goes back to 0.
                if(completedCount==downloadList.size()) {
                    context.sendBroadcast(new Intent("com.brivilio.mycs.loadcomplete"));
                    completedCount = 0;
                }else {
                    startDownload();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A failure advances the sequence just like a success, so one bad URL doesn't stop
                // the rest.
                completedCount++;
                downloadHandler.cancel(true);
                downloadHandler = null;
                if(completedCount==downloadList.size()) {
                    context.sendBroadcast(new Intent("com.brivilio.mycs.loadcomplete"));
                    completedCount = 0;
                }else {
                    startDownload();
                }
            }
        });
    }
    private String getFileName(String url) {
        return url.substring(url.lastIndexOf('/')+1);
    }
}
