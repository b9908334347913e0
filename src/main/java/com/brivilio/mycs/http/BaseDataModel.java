/*
 * Base for one API call: a subclass supplies the path and parameters, and send posts the
 * parameters as an encrypted form body through OkHttpUtil, then parses a JSON envelope whose data
 * part becomes T. Before sending, the local JSON cache is looked up by authKey and userId; on a
 * hit the request still goes out, and if it fails while the device is offline the cached envelope
 * is used instead. A reply with code 1 is written to that cache, code 10011 opens the
 * device-offline screen, and every callback result is posted to the main thread through mHandler.
 */
package com.brivilio.mycs.http;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.DeviceOutLineActivity;
import com.brivilio.mycs.db.dao.JsonDao;
import com.brivilio.mycs.entity.JsonEntity;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.NetworkUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import net.jodah.typetools.TypeResolver;

/**
 * 服务器返回数据基类
 * T类型参数就是我们要获取的数据
 *
 * @param <T> 传递获取数据(包括一般的data以及复杂的分页,JSONArray数据)
 */
public abstract class BaseDataModel<T> {

    /**
     * 请求结果回调
     *
     * @param <T> 返回的json的data分类
     */
    public interface RequestCallback<T> {
        /**
         * 请求成功时调用
         *
         * @param data 请求返回的数据
         */
        void onSuccess(T data);

        /**
         * 请求失败是调用
         *
         * @param errorMessage 错误消息
         */
        void onFailure(String errorMessage);
    }

    private static String TAG = "BaseDataModel";
    /**
     * OkHttp callbacks run off the main thread, so every RequestCallback call is posted to this
     * main-looper handler, letting callers update views directly.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Store of raw response bodies, read in dbRequest and written after a code 1 reply.
     */
    private JsonDao jsonDao;
    /**
     * 请求Tag
     */
    private final String mTag;
    /**
     * 存储泛型类型的Class
     */
    private final Class<T> mGenericPojoClazz;
    /**
     * 请求参数
     */
    protected Object[] mParams;

    protected BaseDataModel(final String tag, final Object... params) {
        // TypeResolver reads T from the concrete subclass declaration, e.g. a subclass extending
        // BaseDataModel<UserInfo> gives UserInfo.class, which parses the data field whenever the
        // model is not a PageDataModel.
        mGenericPojoClazz = (Class<T>) TypeResolver.resolveRawArgument(BaseDataModel.class, getClass());
        mTag = tag;
        mParams = params;
        //获取到存储json数据的dao
        jsonDao = JsonDao.getInstance();
    }

    /**
     * 发送请求
     *
     * @param callback 结果回调
     */
    public void send(final RequestCallback callback) {
        // getBody calls getParams and encrypts the result, and dbRequest then calls getParams
        // again, so getParams must return the same values on each call for the cache key to
        // correspond to the posted request.
        final Request request = new Request.Builder()
                .url(getApiUrl())
                .post(getBody())
                .tag(mTag)
                .build();

        String json = dbRequest();
        MycsLog.debug("存在缓存数据:" + json);
        // An empty cached string counts as no cache, so the plain network path is taken.
        if (json != null && !json.equals("")) {//存在缓存数据
            updateRequest(request, json, callback);
        } else {//不存在缓存数据
            netRequest(request, callback);
        }
    }

    /**
     * 存在缓冲数据需要更新
     *
     * @param request  请求
     * @param json     数据
     * @param callback 回调
     */
    private void updateRequest(Request request, final String json, final RequestCallback callback) {
        final App app = App.getInstance();

        OkHttpUtil.enqueue(request, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Connectivity is checked first: when the network is up, a failure is reported as
                // a generic error and the cache is ignored; the cached JSON is used only when
                // offline and e is non-null.
                if (NetworkUtil.isNetworkAvailable(App.getContext())) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(app.getString(R.string.error_generic_error));
                        }
                    });
                } else if (e != null) {//使用缓存数据
                    MycsLog.info("使用缓存数据:" + json);
                    // The cache holds the whole response envelope, not just data, so it is parsed
                    // again here and only a cached code of 1 leads to onSuccess.
                    final PreRspPojo preRspPojo = JSON.parseObject(json, PreRspPojo.class);
                    if (preRspPojo.code == 1) {
                        // A PageDataModel parses data with its own sub-type instead of
                        // mGenericPojoClazz, covering paged or JSONArray results that a single
                        // Class cannot describe.
                        final Object t = BaseDataModel.this instanceof PageDataModel ?
                                JSON.parseObject(preRspPojo.data, ((PageDataModel) (BaseDataModel.this)).getSubPojoType()) :
                                JSON.parseObject(preRspPojo.data, mGenericPojoClazz);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(t);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(app.getString(R.string.error_generic_error));
                            }
                        });
                    }
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(app.getString(R.string.error_generic_server_down));
                        }
                    });
                }
            }

            /**
             * 子线程中运行
             */
            @Override
            public void onResponse(Response response) throws IOException {
                // string() reads the whole body at once; a body that is not a JSON envelope makes
                // parseObject throw and ends in the catch below.
                String str = response.body().string();
                MycsLog.info("Response\nAPI:" + BaseDataModel.this.getApiUrl() + "\nData:" + str);
                try {

                    final PreRspPojo preRspPojo = JSON.parseObject(str, PreRspPojo.class);
                    switch (preRspPojo.code) {
                        // The full body str, not only data, is cached, which lets the offline path
                        // read code and data again later; replace fits here because dbRequest has
                        // already found an entry for this key.
                        case 1:
                            //直接替换缓存的json数据
                            jsonDao.replace(switchJsonEntity(str));
                            final Object t = BaseDataModel.this instanceof PageDataModel ?
                                    JSON.parseObject(preRspPojo.data, ((PageDataModel) (BaseDataModel.this)).getSubPojoType()) :
                                    JSON.parseObject(preRspPojo.data, mGenericPojoClazz);
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(t);
                                }
                            });
                            break;
                        // The callback gets neither onSuccess nor onFailure here; the only effect
                        // is opening the device-offline screen.
                        case 10011://设备被挤下线
                            MycsLog.info("收到了退出消息");
                            deviceOutLine();
                            break;
                        // Any other code passes the server's msg to onFailure.
                        default:
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFailure(preRspPojo.msg);
                                }
                            });
                            break;
                    }
                } catch (Exception e) {//json转换异常
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(app.getString(R.string.parse_json_erro));
                        }
                    });
                    MycsLog.error(e);
                }
            }
        });
    }

    /**
     * Handles the envelope as updateRequest does, but with no cached copy to fall back on, so a
     * failure only picks between two messages by connectivity.
     */
    private void netRequest(Request request, final RequestCallback callback) {
        // 在后台中开启异步任务
        OkHttpUtil.enqueue(request, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                App app = App.getInstance();
                // With connectivity the failure is reported as error_generic_error, without it as
                // error_generic_server_down.
                if (NetworkUtil.isNetworkAvailable(App.getContext())) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(app.getString(R.string.error_generic_error));
                        }
                    });
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(app.getString(R.string.error_generic_server_down));
                        }
                    });
                }
            }

            /**
             * 子线程中运行
             */
            @Override
            public void onResponse(Response response) throws IOException {
                String str = response.body().string();

                MycsLog.info("Response\nAPI:" + BaseDataModel.this.getApiUrl() + "\nData:" + str);
                try {
                    final PreRspPojo preRspPojo = JSON.parseObject(str, PreRspPojo.class);
                    MycsLog.info("返回的code为" + preRspPojo.code);
                    switch (preRspPojo.code) {
                        // This is the path taken when dbRequest found no entry; the envelope is
                        // stored with saveOnce under the same key, so a later send with the same
                        // parameters can find it in dbRequest.
                        case 1:
                            //保存json数据
                            jsonDao.saveOnce(switchJsonEntity(str));
                            final Object t = BaseDataModel.this instanceof PageDataModel ?
                                    JSON.parseObject(preRspPojo.data, ((PageDataModel) (BaseDataModel.this)).getSubPojoType()) :
                                    JSON.parseObject(preRspPojo.data, mGenericPojoClazz);
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(t);
                                }
                            });
                            break;
                        case 10011://设备被挤下线
                            MycsLog.info("收到了退出消息");
                            deviceOutLine();
                            break;
                        default:
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFailure(preRspPojo.msg);
                                }
                            });
                            break;
                    }
                } catch (Exception e) {//json转换异常
                    // Unlike updateRequest, a parse failure here is reported with
                    // error_server_down.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(App.getInstance().getString(R.string.error_server_down));
                        }
                    });
                    MycsLog.error(e);
                }
            }
        });
    }

    /**
     * 设备下线
     */
    private void deviceOutLine() {
        MycsLog.info("==============" + App.getInstance().getCurrentUser());
        //启动设备下线页
        Intent intent = new Intent(App.getContext(),
                DeviceOutLineActivity.class);
        //在非Activity的Context中启动Activity要带上FLAG
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    /**
     * 数据库查询
     *
     * @return 返回null代表查询不到
     */
    private String dbRequest() {
        // The cache key is the authKey from the encrypted params plus userId, or "" when params
        // has no userId; switchJsonEntity builds the same pair, and the two must stay in step for
        // saved entries to be found.
        Map<String, String> params = getParams();
        String userId = "";
        if (params.containsKey("userId")) {
            userId = params.get("userId");
        }
        String authKey = HttpUtil.getEncryptionParams(params).get("authKey");
        JsonEntity jsonEntity = jsonDao.findByKey(authKey, userId);
        if (jsonEntity != null) {
            return jsonEntity.getJson();
        } else {
            return null;
        }
    }

    /**
     * 生成存入数据库的实体
     *
     * @param json json数据
     * @return 存入数据库的实体
     */
    private JsonEntity switchJsonEntity(String json) {
        // Builds the entity under the same authKey and userId key as dbRequest, storing the raw
        // body string.
        JsonEntity entity = new JsonEntity();
        Map<String, String> params = getParams();
        String userId = "";
        if (params.containsKey("userId")) {
            userId = params.get("userId");
        }
        String authKey = HttpUtil.getEncryptionParams(params).get("authKey");
        entity.setUserId(userId);
        entity.setAuthKey(authKey);
        entity.setJson(json);
        return entity;
    }

    /**
     * 获取请求体
     */
    private RequestBody getBody() {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // Keys and values are cast to String when added to the form, so every entry of the
        // encrypted map must hold strings.
        Map encryptionParams = HttpUtil.getEncryptionParams(getParams());//在getParams()中获取动态初始化化的参数
        MycsLog.debug("获取到的encryptionParams" + encryptionParams);
        for (Map.Entry entry : (Set<Map.Entry>) encryptionParams.entrySet()) {
            //跳过空的条目
            if (entry != null) {
                builder.add((String) entry.getKey(), (String) entry.getValue());
            }
        }
        // Logs the URL with the encrypted params appended as a query string, for reading only; the
        // request itself posts them as a form body.
        MycsLog.info("Request\nAPI:" + getApiUrl() + "?" + OkHttpUtil.formatParams(encryptionParams));
        return builder.build();
    }

    /**
     * 获取请求的api路径，在子类中实现
     */
    protected abstract String getApiPath();

    /**
     * 获取请求参数
     */
    protected abstract Map<String, String> getParams();

    /**
     * Returns getApiPath unchanged; both the request URL and the log lines use it, so overriding
     * it changes both.
     */
    public String getApiUrl() {
        return getApiPath();
    }
}
