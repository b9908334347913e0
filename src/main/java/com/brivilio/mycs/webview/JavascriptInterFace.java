/*
 * Bridges JavaScript running in a CustomWebView to native screens and dialogs. Page scripts call
 * the @JavascriptInterface methods, which open activities through PageSwitch, CommonActivity or
 * CustomWebViewActivity, show toasts, or pick a date. The context taken from the web view is used
 * for every navigation. selectDept and the "videoDetail" branch of callDoctor cast that context to
 * Activity or H5CourseDetailActivity, so those calls need the web view to live inside such an
 * activity. selectTime and selectDept post their UI work to the web view, because bridge methods
 * run on a background thread. A picked date is sent back to the page by loading a javascript: URL
 * that calls getUserDate.
 */
package com.brivilio.mycs.webview;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.DatePicker;

import com.brivilio.mycs.activity.H5CourseDetailActivity;
import com.brivilio.mycs.activity.H5SelectDepartmentActivity;
import com.brivilio.mycs.activity.base.CommonActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.fragment.ConsultFragment;
import com.brivilio.mycs.fragment.CourseFragment;
import com.brivilio.mycs.fragment.FamousDoctorFragment;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.ToastUtils;

import java.util.Calendar;

public class JavascriptInterFace {

	/**
	 * Taken from the web view in the constructor, so it is whatever context the web view was
	 * created with, usually its activity.
	 */
	Context context;
	CustomWebView webView;

	/**
	 * Built on the first selectTime call and reused by later calls, so the listener and the
	 * maximum date are set up only once.
	 */
	private DatePickerDialog mDatePicker;

	public JavascriptInterFace(CustomWebView webView) {
		this.context = webView.getContext();
		this.webView = webView;
	}

	/**
	 * 弹出 Toast 信息
	 * 
	 * @param msg
	 */
	@JavascriptInterface
	public void showToast(String msg) {
		ToastUtils.show(msg);
	}

	/**
	 * js 调用跳转
	 * 
	 * @param action
	 * @param msg
	 */

	@JavascriptInterface
	public void call(String action, String msg) {
		MycsLog.debug("xixixi   " + action + "            " + msg);
		// An unknown action does nothing. A null action throws NullPointerException, because a
		// switch on a null String does.
		switch (action) {
		case "videoDetail":
			PageSwitch.openVideoDetail(context, msg);
			break;
		case "courseDetail":
			PageSwitch.openCourseDetail(context, msg);
			break;
		case "coursePackDetail":
			PageSwitch.openH5CourseDetail(context, msg);
			break;
		case "courseList":
			CommonActivity.startWithTitle(context, CourseFragment.class, "课程");
			break;
		case "doctorList":
			CommonActivity.startWithTitle(context, FamousDoctorFragment.class, "名医传世");
			break;
		case "activityList":
			// This branch ignores msg and always opens the same fixed activity-list page.
			String url = "http://www.medclass.example/app/mobileweb/activity.php?action=indexApp";
			CustomWebViewActivity.startWithTitle(context, url, "活动列表");
			break;
		case "newsList":
			CommonActivity.startWithTitle(context, ConsultFragment.class, "新闻资讯");
			break;
		case "newsDetail":
			CustomWebViewActivity.start(context, msg);
			break;
		case "doctorDetail":
			PageSwitch.openHomePageDoctor(context, msg);
			break;
		case "collectList":
			CustomWebViewActivity.startWithTitle(context, msg, "学院");
			break;
		case "scienceList":
			PageSwitch.openTalkHealth(context);
			break;
		}
	}

	/**
	 * js 选择时间
	 */
	@JavascriptInterface
	public void selectTime() {
		webView.post(new Runnable() {

			@Override
			public void run() {
		// The dialog starts on today's date from Calendar.getInstance().
		if (mDatePicker == null) {
			Calendar c = Calendar.getInstance();
			mDatePicker = new DatePickerDialog(context,
					new DatePickerDialog.OnDateSetListener() {

						@Override
						public void onDateSet(DatePicker view, int year,
								int month, int day) {
							webView.post(new Runnable() {

								@Override
								public void run() {
									// DatePicker months are zero-based, so 1 is added and single
									// digits are zero-padded: month 2 becomes "03". The day is not
									// padded, so day 5 is sent as "5".
									String monthStr = (month + 1) < 10 ? "0"
											+ (month + 1) : (month + 1) + "";
									webView.loadUrl(String.format(
											"javascript:getUserDate('%1$s-%2$s-%3$s')",
											year, monthStr, day));
								}
							});
						}
					}, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
					c.get(Calendar.DATE));
			// Caps the picker at the current moment so future days cannot be chosen.
			mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());// 设置结束日期
		}
		mDatePicker.setTitle("请选择日期");
		mDatePicker.show();
			}
		});
	}

	/**
	 * js 学院跳转 传递参数
	 * 
	 * @param url
	 * @param title
	 */
	@JavascriptInterface
	public void college(String url, String title) {
		CustomWebViewActivity.startWithTitle(context, url, title);
	}

	/**
	 * js 调用 选择科室页面
	 */
	@JavascriptInterface
	public void selectDept() {
		webView.post(new Runnable() {

			@Override
			public void run() {
				Intent intent = new Intent(context,
						H5SelectDepartmentActivity.class);
				// Copies the govType query value from the page URL. For "...?govType=2&x=y" the
				// value starts after "govType=" and stops at '&', giving "2". With no following
				// '&' it runs to the end of the URL. When the key is absent, no extra is added.
				String url = webView.getUrl();
				final String findStr = "govType=";
				int index = url.indexOf(findStr);
				if (index != -1) {
					index += findStr.length();
					int end = url.indexOf('&', index);
					if (end == -1) {
						end = url.length();
					}
					intent.putExtra("govType", url.substring(index, end));
				}
				((Activity) context).startActivityForResult(intent, 1008);
			}
		});
	}

	/**
	 * 课程详情- js调用时的跳转
	 * 
	 * @param action
	 *            类型
	 * @param msg
	 *            id 或者数字
	 */

	@JavascriptInterface
	public void callDoctor(String action, String msg) {
		// Any other action is ignored.
		switch (action) {
		case "doctor":
			PageSwitch.openHomePageDoctor(context, msg);
			break;
		case "videoDetail":
			((H5CourseDetailActivity) context).playChapter(msg);
			break;
		}
	}
}
