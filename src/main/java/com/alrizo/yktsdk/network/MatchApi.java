/*
 * Declares the Retrofit endpoints for competitions: listing and viewing matches, following one,
 * checking whether the user may enter a round, paging a round's questions, reporting each answer,
 * ending a round, reviving and reading rankings and the points task list. Every method is a POST
 * returning an Observable of JsonResult, obtained through Api.getMatchApi. The codes documented
 * for findRoundQuestionList and updateUserQuestion are plain ints, and nothing in the interface
 * limits them to the listed values.
 */
package com.alrizo.yktsdk.network;

import com.norsarix.simgalibrary.http.JsonResult;
import com.alrizo.yktsdk.network.ResponseBean.IntegralTaskBean;
import com.alrizo.yktsdk.network.ResponseBean.JudgeMatchBean;
import com.alrizo.yktsdk.network.ResponseBean.MatchBean;
import com.alrizo.yktsdk.network.ResponseBean.MatchDetailBean;
import com.alrizo.yktsdk.network.ResponseBean.RankMatchBean;
import com.alrizo.yktsdk.network.ResponseBean.RoundQuestionBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 比赛相关接口
 */
public interface MatchApi {
    /**
     * 用户手动结束本轮(交白卷) 或者 返回主页面
     */
    @FormUrlEncoded
    @POST("api/app/match/endRound.json")
    Observable<JsonResult<Object>> endRound(@Field("roundId") Long roundId,
                                               @Field("timeMinute") Long timeMinute);

    /**
     * 分页查询指定轮次，题目列表
     *
     * @param roundId 轮次id
     * @param pageNumber 页码
     * @param pageSize 每页显示几题范围从0到总题数，超过总题数也只会返回全部
     * @param promotionStatus 晋级状态：1晋级，2落选
     * @param type 查询类型:1 全部题目，2 已做题，3未做题合集，4 做错集合
     */
    @FormUrlEncoded
    @POST("api/app/match/findRoundQuestionList.json")
    Observable<JsonResult<RoundQuestionBean>> findRoundQuestionList(@Field("roundId")Long roundId, @Field("pageNumber")int pageNumber,
                                            @Field("pageSize")int pageSize, @Field("promotionStatus")int promotionStatus,
                                            @Field("type") int type);


    /**
     * 已提交答案的题目更新到服务器
     *  @param roundId 轮次id
     * @param questionId 题目id
     * @param answerStatus 答题状态 1正确，2错误
     */
    @FormUrlEncoded
    @POST("api/app/match/updateUserQuestion.json")
    Observable<JsonResult<Object>> updateUserQuestion(@Field("roundId")Long roundId, @Field("questionId")Long questionId,
                                             @Field("answerStatus")int answerStatus);


    /**
     * 关注赛事
     */
    @FormUrlEncoded
    @POST("api/app/match/followMatch.json")
    Observable<JsonResult<Object>> followMatch(@Field("status") int status, @Field("id") Long id);


    /**
     * 参赛资格判定
     */
    @FormUrlEncoded
    @POST("api/app/match/judgeQualification.json")
    Observable<JsonResult<JudgeMatchBean>> judgeQualification(@Field("roundId") Long roundId, @Field("type") int type);

    /**
     * 赛事列表
     */
    @FormUrlEncoded
    @POST("api/app/match/getMatchList.json")
    Observable<JsonResult<MatchBean>> getMatchList(@Field("pageNumber") int pageNumber,
                                          @Field("pageSize") int pageSize,
                                          @Field("status") int status,
                                          @Field("nameLike") String nameLike);
    /**
     * 赛事信息
     */
    @FormUrlEncoded
    @POST("api/app/match/matchView.json")
    Observable<JsonResult<MatchDetailBean>> matchView(@Field("matchId") Long matchId);


    /**
     * 轮次复活
     */
    @FormUrlEncoded
    @POST("api/app/match/roundResurrection.json")
    Observable<JsonResult<Object>> roundResurrection(@Field("matchId") long matchId,
                                       @Field("type") int type);

    /**
     * 查询上一轮排名
     */
    @FormUrlEncoded
    @POST("api/app/match/getLastRoundRanking.json")
    Observable<JsonResult<RankMatchBean>> getLastRoundRanking(@Field("matchId") Long matchId);

    /**
     * Shares RankMatchBean with getLastRoundRanking but adds number, a primitive int that is
     * always in the body; matchId is a Long, so a null value would be left out rather than sent.
     */
    @FormUrlEncoded
    @POST("api/app/match/previousRound.json")
    Observable<JsonResult<RankMatchBean>> previousRound(@Field("matchId") Long matchId,
                                          @Field("number") int number);
    @POST("api/app/match/getTaskList.json")
    Observable<JsonResult<IntegralTaskBean>> getTaskList ();
}
