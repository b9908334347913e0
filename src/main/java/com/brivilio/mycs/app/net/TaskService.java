/*
 * Declares a Retrofit client for one host's endpoints covering tasks, SOPs and courses, training
 * packages and templates, statistics, organisation and group trees, certificates and certificate
 * exams. Each method binds an HTTP verb and path to its arguments, which are sent as a request
 * body, query parameters or path segments. Every method returns an Observable of the same Result
 * envelope, so callers unpack the payload themselves. The interface holds no state and enforces no
 * call order. Several methods are overloads that post different body types to one path.
 */
package com.brivilio.mycs.app.net;

import com.brivilio.mycs.entity.AreaShareBean;
import com.brivilio.mycs.entity.ChapterProgressListInfo;
import com.brivilio.mycs.entity.DistributePackageRecordReq;
import com.brivilio.mycs.entity.DistributeRequestBean;
import com.brivilio.mycs.entity.ExamFaceInfo;
import com.brivilio.mycs.entity.ForwardPlanReq;
import com.brivilio.mycs.entity.ForwardRequestBean;
import com.brivilio.mycs.entity.KeywordBean;
import com.brivilio.mycs.entity.MrCreateTaskReq;
import com.brivilio.mycs.entity.PackageListReq;
import com.brivilio.mycs.entity.PackageRecordReq;
import com.brivilio.mycs.entity.RecordRequestBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ReviseLogRequest;
import com.brivilio.mycs.entity.ReviseRequest;
import com.brivilio.mycs.entity.SearchChildReq;
import com.brivilio.mycs.entity.SelectBean;
import com.brivilio.mycs.entity.StaffStatisticsBean;
import com.brivilio.mycs.entity.StartExamRequest;
import com.brivilio.mycs.entity.StatisticsConditionReq;
import com.brivilio.mycs.entity.StudentStatisticReq;
import com.brivilio.mycs.entity.SubUnitReq;
import com.brivilio.mycs.entity.SubmitLog;
import com.brivilio.mycs.entity.TagNumBean;
import com.brivilio.mycs.entity.TaskCreateBean;
import com.brivilio.mycs.entity.TaskPublishBean;
import com.brivilio.mycs.entity.TrainPackageReq;
import com.brivilio.mycs.entity.TrainPlanReq;
import com.brivilio.mycs.entity.TrainTaskStudentStatisticReq;
import com.brivilio.mycs.entity.TrainTimeReq;
import com.brivilio.mycs.entity.TutorialRecordReq;
import com.brivilio.mycs.entity.UpdatePlanBean;
import com.brivilio.mycs.entity.UserCertSearchRequest;
import com.brivilio.mycs.entity.body.BizCertExamineOrderRequest;
import com.brivilio.mycs.entity.body.CertExamFaceAuthRequest;
import com.brivilio.mycs.entity.body.CertExamSubmitAuthRequest;
import com.brivilio.mycs.entity.body.CertTrainRequest;
import com.brivilio.mycs.entity.body.ExamineApplyRequest;
import com.brivilio.mycs.entity.body.ExamineChapterDetailRequest;
import com.brivilio.mycs.entity.body.ExamineJoinRequest;
import com.brivilio.mycs.entity.body.ExamineOrderRequest;
import com.brivilio.mycs.entity.body.FaceInfo;
import com.brivilio.mycs.entity.body.PageQueryBean;
import com.brivilio.mycs.entity.body.StatisticsQueryBody;
import com.brivilio.mycs.entity.task.DistributePackage;
import com.brivilio.mycs.entity.task.ForwardTask;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TaskService {
	/**
	 * Every path below starts with a slash, so Retrofit resolves it against the host root; only
	 * the scheme, host and port of this value take effect.
	 */
	String BASE_URL = "https://api.app.example/";

	@GET("/task/preCreate")
	Observable<Result> preCreate();

	/**
	 * taskId is appended as a query parameter; a null taskId drops the parameter entirely rather
	 * than sending an empty value.
	 */
	@GET("/task/publishTask")
	Observable<Result> publishTask(@Query("taskId") String taskId);

	@GET("/task/getTaskDetail")
	Observable<Result> getTaskDetail(@Query("taskId") String taskId);

	@GET("/task/userTaskCountStatice")
	Observable<Result> userTaskCountStatice();

	/**
	 * myCreateTaskPage and orgTaskPage post the same MrCreateTaskReq type to different paths, so
	 * one request object can drive either listing.
	 */
	@POST("/task/myCreateTaskPage")
	Observable<Result> myCreateTaskPage(@Body MrCreateTaskReq bean);

	@POST("/task/orgTaskPage")
	Observable<Result> orgTaskPage(@Body MrCreateTaskReq bean);

	/**
	 * create is overloaded: this version and the next both post to /task/create. Which JSON shape
	 * is sent depends only on the compile-time type of the argument, TaskCreateBean or
	 * TaskPublishBean.
	 */
	@POST("/task/create")
	Observable<Result> create(@Body TaskCreateBean bean);

	@POST("/task/create")
	Observable<Result> create(@Body TaskPublishBean bean);

	@POST("/task/forward")
	Observable<Result> forward(@Body ForwardTask task);

	/**
	 * sopList and courseList share TutorialRecordReq as their body, but post it to separate paths.
	 */
	@POST("/sop/task/data/sop/list")
	Observable<Result> sopList(@Body TutorialRecordReq requestBean);

	/**
	 * Both values are substituted into path segments and URL-encoded, so a slash inside sopId is
	 * escaped rather than adding a segment. A null value makes Retrofit throw when the request is
	 * built.
	 */
	@POST("/sop/task/detail/{sopId}/{sopSource}")
	Observable<Result> sopSource(@Path("sopId") String sopId, @Path("sopSource") String source);

	@POST("/material/course/task/data/course/list")
	Observable<Result> courseList(@Body TutorialRecordReq requestBean);

	@POST("/material/course/task/detail/{courseId}/{courseSource}")
	Observable<Result> courseSource(@Path("courseId") String courseId, @Path("courseSource") String source);

	/**
	 * Here taskId is an int, converted to text for the query string. This POST has no body
	 * parameter, so Retrofit sends an empty request body.
	 */
	@POST("/task/getForwardTaskOrg")
	Observable<Result> getForwardTaskOrg(@Query("taskId") int taskId);

	/*** 人脸识别 ***/
	@POST("/face/records")
	Observable<Result> records(@Body RecordRequestBean body);

	@POST("/face/faceInfo")
	Observable<Result> faceInfo(@Body FaceInfo body);

	/**
	 * Takes no arguments, so the POST carries only the path and an empty body.
	 */
	@POST("/examinePackageTemplate/pre/add")
	Observable<Result> add();

	@POST("/examinePackageTemplate/update")
	Observable<Result> update(@Body UpdatePlanBean body);

	/**
	 * The int status and the String id both travel as query parameters of a POST with an empty
	 * body.
	 */
	@POST("/examinePackage/enable")
	Observable<Result> enable(@Query("id") String id, @Query("status") int status);

	/**
	 * detail puts the id in the path, while delete below sends it as templateId in the query and
	 * uses GET rather than POST.
	 */
	@GET("/examinePackageTemplate/detail/{id}")
	Observable<Result> detail(@Path("id") String id);

	@GET("/examinePackageTemplate/delete")
	Observable<Result> delete(@Query("templateId") String id);

	@POST("/examinePackageTemplate/templatePage")
	Observable<Result> templatePage(@Body TrainPlanReq body);

	@GET("/examinePackageTemplate/sharedTemplateOrgIds")
	Observable<Result> sharedTemplateOrgIds(@Query("templateId") String templateId);

	@POST("/examinePackageTemplate/shareTemplate")
	Observable<Result> shareTemplate(@Body AreaShareBean body);

	@POST("/examinePackage/packageForward")
	Observable<Result> packageForward(@Body ForwardRequestBean forwardRequestBean);

	/**
	 * Three packageList overloads post ForwardPlanReq, TrainPackageReq or PackageListReq to the
	 * same path. The compiler picks one from the argument's declared type, so a bare null argument
	 * is ambiguous and will not compile.
	 */
	@POST("/examinePackage/packageList")
	Observable<Result> packageList(@Body ForwardPlanReq requestBean);

	@POST("/examinePackage/packageList")
	Observable<Result> packageList(@Body TrainPackageReq requestBean);

	@POST("/examinePackage/packageList")
	Observable<Result> packageList(@Body PackageListReq requestBean);

	/**
	 * Like packageList, this overload pair shares one path and differs only in the serialised body
	 * type.
	 */
	@POST("/examinePackage/distributePackageRecord")
	Observable<Result> distributePackageRecord(@Body DistributePackageRecordReq requestBean);

	@POST("/examinePackage/distributePackageRecord")
	Observable<Result> distributePackageRecord(@Body PackageRecordReq requestBean);

	@POST("/examinePackage/publishedPackageList")
	Observable<Result> publishedPackageList(@Body ForwardPlanReq bean);

	@GET("/v1/member/listSelectPackage")
	Observable<Result> listSelectPackage();

	/**
	 * The DistributeRequestBean and DistributePackage overloads both post to distributePackage;
	 * the caller's argument type alone decides the JSON shape.
	 */
	@POST("/examinePackage/distributePackage")
	Observable<Result> distributePackage(@Body DistributeRequestBean bean);

	@POST("/examinePackage/distributePackage")
	Observable<Result> distributePackage(@Body DistributePackage bean);

	/*** 统计 ***/
	@POST("/statistisc/org/getOverview")
	Observable<Result> getOverview(@Body StatisticsConditionReq requestBean);

	@POST("/statistisc/org/deptRank")
	Observable<Result> deptRank(@Body StatisticsConditionReq requestBean);

	@POST("/statistisc/org/subordinateRank")
	Observable<Result> subordinateRank(@Body StatisticsConditionReq requestBean);

	/**
	 * The three filters go into the query string; any passed as null is omitted from the URL
	 * rather than sent empty.
	 */
	@GET("/statistisc/org/packageOverviewDistribute")
	Observable<Result> packageOverviewDistribute(@Query("distributeType") String distributeType,
									   @Query("indexType") String indexType,
									   @Query("packageId") String packageId);

	@GET("/statistisc/org/taskOverviewDistribute")
	Observable<Result> taskOverviewDistribute(@Query("distributeType") String distributeType,
									   @Query("indexType") String indexType,
									   @Query("taskId") String taskId);

	/**
	 * Although this is a POST, all four identifiers travel as query parameters and the body is
	 * empty.
	 */
	@POST("/statistisc/org/packageExamineRecordSum")
	Observable<Result> packageExamineRecordSum(@Query("deptId") String deptId,
									  @Query("majorId") String majorId,
									  @Query("orgId") String orgId,
									  @Query("packageId") String packageId);

	@POST("/statistisc/org/packageExamineRecord")
	Observable<Result> packageExamineRecord(@Body StudentStatisticReq requestBean);

	@POST("/statistisc/org/packageExamineRecordDetail")
	Observable<Result> packageExamineRecordDetail(@Query("id") String id,
										 @Query("uid") String uid,
										 @Query("orgId") String orgId);

	@POST("/statistisc/org/getAreaTrainTime")
	Observable<Result> getAreaTrainTime(@Body TrainTimeReq requestBean);

	@GET("/statistisc/org/getPackageOverview")
	Observable<Result> getPackageOverview(@Query("packageId") String packageId);

	/**
	 * This is the GET counterpart of packageExamineRecordSum, keyed by taskId instead of
	 * packageId.
	 */
	@GET("/statistisc/org/staffTaskExamineRecordSum")
	Observable<Result> staffTaskExamineRecordSum(@Query("deptId") String deptId,
										@Query("majorId") String majorId,
										@Query("orgId") String orgId,
										@Query("taskId") String taskId);

	@POST("/statistisc/org/staffTaskExamineRecord")
	Observable<Result> staffTaskExamineRecord(@Body TrainTaskStudentStatisticReq requestBean);

	@GET("/statistisc/org/getTaskOverview")
	Observable<Result> getTaskOverview(@Query("taskId") String taskId);

	@GET("/statistisc/org/getCumulation")
	Observable<Result> getCumulation(@Query("orgId") String orgId);

	@POST("/statistisc/staffStat")
	Observable<Result> staffStat(@Body StaffStatisticsBean body);

	/**
	 * The body type is the nested ConditionBean, so only that inner object is serialised, not a
	 * whole StatisticsQueryBody.
	 */
	@POST("/statistisc/getOwnTrainTime")
	Observable<Result> getOwnTrainTime(@Body StatisticsQueryBody.ConditionBean conditionBean);

	/*** 组织机构 ***/
	@POST("/organization/listOrgDeptTree")
	Observable<Result> listOrgDeptTree(@Body KeywordBean bean);

	/**
	 * listOrgDeptStaffUser and listOrgGroupStaffUser both take SelectBean, so one selection
	 * request can query either the department tree or the group tree.
	 */
	@POST("/organization/listOrgDeptStaffUser")
	Observable<Result> listOrgDeptStaffUser(@Body SelectBean bean);

	@POST("/organization/directlyOrgList")
	Observable<Result> directlyOrgList(@Body SubUnitReq body);

	@GET("/organization/getOrgChild")
	Observable<Result> getOrgChild(@Query("orgId") String orgId);

	@POST("/organization/searchChildOrg")
	Observable<Result> searchChildOrg(@Body SearchChildReq body);

	@GET("/organization/getJurisdictionStaffCount")
	Observable<Result> getJurisdictionStaffCount(@Query("orgId") String orgId);

	@GET("/organization/getOrgDeptTree")
	Observable<Result> getOrgDeptTree();

	@GET("/organization/getForwardOrgList")
	Observable<Result> getForwardOrgList(@Query("level") String level);

	/*** 通用群组 ***/
	@GET("/commonGroup/getOrgGroupTree")
	Observable<Result> getOrgGroupTree();

	@POST("/commonGroup/listOrgGroupStaffUser")
	Observable<Result> listOrgGroupStaffUser(@Body SelectBean bean);

	/**
	 * The id goes into the path, and the POST is sent with an empty body.
	 */
	@POST("/examinePackage/packageDetail/{id}")
	Observable<Result> packageDetail(@Path("id") String id);

	/**
	 * Any of the four filters left null is dropped from the query string.
	 */
	@GET("/examinePackage/getPackageUserExamineDetailList")
	Observable<Result> getPackageUserExamineDetailList(@Query("examineDate") String examineDate,
											  @Query("id") String id,
											  @Query("uid") String uid,
											  @Query("orgId") String orgId);

	@POST("/examinePackage/packageCountStatistic")
	Observable<Result> packageCountStatistic(@Body TagNumBean body);

	/**
	 * This call reuses KeywordBean, the same body type listOrgDeptTree posts.
	 */
	@POST("/major/listTreeByKeyword")
	Observable<Result> listTreeByKeyword(@Body KeywordBean bean);

	@POST("/user/real/certExamFaceAuth")
	Observable<Result> certExamFaceAuth(@Body CertExamFaceAuthRequest bean);

	@POST("/cert/index/certs")
	Observable<Result> certs(@Body CertTrainRequest bean);

	/**
	 * The Java name is notice, while the path segment is notify.
	 */
	@GET("/cert/index/notify")
	Observable<Result> notice();

	@POST("/cert/index/userCertSearch")
	Observable<Result> userCertSearch(@Body UserCertSearchRequest bean);

	@POST("/cert/index/userCertArchives")
	Observable<Result> userCertArchives(@Query("certUserId") String certUserId);

	@POST("/cert/home/certExamineApplyRecords")
	Observable<Result> certExamineApplyRecords(@Query("certId") String certId);

	@POST("/cert/certExamineDetail")
	Observable<Result> certExamineDetail(@Query("certId") String certId);

	/**
	 * Body types do not follow method names: certExamineJoin takes ExamineOrderRequest, while
	 * createJoinOrder takes ExamineJoinRequest.
	 */
	@POST("/cert/certExamineJoin")
	Observable<Result> certExamineJoin(@Body ExamineOrderRequest bean);

	@POST("/cert/certExamineApply")
	Observable<Result> certExamineApply(@Body BizCertExamineOrderRequest bean);

	@POST("/user/real/certExamSubmitAuth")
	Observable<Result> certExamSubmitAuth(@Body CertExamSubmitAuthRequest bean);

	/**
	 * Takes no arguments; the POST is sent with an empty body.
	 */
	@POST("/user/real/certExamAuthDetail")
	Observable<Result> certExamAuthDetail();

	/**
	 * answerRecordList and chapterList post the same PageQueryBean to sibling paths.
	 */
	@POST("/cert/examineDetail/answerRecordList")
	Observable<Result> answerRecordList(@Body PageQueryBean bean);

	@POST("/cert/examineDetail/chapterList")
	Observable<Result> chapterList(@Body PageQueryBean bean);

	@POST("/cert/certExamineChapterDetail")
	Observable<Result> certExamineChapterDetail(@Body ExamineChapterDetailRequest bean);

	@POST("/cert/myCertExamines")
	Observable<Result> myCertExamines(@Query("passed") String passed);

	/**
	 * certUserId is a boxed Long, so it may be null, in which case only certId is sent.
	 */
	@POST("/cert/myCertExamine")
	Observable<Result> myCertExamine(@Query("certId") String certId, @Query("certUserId") Long certUserId);

	@POST("/cert/createJoinOrder")
	Observable<Result> createJoinOrder(@Body ExamineJoinRequest bean);

	@POST("/cert/createApplyOrder")
	Observable<Result> createApplyOrder(@Body ExamineApplyRequest bean);

	/**
	 * All four identifiers are query parameters of a bodiless POST. A null one is omitted, not
	 * sent empty.
	 */
	@POST("/cert/askPaySuccess")
	Observable<Result> askPaySuccess(@Query("certId") String certId, @Query("orderId") String orderId, @Query("orderType") String orderType, @Query("recordId") String recordId);

	@GET("/cert/examineDetail/directoryList")
	Observable<Result> directoryList(@Query("certUserId") String certUserId);

	/**
	 * Unlike courseList above, which posts TutorialRecordReq to a different path, this GET sends
	 * its argument under the query name directoryRecordId.
	 */
	@GET("/cert/examineDetail/courseList")
	Observable<Result> courseListDetail(@Query("directoryRecordId") String recordId);

	/**
	 * courseId is URL-encoded into the path segment.
	 */
	@GET("/material/course/detail/{courseId}")
	Observable<Result> courseDetail(@Path("courseId") String courseId);

	/**
	 * startExam and the calls after it each post a single body object under /certExamine. The
	 * interface does not tie them together, so the caller must supply any sequencing between them.
	 */
	@POST("/certExamine/startExam")
	Observable<Result> startExam(@Body StartExamRequest bean);

	@POST("/certExamine/revise")
	Observable<Result> revise(@Body ReviseRequest bean);

	@POST("/certExamine/reviseLog")
	Observable<Result> reviseLog(@Body ReviseLogRequest bean);

	@POST("/certExamine/getChapterProgressList")
	Observable<Result> getChapterProgressList(@Body ChapterProgressListInfo bean);

	@POST("/certExamine/examFaceInfo")
	Observable<Result> examFaceInfo(@Body ExamFaceInfo bean);

	@POST("/certExamine/submitLog")
	Observable<Result> submitLog(@Body SubmitLog bean);

	/**
	 * parentId fills the final path segment and must not be null.
	 */
	@GET("/category/list/{parentId}")
	Observable<Result> categoryList(@Path("parentId") String parentId);
}
