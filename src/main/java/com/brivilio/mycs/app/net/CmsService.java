package com.brivilio.mycs.app.net;

import com.brivilio.mycs.entity.Result;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Content managed on the server side: the user's feedback and its replies. The code names no
 * path; "cms/feedback/list" is chosen here in the style of MostlyService, on its host, and the
 * backend stand-in serves the same one. The body is FeedbackReviewActivity.FeedbackReviewBody
 * (condition + pager), taken as Object so this package needs no screen class.
 */
public interface CmsService {

    String BASE_URL = MostlyService.BASE_URL;

    //意见反馈列表
    @POST("cms/feedback/list")
    Observable<Result> getFeedbackInfo(@Body Object body);
}
