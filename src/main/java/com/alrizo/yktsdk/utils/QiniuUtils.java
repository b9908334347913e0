/*
 * Uploads files to Qiniu storage and reports their public addresses. init must run first, because
 * the static upload and uploads methods go through the instance it creates. Each submission
 * requests a token from CommunityApi on an IO thread and handles the reply on the main thread. It
 * stores the reply's prefix in preUrl, then passes the file to the shared UploadManager. A
 * finished upload is reported as preUrl + "/" + the key returned by the service. Single files
 * report progress and one address through CallBack; lists upload one file at a time and report
 * through ListBack.
 */
package com.alrizo.yktsdk.utils;

import android.content.Context;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.http.UrlConverter;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.KeyGenerator;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.persistent.FileRecorder;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.SdCardUtil;
import com.alrizo.yktsdk.network.CommunityApi;
import com.alrizo.yktsdk.network.ResponseBean.TokenBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QiniuUtils {
    private static QiniuUtils qiniuUtils;
    UploadManager uploadManager;
    private String preUrl;
    private final CommunityApi commonApi = HttpHelper.http.createApi(CommunityApi.class);

    /**
     * If the recorder directory cannot be used, the exception is printed and uploads run without
     * a recorder.
     */
    public QiniuUtils(Context context){
        String cacheDirPath = SdCardUtil.getExternalCacheDir(context)+"qiniu";
        FileRecorder fileRecorder;
        try {
            fileRecorder = new FileRecorder(cacheDirPath);
            // Record keys join the upload key and the reversed absolute path. For example, key k
            // and file /a/b.jpg give k_._gpj.b/a/, so resume records are kept per key and file.
            KeyGenerator keyGen = new KeyGenerator(){
                public String gen(String key, File file) {
                    return key + "_._" + new StringBuffer(file.getAbsolutePath()).reverse();
                }
            };
            Configuration config = configuration().
                    chunkSize(1024*256).   //分片上传时，每片的大小。 默认256K
                    putThreshhold(512*1024). //启用分片上传阀值。默认512K
                    connectTimeout(10).    //链接超时。默认10秒
                    responseTimeout(60).   //服务器相应超时。默认60秒
                    recorder(fileRecorder).//recorder分片上传时，已上传片记录器。默认null
                    recorder(fileRecorder, keyGen).
                    build();
            // 重用uploadManager。一般地，只需要创建一个uploadManager对象
            uploadManager = new UploadManager(config);
        } catch (IOException e) {
            e.printStackTrace();
            uploadManager = new UploadManager(configuration().build());
        }
    }

    /**
     * Uploads picFile in order, using l's size as the index of the next file. Each success appends
     * the address and recurses, and complete fires once l has an entry for every path. Example:
     * with three paths, files 0, 1 and 2 upload in turn and complete gets three addresses. An
     * empty picFile completes at once with an empty list. Any failed upload or missing key reports
     * null and stops the chain.
     */
    private void doCircleTemp(final List<String> l, final String token, final List<String> picFile, final ListBack listBack){
        if(l.size()==picFile.size()){
            listBack.complete(l);
            return;
        }
        int i=l.size();
        // A null key leaves the stored name to the service, and the actual name is read back from
        // the response's key.
        final String key = null;
        UpCompletionHandler upCompletionHandler=new UpCompletionHandler() {
            @Override
            public void complete(String k, ResponseInfo info, JSONObject response) {
                if(info.isOK()) {
                    try {
                        response.getString("key");
                        l.add(preUrl + "/" + response.getString("key"));
                        doCircleTemp(l, token, picFile, listBack);
                    } catch (JSONException e) {
                        listBack.complete(null);
                        e.printStackTrace();
                    }
                } else {
                    listBack.complete(null);
                }
            }
        };
        uploadManager.put(picFile.get(i), key, token, upCompletionHandler, new UploadOptions(null,null, false, null, null));
    }

    /**
     * Fetches a token, then uploads one file with CompetitionHandle as both completion and
     * progress handler. A token failure reports null.
     */
    private void doSubmit(final File data, final CallBack callBack){
        commonApi.getToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallback<TokenBean>() {
                    @Override
                    public void fail(String errCode, String message) {
                        callBack.complete(null);
                    }

                    @Override
                    public void success(final TokenBean tokenInfo) {
                        preUrl = tokenInfo.getPrefix();
                        CompetitionHandle competitionHandle = new CompetitionHandle(callBack);
                        uploadManager.put(data, null,
                                tokenInfo.getToken(), competitionHandle,
                                new UploadOptions(null, null, false, competitionHandle, null));
                    }

                });
    }

    private void doSubmitList(final List<String> picFile, final ListBack listBack){
        commonApi.getToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallback<TokenBean>() {
                    @Override
                    public void success(final TokenBean tokenInfo) {
                        preUrl = tokenInfo.getPrefix();
                        List<String> l = new ArrayList<>();
                        doCircleTemp(l, tokenInfo.getToken(), picFile, listBack);
                    }
                    @Override
                    public void fail(String errCode, String message) {
                        listBack.complete(null);
                    }

                });
    }

    /**
     * Qiniu's settings. With the "mycs.server" setting (as HttpHelper's base URL) the upload host
     * of zone 0 is sent there (https://upload.qiniup.com becomes mycs.server + "upload.qiniup.com")
     * and the library's own upload statistics stay on the device.
     */
    public static Configuration.Builder configuration() {
        Configuration.Builder builder = new Configuration.Builder();
        final String server = System.getProperty("mycs.server");
        if (server != null) {
            // This is a static library flag, so once it is set it stays off for every Qiniu upload
            // in the process.
            com.qiniu.android.collect.Config.isUpload = false;
            builder.zone(FixedZone.zone0).urlConverter(new UrlConverter() {
                @Override
                public String convert(String url) {
                    return server + url.replaceFirst("^https?://", "");
                }
            });
        }
        return builder;
    }

    /**
     * Replaces any earlier instance. upload and uploads dereference this field, so calling them
     * before init throws a NullPointerException.
     */
    public static void init(Context context){
        qiniuUtils=new QiniuUtils(context);
    }

    public static void upload(File data, CallBack callBack){
        qiniuUtils.doSubmit(data, callBack);
    }

    public static void uploads(List<String> pics, ListBack listBack){
        qiniuUtils.doSubmitList(pics, listBack);
    }

    public static void upload(String picPath, CallBack callBack){
        File data=new File(picPath);
        // A missing file is reported as null right away, without requesting a token.
        if(!data.exists()){
            callBack.complete(null);
            return ;
        }
        qiniuUtils.doSubmit(data, callBack);
    }


    /**
     * Turns an upload result into exactly one completion call: a success with a key gives preUrl +
     * "/" + key, and a failure or missing key gives null. The early return stops a success from
     * also reporting null. A null callBack is ignored.
     */
    private class CompetitionHandle implements UpCompletionHandler, UpProgressHandler {
        private CallBack callBack;
        public CompetitionHandle(CallBack callBack){
            this.callBack=callBack;
        }
        @Override
        public void complete(String k, ResponseInfo info, JSONObject response) {
            if(info.isOK()){
                if(callBack!=null) {
                    try {
                        callBack.complete(preUrl + "/" + response.getString("key"));
                        return ;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if(callBack!=null) {
                callBack.complete(null);
            }
        }

        @Override
        public void progress(String k, double percent) {
            if(callBack!=null) {
                callBack.process(percent);
            }
        }
    }

    public interface CallBack{
        public void process(double rate);
        public void complete(String fileHttpPath);
    }

    public interface ListBack{
        public void complete(List<String> fileHttpPaths);
    }
}
