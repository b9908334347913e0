/*
 * Declares the question-bank HTTP endpoints as a Retrofit service interface. A Retrofit instance
 * built elsewhere turns each method into a POST to the given path, resolved against its base URL.
 * Methods with @Field parameters send those values as a form-encoded body, while the parameterless
 * methods send a bodiless POST. Every call returns an RxJava Observable that does nothing until
 * subscribed, then emits the response converted to JsonResult, or an error. No state is kept here:
 * paging is driven by the pageNumber and pageSize values callers pass, and question fetches also
 * carry a questionIndex.
 */
package com.alrizo.yktsdk.network;

import com.norsarix.simgalibrary.http.JsonResult;
import com.alrizo.yktsdk.network.ResponseBean.BargainBean;
import com.alrizo.yktsdk.network.ResponseBean.ChapFirstListBean;
import com.alrizo.yktsdk.network.ResponseBean.ExerciseRecordBean;
import com.alrizo.yktsdk.network.ResponseBean.FindMyRecordBean;
import com.alrizo.yktsdk.network.ResponseBean.FindUnfinishedNumBean;
import com.alrizo.yktsdk.network.ResponseBean.FinishRecordBean;
import com.alrizo.yktsdk.network.ResponseBean.HomeBean;
import com.alrizo.yktsdk.network.ResponseBean.JudgeTrailBean;
import com.alrizo.yktsdk.network.ResponseBean.MyBargainBean;
import com.alrizo.yktsdk.network.ResponseBean.MyCollectBean;
import com.alrizo.yktsdk.network.ResponseBean.MyErrorListBean;
import com.alrizo.yktsdk.network.ResponseBean.PracticeRecordBean;
import com.alrizo.yktsdk.network.ResponseBean.QuestCommentBean;
import com.alrizo.yktsdk.network.ResponseBean.QuestionAnswerBean;
import com.alrizo.yktsdk.network.ResponseBean.QuestionBean;
import com.alrizo.yktsdk.network.ResponseBean.RealTiListBean;
import com.alrizo.yktsdk.network.ResponseBean.RecordListBean;
import com.alrizo.yktsdk.network.ResponseBean.TikuChoiceBean;
import com.alrizo.yktsdk.network.ResponseBean.TikuChoiceNextBean;
import com.alrizo.yktsdk.network.ResponseBean.ZuJuanBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 题库
 */
public interface QuestionApi {

    /**
     * Fetches one page of top-level categories. Both paging values are primitive ints, so they are
     * always present in the form body, unlike the nullable Long ids used elsewhere.
     */
    @FormUrlEncoded
    @POST("api/app/question/getFirstClassList.json")
    Observable<JsonResult<TikuChoiceBean>> getFirstClassList(@Field("pageNumber")int pageNumber,
                                                                 @Field("pageSize")int pageSize);
    /**
     * Lists the child categories under pid. Because pid is a boxed Long, passing null makes
     * Retrofit leave the pid field out entirely rather than send an empty value.
     */
    @FormUrlEncoded
    @POST("api/app/question/getClassListByPid.json")
    Observable<JsonResult<TikuChoiceNextBean>> getClassListByPid(@Field("pid")Long pid,
                                                        @Field("pageNumber")int pageNumber,
                                                        @Field("pageSize")int pageSize);

    /**
     * Each subscription to the returned Observable issues a fresh POST, so subscribing twice, for
     * example through a retry, submits the purchase twice. The price is sent as the String given,
     * with no numeric formatting applied here.
     */
    @FormUrlEncoded
    @POST("api/app/question/buyQuestionBank.json")
    Observable<JsonResult<Object>> buyQuestionBank(@Field("classId")Long classId,
                                    @Field("price")String price,
                                    @Field("className")String className);
    @POST("api/app/question/judgeTrialQuestion.json")
    Observable<JsonResult<JudgeTrailBean>> judgeTrialQuestion();

    /**
     * Returns a page of questions for classId, with questionIndex sent alongside the paging pair.
     * The argument order is classId, type, pageNumber, pageSize, questionIndex, and several
     * sibling methods share it.
     */
    @FormUrlEncoded
    @POST("api/app/question/getClassQuestionRandom.json")
    Observable<JsonResult<QuestionBean>> getClassQuestionRandom(@Field("classId")Long classId,
                                                       @Field("type")int type,
                                                       @Field("pageNumber")int pageNumber,
                                                       @Field("pageSize")int pageSize,
                                                       @Field("questionIndex")int questionIndex);

    /**
     * Takes the same fields as getClassQuestionRandom minus type, so every positional argument
     * after classId shifts left by one compared with that method.
     */
    @FormUrlEncoded
    @POST("api/app/question/trialQuestionBank.json")
    Observable<JsonResult<QuestionBean>> trialQuestionBank(@Field("classId")Long classId,
                                   @Field("pageNumber")int pageNumber,
                                   @Field("pageSize")int pageSize,
                                   @Field("questionIndex")int questionIndex);
    /**
     * This is a bodiless POST whose payload type is Object, so only the outcome carried by
     * JsonResult is available to callers.
     */
    @POST("api/app/question/clearTrialTime.json")
    Observable<JsonResult<Object>> clearTrialTime();


    /**
     * Uses the same five fields in the same order as getClassQuestionRandom; only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("api/app/question/getCollectQuestionList.json")
    Observable<JsonResult<QuestionBean>> getCollectQuestionList(@Field("classId")Long classId,
                                                     @Field("type")int type,
                                                     @Field("pageNumber")int pageNumber,
                                                     @Field("pageSize")int pageSize,
                                                     @Field("questionIndex")int questionIndex);

    /**
     * Returns a chapter listing as ChapFirstListBean rather than questions, and so takes no
     * questionIndex.
     */
    @FormUrlEncoded
    @POST("api/app/question/getChapterList.json")
    Observable<JsonResult<ChapFirstListBean>> getChapterList(@Field("classId")Long classId,
                                                    @Field("type")int type,
                                                    @Field("pageNumber")int pageNumber,
                                                    @Field("pageSize")int pageSize);


    /**
     * Keyed by chapterId instead of classId; otherwise it uses the same field set and order as the
     * per-class question fetches.
     */
    @FormUrlEncoded
    @POST("api/app/question/findChapterQuestionList.json")
    Observable<JsonResult<QuestionBean>> findChapterQuestionList(@Field("chapterId")Long chapterId,
                                                        @Field("type")int type,
                                                        @Field("pageNumber")int pageNumber,
                                                        @Field("pageSize")int pageSize,
                                                        @Field("questionIndex")int questionIndex);

    /**
     * Uses the same field set and argument order as getCollectQuestionList, posted to the
     * error-question path.
     */
    @FormUrlEncoded
    @POST("api/app/question/getErrorQuestionList.json")
    Observable<JsonResult<QuestionBean>> getErrorQuestionList(@Field("classId")Long classId,
                                                     @Field("type")int type,
                                                     @Field("pageNumber")int pageNumber,
                                                     @Field("pageSize")int pageSize,
                                                     @Field("questionIndex")int questionIndex);


    /**
     * Here pageSize comes before pageNumber, unlike the sibling methods. Both are ints, so swapped
     * arguments still compile. For page 1 of 20, call findErrQuestions(a, n, 20, 1, i); writing
     * (a, n, 1, 20, i) instead requests page 20 with a size of 1.
     */
    @FormUrlEncoded
    @POST("api/app/question/findErrQuestions.json")
    Observable<JsonResult<QuestionBean>> findErrQuestions(@Field("accessType")int accessType,
                                                 @Field("questionNum")int questionNum,
                                                 @Field("pageSize")int pageSize,
                                                 @Field("pageNumber")int pageNumber,
                                                 @Field("questionIndex")int questionIndex);


    @FormUrlEncoded
    @POST("api/app/question/getQuesstionByClassId.json")
    Observable<JsonResult<QuestionBean>> getQuesstionByClassId(@Field("classId")Long classId,
                                                      @Field("type")int type,
                                                      @Field("pageNumber")int pageNumber,
                                                      @Field("pageSize")int pageSize,
                                                      @Field("questionIndex")int questionIndex);



    @FormUrlEncoded
    @POST("api/app/question/findExaminationQuestion.json")
    Observable<JsonResult<QuestionBean>> findExaminationQuestion(@Field("accessType")int accessType,
                                                        @Field("questionNum")int questionNum,
                                                        @Field("pageSize")int pageSize,
                                                        @Field("questionIndex")int questionIndex,
                                                        @Field("examinationId")Long examinationId);


    /**
     * Posts one answer for a question. Here questionIndex is a Long rather than the int used
     * elsewhere, so a null index is omitted from the body, while answerStatus and type, being
     * ints, are always sent.
     */
    @FormUrlEncoded
    @POST("api/app/question/getQuesstionAnswer.json")
    Observable<JsonResult<QuestionAnswerBean>> getQuesstionAnswer(@Field("className")String className,
                                                         @Field("classId")Long classId,
                                                         @Field("questionIndex")Long questionIndex,
                                                         @Field("answer")String answer,
                                                         @Field("questionId")Long questionId,
                                                         @Field("answerStatus")int answerStatus,
                                                         @Field("type")int type);
    /**
     * If examinationId is null, only type and questionNum are posted.
     */
    @FormUrlEncoded
    @POST("api/app/question/findUnfinishedNum.json")
    Observable<JsonResult<FindUnfinishedNumBean>> findUnfinishedNum(@Field("type")int type,
                                                           @Field("questionNum")int questionNum,
                                                           @Field("examinationId")Long examinationId);

    /**
     * Uses the same classId, paging and questionIndex shape as trialQuestionBank, posted to the
     * paper-question path.
     */
    @FormUrlEncoded
    @POST("api/app/question/getPaperQuestion.json")
    Observable<JsonResult<QuestionBean>> getPaperQuestion(@Field("classId")Long classId,
                                                 @Field("pageNumber")int pageNumber,
                                                 @Field("pageSize")int pageSize,
                                                 @Field("questionIndex")int questionIndex);

    /**
     * A single-field form request whose result is a ZuJuanBean.
     */
    @FormUrlEncoded
    @POST("api/app/question/getPaperParameter.json")
    Observable<JsonResult<ZuJuanBean>> getPaperParameter(@Field("classId")Long classId);

    /**
     * durationTime, realId and recordId are boxed, so any of them passed as null is left out of
     * the request. Note the positional order className, type, questionNum: saveUserRecord below
     * takes questionNum before type, and both are ints, so mixing them up still compiles.
     */
    @FormUrlEncoded
    @POST("api/app/question/saveAssessmentRecord.json")
    Observable<JsonResult<FinishRecordBean>> saveAssessmentRecord(@Field("classId")Long classId,
                                                         @Field("className")String className,
                                                         @Field("type")int type,
                                                         @Field("questionNum")int questionNum,
                                                         @Field("durationTime")Long durationTime,
                                                         @Field("realId")Long realId,
                                                         @Field("recordId")Long recordId);

    //最近练习同步记录
    @FormUrlEncoded
    @POST("api/app/question/saveUserRecord.json")
    Observable<JsonResult<FinishRecordBean>> saveUserRecord(@Field("classId")Long classId,
                                                   @Field("className")String className,
                                                   @Field("questionNum")int questionNum,
                                                   @Field("type")int type,
                                                   @Field("durationTime")Long durationTime);

    /**
     * A bodiless POST that returns MyErrorListBean.
     */
    @POST("api/app/question/getErrorClassesList.json")
    Observable<JsonResult<MyErrorListBean>> getErrorClassesList();


    /**
     * Resubscribing reposts the comment, so a retry operator applied to this Observable can send
     * the same content more than once.
     */
    @FormUrlEncoded
    @POST("api/app/question/commentQuestion.json")
    Observable<JsonResult<Object>> commentQuestion(@Field("questionId")Long questionId,
                                            @Field("content")String content);


    /**
     * Pages the comments of one question, using the same pageNumber and pageSize pair as the other
     * listings.
     */
    @FormUrlEncoded
    @POST("api/app/question/getQuestionComment.json")
    Observable<JsonResult<QuestCommentBean>> getQuestionComment(@Field("questionId")Long questionId,
                                                       @Field("pageNumber")int pageNumber,
                                                       @Field("pageSize")int pageSize);



    /**
     * The target is identified by a generic id field. The int status is sent exactly as given; its
     * meaning is decided by the server.
     */
    @FormUrlEncoded
    @POST("api/app/question/updateLike.json")
    Observable<JsonResult<Object>> updateLike(@Field("id")Long id,@Field("status")int status);
    /**
     * The argument order starts with type, then questionId, classId and className, unlike most
     * methods here, which lead with an id.
     */
    @FormUrlEncoded
    @POST("api/app/question/collectionQuestion.json")
    Observable<JsonResult<Object>> collectionQuestion(@Field("type")int type,
                                             @Field("questionId")Long questionId,
                                             @Field("classId")Long classId,
                                             @Field("className")String className);
    /**
     * A bodiless POST, so no user or class is named in the request body.
     */
    @POST("api/app/question/findMyCollection.json")
    Observable<JsonResult<MyCollectBean>> findMyCollection();

    /**
     * Uses the same questionId-plus-content form as commentQuestion, posted to a different path.
     */
    @FormUrlEncoded
    @POST("api/app/question/errorCorrection.json")
    Observable<JsonResult<Object>> errorCorrection(@Field("questionId")Long questionId,
                                        @Field("content")String content);


    /**
     * classId is a primitive long here, so it cannot be null and is always sent, unlike the boxed
     * Long ids elsewhere.
     */
    @FormUrlEncoded
    @POST("api/app/question/findMyRecord.json")
    Observable<JsonResult<FindMyRecordBean>> findMyRecord(@Field("classId")long classId,@Field("type")int type);

    /**
     * A bodiless POST that returns HomeBean.
     */
    @POST("api/app/question/getQuestionIndex.json")
    Observable<JsonResult<HomeBean>> getQuestionIndex();

    /**
     * Lives under api/app/user rather than api/app/question, even though it is declared in this
     * interface. Both paths resolve against the same Retrofit base URL.
     */
    @POST("api/app/user/findPracticeRecord.json")
    Observable<JsonResult<PracticeRecordBean>> findPracticeRecord();


    /**
     * A bodiless POST whose Object payload leaves only the JsonResult outcome to inspect.
     */
    @POST("api/app/question/resetErrorQuestion.json")
    Observable<JsonResult<Object>> resetErrorQuestion();

    /**
     * Posts a single questionId. If it is null, Retrofit omits the field and the form body is
     * empty.
     */
    @FormUrlEncoded
    @POST("api/app/question/deleteErrorQuestion.json")
    Observable<JsonResult<Object>> deleteErrorQuestion(@Field("questionId")Long questionId);


    /**
     * Posts one id and returns a BargainBean. saveBargain below posts the same single field to a
     * different path and returns the same type.
     */
    @FormUrlEncoded
    @POST("api/app/question/bargainDetails.json")
    Observable<JsonResult<BargainBean>> bargainDetails(@Field("id")Long id);

    /**
     * Nine positional fields mix Long, int and String. The compiler catches a Long swapped with an
     * int, but not two swapped ints, such as answerStatus and type, or type and questionIndex.
     */
    @FormUrlEncoded
    @POST("api/app/question/saveExaminationSituation.json")
    Observable<JsonResult<Object>> saveExaminationSituation(@Field("questionId")Long questionId,
                                                   @Field("answerStatus")int answerStatus,
                                                   @Field("className")String className,
                                                   @Field("classId")Long classId,
                                                   @Field("realId")Long realId,
                                                   @Field("type")int type,
                                                   @Field("questionIndex")int questionIndex,
                                                   @Field("answer")String answer,
                                                   @Field("durationTime")Long durationTime);

    /**
     * The last three parameters, pageNumber, pageSize and questionNum, are all ints, so a call
     * site that puts them in the wrong order still compiles.
     */
    @FormUrlEncoded
    @POST("api/app/question/findExaminationRecord.json")
    Observable<JsonResult<RecordListBean>> findExaminationRecord(@Field("classId")Long classId,
                                                        @Field("type")int type,
                                                        @Field("realId")Long realId,
                                                        @Field("pageNumber")int pageNumber,
                                                        @Field("pageSize")int pageSize,
                                                        @Field("questionNum")int questionNum);


    /**
     * Works like findExaminationRecord without realId, except that questionNum is a Long here, so
     * it may be null and is then not sent.
     */
    @FormUrlEncoded
    @POST("api/app/question/findRecordList.json")
    Observable<JsonResult<RecordListBean>> findRecordList(@Field("classId")Long classId,
                                                 @Field("type")int type,
                                                 @Field("pageNumber")int pageNumber,
                                                 @Field("pageSize")int pageSize,
                                                 @Field("questionNum")Long questionNum);

    /**
     * This is the parameterless overload of findAssessRecord. Java picks it or the three-argument
     * form below by argument count, and both POST to the same path.
     */
    @POST("api/app/user/findAssessRecord.json")
    Observable<JsonResult<ExerciseRecordBean>> findAssessRecord();

    /**
     * Pages the real-paper list for a class and returns RealTiListBean.
     */
    @FormUrlEncoded
    @POST("api/app/question/realPaperList.json")
    Observable<JsonResult<RealTiListBean>> realPaperList(@Field("classId")Long classId,
                                                @Field("pageNumber")int pageNumber,
                                                @Field("pageSize")int pageSize);

    /**
     * Keyed by realId with paging and questionIndex, mirroring the shape of getPaperQuestion.
     */
    @FormUrlEncoded
    @POST("api/app/question/getRealQuesstionList.json")
    Observable<JsonResult<QuestionBean>> getRealQuesstionList(@Field("realId")Long realId,
                                                     @Field("pageNumber")int pageNumber,
                                                     @Field("pageSize")int pageSize,
                                                     @Field("questionIndex")int questionIndex);
    /**
     * Each subscription posts again, so retrying this call repeats the request for the same id.
     */
    @FormUrlEncoded
    @POST("api/app/question/saveBargain.json")
    Observable<JsonResult<BargainBean>> saveBargain(@Field("id")Long id);


    /**
     * Sends only classId; updateUserLastBank below also sends a questionIndex.
     */
    @FormUrlEncoded
    @POST("api/app/question/updateUserBank.json")
    Observable<JsonResult<Object>> updateUserBank(@Field("classId")Long classId);


    /**
     * questionIndex, an int, is always sent; classId is dropped if null.
     */
    @FormUrlEncoded
    @POST("api/app/question/updateUserLastBank.json")
    Observable<JsonResult<Object>> updateUserLastBank(@Field("classId")Long classId,@Field("questionIndex")int questionIndex);

    /**
     * Both flags are primitive ints and are always sent; the values they accept are defined by the
     * server.
     */
    @FormUrlEncoded
    @POST("api/app/question/clearCache.json")
    Observable<JsonResult<Object>> clearCache(@Field("practiceType")int practiceType,@Field("assessmentType")int assessmentType);

    /**
     * This is the form-encoded overload of findAssessRecord. userId is a String and classId a
     * boxed Long, so a null in either is omitted, while type is always sent.
     */
    @FormUrlEncoded
    @POST("api/app/user/findAssessRecord.json")
    Observable<JsonResult<ExerciseRecordBean>> findAssessRecord(@Field("userId")String userId,
                                                       @Field("classId")Long classId,
                                                       @Field("type")int type);

    /**
     * Pages the bargain list; like findPracticeRecord, it lives under the api/app/user path.
     */
    @FormUrlEncoded
    @POST("api/app/user/bargainList.json")
    Observable<JsonResult<MyBargainBean>> bargainList(@Field("pageNumber")int pageNumber,@Field("pageSize")int pageSize);

}
