/*
 * Describes a request for a CommentCountListEntity from the comment endpoint, sending only the
 * current user id and the getEachCount action.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CommentCountListEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class GetCommentCountRequest extends BaseDataModel<CommentCountListEntity>  {

    public GetCommentCountRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Unlike the sibling requests, no userType field is added: only two entries go into the
        // map, and the constructor's params are ignored.
        Map<String, String>  params = new HashMap<>();
        params.put("userId",App.getInstance().getUserId());
        params.put("action","getEachCount");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medlearn.example/android/app/android/comment.php";
    }
}
