/*
 * Lists one page of evaluations for a doctor and declares a DataList of EvaluationEntity as the
 * reply. Callers pass a PageHelper and the doctor id as a String.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.EvaluationEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class EvaluationRequest extends PageDataModel<DataList<EvaluationEntity>> {

    public EvaluationRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        // fastjson needs this anonymous subclass to keep EvaluationEntity as the item type.
        return new TypeReference<DataList<EvaluationEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        PageHelper p = (PageHelper) mParams[0];
        String doctorId = (String) mParams[1];
        params.put("action", "list");
        // The doctor id goes under checkUid and the signed-in user's id goes under userId, so both
        // are sent.
        params.put("checkUid", doctorId);
        params.put("userId", App.getInstance().getUserId());
        params.put("page", p.currentPage());
        params.put("pageSize", p.getPageSize());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/android/doctorEvaluate.php";
    }

}
