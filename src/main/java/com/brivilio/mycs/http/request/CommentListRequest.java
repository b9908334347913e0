/*
 * Requests one page of comments on one target and maps them to DataList of CommentEntity. The
 * caller passes a PageHelper, then the target id, then the target type. No user fields are sent.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.CommentEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class CommentListRequest extends PageDataModel<DataList<CommentEntity>> {

    public CommentListRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The anonymous subclass keeps CommentEntity as the item type for fastjson at runtime.
        return new TypeReference<DataList<CommentEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper pageHelper = (PageHelper) mParams[0];
        // The id comes before the type in the arguments, though the map adds type first. Swapping
        // the caller's two strings would query the wrong target.
        String target_id = (String) mParams[1];
        String target_type = (String) mParams[2];

        Map<String, String> map = new HashMap<>();
        map.put("action", "list");
        map.put("page", pageHelper.currentPage());
        map.put("pageSize", pageHelper.getPageSize());
        map.put("target_type", target_type);
        map.put("target_id", target_id);
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/comment.php";
    }
}
