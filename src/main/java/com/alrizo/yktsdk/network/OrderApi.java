/*
 * Declares one Retrofit endpoint for buying goods, obtained through Api.getOrderApi.
 */
package com.alrizo.yktsdk.network;

import com.norsarix.simgalibrary.http.JsonResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderApi {

    /**
     * goodsId is a primitive long, always sent; reply data is typed Object.
     */
    @FormUrlEncoded
    @POST("api/app/order/buyGoods.json")
    Observable<JsonResult<Object>> buyGoods(@Field("goodsId")long goodsId);
}
