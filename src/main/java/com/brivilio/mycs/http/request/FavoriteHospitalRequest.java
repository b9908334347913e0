/*
 * Fetches the signed-in user's saved hospitals through the enterprise action on the collection
 * endpoint and declares BankHosEntity as the reply.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.BankHosEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口名称：获取收藏医院的列表
 */
public class FavoriteHospitalRequest extends BaseDataModel<BankHosEntity> {

    public FavoriteHospitalRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // FavoriteDoctorRequest and this class differ only in this action value and the reply
        // type.
        params.put("action", "enterprise");
        params.put("userId", App.getInstance().getUserId());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/android/collection.php";
    }

}
