/*
 * Uploads a picture with action "uploadPicture". It sends only the action and the caller's photo
 * data, so getParams needs nothing from App.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class UploadRegisterPictureRequest extends BaseDataModel<String> {

    public UploadRegisterPictureRequest(String queueTag, Object... param) {
        super(queueTag, param);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams[0] must be a String holding the photo data. A missing argument throws
        // ArrayIndexOutOfBoundsException.
        String uploadPhotoData = (String) mParams[0];
        Map<String, String> p = new HashMap<>();
        p.put("action", "uploadPicture");
        p.put("uploadPhotoData", uploadPhotoData);
        return p;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/V3/userCenter.php";
    }
}
