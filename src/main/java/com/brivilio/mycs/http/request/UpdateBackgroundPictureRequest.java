/*
 * Uploads a picture as the banner of the current user's center page, using action
 * "setCenterBanner", and returns the "picUrl" that the server sends back. Like the avatar upload,
 * it extends BaseRequest and overrides postRequest. getBody builds the form body itself, with the
 * login token and an MD5 authKey, while getMapParams feeds the overridden getParams through
 * HttpUtil.getEncryptionParams. Success JSON flows through parse to the caller's listener, and
 * Volley errors are logged and turned into a message for onFailed.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.google.volley.AuthFailureError;
import com.brivilio.mycs.google.volley.Response;
import com.brivilio.mycs.google.volley.VolleyError;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.VolleyErrorHelper;
import com.brivilio.mycs.util.MD5Util;
import com.brivilio.mycs.util.MycsLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateBackgroundPictureRequest extends BaseRequest<String> {

    /**
     * Kept so that postRequest can tag each request it builds with the constructor's queue tag.
     */
    private final String mQueueTag;

    public UpdateBackgroundPictureRequest(Context context, String queueTag) {
        super(context, queueTag);
        this.mQueueTag = queueTag;
    }

    @Override
    protected String getHttpUrl() {
        return "https://api.example/android/app/android/V3/userCenter.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... param) {
        // param[0] must be the photo data String. A different type throws ClassCastException when
        // getParams is called.
        Map<String, String> map = new HashMap<>();
        String uploadPhotoData = (String) param[0];
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("action", "setCenterBanner");
        map.put("typ", "avatar");
        map.put("uploadPhotoData", uploadPhotoData);
        return map;
    }

    @Override
    protected String parse(JSONObject json) {
        String picUrl = "";
        try {
            picUrl = json.getString("picUrl");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return picUrl;
    }

    @Override
    public PostRequest postRequest(final IResponseListener<String> listener, final Object... param) {
        // Fails at once with NullPointerException, so no request is ever built without a listener
        // to receive its result.
        if (listener == null) {
            throw new NullPointerException();
        }
        PostRequest request = new PostRequest(getHttpUrl(), new PostRequest.ResponseListener() {
            @Override
            public void onSucceed(JSONObject object) {
                listener.onSucceed(parse(object));
            }

            @Override
            public void onFailed(String message) {
                listener.onFailed(message);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MycsLog.e("send request error:" + error.getMessage());
                error.printStackTrace();
                // Gives the caller a message built from the VolleyError and the context rather
                // than the exception itself.
                listener.onFailed(VolleyErrorHelper.getMessage(error, getContext()));
            }
        }) {

            @Override
            public byte[] getBody() throws AuthFailureError {
                // The photo data is read from the varargs captured by postRequest each time the
                // body is built.
                String uploadPhotoData = (String) param[0];
                // The key is the MD5 of the action, "3", the login token, "avatar", the user id,
                // the user type and a fixed salt, joined with no separators. This order is
                // independent of the order of fields in the body: moving loginToken in the body
                // leaves the key unchanged, but moving it here changes the key.
                String md5 = MD5Util.md5OfString("setCenterBanner"
                        + "3" + App.getInstance().getLoginToken() + "avatar" + App.getInstance().getUserId()
                        + App.getInstance().getUser().getType() + "YOUR_AUTH_SALT");
                byte[] result = null;
                String data;
                try {
                    // The body's fields are userId, userType, action, type, loginToken, device,
                    // authKey, and finally the photo data, each URL-encoded in UTF-8. A null
                    // token, user type or photo data makes URLEncoder.encode throw
                    // NullPointerException, which this catch does not handle.
                    data = URLEncoder.encode("userId", "UTF-8") + "=" +
                            URLEncoder.encode(App.getInstance().getUserId(), "UTF-8") + "&" +
                            URLEncoder.encode("userType", "UTF-8") + "=" +
                            URLEncoder.encode(App.getInstance().getUser().getType(), "UTF-8") + "&" +
                            URLEncoder.encode("action", "UTF-8") + "=" +
                            URLEncoder.encode("setCenterBanner", "UTF-8") + "&" +
                            URLEncoder.encode("type", "UTF-8") + "=" +
                            URLEncoder.encode("avatar", "UTF-8") + "&" +
                            URLEncoder.encode("loginToken", "UTF-8") + "=" +
                            URLEncoder.encode(App.getInstance().getLoginToken(), "UTF-8") + "&" +
                            URLEncoder.encode("device", "UTF-8") + "=" +
                            URLEncoder.encode("3", "UTF-8") + "&" +
                            URLEncoder.encode("authKey", "UTF-8") + "=" +
                            URLEncoder.encode(md5, "UTF-8") + "&" +
                            URLEncoder.encode("uploadPhotoData", "UTF-8") + "=" +
                            URLEncoder.encode(uploadPhotoData, "UTF-8");
                    result = data.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return result;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The encrypted form of getMapParams is built from the same varargs that getBody
                // reads.
                return HttpUtil.getEncryptionParams(getMapParams(param));
            }
        };

        // The request is tagged with the caller's queue tag before being handed back.
        request.setTag(mQueueTag);

        return request;
    }
}
