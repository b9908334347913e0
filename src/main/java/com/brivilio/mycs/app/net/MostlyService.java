/*
 * Declares, as a Retrofit service interface, the HTTP calls the app makes to its backend. Each
 * abstract method pairs an HTTP verb and a relative path with rules for turning its arguments into
 * path segments, query parameters, form fields or a converted request body. A Retrofit instance
 * created from the interface generates the implementation, so the methods hold no state and share
 * only the BASE_URL root. Each method returns an RxJava 1 Observable of the same untyped Result,
 * so callers subscribe to start a request and interpret the payload themselves. Several overloaded
 * names are told apart only by parameter types, so the argument types at each call site decide
 * which endpoint is hit.
 */
package com.brivilio.mycs.app.net;

import com.brivilio.mycs.doula.bean.AddCommentReq;
import com.brivilio.mycs.doula.bean.AnswerNumRequestDto;
import com.brivilio.mycs.doula.bean.BeanDetailRequest;
import com.brivilio.mycs.doula.bean.BeanReq;
import com.brivilio.mycs.doula.bean.CommonReportRequest;
import com.brivilio.mycs.doula.bean.DelOrAdAddminRequest;
import com.brivilio.mycs.doula.bean.DoulaContentAddReq;
import com.brivilio.mycs.doula.bean.JindouRequest;
import com.brivilio.mycs.doula.bean.OrderRequest;
import com.brivilio.mycs.doula.bean.PayPasswordBean;
import com.brivilio.mycs.doula.bean.PurchaseVideoBean;
import com.brivilio.mycs.doula.bean.QueryAdminRequest;
import com.brivilio.mycs.doula.bean.QueryCommentRequest;
import com.brivilio.mycs.doula.bean.UserAuthorReq;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogReq;
import com.brivilio.mycs.entity.AddLiuyanReq;
import com.brivilio.mycs.entity.AddressRequest;
import com.brivilio.mycs.entity.AddressUpdateRequest;
import com.brivilio.mycs.entity.AdventCheckReq;
import com.brivilio.mycs.entity.AnswerPagerQuery;
import com.brivilio.mycs.entity.AppSignReq;
import com.brivilio.mycs.entity.ArtVideoDetailReqBean;
import com.brivilio.mycs.entity.ArtVideoReqBean;
import com.brivilio.mycs.entity.ArticleCommentReportReq;
import com.brivilio.mycs.entity.ArticleDoulaCommentReportReq;
import com.brivilio.mycs.entity.ArticleLike;
import com.brivilio.mycs.entity.BeansOrderPayRequest;
import com.brivilio.mycs.entity.CommentAddReq;
import com.brivilio.mycs.entity.CommentLike;
import com.brivilio.mycs.entity.CommentlistReq;
import com.brivilio.mycs.entity.CompanyAddQuery;
import com.brivilio.mycs.entity.CustomerAddQuery;
import com.brivilio.mycs.entity.CustomerInQuery;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.EnterLiveBean;
import com.brivilio.mycs.entity.EnterLivesBean;
import com.brivilio.mycs.entity.ErrorCorrectionRequestBean;
import com.brivilio.mycs.entity.FaceAuthData;
import com.brivilio.mycs.entity.LaborInfoReq;
import com.brivilio.mycs.entity.LimitVideoRequest;
import com.brivilio.mycs.entity.LiuyanBody;
import com.brivilio.mycs.entity.LiveReq;
import com.brivilio.mycs.entity.MineArticleList;
import com.brivilio.mycs.entity.PagerQuery;
import com.brivilio.mycs.entity.PromoteVisitRecordAddReq;
import com.brivilio.mycs.entity.QuitLiveBean;
import com.brivilio.mycs.entity.RegisterConfercnceReq;
import com.brivilio.mycs.entity.ReportLiveBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignBody;
import com.brivilio.mycs.entity.StartExam;
import com.brivilio.mycs.entity.SubmitSignByMultiRequestBean;
import com.brivilio.mycs.entity.TaskSignRecordQueryReq;
import com.brivilio.mycs.entity.UpdateMeetReq;
import com.brivilio.mycs.entity.UserVisitTaskQueryReq;
import com.brivilio.mycs.entity.ViewAwareBean;
import com.brivilio.mycs.entity.VisitRecordInBody;
import com.brivilio.mycs.entity.VoteBeanReq;
import com.brivilio.mycs.entity.VoteReq;
import com.brivilio.mycs.entity.XueShuRequestBody;
import com.brivilio.mycs.entity.base.AuthApplyBody;
import com.brivilio.mycs.entity.body.AdExamAnswerBody;
import com.brivilio.mycs.entity.body.AdExamJoinBody;
import com.brivilio.mycs.entity.body.BankCardVerifyBody;
import com.brivilio.mycs.entity.body.CertExamLogBody;
import com.brivilio.mycs.entity.body.ChangePasswordBody;
import com.brivilio.mycs.entity.body.ChangePhone;
import com.brivilio.mycs.entity.body.Code;
import com.brivilio.mycs.entity.body.ContinueExam;
import com.brivilio.mycs.entity.body.ExamLogBody;
import com.brivilio.mycs.entity.body.ExamResultBody;
import com.brivilio.mycs.entity.body.ExamSignature;
import com.brivilio.mycs.entity.body.ExamStudyLogBody;
import com.brivilio.mycs.entity.body.ExamStudyLogPreBody;
import com.brivilio.mycs.entity.body.ExamsResultBody;
import com.brivilio.mycs.entity.body.FeedbackInfo;
import com.brivilio.mycs.entity.body.ForgetPassword;
import com.brivilio.mycs.entity.body.InfoCollect;
import com.brivilio.mycs.entity.body.KeywordSearchBody;
import com.brivilio.mycs.entity.body.KeywordV2SearchBody;
import com.brivilio.mycs.entity.body.LiveList;
import com.brivilio.mycs.entity.body.OperateNotifyInfo;
import com.brivilio.mycs.entity.body.OrderInfo;
import com.brivilio.mycs.entity.body.PaperAnswerInfo;
import com.brivilio.mycs.entity.body.PaperCenterInfo;
import com.brivilio.mycs.entity.body.PaperExamLogBody;
import com.brivilio.mycs.entity.body.PaperExamResultBody;
import com.brivilio.mycs.entity.body.PaperRankInfo;
import com.brivilio.mycs.entity.body.Register;
import com.brivilio.mycs.entity.body.SolcatarticalesBody;
import com.brivilio.mycs.entity.body.StartPaperExam;
import com.brivilio.mycs.entity.body.StatisticsQueryBody;
import com.brivilio.mycs.entity.body.TaskCenterInfo;
import com.brivilio.mycs.entity.body.VerificationCode;
import com.brivilio.mycs.entity.body.VisitSignInBody;
import com.brivilio.mycs.entity.doula.ArtDoulaVideoReqBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit checks each method's annotations when that method is first invoked, unless eager
 * validation is turned on. A malformed path or a wrong parameter annotation here therefore shows
 * up as an IllegalArgumentException at run time, not as a compile error.
 */
public interface MostlyService {

    String BASE_URL = "https://appapi.example/";

    //添加评论
    @POST("/article/addComment")
    Observable<Result> addComment(@Body CommentAddReq commentAddReq);

    //手机找回密码
    @POST("user/app/forget/password")
    Observable<Result> resetPassword(@Body ForgetPassword body);

    //找回支付密码
    @POST("/user/app/forget/payPassword")
    Observable<Result> payPassword(@Body PayPasswordBean body);

    //文章点赞/取消点赞
    @POST("/article/articleLike")
    Observable<Result> articleLike(@Body ArticleLike articleLike);

    //发送验证码
    @POST("user/app/send/sms")
    Observable<Result> getCode(@Body Code body);

    //注册
    @POST("user/app/register")
    Observable<Result> register(@Body Register body);

    //意见反馈
    @POST("user/app/add/question")
    Observable<Result> postFeedback(@Body FeedbackInfo body);

    //修改密码
    @POST("user/app/chang/password")
    Observable<Result> changePasswordByOld(@Body ChangePasswordBody body);

    //更换手机号
    @POST("user/app/change/phone")
    Observable<Result> changePhone(@Body ChangePhone body);

    //解绑手机号
    @POST("user/app/unbind/phone/{phone}")
    Observable<Result> unbindPhone(@Path("phone") String phone);

    //检查手机号是否被使用
    @POST("user/app/check/phone/{phone}")
    Observable<Result> checkPhone(@Path("phone") String phone);

    //评论点赞/取消点赞
    @POST("/article/commentLike")
    Observable<Result> commentLike(@Body CommentLike commentLike);

    //评论举报
    @POST("/article/commentReport")
    Observable<Result> commentReport(@Body ArticleCommentReportReq articleCommentReportReq);

    //文章详情
    @POST("/article/getArticleDetail")
    Observable<Result> getArticleDetail(@Body ArtVideoDetailReqBean detailReqBean);

    //根据关键字匹配课程/视频/专题
    @POST("video/appSearchKeyword")
    Observable<Result> getCourseAndVideoSnap(@Body KeywordSearchBody body);

    //根据关键字查找课程
    @POST("exquisite/course/coursePackAppSearchList")
    Observable<Result> getCourseListByKeyword(@Body KeywordSearchBody body);

    //评论列表
    @POST("/article/getArticleCommentList")
    Observable<Result> getArticleCommentList(@Body CommentlistReq commentlistReq);

    //获取加入直播间数据
    @POST("meet/live/enterLive")
    Observable<Result> enterLive(@Body EnterLiveBean																																																																																						enterLiveBean);

    //关键字搜索
    @POST("video/v2/appSearchKeyword")
    Observable<Result> appSearchKeyword(@Body KeywordV2SearchBody body);

    /**
     * Article search shares KeywordV2SearchBody with appSearchKeyword, videoAppSearchList and
     * appDouLaSearch, so a field added to that body is sent to all four endpoints.
     */
    @POST("article/appArticleSearch")
    Observable<Result> appArticleSearch(@Body KeywordV2SearchBody body);

    //根据关键字搜索视频
    @POST("video/v2/videoAppSearchList")
    Observable<Result> videoAppSearchList(@Body KeywordV2SearchBody body);

    /**
     * Doula counterpart of the v2 keyword searches, posting the same KeywordV2SearchBody type.
     */
    @POST("doula/appDouLaSearch")
    Observable<Result> appDouLaSearch(@Body KeywordV2SearchBody body);

    /**
     * The anchor's start call reuses EnterLiveBean, the body type enterLive sends, while the stop
     * call below takes the separate EnterLivesBean.
     */
    @POST("meet/live/anchorStartLive")
    Observable<Result> anchorStartLive(@Body EnterLiveBean enterLiveBean);

    /**
     * Ends the anchor's live session with an EnterLivesBean body, not the EnterLiveBean that
     * anchorStartLive sends.
     */
    @POST("meet/live/anchorStopLive")
    Observable<Result> anchorStopLive(@Body EnterLivesBean enterLiveBean);

    //获取点赞数和观看数
    @GET("/meet/live/getLikeViewNum")
    Observable<Result> getLikeViewNum(@Query("liveId") long liveId);

    //点赞
    @GET("/meet/live/addLikeNum")
    Observable<Result> addLikeNum(@Query("liveId") long liveId, @Query("num") long num);

    //直播分页列表
    @POST("/meet/live/page")
    Observable<Result> livePage(@Body LiveReq liveReq);

    //分享图片
    @POST("/meet/live/poster/{liveId}")
    Observable<Result> poster(@Path("liveId") long liveId);

    //退出直播
    @POST("meet/live/quitLive")
    Observable<Result> quitLive(@Body QuitLiveBean enterLiveBean);

    //举报
    @POST("/meet/live/report")
    Observable<Result> report(@Body ReportLiveBean enterLiveBean);

    //注册会议
    @POST("/meet/user/addMeetUser")
    Observable<Result> addMeetUser(@Body RegisterConfercnceReq registerConfercnceReq);

    //修改用户信息
    @POST("/meet/user/updateMeetUser")
    Observable<Result> updateMeetUser(@Body UpdateMeetReq updateMeetReq);

    /**
     * Both ids go as query strings, and Retrofit omits a query whose String value is null. Passing
     * meetId as null sends only "?liveId=7", for example.
     */
    @GET("/meet/user/getJoinedStatus")
    Observable<Result> getJoinedStatus(@Query("liveId") String liveId,@Query("meetId") String meetId);

    /**
     * The id fills the {id} segment, URL-encoded by Retrofit. A null id makes Retrofit throw
     * IllegalArgumentException instead of sending the request.
     */
    @GET("/meet/user/getJoinedInfo/{id}")
    Observable<Result> getJoinedInfo(@Path("id") String id);

    /**
     * Same path rules as above: a uid of "a/b" is encoded as "a%2Fb" and stays a single segment.
     */
    @GET("/meet/user/info/{uid}")
    Observable<Result> queryInfo(@Path("uid") String uid);

    /**
     * Takes no arguments; the certificate-type data arrives inside the returned Result.
     */
    @GET("/meet/user/certType")
    Observable<Result> getTypes();

    //添加留言
    @POST("/meet/message/addMessage")
    Observable<Result> addMessage(@Body AddLiuyanReq addLiuyanReq);

    //留言排列
    @POST("meet/message/pageList")
    Observable<Result> pageLiuyanList(@Body LiuyanBody liuyanBody);

    @POST("/meet/message/getMessage")
    Observable<Result> getMessage(@Query("id") long id);

    //签到
    @POST("/meet/user/signIn")
    Observable<Result> signIn(@Body AppSignReq appSignReq);

    //投票
    @POST("/meet/vote/vote")
    Observable<Result> vote(@Body VoteBeanReq voteBeanReq);

    //投票统计
    @POST("/meet/vote/statistics")
    Observable<Result> statistics(@Query("id") long id);

    //签到信息
    @GET("/meet/user/getSignInInfo/{meetId}")
    Observable<Result> getSignInInfo(@Path("meetId") String meetId, @Query("userId") String userId);

    //投票table
    @POST("/meet/vote/pageList")
    Observable<Result> pageList(@Body VoteReq voteReq);

    //投票详情
    @GET("/meet/vote/detail")
    Observable<Result> voteDetail(@Query("id") long id);

    //获取分享信息
    @GET("/meet/conf/getShareInfo/{meetingId}")
    Observable<Result> getShareInfo(@Path("meetingId") String meetingId);

    //学术活动列表
    @POST("/meet/meeting/pageMeeting")
    Observable<Result> pageMeeting(@Body XueShuRequestBody xueShuRequestBody);

    //我的学术活动列表
    @POST("/meet/meeting/pageMyMeeting")
    Observable<Result> pageMyMeeting(@Body XueShuRequestBody xueShuRequestBody);

    //============劳务相关=====
    //完成服务
    @POST("/meet/labor/sureLaborInfo")
    Observable<Result> sureLaborInfo(@Body LaborInfoReq laborInfoReq);
    //获取服务详情
    @GET("/meet/labor/detail/{id}")
    Observable<Result> laborDetail(@Path("id") String id);
    //获取会议web设计
    @GET("/meet/conf/getWebDesign/{meetingId}")
    Observable<Result> getWebDesign(@Path("meetingId") String meetingId);
    //===========分类相关======
    @GET("category/list/{parentId}")
    Observable<Result> getCategory(@Path("parentId") long parentId);

    /**
     * Tree form of getCategory with the same {parentId} segment. A parentId of 0 requests
     * category/tree/0, where getCategory requests category/list/0.
     */
    @GET("category/tree/{parentId}")
    Observable<Result> getTreeCategory(@Path("parentId") long parentId);
    //===========点赞相关======
    //获取点赞/评论总数
    @GET("/article/viewStat")
    Observable<Result> viewStat(@Query("articleId") String articleId);

    //获取个人信息
    @GET("user/app/my/info")
    Observable<Result> getPersonalInfo();

    //绑定设备号
    @POST("/user/app/upDeviceNo/{deviceNo}")
    Observable<Result> upDeviceNo(@Path("deviceNo") String deviceNo, @Query("channelId") String channelId);

    //获取 app 版本升级信息
    @POST("app/update/android")
    Observable<Result> getUpdateInfo();

    //检查信息完善状态
    @GET("user/app/check/complete")
    Observable<Result> getInfoCompleteStatus();

    //查询所有平台配置
    @GET("app/platform/getPlatformConfig")
    Observable<Result> getAllPlatformConfig();

    //app端账号注销邀请列表中点击【同意】
    @GET("user/app/userReceiveOrgInvite")
    Observable<Result> acceptInvitation(@Query("invitId") String invitId);

    //解绑第三方平台
    @GET("oauth/unbind")
    Observable<Result> unbindingThirdPlatform(@Query("oauthUserId") String oauthUserId);

    //app手机号验证码登陆
    @POST("user/app/app/verify/code/no/remove")
    Observable<Result> verificationCodeNotRemove(@Body VerificationCode body);

    //app手机号验证码登陆
    @POST("user/app/verify/code")
    Observable<Result> verificationCode(@Body VerificationCode body);

    //获取品牌广告宣传位
    @GET("center/banners")
    Observable<Result> getAdInfoByPlace(@Query("place") String place, @Query("device") String device);

    //获取开机动画广告
    @GET("index/start/ads")
    Observable<Result> getStartAds(@Query("device") int device);

    /**
     * Versioned twin of getStartAds with the same int device query. A device of 2 requests
     * index/start/ads_v2?device=2.
     */
    @GET("index/start/ads_v2")
    Observable<Result> getStartAds_v2(@Query("device") int device);

    //鉴权顶部通知条目信息
    @GET("notify/all/notify")
    Observable<Result> getAllMessage();

    /**
     * Single-notification counterpart of getAllMessage; it also takes no arguments.
     */
    @GET("notify/one/notify")
    Observable<Result> getSingleMessage();

    //未读消息数
    @GET("notify/message/count/not/view/{orgId}")
    Observable<Result> getNotReadMessageCount(@Path("orgId") String orgId);

    //消息详情
    @GET("/notify/getNotifyMsgDetail")
    Observable<Result> getNotifyMsgDetail(@Query("refId") String refId);

    //已读消息
    @POST("notify/view/{notifyId}")
    Observable<Result> postReadMessage(@Path("notifyId") String notifyId);

    //已读任务消息
    @POST("notify/view/task/{refId}")
    Observable<Result> postReadTaskMessage(@Path("refId") String refId);

    //一键已读
    @POST("notify/one/key/all/view")
    Observable<Result> postOneKeyAllReading();

    /**
     * Acts on a notification by posting an OperateNotifyInfo body, unlike the read calls above
     * that carry only a path id.
     */
    @POST("notify/operate")
    Observable<Result> operateNotify(@Body OperateNotifyInfo body);

    //推送消息点击
    @POST("/notify/appPushMessageClick")
    Observable<Result> appPushMessageClick(@Body String body);

    //直播搜索
    @FormUrlEncoded
    @POST("live/search")
    Observable<Result> getLiveSnap(@FieldMap Map<String, String> map);

    /**
     * Posts a LiveList body. getLiveSnap above instead sends its map as form-encoded fields, and
     * Retrofit throws there on a null map, key or value.
     */
    @POST("live/list")
    Observable<Result> getLiveList(@Body LiveList body);

    //获取搜索热词
    @GET("app/hotwords/getNameList")
    Observable<Result> getSearchHotWords();

    //获取轮播广告
    @GET("index/top/banners")
    Observable<Result> getBanner(@Query("device") int device);

    /**
     * Versioned banner call with the same device query as getBanner. A device of 1 gives
     * index/top/banners_v2?device=1.
     */
    @GET("index/top/banners_v2")
    Observable<Result> getBanner_v2(@Query("device") int device);

    //获取个人安全信息
    @GET("user/app/safe/info")
    Observable<Result> getSecurityInfo();

    /**
     * Resolves to the same URL as getSecurityInfo, since the leading slash makes no difference
     * under this BASE_URL. Both methods therefore issue identical GET requests.
     */
    @GET("/user/app/safe/info")
    Observable<Result> info();

    //注销账号
    @GET("user/app/userCancel")
    Observable<Result> accountLogout();

    //查询邀请详情
    @GET("user/app/getInvitDetailedByInvitId")
    Observable<Result> getInvitationDetail(@Query("invitId") String invitId);

    //app端账号注销邀请列表中点击【拒绝】
    @GET("user/app/userRefuseOrgInvite")
    Observable<Result> refuseInvitation(@Query("invitId") String invitId);

    //查询账号是否注销
    @GET("user/app/isCanceled")
    Observable<Result> getAccountStatus();

    //获取注销天数
    @GET("/user/app/cancelDetail")
    Observable<Result> cancelDetail();

    //试卷记录
    @GET("examTask/examRecord/{taskId}")
    Observable<Result> getExamRecord(@Path("taskId") String taskId);

    //试卷阅卷记录
    @GET("/examTask/examRecords/{taskId}")
    Observable<Result> getExamRecords(@Path("taskId") String taskId);

    //获取平台列表
    @GET("app/platform/getPlatformConfigByType/{type}")
    Observable<Result> getPlatformConfigByType(@Path("type") int type);

    //获取服务商列表
    @GET("organization/serviceProviderList")
    Observable<Result> serviceProviderList();

    //======================================广告接口==============================================
    //广告列表
    @GET("/advertisement/appAdsList")
    Observable<Result> appAdsList(@Query("playPlaceId") int playPlaceId, @Query("device") int device);

    //===================================视频/课程点赞=============================================
    @POST("video/app/praise/{videoId}")
    Observable<Result> videoLikeExtend(@Path("videoId") String videoId);

    /**
     * Records a video play. The id fills the path, e.g. "v1" gives video/app/display/hit/v1, and
     * the POST body is empty.
     */
    @POST("video/app/display/hit/{videoId}")
    Observable<Result> videoPlaySumAdd(@Path("videoId") String videoId);

    /**
     * Course counterpart of videoLikeExtend: a POST carrying only the course id in the path.
     */
    @POST("exquisite/course/praise/{courseId}")
    Observable<Result> courseLikeExtend(@Path("courseId") String courseId);

    /**
     * Course counterpart of videoPlaySumAdd, posting to exquisite/course/display/hit/{courseId}
     * with an empty body.
     */
    @POST("exquisite/course/display/hit/{courseId}")
    Observable<Result> coursePlaySumAdd(@Path("courseId") String courseId);

    /**
     * A GET on like/course/{courseId}, a different path and verb from courseLikeExtend, so the two
     * are separate server calls.
     */
    @GET("like/course/{courseId}")
    Observable<Result> courseLike(@Path("courseId") String courseId);

    /**
     * Video counterpart of courseLike, a GET on like/video/{videoId}.
     */
    @GET("like/video/{videoId}")
    Observable<Result> videoLike(@Path("videoId") String videoId);

    //专业树
    @GET("academic/academicTreeListByIdentityId")
    Observable<Result> getAcademicTreeById(@Query("identityId") String identityId);
    //专业树（不分角色）
    @GET("major/treeList")
    Observable<Result> getMajorTree();

    //专业树
    @GET("major/treeListByIdentityId")
    Observable<Result> getMajorTreeById(@Query("identityId") String identityId);

    //角色树
    @GET("identity/identityTreeList")
    Observable<Result> getRoleTree();

    //获取文章详情
    @POST("/doula/getArticleDetail")
    Observable<Result> getDoulaDetail(@Body DoulaDetailReqBean doulaDetailReqBean);

    //新增文章
    @POST("/doula/addDoula")
    Observable<Result> addDoula(@Body DoulaContentAddReq doulaContentAddReq);

    //添加评论
    @POST("/doula/addComment")
    Observable<Result> addDoulaComment(@Body CommentAddReq commentAddReq);

    //文章评论表
    @POST("/doula/getArticleCommentList")
    Observable<Result> getArticleDoulaCommentList(@Body CommentlistReq commentlistReq);

    //文章点赞
    @POST("/doula/articleLike")
    Observable<Result> articleDoulaLike(@Body CommentLike articleLike);

    //评论点赞
    @POST("/doula/commentLike")
    Observable<Result> commentDoulaLike(@Body CommentLike commentLike);

    //文章删除
    @POST("/doula/articleDelete")
    Observable<Result> articleDelete(@Query("id") String url);

    //文章举报
    @POST("/doula/articleReport")
    Observable<Result> doulaReport(@Body ArticleDoulaCommentReportReq articleCommentReportReq);

    //评论举报
    @POST("/doula/commentReport")
    Observable<Result> commentDoulaReport(@Body ArticleCommentReportReq articleCommentReportReq);

    //活动答题
    @POST("activity/join")
    Observable<Result> postAdExamJoin(@Body AdExamJoinBody body);

    /**
     * Second of the activity-exam paths (join, submitAnswer, getResult). Its body type,
     * AdExamAnswerBody, is separate from the AdExamJoinBody used to join.
     */
    @POST("activity/submitAnswer")
    Observable<Result> postAdExamAnswer(@Body AdExamAnswerBody body);

    /**
     * recordId goes as a query parameter. A null String leaves the parameter out entirely instead
     * of sending it empty.
     */
    @GET("activity/getResult")
    Observable<Result> getAdExamResult(@Query("recordId") String recordId);

    /**
     * Posts an AnswerNumRequestDto body to the activity group; the count comes back inside Result.
     */
    @POST("/activity/getRemainingNum")
    Observable<Result> getRemainingNum(@Body AnswerNumRequestDto body);

    /**
     * Course purchase; it shares PurchaseVideoBean with purchasingVideo, and only the path
     * differs.
     */
    @POST("/exquisite/course/purchasingCourse")
    Observable<Result> purchasingCourse(@Body PurchaseVideoBean body);


    /**
     * Video purchase, posting the same PurchaseVideoBean body type as purchasingCourse.
     */
    @POST("/video/purchasingVideo")
    Observable<Result> purchasingVideo(@Body PurchaseVideoBean body);


    //获取作者的文章列表
    @POST("/doula/getArticleByAuthorId")
    Observable<Result> getDoulaByAuthorId(@Body MineArticleList mineArticleList);

    //资质认证
    @POST("user/real/faceAuth")
    Observable<Result> faceAuth(@Body FaceAuthData faceAuthData);

    /**
     * Part of the user/real group with faceAuth; it posts a BankCardVerifyBody.
     */
    @POST("user/real/bankCardVerify")
    Observable<Result> bankCardVerify(@Body BankCardVerifyBody body);

    /**
     * Saves the application in the same user/real group, using an AuthApplyBody.
     */
    @POST("user/real/saveAuthApply")
    Observable<Result> saveAuthApply(@Body AuthApplyBody body);

    //认证详情
    @GET("/user/real/V1_1/myAuthDetail")
    Observable<Result> getAuthNewDetail(@Query("auditStatus") int auditStatus);

    //按类型获取字典
    @GET("/system/dict/getByType")
    Observable<Result> getByType(@Query("type") String type);

    //获取作者的文章列表
    @POST("/article/getArticleByAuthorId")
    Observable<Result> getArticleByAuthorId(@Body MineArticleList mineArticleList);

    //获取作者信息
    @POST("/doula/selectAuthor")
    Observable<Result> getDoulaByAuthorId(@Body UserAuthorReq mineArticleList);

    //获取数量详情接口
    @GET("/user/growth/index")
    Observable<Result> growth();

    //每日任务列表
    @GET("/user/growth/dailyTaskList")
    Observable<Result> dailyTaskList();

    //完善个人信息
    @POST("user/app/collect/info")
    Observable<Result> updateUserPersonalInfo(@Body InfoCollect body);

    /**
     * Sends the same InfoCollect body type as updateUserPersonalInfo but to a different path.
     * Which method is called decides the endpoint while the payload type stays the same.
     */
    @POST("user/app/update/personal/info")
    Observable<Result> updateUserPersonalInfoWithPic(@Body InfoCollect body);

    //获取IP
    @GET("/user/app/getIp")
    Observable<Result> getIp();

    //获取推荐文章列表
    @POST("/article/getRecommendList_v2")
    Observable<Result> getRecommendList_v2(@Body ArtVideoReqBean reqBean);

    //获取直播推荐
    @GET("live/recommend/list")
    Observable<Result> getLiveRecommend();

    //获取推荐课程
    @GET("index/list/course/recommend")
    Observable<Result> getRecommendVideo(@Query("page") int page, @Query("pageSize") int pageSize);

    //获取推荐视频列表
    @POST("/article/getRecommendVideoList_v2")
    Observable<Result> getRecommendVideoList_v2(@Body ArtVideoReqBean reqBean);

    //获取推荐文章列表
    @POST("/article/v3/getRecommendList")
    Observable<Result> getRecommendListV3(@Body ArtVideoReqBean reqBean);

    //获取推荐视频列表
    @POST("/article/v3/getRecommendVideoList")
    Observable<Result> getRecommendVideoListV3(@Body ArtVideoReqBean reqBean);

    //获取推荐文章列表
    @POST("/article/getRecommendList")
    Observable<Result> getRecommendList(@Body ArtVideoReqBean reqBean);

    //获取推荐视频列表
    @POST("/article/getRecommendVideoList")
    Observable<Result> getRecommendVideoList(@Body ArtVideoReqBean reqBean);

    //任务中心
    @POST("task/list")
    Observable<Result> getTaskList(@Body TaskCenterInfo body);

    //任务详情
    @GET("task/{taskId}/detail")
    Observable<Result> getTaskDetail(@Path("taskId") String taskId);

    //已读任务
    @GET("task/read/{taskId}")
    Observable<Result> readTaskAction(@Path("taskId") String taskId);

    //获取章节考核列表信息
    @GET("taskExam/{taskId}/getChapterExamineProgress")
    Observable<Result> getTaskChapterDetail(@Path("taskId") String taskId);

    //任务考试详情
    @GET("taskExam/detail")
    Observable<Result> getExamDetail(@QueryMap HashMap<String, String> map);

    //获取考试详情
    @GET("examTaskExam/detail")
    Observable<Result> getPaperExamChapterDetail(@Query("taskId") String taskId);

    //开始考试
    @POST("examTaskExam/exam")
    Observable<Result> startPaperExam(@Body StartPaperExam body);

    //阅卷排名
    @POST("examTaskExam/rankList")
    Observable<Result> getPaperExamRank(@Body PaperRankInfo body);

    //交卷
    @POST("examTaskExam/examResult")
    Observable<Result> getPaperExamResult(@Body PaperExamResultBody body);

    //已读考试详情
    @GET("examTask/read/{taskId}")
    Observable<Result> readPaperExam(@Path("taskId") String taskId);

    //获取我的答题卡
    @POST("examTaskExam/ownerAnswer")
    Observable<Result> getPaperExamAnswer(@Body PaperAnswerInfo body);

    //提交考试日志
    @POST("examTaskExam/submitLog")
    Observable<Result> postPaperExamLog(@Body PaperExamLogBody body);

    //考试任务列表
    @POST("examTask/list")
    Observable<Result> getPaperExamList(@Body PaperCenterInfo body);

    //任务中心
    @POST("article/getUserTaskList")
    Observable<Result> getSolcatarticales(@Body SolcatarticalesBody solcatarticalesBody);

    //任务详情
    @POST("/article/getTaskDetailById")
    Observable<Result> getTaskDetailById(@Query("id") String id);

    //任务列表
    @POST("doula/getUserTaskList")
    Observable<Result> getDoulaUserTaskList(@Body SolcatarticalesBody solcatarticalesBody);

    //医生详情
    @GET("exquisite/course/get/doctor/{doctorId}/info")
    Observable<Result> getDoctorDetail(@Path("doctorId") String doctorId);

    //课程内容获取播放链接
    @GET("exquisite/course/play/{courseId}/{chapterId}")
    Observable<Result> getCourseChapterPlayUrl(@Path("courseId") String courseId, @Path("chapterId") String chapterId, @Query("flag") String flag);

    //任务详情
    @POST("/doula/getTaskDetailById")
    Observable<Result> getDoulaUserTaskDetail(@Query("id") String id);

    /**
     * Each map entry becomes a query parameter, e.g. {"page":"1"} gives video/list?page=1.
     * Retrofit throws on a null map, key or value, so callers must leave out empty entries before
     * calling.
     */
    @GET("video/list")
    Observable<Result> getVideoList(@QueryMap HashMap<String, String> map);

    /**
     * courseId fills {courseId}, e.g. "12" gives exquisite/course/chapter/12.
     */
    @GET("exquisite/course/chapter/{courseId}")
    Observable<Result> getCourseChapterDetail(@Path("courseId") String courseId);

    /**
     * Follows the same HashMap-to-query convention as getVideoList, including the rejection of
     * null keys and values.
     */
    @GET("exquisite/course/list")
    Observable<Result> getExcellenceCourseList(@QueryMap HashMap<String, String> map);

    /**
     * Fetches course detail by path id; the chapter list comes from the separate
     * getCourseChapterDetail.
     */
    @GET("exquisite/course/detail/{courseId}")
    Observable<Result> getCourseInfoDetail(@Path("courseId") String courseId);

    /**
     * The argument named courseId fills the {videoId} segment, so whatever string is passed
     * becomes the video id in video/{videoId}/info.
     */
    @GET("video/{videoId}/info")
    Observable<Result> getVideoInfoDetail(@Path("videoId") String courseId);

    /**
     * Two path segments plus a flag query. ("v1","f2","1") gives video/v1/f2/play?flag=1, and a
     * null flag drops the query.
     */
    @GET("video/{videoId}/{videoFileId}/play")
    Observable<Result> getVideoPlayUrl(@Path("videoId") String videoId, @Path("videoFileId") String videoFileId, @Query("flag") String flag);

    //课程收藏
    @GET("collect/course/{courseId}")
    Observable<Result> courseCollect(@Path("courseId") String courseId);

    //视频收藏
    @GET("collect/video/{videoId}")
    Observable<Result> videoCollect(@Path("videoId") String videoId, @Query("videoType") int videoType);

    //评论区状态
    @PUT("/commonComment/adStatus")
    Observable<Result> adStatus(@Query("objId") String objId,
                                @Query("objType") String objType);

    //获取评论设置状态
    @GET("/commonComment/getAdminStatus")
    Observable<Result> getAdminStatus(@Query("objId") String objId,
                                      @Query("objType") String objType);

    //课程播放历史
    @GET("play/history/course/list")
    Observable<Result> getPlayHistoryListByCourse(@Query("page") int page,
                                                  @Query("pageSize") int pageSize);

    //视频播放历史
    @GET("play/history/video/list")
    Observable<Result> getPlayHistoryListByVideo(@Query("page") int page,
                                                 @Query("pageSize") int pageSize);

    //文章浏览历史
    @GET("play/history/article/list")
    Observable<Result> getPlayHistoryListByArticle(@Query("page") int page,
                                                   @Query("pageSize") int pageSize);

    /**
     * Doula history, paged with the same page and pageSize queries as the course, video and
     * article history lists above.
     */
    @GET("/play/history/douLaList")
    Observable<Result> douLaList(@Query("page") int page,
                                 @Query("pageSize") int pageSize);

    //删除课程/视频播放历史
    @GET("play/history/del/{historyId}")
    Observable<Result> delHistoryById(@Path("historyId") String historyId);

    //删除文章浏览历史
    @GET("play/history/del/article/{articleId}")
    Observable<Result> delHistoryArticleById(@Path("articleId") String articleId);

    /**
     * Deletes one doula history entry by path id, in parallel with the article and course/video
     * delete calls.
     */
    @GET("/play/history/del/doula/{id}")
    Observable<Result> delHistoryDoulaAById(@Path("id") String id);


    //删除全部课程播放历史
    @GET("play/history/del/all/course/history")
    Observable<Result> delAllPlayHistoryByCourse();

    //删除全部视频播放历史
    @GET("play/history/del/all/video/history")
    Observable<Result> delAllPlayHistoryByVideo();

    //删除全部文章浏览历史
    @GET("play/history/del/all/article/history")
    Observable<Result> delAllArticleHistoryArticle();

    /**
     * Clears all doula history, in parallel with the three delete-all history calls above.
     */
    @GET("play/history/del/all/doula/history")
    Observable<Result> delAllDoulaHistory();

    //收藏课程列表
    @GET("collect/list/course")
    Observable<Result> getCollectListByCourse(@Query("page") int page,
                                              @Query("pageSize") int pageSize);

    //收藏视频列表
    @GET("collect/list/video")
    Observable<Result> getCollectListByVideo(@Query("page") int page,
                                             @Query("pageSize") int pageSize);

    //收藏文章列表
    @GET("collect/list/article")
    Observable<Result> getCollectListByArticle(@Query("page") int page,
                                               @Query("pageSize") int pageSize);

    /**
     * Doula collection list, paged with page and pageSize queries.
     */
    @GET("collect/list/douLa")
    Observable<Result> getCollectListByDoula(@Query("page") int page,
                                             @Query("pageSize") int pageSize);

    //收藏取消
    @GET("collect/del/course")
    Observable<Result> delCollectCourse(@Query("collectIdStr") String collectIdStr);

    //收藏取消
    @GET("collect/del/article")
    Observable<Result> delCollectArticle(@Query("collectIdStr") String collectIdStr);

    //收藏取消
    @GET("collect/del/video")
    Observable<Result> delCollectVideo(@Query("collectIdStr") String collectIdStr);

    //删除全部课程收藏
    @GET("collect/del/all/course/collect")
    Observable<Result> delAllCollectCourse();

    //删除全部文章收藏
    @GET("collect/del/all/article/collect")
    Observable<Result> delAllCollectArticle();

    //删除全部视频收藏
    @GET("collect/del/all/video/collect")
    Observable<Result> delAllCollectVideo();

    /**
     * Despite the generic name, the path targets the douLa collection, removing all entries there.
     */
    @GET("/collect/del/all/douLa/collect")
    Observable<Result> delCollect();

    /**
     * Posts an ErrorCorrectionRequestBean to the statistisc path group also used by the statistics
     * calls further down.
     */
    @POST("/statistisc/errorCorrection")
    Observable<Result> errorCorrection(@Body ErrorCorrectionRequestBean bean);

    //获取课程价格
    @GET("/exquisite/course/getCoursePrice/{type}")
    Observable<Result> getCoursePrice(@Path("type") int type);

    //获取视频价格
    @GET("/video/getVideoPrice/{type}")
    Observable<Result> getVideoPrice(@Path("type") int type);

    //=====证件签章
    @POST("taskExam/examFaceInfo")
    Observable<Result> getExamSignature(@Body ExamSignature signature);

    //=====签章相关
    @POST("/contract/submitSignByMulti")
    Observable<Result> submitSignByMulti(@Body SubmitSignByMultiRequestBean bean);

    //=====签章相关
    @POST("/contract/submitSignTask")
    Observable<Result> submitSignTask(@Body SignBody body);

    /**
     * Sends three queries. bizId is a long and is therefore always present, while type or userId
     * are left out when null.
     */
    @GET("contract/getSingleContract")
    Observable<Result> getSingleContract(@Query("type") String type, @Query("bizId") long bizId, @Query("userId") String userId);

    //=====证书考核相关
    @POST("/cert/exam")
    Observable<Result> exam(@Body StartExam body);

    /**
     * Fully qualified because com.brivilio.mycs.entity.StartExam, used by exam(), is already imported
     * under the simple name StartExam.
     */
    @POST("taskExam/startExam")
    Observable<Result> startExam(@Body com.brivilio.mycs.entity.body.StartExam body);

    /**
     * Continues a task exam with a ContinueExam body, in the same taskExam group as startExam.
     */
    @POST("taskExam/continueExam")
    Observable<Result> continueExam(@Body ContinueExam body);

    /**
     * paperInfoId is a primitive long, so the query is always sent, with 0 if the caller passes 0.
     */
    @GET("/cert/certExamDetail")
    Observable<Result> certExamDetail(@Query("paperInfoId") long paperInfoId);

    /**
     * Two long path segments plus a long query. (3, 8, 20) gives /cert/examRecords/3/8?joinId=20.
     */
    @GET("/cert/examRecords/{certId}/{paperInfoId}")
    Observable<Result> examRecords(@Path("certId") long certId,
                                   @Path("paperInfoId") long paperInfoId,
                                   @Query("joinId") long joinId);

    /**
     * Submits a certificate exam result with ExamsResultBody. This differs from ExamResultBody,
     * which the task-exam getExamResult sends.
     */
    @POST("/cert/examResult")
    Observable<Result> getCertExamResult(@Body ExamsResultBody certCheckResultBody);

    //=====获取证书考核答案
    @GET("/cert/exam/ownerAnswer")
    Observable<Result> getExamAnswer(@Query("assessRecordId") long assessRecordId);

    //提交日志
    @POST("/cert/submitLog")
    Observable<Result> postCertExamLog(@Body CertExamLogBody body);

    //=====任务考试接口===
    @POST("taskExam/examResult")
    Observable<Result> getExamResult(@Body ExamResultBody body);

    //提交日志
    @POST("taskExam/submitLogEc")
    Observable<Result> submitLogEc(@Body ExamLogBody body);


    //=====会议商城交易接口
    @GET("/goldBeans/goodsDetail")
    Observable<Result> goodsDetail(@Query("goodsId") long goodsId);

    /**
     * Pages the gold-bean goods by posting a JindouRequest.
     */
    @POST("/goldBeans/goodsPage")
    Observable<Result> goodsPage(@Body JindouRequest jindouRequest);

    /**
     * Pages the gold-bean log entries with a BeanDetailRequest body.
     */
    @POST("/goldBeans/beansLogPage")
    Observable<Result> beansLogPage(@Body BeanDetailRequest beanDetailRequest);

    /**
     * Creates a gold-bean order from a BeanReq. Payment and cancellation are separate calls below,
     * each identifying the order its own way.
     */
    @POST("/goldBeans/createGoldBeansOrder")
    Observable<Result> createGoldBeansOrder(@Body BeanReq beanReq);

    /**
     * A POST with neither body nor parameters, so Retrofit sends an empty request body.
     */
    @POST("/goldBeans/orderNum")
    Observable<Result> orderNum();

    /**
     * Pays a gold-bean order, posting a BeansOrderPayRequest.
     */
    @POST("/goldBeans/payGoldBeansOrder")
    Observable<Result> payGoldBeansOrder(@Body BeansOrderPayRequest body);

    /**
     * Pages gold-bean orders using an OrderRequest body.
     */
    @POST("/goldBeans/orderPage")
    Observable<Result> orderPage(@Body OrderRequest body);

    /**
     * Sends the order id as a query with an empty POST body, e.g.
     * /goldBeans/goldBeansOrderDetail?orderId=9.
     */
    @POST("/goldBeans/goldBeansOrderDetail")
    Observable<Result> goldBeansOrderDetail(@Query("orderId") long orderId);

    /**
     * Cancels by order id in the same form as goldBeansOrderDetail: an id query and no body.
     */
    @POST("/goldBeans/cancelGoldBeansOrder")
    Observable<Result> cancelGoldBeansOrder(@Query("orderId") long orderId);


    /**
     * Posts a ViewAwareBean to the user/growth group.
     */
    @POST("/user/growth/viewAwareInfo")
    Observable<Result> viewAwareInfo(@Body ViewAwareBean body);

    /**
     * activityId is sent as a query, and Retrofit omits it when null.
     */
    @GET("activity/address/list")
    Observable<Result> getAddressList(@Query("activityId") String activityId);


    //=====收货地址
    @POST("/address/createUpdate")
    Observable<Result> createUpdate(@Body AddressUpdateRequest addressUpdateRequest);

    /**
     * Address deletion by long id query. The name del is overloaded with the commonComment PUT
     * that takes a String path id, so a long argument selects this one. A null literal can only
     * match the String version.
     */
    @POST("/address/del")
    Observable<Result> del(@Query("id") long id);

    /**
     * Takes the id as a String, whereas del and setDefault take long, so call sites pass the
     * address id in different types.
     */
    @GET("/address/get")
    Observable<Result> get(@Query("id") String id);

    /**
     * Pages saved addresses by posting an AddressRequest.
     */
    @POST("/address/records")
    Observable<Result> records(@Body AddressRequest addressUpdateRequest);

    /**
     * Sets the default address by long id query with an empty POST body.
     */
    @POST("/address/setDefault")
    Observable<Result> setDefault(@Query("id") long id);

    //=========任务考试
    @POST("/taskExam/adventCheck")
    Observable<Result> adventCheck(@Body AdventCheckReq adventCheckReq);

    /**
     * Submits a growth task log as a UserGrowthSubmitTaskLogReq body.
     */
    @POST("/user/growth/submitTaskLog")
    Observable<Result> submitTaskLog(@Body UserGrowthSubmitTaskLogReq body);

    /**
     * Each map entry becomes a query on this GET, and a null key or value makes Retrofit throw.
     */
    @GET("study/log/add")
    Observable<Result> updateStudyLog(@QueryMap HashMap<String, String> params);

    /**
     * First of six limit-task calls that share LimitVideoRequest. Only the last path segment
     * differs: live, video, course, doula, promoteArticle or promoteVideo.
     */
    @POST("/user/growth/limit/task/live")
    Observable<Result> live(@Body LimitVideoRequest body);

    /**
     * Video variant of the limit-task calls, with the same LimitVideoRequest body.
     */
    @POST("/user/growth/limit/task/video")
    Observable<Result> video(@Body LimitVideoRequest body);

    /**
     * Course variant of the limit-task calls.
     */
    @POST("/user/growth/limit/task/course")
    Observable<Result> course(@Body LimitVideoRequest body);

    /**
     * Doula variant of the limit-task calls.
     */
    @POST("/user/growth/limit/task/doula")
    Observable<Result> doula(@Body LimitVideoRequest body);

    /**
     * promoteArticle variant of the limit-task calls.
     */
    @POST("/user/growth/limit/task/promoteArticle")
    Observable<Result> promoteArticle(@Body LimitVideoRequest body);

    /**
     * promoteVideo variant, the last of the six limit-task calls.
     */
    @POST("/user/growth/limit/task/promoteVideo")
    Observable<Result> promoteVideo(@Body LimitVideoRequest body);

    //订单状态
    @POST("v1/order/askPaySuccess")
    Observable<Result> getOrderStatus(@Query("recordId") long recordId);
    //会员列表
    @GET("/v1/member/listMember")
    Observable<Result> listMember(@Query("memberLevel") int memberLevel);
    //购买会员
    @POST("/v1/member/v1/purchasing")
    Observable<Result> getOrderInfo(@Body OrderInfo body);
    //会员价格列表
    @POST("v1/member/purchasingFee")
    Observable<Result> getVipPriceList();
    //获取个人统计概览
    @POST("statistisc/getOwnOverview")
    Observable<Result> getStatisticsGeneral(@Body StatisticsQueryBody.ConditionBean statisticsBody);

    /**
     * Rank statistics take the whole StatisticsQueryBody, while getStatisticsGeneral above sends
     * only its nested ConditionBean. Passing the wrong one of the two types does not compile.
     */
    @POST("statistisc/getOwnRankDto")
    Observable<Result> getStatisticsRank(@Body StatisticsQueryBody statisticsQueryBody);

    /**
     * Sends the whole StatisticsQueryBody, like getStatisticsRank.
     */
    @POST("statistisc/getOwnStudyRecord")
    Observable<Result> getStatisticsStudyRecord(@Body StatisticsQueryBody statisticsQueryBody);

    /**
     * Also sends the whole StatisticsQueryBody.
     */
    @POST("statistisc/getOwnAssessRecord")
    Observable<Result> getStatisticsTaskRecord(@Body StatisticsQueryBody statisticsQueryBody);

    /**
     * Sends only the nested ConditionBean, as getStatisticsGeneral does.
     */
    @POST("statistisc/getStaffAssessRecord")
    Observable<Result> getStatisticsTaskRecordDetail(@Body StatisticsQueryBody.ConditionBean body);

    /**
     * Also sends only the nested ConditionBean.
     */
    @POST("statistisc/getOwnCumulation")
    Observable<Result> getStatisticsTrainTime(@Body StatisticsQueryBody.ConditionBean body);

    /**
     * Posts an AnswerPagerQuery body.
     */
    @POST("/statistisc/personalAnswerDetail")
    Observable<Result> personalAnswerDetail(@Body AnswerPagerQuery answerPagerQuery);

    /**
     * Posts a PagerQuery, a different type from the AnswerPagerQuery used just above.
     */
    @POST("/statistisc/personalExamineDetail")
    Observable<Result> personalExamineDetail(@Body PagerQuery pagerQuery);


    //查询字典选项
    @GET("/system/dict/getOptions")
    Observable<Result> getOptions(@Query("code") String code,@Query("type") String type);

    /**
     * Collects an article by path id with a GET.
     */
    @GET("collect/article/{articleId}")
    Observable<Result> collectArticleById(@Path("articleId") String articleId);

    /**
     * Builds the same URL as collect near the end of the interface (only the leading slash
     * differs), so both methods send identical requests.
     */
    @GET("collect/douLa/{id}")
    Observable<Result> collectDoulaById(@Path("id") String id);

    /**
     * Overloaded with the next method on the same path. This form sends no from query, e.g. 42
     * gives live/42/watch.
     */
    @GET("live/{liveId}/watch")
    Observable<Result> getLiveUrl(@Path("liveId") long liveId);

    /**
     * Adds the from query: (42, 1) gives live/42/watch?from=1. Because from is an int, this
     * overload always sends it.
     */
    @GET("live/{liveId}/watch")
    Observable<Result> getLiveUrl(@Path("liveId") long liveId, @Query("from") int collect);

    /**
     * Basic live data using the same int from query convention as the second getLiveUrl.
     */
    @GET("live/{liveId}/basic")
    Observable<Result> liveActiveCollect(@Path("liveId") long liveId, @Query("from") int anInt);

    /**
     * Live detail by path id, with no query parameters.
     */
    @GET("live/{liveId}")
    Observable<Result> getLiveReviewInfo(@Path("liveId") long liveId);

    /**
     * Share poster for a live, fetched by path id.
     */
    @GET("live/{liveId}/share/poster")
    Observable<Result> getLiveShareImage(@Path("liveId") long liveId);

    /**
     * Adds a customer by posting a CustomerAddQuery.
     */
    @POST("/promoteCustomer/addCustomer")
    Observable<Result> addCustomer(@Body CustomerAddQuery customerAddQuery);

    /**
     * Company counterpart of addCustomer, posting a CompanyAddQuery.
     */
    @POST("/promoteCustomer/addCompany")
    Observable<Result> addCompany(@Body CompanyAddQuery customerAddQuery);

    /**
     * Posts a CustomerInQuery. The next method sends the same type to a different path.
     */
    @POST("/promoteCustomer/getCustomerList")
    Observable<Result> getCustomerList(@Body CustomerInQuery customerInQuery);

    /**
     * Posts the same CustomerInQuery type as getCustomerList.
     */
    @POST("/promoteCustomer/getVisitCompanyList")
    Observable<Result> getVisitCompanyList(@Body CustomerInQuery customerInQuery);

    /**
     * Adds a visit record from a PromoteVisitRecordAddReq body.
     */
    @POST("/promoteVisit/addVisitRecord")
    Observable<Result> addVisitRecord(@Body PromoteVisitRecordAddReq promoteVisitRecordAddReq);

    /**
     * Posts a VisitSignInBody to the promoteVisit group.
     */
    @POST("/promoteVisit/getUserTaskList")
    Observable<Result> getUserTaskList(@Body  VisitSignInBody visitSignInBody);

    /**
     * Posts a UserVisitTaskQueryReq.
     */
    @POST("/promoteVisit/getUserTaskDetail")
    Observable<Result> getUserTaskDetail(@Body UserVisitTaskQueryReq userVisitTaskQueryReq);

    /**
     * Posts a VisitRecordInBody.
     */
    @POST("/promoteVisit/getVisitRecord")
    Observable<Result> getVisitRecord(@Body VisitRecordInBody visitRecordInBody);

    /**
     * visitRecordId goes as a query and is omitted when null.
     */
    @GET("/promoteVisit/getVisitDetail")
    Observable<Result> getVisitDetail(@Query("visitRecordId") String visitRecordId);

    /**
     * Posts a TaskSignRecordQueryReq. The same type goes to the article and doula sign-list calls
     * that follow.
     */
    @POST("/promoteVisit/getSignList")
    Observable<Result> getSignList(@Body TaskSignRecordQueryReq taskSignRecordQueryReq);

    /**
     * Article sign list, posting the same TaskSignRecordQueryReq as getSignList.
     */
    @POST("/article/getUserSignList")
    Observable<Result> getUserSignList(@Body TaskSignRecordQueryReq taskSignRecordQueryReq);

    /**
     * Doula sign list, posting the same TaskSignRecordQueryReq.
     */
    @POST("/doula/getUserSignList")
    Observable<Result> getDoulaUserSignList(@Body TaskSignRecordQueryReq taskSignRecordQueryReq);

    /**
     * Pages with queries named page and size, not page and pageSize as the history and collection
     * lists do.
     */
    @GET("/user/stat/getUserFansList")
    Observable<Result> getUserFansList(@Query("page") int page, @Query("size") int size);

    /**
     * No leading slash, but it resolves to the same host-root URL as the other user/stat calls.
     */
    @GET("user/stat/getAuthorStat")
    Observable<Result> getAuthorStat(@Query("userId") String userId);

    /**
     * Paged with page and size queries.
     */
    @GET("/user/stat/getUserStatList")
    Observable<Result> getUserStatList(@Query("page") int page, @Query("size") int size);

    /**
     * A POST with a long targetUserId query and an empty body.
     */
    @POST("/user/stat/userFollow")
    Observable<Result> userFollow(@Query("targetUserId") long targetUserId);

    /**
     * Paged with page and size queries.
     */
    @GET("/user/stat/recommendFollow")
    Observable<Result> recommendFollow(@Query("page") int page, @Query("size") int size);

    /**
     * Paged with page and size queries.
     */
    @GET("/user/stat/getUserFollowList")
    Observable<Result> getUserFollowList(@Query("page") int page, @Query("size") int size);

    /**
     * taskId is sent as a query and is omitted when null.
     */
    @GET("/promoteVisit/getMapSearchScope")
    Observable<Result> getMapSearchScope(@Query("taskId") String taskId);

    /**
     * A POST without arguments, so Retrofit sends an empty body.
     */
    @POST("/doula/agreeDoulaCommunityConvention")
    Observable<Result> agreeDoulaCommunityConvention();

    /**
     * Overload of addComment. An AddCommentReq argument selects this commonComment endpoint, while
     * a CommentAddReq selects /article/addComment. A bare null argument would be ambiguous and
     * fail to compile.
     */
    @POST("/commonComment/add")
    Observable<Result> addComment(@Body AddCommentReq addCommentReq);

    /**
     * Overload of del taking a String path id. It is a PUT with no body, so Retrofit sends an
     * empty body.
     */
    @PUT("/commonComment/delete/{id}")
    Observable<Result> del(@Path("id") String id);

    /**
     * PUT on the essence path with the comment id as the only input.
     */
    @PUT("/commonComment/essence/{id}")
    Observable<Result> jinghua(@Path("id") String id);

    /**
     * PUT on the like path with the comment id in the path and an empty body.
     */
    @PUT("/commonComment/like/{id}")
    Observable<Result> like(@Path("id") String id);

    /**
     * Three query strings on a PUT with no body. Any null among them is left out of the URL.
     */
    @PUT("/commonComment/mute")
    Observable<Result> mute(@Query("objId") String objId,@Query("objType") String objType,@Query("userId") String userId);

    /**
     * Takes the same three queries as mute but targets muteStatus.
     */
    @PUT("/commonComment/muteStatus")
    Observable<Result> muteStatus(@Query("objId") String objId,@Query("objType") String objType,@Query("userId") String userId);

    /**
     * Same objId and objType queries as adStatus near the top, but a different path under
     * commonComment.
     */
    @PUT("/commonComment/updateAdStatus")
    Observable<Result> updateAdStatus(@Query("objId") String objId,@Query("objType") String objType);

    /**
     * GET with objId and objType queries.
     */
    @GET("/commonComment/muteUserList")
    Observable<Result> muteUserList(@Query("objId") String objId,@Query("objType") String objType);

    /**
     * Pages common comments by posting a QueryCommentRequest.
     */
    @POST("/commonComment/pageList")
    Observable<Result> queryComment(@Body QueryCommentRequest body);

    /**
     * Comment detail by path id.
     */
    @GET("/commonComment/detail/{id}")
    Observable<Result> commentDetail(@Path("id") String id);

    /**
     * GET with objId and objType queries.
     */
    @GET("/content/admin/list")
    Observable<Result> adminList(@Query("objId") String objId,@Query("objType") String objType);

    /**
     * Adds an admin with a DelOrAdAddminRequest; deleteAdmin posts the same type.
     */
    @POST("/content/admin/add")
    Observable<Result> addAdmin(@Body DelOrAdAddminRequest delOrAdAddminRequest);

    /**
     * Overload of pageList. A QueryAdminRequest posts to /content/admin/pageList, while a VoteReq
     * posts to /meet/vote/pageList.
     */
    @POST("/content/admin/pageList")
    Observable<Result> pageList(@Body QueryAdminRequest delOrAdAddminRequest);

    /**
     * Posts the same DelOrAdAddminRequest type as addAdmin, but to the delete path.
     */
    @POST("/content/admin/delete")
    Observable<Result> deleteAdmin(@Body DelOrAdAddminRequest delOrAdAddminRequest);

    /**
     * Posts a CommonReportRequest.
     */
    @POST("/commonReport/add")
    Observable<Result> jubao(@Body CommonReportRequest commonReportRequest);

    /**
     * Builds the same URL as collectDoulaById, so both methods send identical requests.
     */
    @GET("/collect/douLa/{id}")
    Observable<Result> collect(@Path("id") String id);

    /**
     * Posts an ArtDoulaVideoReqBean; the next method sends the same type.
     */
    @POST("/doula/getRecommendList")
    Observable<Result> getDoulaRecommendList(@Body ArtDoulaVideoReqBean artDoulaVideoReqBean);

    /**
     * Posts the same ArtDoulaVideoReqBean as getDoulaRecommendList, to a different path.
     */
    @POST("/doula/getRecommendVideoList")
    Observable<Result> getDoulaRecommendVideoList(@Body ArtDoulaVideoReqBean artDoulaVideoReqBean);

    /**
     * A POST with page and size as queries and an empty body.
     */
    @POST("/doula/getFollowUserArticleList")
    Observable<Result> getDoulaFollowUserArticleList(@Query("page") int page, @Query("size") int size);

    /**
     * Article counterpart of getDoulaFollowUserArticleList, with the same query-only POST.
     */
    @POST("/article/getFollowUserArticleList")
    Observable<Result> getFollowUserArticleList(@Query("page") int page, @Query("size") int size);


    /**
     * Takes no arguments; the tree arrives inside Result.
     */
    @GET("category/videoTreeList")
    Observable<Result> getCategoryList();

    /**
     * Takes no arguments.
     */
    @GET("area/areaTreeList")
    Observable<Result> getCityTreeNew();

    /**
     * Posts an ExamStudyLogBody to reviseLog.
     */
    @POST("taskExam/reviseLog")
    Observable<Result> postExamStudyLog(@Body ExamStudyLogBody body);
    /**
     * Posts an ExamStudyLogPreBody to revise, a separate path and body type from postExamStudyLog.
     */
    @POST("taskExam/revise")
    Observable<Result>  postExamStudyLogPre(@Body ExamStudyLogPreBody body);
}
