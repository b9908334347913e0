/*
 * Requests one page of the sent-message list from message.php, filtered by a keyword, and declares
 * a DataList of OutMessageEntity as the reply type. mParams must hold a PageHelper at index 0 and
 * a SearchMailBoxEntity at index 1, and the user id and type come from App.getInstance().
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.OutMessageEntity;
import com.brivilio.mycs.entity.SearchMailBoxEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class OutboxRequest extends PageDataModel<DataList<OutMessageEntity>> {
    public OutboxRequest(String path, Object... params) {
        super(path, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The anonymous subclass keeps DataList<OutMessageEntity> visible to fastjson at runtime.
        return new TypeReference<DataList<OutMessageEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper pageHelper = (PageHelper) mParams[0];
        SearchMailBoxEntity entity = (SearchMailBoxEntity) mParams[1];
        Map<String, String> params = new HashMap<>();
        params.put("action", "sendList");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("page", pageHelper.currentPage());
        params.put("pageSize", pageHelper.getPageSize());
        // The keyword key is put even when getKeyWord returns null, because HashMap accepts null
        // values.
        params.put("keyword", entity.getKeyWord());
        return params;


    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/message.php";
    }
}
