/*
 * Builds the request for one page of the inbox listing from the message endpoint, combining the
 * current user, paging state from a PageHelper and a search keyword. The reply is read as
 * DataList<InboxMessageEntity> through the TypeReference.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.InboxMessageEntity;
import com.brivilio.mycs.entity.SearchMailBoxEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class InboxRequest extends PageDataModel<DataList<InboxMessageEntity>> {

    public InboxRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<InboxMessageEntity>>() {};
    }

    @Override
    protected Map<String, String> getParams() {
        // The order of constructor arguments matters: a PageHelper first, then a
        // SearchMailBoxEntity; other types in those slots make the casts throw.
        PageHelper helper = (PageHelper)mParams[0];
        SearchMailBoxEntity searchEntity = (SearchMailBoxEntity)mParams[1];

        Map<String, String> params = new HashMap<>();
        params.put("action","list");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType",App.getInstance().getUser().getType());
        // page and pageSize are read from the helper when the map is built, so advancing the
        // helper before the next call requests the next page.
        params.put("page",helper.currentPage());
        params.put("pageSize",helper.getPageSize());
        params.put("keyword",searchEntity.getKeyWord());
        // type is always inbox for this request, while the keyword is passed as the search entity
        // holds it.
        params.put("type","inbox");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medlearn.example/android/app/android/message.php";
    }
}
