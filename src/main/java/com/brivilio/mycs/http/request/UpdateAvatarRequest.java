/*
 * Uploads a new avatar image for the current user and gives back the picture URL the server
 * returns. Unlike the BaseDataModel requests, it extends BaseRequest and overrides postRequest to
 * build its own PostRequest, whose overriding getBody writes the form body by hand with an MD5
 * authKey. Success JSON passes through parse to the caller's listener. Volley errors are logged
 * and turned into a message by VolleyErrorHelper, and each built request is tagged with the queue
 * tag.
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

public class UpdateAvatarRequest extends BaseRequest<String> {

    /**
     * Kept so that postRequest can tag every request it builds with the same queue tag that was
     * given to the constructor.
     */
    private final String mQueueTag;

    public UpdateAvatarRequest(Context context, String queueTag) {
        super(context, queueTag);
        this.mQueueTag = queueTag;
    }

    @Override
    protected String getHttpUrl() {
        return "https://api.example/android/app/apps/uploadPhoto.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... param) {
        String uploadPhotoData = (String) param[0];
        Map<String, String> p = new HashMap<>();
        p.put("type", "avatar");
        p.put("userId", App.getInstance().getUserId());
        p.put("uploadPhotoData", "");
        return p;
    }

    @Override
    protected String parse(JSONObject json) {
        String userPic = "";
        try {
            userPic = json.getString("userPic");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userPic;
    }

    @Override
    public PostRequest postRequest(final IResponseListener<String> listener, final Object... param) {
        // Fails at once with NullPointerException, so no request is built whose callbacks would
        // have no one to report to.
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
                // Gives the caller a readable message derived from the VolleyError and the
                // context, not the raw exception.
                listener.onFailed(VolleyErrorHelper.getMessage(error, getContext()));
            }
        }) {

            @Override
            public byte[] getBody() throws AuthFailureError {
                // param[0] must be the photo data String. It is read when Volley asks for the
                // body, not when postRequest is called.
                String uploadPhotoData = (String) param[0];
                // The authKey is the MD5 of "3", "avatar", the user id and a fixed salt, joined
                // with no separators in that order. Changing any of these values, or their order,
                // yields a different key.
                String md5 = MD5Util.md5OfString("3" + "avatar" + App.getInstance().getUserId() +
                        "YOUR_AUTH_SALT");
                byte[] result = null;
                String data;
                try {
                    // Each name and value is URL-encoded in UTF-8 and joined as name=value pairs
                    // separated by &. The photo data is encoded too, so a "+" or "/" inside it is
                    // sent as %2B or %2F. A null user id or photo data makes URLEncoder.encode
                    // throw NullPointerException, which the catch below does not handle.
                    data = URLEncoder.encode("type", "UTF-8") + "=" +
                            URLEncoder.encode("avatar", "UTF-8") + "&" +
                            URLEncoder.encode("userId", "UTF-8") + "=" +
                            URLEncoder.encode(App.getInstance().getUserId(), "UTF-8") + "&" +
                            URLEncoder.encode("authKey", "UTF-8") + "=" +
                            URLEncoder.encode(md5, "UTF-8")+ "&" +

                    URLEncoder.encode("uploadPhotoData", "UTF-8") + "=" +
                            URLEncoder.encode(uploadPhotoData, "UTF-8")+ "&" +
                            URLEncoder.encode("device", "UTF-8") + "=" +
                            URLEncoder.encode("3", "UTF-8");
                    result = data.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return result;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The encrypted map built from getMapParams comes from the same varargs that
                // getBody reads.
                return HttpUtil.getEncryptionParams(getMapParams(param));
            }
        };

        // The tag groups this request under the caller's queue tag inside the request queue.
        request.setTag(mQueueTag);

        return request;
    }
}
