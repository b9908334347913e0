/*
 * Uploads photo data tied to a video entry. getParams reads the comment type and buy cid from a
 * VideoInfoEntity, sends the second argument as uploadPhotoData, and adds App's user id and type.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.VideoInfoEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class UploadPhotoRequest extends BaseDataModel<String> {

    public UploadPhotoRequest(String queueTag, Object... params) {
        super(queueTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams[0] must be a VideoInfoEntity and mParams[1] a String. A null entity throws
        // NullPointerException at the first getter call, and the path string is sent as given.
        VideoInfoEntity infoEntity = (VideoInfoEntity) mParams[0];
        String destPath = (String) mParams[1];
        Map<String, String> p = new HashMap<>();
        p.put("userId", App.getInstance().getUserId());
        p.put("userType", App.getInstance().getUser().getType());
        p.put("comment_type", infoEntity.getCommentType());
        p.put("buy_cid", infoEntity.getBuyCid());
        p.put("uploadPhotoData", destPath);
        p.put("device", "3");
        return p;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/apps/uploadPhoto.php";
    }
}
