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
import com.brivilio.mycs.entity.body.PageQueryBean;
import com.brivilio.mycs.entity.body.StatisticsQueryBody;
import com.brivilio.mycs.entity.task.DistributePackage;
import com.brivilio.mycs.entity.task.ForwardTask;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.e;

public interface TaskService {
	/**
	 * Every path in this interface starts with "/", so Retrofit resolves it against the host root.
	 * Any path segment added after the host here would be dropped from these requests.
	 */
	String BASE_URL = "https://api.app.example/";

	@GET("/task/preCreate")
	e<Result> preCreate();

	@GET("/task/publishTask")
	e<Result> publishTask(@Query("taskId") String taskId);

	@GET("/task/getTaskDetail")
	e<Result> getTaskDetail(@Query("taskId") String taskId);

	@GET("/task/userTaskCountStatice")
	e<Result> userTaskCountStatice();

	@POST("/task/myCreateTaskPage")
	e<Result> myCreateTaskPage(@Body MrCreateTaskReq bean);

	@POST("/task/orgTaskPage")
	e<Result> orgTaskPage(@Body MrCreateTaskReq bean);

	/**
	 * Both create overloads post to the same endpoint with different body types. Java picks the
	 * overload from the argument's static type, so a bare null argument is ambiguous and will not
	 * compile without a cast.
	 */
	@POST("/task/create")
	e<Result> create(@Body TaskCreateBean bean);

	@POST("/task/create")
	e<Result> create(@Body TaskPublishBean bean);

	@POST("/task/forward")
	e<Result> forward(@Body ForwardTask task);

	@POST("/sop/task/data/sop/list")
	e<Result> sopList(@Body TutorialRecordReq requestBean);

	/**
	 * Path values are URL-encoded, so a "/" inside sopId or source is sent as %2F and does not add
	 * a segment. A null value makes Retrofit throw before any request is made.
	 */
	@POST("/sop/task/detail/{sopId}/{sopSource}")
	e<Result> sopSource(@Path("sopId") String sopId, @Path("sopSource") String source);

	@POST("/material/course/task/data/course/list")
	e<Result> courseList(@Body TutorialRecordReq requestBean);

	@POST("/material/course/task/detail/{courseId}/{courseSource}")
	e<Result> courseSource(@Path("courseId") String courseId, @Path("courseSource") String source);

	/**
	 * Because taskId is a primitive int, it is always sent, 0 included. The String query values
	 * elsewhere in this interface are left out of the URL when null.
	 */
	@POST("/task/getForwardTaskOrg")
	e<Result> getForwardTaskOrg(@Query("taskId") int taskId);

	/*** 人脸识别 ***/
	@POST("/face/records")
	e<Result> records(@Body RecordRequestBean body);

	/**
	 * This POST has no parameters, so Retrofit sends an empty request body.
	 */
	@POST("/examinePackageTemplate/pre/add")
	e<Result> add();

	@POST("/examinePackageTemplate/update")
	e<Result> update(@Body UpdatePlanBean body);

	/**
	 * An int status is always present in the query string, while a null id is omitted.
	 */
	@POST("/examinePackage/enable")
	e<Result> enable(@Query("id") String id, @Query("status") int status);

	@GET("/examinePackageTemplate/detail/{id}")
	e<Result> detail(@Path("id") String id);

	/**
	 * The argument named id is sent under the query name templateId.
	 */
	@GET("/examinePackageTemplate/delete")
	e<Result> delete(@Query("templateId") String id);

	@POST("/examinePackageTemplate/templatePage")
	e<Result> templatePage(@Body TrainPlanReq body);

	@GET("/examinePackageTemplate/sharedTemplateOrgIds")
	e<Result> sharedTemplateOrgIds(@Query("templateId") String templateId);

	@POST("/examinePackageTemplate/shareTemplate")
	e<Result> shareTemplate(@Body AreaShareBean body);

	@POST("/examinePackage/packageForward")
	e<Result> packageForward(@Body ForwardRequestBean forwardRequestBean);

	/**
	 * Three overloads share this endpoint. The server sees only the serialized fields of whichever
	 * request bean is passed.
	 */
	@POST("/examinePackage/packageList")
	e<Result> packageList(@Body ForwardPlanReq requestBean);

	@POST("/examinePackage/packageList")
	e<Result> packageList(@Body TrainPackageReq requestBean);

	@POST("/examinePackage/packageList")
	e<Result> packageList(@Body PackageListReq requestBean);

	/**
	 * Two body types share this endpoint, and the overload is chosen by the argument's static
	 * type.
	 */
	@POST("/examinePackage/distributePackageRecord")
	e<Result> distributePackageRecord(@Body DistributePackageRecordReq requestBean);

	@POST("/examinePackage/distributePackageRecord")
	e<Result> distributePackageRecord(@Body PackageRecordReq requestBean);

	@POST("/examinePackage/publishedPackageList")
	e<Result> publishedPackageList(@Body ForwardPlanReq bean);

	@GET("/v1/member/listSelectPackage")
	e<Result> listSelectPackage();

	/**
	 * Two body types share this endpoint, and the overload is chosen by the argument's static
	 * type.
	 */
	@POST("/examinePackage/distributePackage")
	e<Result> distributePackage(@Body DistributeRequestBean bean);

	@POST("/examinePackage/distributePackage")
	e<Result> distributePackage(@Body DistributePackage bean);

	/*** 统计 ***/
	@POST("/statistisc/org/getOverview")
	e<Result> getOverview(@Body StatisticsConditionReq requestBean);

	@POST("/statistisc/org/deptRank")
	e<Result> deptRank(@Body StatisticsConditionReq requestBean);

	@POST("/statistisc/org/subordinateRank")
	e<Result> subordinateRank(@Body StatisticsConditionReq requestBean);

	/**
	 * Each of the three query values is optional on the client side. Any that are null are omitted
	 * rather than sent empty.
	 */
	@GET("/statistisc/org/packageOverviewDistribute")
	e<Result> packageOverviewDistribute(@Query("distributeType") String distributeType,
									   @Query("indexType") String indexType,
									   @Query("packageId") String packageId);

	@GET("/statistisc/org/taskOverviewDistribute")
	e<Result> taskOverviewDistribute(@Query("distributeType") String distributeType,
									   @Query("indexType") String indexType,
									   @Query("taskId") String taskId);

	/**
	 * All inputs travel in the query string, and the POST carries an empty body.
	 */
	@POST("/statistisc/org/packageExamineRecordSum")
	e<Result> packageExamineRecordSum(@Query("deptId") String deptId,
									  @Query("majorId") String majorId,
									  @Query("orgId") String orgId,
									  @Query("packageId") String packageId);

	@POST("/statistisc/org/packageExamineRecord")
	e<Result> packageExamineRecord(@Body StudentStatisticReq requestBean);

	/**
	 * All three values go in the query string and the body is empty. Null values are dropped from
	 * the URL.
	 */
	@POST("/statistisc/org/packageExamineRecordDetail")
	e<Result> packageExamineRecordDetail(@Query("id") String id,
										 @Query("uid") String uid,
										 @Query("orgId") String orgId);

	@POST("/statistisc/org/getAreaTrainTime")
	e<Result> getAreaTrainTime(@Body TrainTimeReq requestBean);

	@GET("/statistisc/org/getPackageOverview")
	e<Result> getPackageOverview(@Query("packageId") String packageId);

	@GET("/statistisc/org/staffTaskExamineRecordSum")
	e<Result> staffTaskExamineRecordSum(@Query("deptId") String deptId,
										@Query("majorId") String majorId,
										@Query("orgId") String orgId,
										@Query("taskId") String taskId);

	@POST("/statistisc/org/staffTaskExamineRecord")
	e<Result> staffTaskExamineRecord(@Body TrainTaskStudentStatisticReq requestBean);

	@GET("/statistisc/org/getTaskOverview")
	e<Result> getTaskOverview(@Query("taskId") String taskId);

	@GET("/statistisc/org/getCumulation")
	e<Result> getCumulation(@Query("orgId") String orgId);

	@POST("/statistisc/staffStat")
	e<Result> staffStat(@Body StaffStatisticsBean body);

	/**
	 * The body is the nested ConditionBean type, not the enclosing StatisticsQueryBody.
	 */
	@POST("/statistisc/getOwnTrainTime")
	e<Result> getOwnTrainTime(@Body StatisticsQueryBody.ConditionBean conditionBean);

	/*** 组织机构 ***/
	@POST("/organization/listOrgDeptTree")
	e<Result> listOrgDeptTree(@Body KeywordBean bean);

	@POST("/organization/listOrgDeptStaffUser")
	e<Result> listOrgDeptStaffUser(@Body SelectBean bean);

	@POST("/organization/directlyOrgList")
	e<Result> directlyOrgList(@Body SubUnitReq body);

	@GET("/organization/getOrgChild")
	e<Result> getOrgChild(@Query("orgId") String orgId);

	@POST("/organization/searchChildOrg")
	e<Result> searchChildOrg(@Body SearchChildReq body);

	@GET("/organization/getJurisdictionStaffCount")
	e<Result> getJurisdictionStaffCount(@Query("orgId") String orgId);

	@GET("/organization/getOrgDeptTree")
	e<Result> getOrgDeptTree();

	@GET("/organization/getForwardOrgList")
	e<Result> getForwardOrgList(@Query("level") String level);

	/*** 通用群组 ***/
	@GET("/commonGroup/getOrgGroupTree")
	e<Result> getOrgGroupTree();

	@POST("/commonGroup/listOrgGroupStaffUser")
	e<Result> listOrgGroupStaffUser(@Body SelectBean bean);

	/**
	 * The id is part of the path, so it must be non-null and is URL-encoded.
	 */
	@POST("/examinePackage/packageDetail/{id}")
	e<Result> packageDetail(@Path("id") String id);

	/**
	 * examineDate is passed through unchanged, and no date formatting happens here.
	 */
	@GET("/examinePackage/getPackageUserExamineDetailList")
	e<Result> getPackageUserExamineDetailList(@Query("examineDate") String examineDate,
											  @Query("id") String id,
											  @Query("uid") String uid,
											  @Query("orgId") String orgId);

	@POST("/examinePackage/packageCountStatistic")
	e<Result> packageCountStatistic(@Body TagNumBean body);

	@POST("/major/listTreeByKeyword")
	e<Result> listTreeByKeyword(@Body KeywordBean bean);

	@POST("/user/real/certExamFaceAuth")
	e<Result> certExamFaceAuth(@Body CertExamFaceAuthRequest bean);

	@POST("/cert/index/certs")
	e<Result> certs(@Body CertTrainRequest bean);

	@GET("/cert/index/notify")
	e<Result> notice();

	@POST("/cert/index/userCertSearch")
	e<Result> userCertSearch(@Body UserCertSearchRequest bean);

	/**
	 * certUserId is a String here but a Long in myCertExamine. Both are omitted from the query
	 * when null.
	 */
	@POST("/cert/index/userCertArchives")
	e<Result> userCertArchives(@Query("certUserId") String certUserId);

	@POST("/cert/home/certExamineApplyRecords")
	e<Result> certExamineApplyRecords(@Query("certId") String certId);

	@POST("/cert/certExamineDetail")
	e<Result> certExamineDetail(@Query("certId") String certId);

	@POST("/cert/certExamineJoin")
	e<Result> certExamineJoin(@Body ExamineOrderRequest bean);

	@POST("/cert/certExamineApply")
	e<Result> certExamineApply(@Body BizCertExamineOrderRequest bean);

	@POST("/user/real/certExamSubmitAuth")
	e<Result> certExamSubmitAuth(@Body CertExamSubmitAuthRequest bean);

	@POST("/user/real/certExamAuthDetail")
	e<Result> certExamAuthDetail();

	@POST("/cert/examineDetail/answerRecordList")
	e<Result> answerRecordList(@Body PageQueryBean bean);

	@POST("/cert/examineDetail/chapterList")
	e<Result> chapterList(@Body PageQueryBean bean);

	@POST("/cert/certExamineChapterDetail")
	e<Result> certExamineChapterDetail(@Body ExamineChapterDetailRequest bean);

	@POST("/cert/myCertExamines")
	e<Result> myCertExamines(@Query("passed") String passed);

	/**
	 * A boxed Long lets the caller leave certUserId out with null instead of sending 0.
	 */
	@POST("/cert/myCertExamine")
	e<Result> myCertExamine(@Query("certId") String certId, @Query("certUserId") Long certUserId);

	@POST("/cert/createJoinOrder")
	e<Result> createJoinOrder(@Body ExamineJoinRequest bean);

	@POST("/cert/createApplyOrder")
	e<Result> createApplyOrder(@Body ExamineApplyRequest bean);

	/**
	 * Each of these four query values is independent, and any null one is dropped from the URL.
	 */
	@POST("/cert/askPaySuccess")
	e<Result> askPaySuccess(@Query("certId") String certId, @Query("orderId") String orderId, @Query("orderType") String orderType, @Query("recordId") String recordId);

	@GET("/cert/examineDetail/directoryList")
	e<Result> directoryList(@Query("certUserId") String certUserId);

	/**
	 * The argument named recordId is sent under the query name directoryRecordId.
	 */
	@GET("/cert/examineDetail/courseList")
	e<Result> courseListDetail(@Query("directoryRecordId") String recordId);

	@GET("/material/course/detail/{courseId}")
	e<Result> courseDetail(@Path("courseId") String courseId);

	@POST("/certExamine/startExam")
	e<Result> startExam(@Body StartExamRequest bean);

	@POST("/certExamine/revise")
	e<Result> revise(@Body ReviseRequest bean);

	@POST("/certExamine/reviseLog")
	e<Result> reviseLog(@Body ReviseLogRequest bean);

	@POST("/certExamine/getChapterProgressList")
	e<Result> getChapterProgressList(@Body ChapterProgressListInfo bean);

	@POST("/certExamine/examFaceInfo")
	e<Result> examFaceInfo(@Body ExamFaceInfo bean);

	@POST("/certExamine/submitLog")
	e<Result> submitLog(@Body SubmitLog bean);

	/**
	 * A null parentId makes Retrofit throw, because path values cannot be null.
	 */
	@GET("/category/list/{parentId}")
	e<Result> categoryList(@Path("parentId") String parentId);
}
