/*
 * Declares the Retrofit endpoints of the upload host: image and video pre-upload, multipart
 * uploads that send a token as the data query parameter next to the file part, a Base64 image
 * upload, video play and upload-auth lookups, and one task lookup.
 */
package com.brivilio.mycs.app.net;

import com.brivilio.mycs.doula.bean.VideoUploadAuthV2RequestDto;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.PreUploadBase64Body;
import com.brivilio.mycs.entity.body.PreUploadBody;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface UploadService {

    /**
     * Some paths start with a slash and some do not. Against this base, whose path is just the
     * root, both forms resolve alike.
     */
    String BASE_URL = "https://upload.app.example/";

    @POST("upload/pic/preUpload")
    Observable<Result> initPicPreUpload(@Body PreUploadBody body);

    @POST("upload/pic/upload")
    @Multipart
    Observable<Result> uploadUserPic(@Query("data") String token, @Part MultipartBody.Part file);

    @POST("/upload/pic/uploadBase64")
    Observable<Result> uploadUserPic(@Body PreUploadBase64Body body);

    @POST("/upload/video/preUpload")
    Observable<Result> initVideoPreUpload(@Body PreUploadBody body);

    @POST("upload/video/upload")
    @Multipart
    Observable<Result> uploadUserVideo(@Query("data") String token, @Part MultipartBody.Part file);

    @GET("upload/video/getVideoPlayInfo")
    Observable<Result> getVideoUrl(@Query("videoFileId") String videoFileId);

    @POST("/upload/video/getUploadAuthV2")
    Observable<Result> getUploadAuthV2(@Body VideoUploadAuthV2RequestDto videoUploadAuthV2RequestDto);

    @POST("/doula/getTaskDetailById")
    Observable<Result> getTaskDetailById(@Query("id") String taskId);
}
