/*
 * Retrofit interface that sends a GET to a full URL given by the caller and emits the raw response
 * body.
 */
package com.brivilio.mycs.app.net.download;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface ImgDownloadService {
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
