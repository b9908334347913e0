/*
 * Hands out Retrofit proxies for six service interfaces, all made by one HttpHelper kept in the
 * static field HttpHelper.http. Each getter builds that helper on first use from whatever
 * YktSdkUtils.activity holds at that moment, and later calls reuse it rather than building a new
 * one.
 */
package com.alrizo.yktsdk.network;

import com.norsarix.simgalibrary.http.HttpHelper;
import com.alrizo.yktsdk.YktSdkUtils;

/**
 * Has no fields of its own; because the helper lives in HttpHelper.http, code elsewhere that
 * assigns that field changes what every getter here uses.
 */
public class Api {


    public static AccountApi getAccount() {
        // Only a call that finds the field null builds the helper; once it is set, all six getters
        // skip construction.
        if (HttpHelper.http == null) {
            HttpHelper.http = new HttpHelper(YktSdkUtils.activity);
        }
        return HttpHelper.http.createApi(AccountApi.class);
    }


    public static SdkApi getSdkApi() {
        if (HttpHelper.http == null) {
            HttpHelper.http = new HttpHelper(YktSdkUtils.activity);
        }
        return HttpHelper.http.createApi(SdkApi.class);

    }

    /**
     * 比赛相关接口
     *
     * @return
     */
    public static MatchApi getMatchApi() {
        if (HttpHelper.http == null) {
            HttpHelper.http = new HttpHelper(YktSdkUtils.activity);
        }
        return HttpHelper.http.createApi(MatchApi.class);
    }


    public static QuestionApi getQuestionApi() {
        if (HttpHelper.http == null) {
            HttpHelper.http = new HttpHelper(YktSdkUtils.activity);
        }
        return HttpHelper.http.createApi(QuestionApi.class);
    }

    /**
     * 社区相关接口
     *
     * @return
     */
    public static CommunityApi getCommunityApi() {
        if (HttpHelper.http == null) {
            HttpHelper.http = new HttpHelper(YktSdkUtils.activity);
        }
        return HttpHelper.http.createApi(CommunityApi.class);

    }

    public static OrderApi getOrderApi(){
        if (HttpHelper.http == null) {
            HttpHelper.http = new HttpHelper(YktSdkUtils.activity);
        }
        return HttpHelper.http.createApi(OrderApi.class);

    }

}
