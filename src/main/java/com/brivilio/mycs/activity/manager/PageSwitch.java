/*
 * Launches the app's screens. Each static method builds an explicit Intent for one target
 * activity, fills in the extras that screen takes, and starts it from the Context the caller
 * passes; the class keeps no state of its own. Many methods come in pairs: a short method calls a
 * longer variant with a default of false for isFromSplash or isNoLimit. The variant then adds an
 * action, a launch flag or an is_no_limit extra. Extra keys are plain string literals, so each
 * must stay in step with whatever the receiving screen reads.
 */
package com.brivilio.mycs.activity.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivilio.mycs.activity.AboutUsActivity;
import com.brivilio.mycs.activity.ActivityDetailActivity;
import com.brivilio.mycs.activity.ApplyForPayActivity;
import com.brivilio.mycs.activity.BillDetailActivity;
import com.brivilio.mycs.activity.CaptureActivity;
import com.brivilio.mycs.activity.ChangeGoodAtActivity;
import com.brivilio.mycs.activity.ConsultDetailActivity;
import com.brivilio.mycs.activity.ContactUsActivity;
import com.brivilio.mycs.activity.CourseDetailActivity;
import com.brivilio.mycs.activity.DirectBroadCastActivity;
import com.brivilio.mycs.activity.EmployeePaidActivity;
import com.brivilio.mycs.activity.H5CourseDetailActivity;
import com.brivilio.mycs.activity.HomePageActivity;
import com.brivilio.mycs.activity.HomePageDepartActivity;
import com.brivilio.mycs.activity.HomePageEnterPriceActivity;
import com.brivilio.mycs.activity.HomePageHospitalActivity;
import com.brivilio.mycs.activity.HomePageLaboratoryActivity;
import com.brivilio.mycs.activity.InboxMsgDetailActivity;
import com.brivilio.mycs.activity.LoginActivity;
import com.brivilio.mycs.activity.MailBoxActivity;
import com.brivilio.mycs.activity.MainActivity;
import com.brivilio.mycs.activity.ManageTaskActivity;
import com.brivilio.mycs.activity.MemberManagerActivity;
import com.brivilio.mycs.activity.MemberManagerCompanyActivity;
import com.brivilio.mycs.activity.PersonCardActivity;
import com.brivilio.mycs.activity.PlayHistoryLocalActivity;
import com.brivilio.mycs.activity.SearchAllActivity;
import com.brivilio.mycs.activity.SendMsgActivity;
import com.brivilio.mycs.activity.SettingActivity;
import com.brivilio.mycs.activity.SopDetailActivity;
import com.brivilio.mycs.activity.StatisticActivity;
import com.brivilio.mycs.activity.StatisticsActivity;
import com.brivilio.mycs.activity.TalkHealthActivity;
import com.brivilio.mycs.activity.ToDoTaskActivity;
import com.brivilio.mycs.activity.TrainCommonDetailsActivity;
import com.brivilio.mycs.activity.TrainSopDetailsActivity;
import com.brivilio.mycs.activity.VideoDetailActivity;
import com.brivilio.mycs.activity.VideoSpaceActivity2;
import com.brivilio.mycs.activity.info.AgencyInfoActivity;
import com.brivilio.mycs.activity.info.CommissionInfoActivity;
import com.brivilio.mycs.activity.info.EmployeeInfoActivity;
import com.brivilio.mycs.activity.info.EnterpriseInfoActivity;
import com.brivilio.mycs.activity.info.PersonalInfoActivity;
import com.brivilio.mycs.activity.playvideo.PlayTaskActivity;
import com.brivilio.mycs.entity.ApplyForPayEntity;
import com.brivilio.mycs.entity.DoctorInfoEntity;
import com.brivilio.mycs.entity.ToDoTaskEntity;
import com.brivilio.mycs.picture.CropPictureActivity;
import com.brivilio.mycs.widget.cropimage.ImageCropSize;

public class PageSwitch {

    /**
     * This launcher and the next three start their screen with a bare Intent that carries no
     * extras or flags.
     */
    public static void openPlayHistoryLocal(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PlayHistoryLocalActivity.class);
        context.startActivity(intent);
    }

    public static void openDirectBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DirectBroadCastActivity.class);
        context.startActivity(intent);
    }

    public static void openTalkHealth(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TalkHealthActivity.class);
        context.startActivity(intent);
    }

    public static void openSearchAll(Context context) {
        context.startActivity(new Intent(context, SearchAllActivity.class));
    }

    /**
     * Defaults isFromSplash to false, so the chosen home page gets is_from_splash set to false.
     */
    public static void openHomePage(Context context, String type, String uid) {
        openHomePageWithSplashFlag(context, type, uid, false);
    }

    /**
     * Picks the home page class by the type code: "183" is hospital, "185" department, "187"
     * laboratory, and "2" or "5" enterprise. A null or empty type, or any other code, starts
     * nothing. For example, type "185" with uid "u1" opens HomePageDepartActivity with check_uid
     * "u1" and the given is_from_splash.
     */
    public static void openHomePageWithSplashFlag(Context context, String type, String uid, boolean isFromSplash) {
        if (!TextUtils.isEmpty(type)) {
            Intent intent = new Intent();
            intent.putExtra("check_uid", uid);
            intent.putExtra("is_from_splash", isFromSplash);
            switch (type) {
                case "183":
                    intent.setClass(context, HomePageHospitalActivity.class);
                    break;
                case "185":
                    intent.setClass(context, HomePageDepartActivity.class);
                    break;
                case "187":
                    intent.setClass(context, HomePageLaboratoryActivity.class);
                    break;
                case "2":
                case "5":
                    intent.setClass(context, HomePageEnterPriceActivity.class);
                    break;
                default:
                    // Returning instead of breaking skips startActivity, because the intent has no
                    // target class for an unknown code.
                    return;
            }

            context.startActivity(intent);
        }
    }

    /**
     * videoDetailFromType is 1 in every video, course and SOP launcher in this class.
     */
    public static void openVideoDetail(Context context, String videoId) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("video_id", videoId);
        intent.putExtra("videoDetailFromType", 1);
        context.startActivity(intent);
    }

    /**
     * Sends the same extras as openCourseDetailWithLimit except is_no_limit, which is absent here
     * rather than false.
     */
    public static void openCourseDetail(Context context, String courseId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("course_id", courseId);
        intent.putExtra("videoDetailFromType", 1);
        context.startActivity(intent);
    }

    public static void openMain(Context context) {
        openMainWithHomeAction(context, false);
    }

    /**
     * Only the splash path marks the intent with the custom SHOW_HOME_ACTION action.
     * FLAG_ACTIVITY_CLEAR_TOP is added in both cases, so if MainActivity is already in the task,
     * the activities above it are cleared instead of stacking more on top.
     */
    public static void openMainWithHomeAction(Context context, boolean isFromSplash){
        Intent intent = new Intent(context, MainActivity.class);
        if (isFromSplash){
            intent.setAction("com.brivilio.mycs.SHOW_HOME_ACTION");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openActivityDetail(Context context, String url) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void openH5CourseDetail(Context context, String url){
        Intent intent = new Intent(context, H5CourseDetailActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Passes true, so the login screen receives is_jump_to_mine_activity as true. openLogin lets
     * callers choose the flag.
     */
    public static void openLoginAndJumpToMine(Context context) {
        openLogin(context, true);
    }

    public static void openLogin(Context context, boolean isJumpToMine) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("is_jump_to_mine_activity", isJumpToMine);
        context.startActivity(intent);
    }

    public static void openBillDetail(Context context, String orderId){
        Intent intent = new Intent(context, BillDetailActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    /**
     * The entity goes in through putExtra, so ApplyForPayEntity has to be Parcelable or
     * Serializable for this to compile.
     */
    public static void openApplyForPay(Context context, ApplyForPayEntity entity){
        Intent intent = new Intent(context, ApplyForPayActivity.class);
        intent.putExtra("applyForPayEntity", entity);
        context.startActivity(intent);
    }

    /**
     * Reply mode for SendMsgActivity sets is_reply to true and adds the sender name, the recipient
     * uid and link_id. The forward and send-again launchers below open the same screen, each with
     * its own boolean flag and extras.
     */
    public static void openReplyMessage(Context context, String fromName, String toUid, String linkId){
        Intent intent = new Intent(context, SendMsgActivity.class);
        intent.putExtra("is_reply", true);
        intent.putExtra("from_name", fromName);
        intent.putExtra("to_uid", toUid);
        intent.putExtra("link_id", linkId);
        context.startActivity(intent);
    }

    /**
     * Forward mode sets the key spelled is_forwardding to true, together with the title and
     * content to resend.
     */
    public static void openForwardMessage(Context context,String sendTitle, String sendContent){
        Intent intent = new Intent(context, SendMsgActivity.class);
        intent.putExtra("send_content", sendContent);
        intent.putExtra("send_title", sendTitle);
        intent.putExtra("is_forwardding", true);
        context.startActivity(intent);
    }

    /**
     * Send-again mode sets is_send_again to true and carries the receiver's name, account and
     * dept_id.
     */
    public static void openSendAgainMessage(Context context, String receiverName, String receiverAccount, String deptId){
        Intent intent = new Intent(context, SendMsgActivity.class);
        intent.putExtra("receiver_name", receiverName);
        intent.putExtra("receiver_account", receiverAccount);
        intent.putExtra("dept_id", deptId);
        intent.putExtra("is_send_again", true);
        context.startActivity(intent);
    }

    public static void openContactUs(Context context){
        context.startActivity(new Intent(context, ContactUsActivity.class));
    }

    /**
     * HideHead is passed through unchanged under the key is_show_sop_tag, and no launch flag is
     * set.
     */
    public static void openToDoTask(Context context, boolean HideHead){
        openToDoTaskWithFlags(context, HideHead, false);
    }

    /**
     * With isFromSplash true, setFlags replaces any flags with FLAG_ACTIVITY_NEW_TASK. Android
     * needs that flag to start an activity from a Context that is not an Activity.
     */
    public static void openToDoTaskWithFlags(Context context, boolean HideHead, boolean isFromSplash){
        Intent intent = new Intent(context, ToDoTaskActivity.class);
        intent.putExtra("is_show_sop_tag", HideHead);
        if (isFromSplash){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as openToDoTaskWithFlags, plus the video url and title under the keys mVideoUrl and
     * mTitle.
     */
    public static void openToDoTaskWithVideo(Context context, String videoUrl, String videoTitle, boolean HideHead, boolean isFromSplash){
        Intent intent = new Intent(context, ToDoTaskActivity.class);
        intent.putExtra("is_show_sop_tag", HideHead);
        intent.putExtra("mVideoUrl", videoUrl);
        intent.putExtra("mTitle", videoTitle);
        if (isFromSplash){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openTrainCommonDetails(Context context, String taskId, String courseId, boolean isFromSplash){
        Intent intent = new Intent(context, TrainCommonDetailsActivity.class);
        ToDoTaskEntity entity = new ToDoTaskEntity();
        entity.setTaskId(Integer.parseInt(taskId));
        entity.setCourseId(Integer.parseInt(courseId));
        intent.putExtra("obj", entity);
        if (isFromSplash){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same parsing rules as openTrainCommonDetails, but sopId is set on the entity instead of
     * courseId.
     */
    public static void openTrainSopDetails(Context context, String taskId, String sopId, boolean isFromSplash){
        Intent intent = new Intent(context, TrainSopDetailsActivity.class);
        ToDoTaskEntity entity = new ToDoTaskEntity();
        entity.setTaskId(Integer.parseInt(taskId));
        entity.setSopId(Integer.parseInt(sopId));
        intent.putExtra("obj", entity);
        if (isFromSplash){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openVideoSpace(Context context){
        context.startActivity(new Intent(context, VideoSpaceActivity2.class));
    }

    public static void openManageTask(Context context){
        context.startActivity(new Intent(context, ManageTaskActivity.class));
    }

    public static void openEmployeePaid(Context context){
        context.startActivity(new Intent(context, EmployeePaidActivity.class));
    }

    public static void openMemberManager(Context context){
        context.startActivity(new Intent(context, MemberManagerActivity.class));
    }

    public static void openMemberManagerCompany(Context context){
        context.startActivity(new Intent(context, MemberManagerCompanyActivity.class));
    }

    /**
     * openStatistics and openStatistic start two different activities, StatisticsActivity and
     * StatisticActivity.
     */
    public static void openStatistics(Context context){
        context.startActivity(new Intent(context, StatisticsActivity.class));
    }

    public static void openStatistic(Context context){
        context.startActivity(new Intent(context, StatisticActivity.class));
    }

    public static void openSettings(Context context){
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    public static void openMailBox(Context context){
        context.startActivity(new Intent(context, MailBoxActivity.class));
    }

    public static void openAgencyInfo(Context context){
        context.startActivity(new Intent(context, AgencyInfoActivity.class));
    }

    public static void openEnterpriseInfo(Context context){
        context.startActivity(new Intent(context, EnterpriseInfoActivity.class));
    }

    public static void openPersonalInfo(Context context){
        context.startActivity(new Intent(context, PersonalInfoActivity.class));
    }

    public static void openEmployeeInfo(Context context){
        context.startActivity(new Intent(context, EmployeeInfoActivity.class));
    }

    public static void openCommissionInfo(Context context){
        context.startActivity(new Intent(context, CommissionInfoActivity.class));
    }

    /**
     * isExistNew is passed through to the about screen under the same key name.
     */
    public static void openAboutUs(Context context, boolean isExistNew){
        Intent intent = new Intent(context, AboutUsActivity.class);
        intent.putExtra("isExistNew", isExistNew);
        context.startActivity(intent);
    }

    public static void openCapture(Context context){
        context.startActivity(new Intent(context, CaptureActivity.class));
    }

    /**
     * The cast means context must be an Activity, or a ClassCastException is thrown. The edited
     * value comes back to that Activity's onActivityResult under request code 1013.
     */
    public static void openChangeGoodAt(Context context, String goodAt){
        Intent intent = new Intent(context, ChangeGoodAtActivity.class);
        intent.putExtra("good_at", goodAt);
        ((Activity)context).startActivityForResult(intent,1013);
    }

    /**
     * ImageCropSize goes in through putExtra, so it is Parcelable or Serializable. The type int is
     * passed through unchanged.
     */
    public static void openCropPicture(Context context, ImageCropSize size,String imageUrl, int imageType){
        Intent intent = new Intent(context, CropPictureActivity.class);
        intent.putExtra("image_size", size);
        intent.putExtra("image_url", imageUrl);
        intent.putExtra("type",imageType);
        context.startActivity(intent);
    }


    //跳转医生主页
    public static void openHomePageDoctor(Context context,String doctorUid) {
        // The doctor id travels under the key spelled dovtor_uid, not check_uid as on the other
        // home pages.
        Intent intent = new Intent(context, HomePageActivity.class);
        intent.putExtra("dovtor_uid", doctorUid);
        // setFlags replaces any existing flags on this intent with FLAG_ACTIVITY_CLEAR_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    //跳转科室主页
    public static void openHomePageDepart(Context context,String departUid) {
        // These direct home page launchers send only check_uid; unlike openHomePageWithSplashFlag,
        // they put no is_from_splash extra.
        Intent intent = new Intent(context, HomePageDepartActivity.class);
        intent.putExtra("check_uid", departUid);
        context.startActivity(intent);
    }

    //跳转医院主页
    public static void openHomePageHospital(Context context,String hospitalUid) {
        Intent intent = new Intent(context, HomePageHospitalActivity.class);
        intent.putExtra("check_uid", hospitalUid);
        context.startActivity(intent);
    }

    //跳转企业主页
    public static void openHomePageEnterprise(Context context, String enterpriseHome) {
        Intent intent = new Intent(context, HomePageEnterPriceActivity.class);
        intent.putExtra("check_uid", enterpriseHome);
        context.startActivity(intent);
    }

    //跳转实验室主页
    public static void openHomePageLaboratory(Context context,String laboratoryUid){
        Intent intent = new Intent(context, HomePageLaboratoryActivity.class);
        intent.putExtra("check_uid", laboratoryUid);
        context.startActivity(intent);
    }

    //跳转名人卡主页
    public static void openPersonCard(Context context, DoctorInfoEntity doctorInfoEntity){
        // DoctorInfoEntity is passed whole under doctor_info, so it must be Parcelable or
        // Serializable.
        Intent intent = new Intent(context, PersonCardActivity.class);
        intent.putExtra("doctor_info", doctorInfoEntity);
        context.startActivity(intent);

    }

    public static void openInboxMsgDetail(Context context, String msgId){
        openInboxMsgDetailWithFlag(context,msgId,false);
    }

    /**
     * Uses the same splash rule as the to-do launchers: FLAG_ACTIVITY_NEW_TASK is set only when
     * isFromSplash is true.
     */
    public static void openInboxMsgDetailWithFlag(Context context, String msgId, boolean isFromSplash){
        Intent intent = new Intent(context, InboxMsgDetailActivity.class);
        intent.putExtra("msg_id", msgId);
        if (isFromSplash){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Delegates with isFromSplash false, so no launch flag is set.
     */
    public static void openPlayTask(Context context, int taskId, int courseId, int sopId, boolean isPlayFinished){
        openPlayTaskWithFlags(context,taskId,courseId,sopId,isPlayFinished,false);
    }

    /**
     * All three ids are put as int extras every time, whatever their values. isPlayFinished
     * travels under is_passed.
     */
    public static void openPlayTaskWithFlags(Context context, int taskId, int courseId, int sopId, boolean isPlayFinished, boolean isFromSplash){
        Intent intent = new Intent(context, PlayTaskActivity.class);
        intent.putExtra("course_id", courseId);
        intent.putExtra("task_id", taskId);
        intent.putExtra("sop_id", sopId);
        intent.putExtra("is_passed", isPlayFinished);
        if (isFromSplash){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Passes isNoLimit false, so is_no_limit is present and false, unlike openCourseDetail, which
     * omits it.
     */
    public static void openLimitedCourseDetail(Context context, String courseId){
        openCourseDetailWithLimit(context, courseId, false);
    }

    public static void openCourseDetailWithLimit(Context context, String courseId, boolean isNoLimit){
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("course_id", courseId);
        intent.putExtra("videoDetailFromType", 1);
        intent.putExtra("is_no_limit", isNoLimit);
        context.startActivity(intent);
    }

    /**
     * Passes false, so is_no_limit is present and false, unlike openVideoDetail, which leaves it
     * out.
     */
    public static void openLimitedVideoDetail(Context context, String videoId){
        openVideoDetailWithLimit(context, videoId, false);
    }

    public static void openVideoDetailWithLimit(Context context, String videoId, boolean isNoLimit){
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("video_id", videoId);
        intent.putExtra("videoDetailFromType", 1);
        intent.putExtra("is_no_limit", isNoLimit);
        context.startActivity(intent);
    }

    /**
     * Marks the launch with is_from_activity_detail true and carries activity_id alongside the
     * usual video extras.
     */
    public static void openVideoDetailFromActivity(Context context, String videoId, String activityId){
        Intent intent =new Intent(context, VideoDetailActivity.class);
        intent.putExtra("video_id",videoId);
        intent.putExtra("videoDetailFromType", 1);
        intent.putExtra("is_from_activity_detail", true);
        intent.putExtra("activity_id", activityId);
        context.startActivity(intent);
    }

    /**
     * The link is sent under link_url, unlike the url key used by the web detail launchers above.
     */
    public static void openConsultDetail(Context context, String linkurl){
        Intent intent = new Intent(context, ConsultDetailActivity.class);
        intent.putExtra("link_url", linkurl);
        context.startActivity(intent);
    }

    /**
     * Passes isNoLimit false, so is_no_limit is always present for SOP details opened this way.
     */
    public static void openLimitedSopDetail(Context context, String sopId){
        openSopDetailWithLimit(context, sopId, false);
    }

    public static void openSopDetailWithLimit(Context context, String sopId, boolean isNoLimit){
        Intent intent = new Intent(context, SopDetailActivity.class);
        intent.putExtra("sop_id", sopId);
        intent.putExtra("videoDetailFromType", 1);
        intent.putExtra("is_no_limit", isNoLimit);
        context.startActivity(intent);
    }
}
