package com.brivilio.mycs.app.net;

import com.brivilio.mycs.entity.CreditCourseJoinRequestDto;
import com.brivilio.mycs.entity.CreditReq;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.CertExamSubmitAuthRequest;
import com.brivilio.mycs.entity.body.CreditAuthRequest;
import com.brivilio.mycs.entity.body.CreditOrderRequest;
import com.brivilio.mycs.entity.body.CreditRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Continuing-education credits: the credit courses, signing up and paying for one, the identity
 * check it needs, and the user's credits. The code names none of these paths; they are chosen
 * here after their certificate siblings in TaskService ("/cert/...", "/user/real/...") on the same
 * host, and the backend stand-in serves the same ones.
 */
public interface CreditService {

    String BASE_URL = TaskService.BASE_URL;

    //学分课程列表
    @POST("/credit/coursePage")
    Observable<Result> creditCoursePage(@Body CreditRequest bean);

    //学分课程详情
    @GET("/credit/courseDetail")
    Observable<Result> creditCourse(@Query("courseId") long courseId);

    //报名学分课程
    @POST("/credit/signUp")
    Observable<Result> signUp(@Body CreditCourseJoinRequestDto bean);

    //创建学分课程订单
    @POST("/credit/createJoinOrder")
    Observable<Result> createJoinOrder(@Body CreditOrderRequest bean);

    //查询学分课程是否支付成功
    @POST("/credit/askPaySuccess")
    Observable<Result> askPaySuccess(@Query("courseId") long courseId, @Query("orderId") long orderId, @Query("recordId") long recordId);

    //学分实名认证信息
    @POST("/user/real/creditAuthDetail")
    Observable<Result> creditAuthDetail();

    //提交学分实名认证信息
    @POST("/user/real/creditSubmitAuth")
    Observable<Result> creditSubmitAuth(@Body CertExamSubmitAuthRequest bean);

    //学分认证通过
    @POST("/credit/successCreditAuth")
    Observable<Result> successCreditAuth(@Body CreditAuthRequest bean);

    //我的学分
    @POST("/credit/myCredit")
    Observable<Result> myCredit(@Body CreditReq bean);
}
