package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.ToDoTaskEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class MyTaskListRequest extends PageDataModel<DataList<ToDoTaskEntity>> {

    public MyTaskListRequest(String path, Object... params) {
        super(path, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<ToDoTaskEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        // Arguments in the wrong order fail here with ClassCastException, and fewer than two
        // arguments fail with ArrayIndexOutOfBoundsException.
        PageHelper pageHelper = (PageHelper) mParams[0];
        String task = (String) mParams[1];
        Map<String, String> params = new HashMap<>();
        params.put("device", "3");
        params.put("userId", App.getInstance().getUserId());
        params.put("page", pageHelper.currentPage());
        params.put("pageSize", pageHelper.getPageSize());
        params.put("action", task);
        return params;

    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/myTask.php";
    }
}
