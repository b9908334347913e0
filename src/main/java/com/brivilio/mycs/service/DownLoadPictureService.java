/*
 * Downloads a splash image from the URL given in the start intent and saves it as
 * mycs/splash/splash.jpg on external storage. onStartCommand hands the URL to an AsyncTask, whose
 * background thread calls downloadSplash. On success the URL is stored in LoginStatus and the
 * service stops itself. On any exception the stored URL is set to "".
 */
package com.brivilio.mycs.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.IBinder;

import com.brivilio.mycs.config.LoginStatus;
import com.brivilio.mycs.util.MycsLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class DownLoadPictureService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent ends the call without starting any download.
        if(intent==null)
          return super.onStartCommand(intent, flags, startId);
        String url = intent.getStringExtra("url");
        // Null or empty URLs are ignored, and the service keeps running.
        if (url != null && !url.equals("")) {
        	new DownSplashAsync().execute(new String[]{url});
        }
        return super.onStartCommand(intent, flags, startId);
        
	}
	
    // 闪屏下载
    private void downloadSplash(String url) {
        try {

            HttpClient httpclient = new DefaultHttpClient();
            HttpGet get = new HttpGet(url);
            HttpResponse httpResponse = httpclient.execute(get);
            int statusCode = httpResponse.getStatusLine().getStatusCode();
            // Any status outside 200 to 299 is thrown as an IOException, so it reaches the catch
            // below, which clears the stored URL.
            if (statusCode < 200 || statusCode >= 300) {
                throw new IOException("unexpected status " + statusCode);
            }
            HttpEntity entity = httpResponse.getEntity();
            InputStream is = entity.getContent();
            if (is != null) {
                File file = new File(Environment.getExternalStorageDirectory(),
                        "/mycs/splash/");
                file.mkdirs();
                file = new File(
                        Environment.getExternalStorageDirectory(),
                        "/mycs/splash/splash.jpg");
                // Any older splash.jpg is deleted first, so the new image never has old bytes left
                // at its end.
                if (file.exists())
                    file.delete();
                file.createNewFile();
                // Closing bos flushes it and closes the file; closing bis closes is. A failing
                // close after a complete copy is thrown into the catch below like any other error.
                try (BufferedInputStream bis = new BufferedInputStream(is);
                     BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                    byte[] buffer = new byte[1024];
                    int c;
                    while ((c = bis.read(buffer)) != -1) {
                        bos.write(buffer, 0, c);
                    }
                }
                // The URL is recorded only after the whole copy and both closes have succeeded.
                LoginStatus.getInstance().setSplashUrl(url);
                stopSelf();
            }

        } catch (Exception e) {
            MycsLog.error("download file error:"+e.getMessage());
            LoginStatus.getInstance().setSplashUrl("");
        }
        
    }
    
    
    /**
     * A raw AsyncTask. execute receives a String[], which becomes the params array itself, so the
     * cast to String[] in doInBackground succeeds.
     */
    private class DownSplashAsync extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] params) {
        	return runDownload((String[])params);
        }
        protected Void runDownload(String...urls) {
        	// Only the first URL is downloaded. Any further URLs are ignored.
        	downloadSplash(urls[0]);
            return null;
        }
    }
    
    


}
