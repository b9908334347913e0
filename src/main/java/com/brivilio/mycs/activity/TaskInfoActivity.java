/*
 * Shows one task's details for a task id passed in the launching intent. It fetches either a
 * study-plan (SOP) description or a single-course description, depending on whether an sopId extra
 * was also given. The response fills the header labels, builds an SopEntity or CourseEntity, and
 * only then creates the pager pages through setupPages, so the member tab and the lesson list
 * exist only after a successful parse. The radio buttons, a sliding cursor image and the ViewPager
 * are kept in step by two listeners. Playback first requests detail data and then hands it to a
 * player activity; status "2" blocks playback with a notice.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.playvideo.PlayCourseActivity;
import com.brivilio.mycs.activity.playvideo.PlaySopActivity;
import com.brivilio.mycs.entity.CourseChapter;
import com.brivilio.mycs.entity.CourseDetailEntity;
import com.brivilio.mycs.entity.CourseEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.SopDetailEntity;
import com.brivilio.mycs.entity.SopEntity;
import com.brivilio.mycs.fragment.BaseFragment;
import com.brivilio.mycs.fragment.RefreshListFragment;
import com.brivilio.mycs.fragment.TaskJoinMemberFragment;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.helper.TaskHelper;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CommonTaskInfoRequest;
import com.brivilio.mycs.http.request.CourseDetailRequest;
import com.brivilio.mycs.http.request.SopDetailRequest;
import com.brivilio.mycs.http.request.SopTaskInfoRequest;
import com.brivilio.mycs.http.request.TaskJoinMemberRequest;
import com.brivilio.mycs.http.request.TaskListRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.TimeUtil;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.CourseView;
import com.brivilio.mycs.widget.SopCourseView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskInfoActivity extends BaseActivity implements
		TopNavigationBar.OnLeftBtnClickedListener {

	private final static String TAG = TaskInfoActivity.class.getSimpleName();

	/**
	 * Task id from the "id" extra; when it is absent the activity sets no layout and loads
	 * nothing.
	 */
	private String taskId;

	/**
	 * Comes from the "sopId" extra and selects the study-plan branch everywhere; the SOP response
	 * then replaces it with its own sopId, which later playback uses.
	 */
	private String sopId;

	/**
	 * Set only from a course response, so it stays null in the study-plan branch, where
	 * gotoPlayVideo uses sopId instead.
	 */
	private String courseId;

	/**
	 * From the "type" extra; it is only compared with TaskListRequest.TYPE_ZHAOPING to relabel the
	 * first tab.
	 */
	private String taskType;

	private RadioGroup radioGroup;

	private RadioButton firstRadio;

	private RadioButton secondRadio;

	private ImageView cursorImage;

	private ViewPager viewPager;

	/**
	 * Pages backing the adapter, in tab order; setupPages appends the member page (when present)
	 * and then the lesson page, so a page's index depends on which case was taken.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	private static final int TAB_FIRST = 0;

	private static final int TAB_SECOND = 1;

	private static final int TAB_THIRD = 2;

	private TopNavigationBar navigationBar;

	private RefreshListFragment<?> listFragment;

	private TextView typeLabel;

	private TextView timeLabel;

	private TextView rateLabel;

	private TextView auditLabel;

	private TextView videoLabel;

	private TextView durationLabel;

	private TextView clickLabel;

	private ImageView pic;

	/**
	 * Set to an empty string in onCreate and copied into the member filter by setupPages; the
	 * response handlers then overwrite the filter's taskId with the response's userTaskId.
	 */
	private String userTaskId;

	/**
	 * Task status string from the last response: "0" builds the pages without the member tab, and
	 * "2" makes playSop and playCourse show a notice instead of loading.
	 */
	private String status;

	private LearnLessonFragment learnLessonFragment;

	private View passRateBox;

	/**
	 * Step returned by UIUtils.initCursor for two tabs; onPageScrolled multiplies it by the page
	 * position to place the cursor.
	 */
	private int cursorOffset;

	private ImageLoader imageLoader;

	private RequestQueue requestQueue;

	/**
	 * Filter of the member fragment created in setupPages, kept so its taskId and passed fields
	 * are set before the fragment loads.
	 */
	private TaskJoinMemberRequest.RequestFilter requestFilter;

	/**
	 * Reads the extras, then builds the UI only when a task id came in. The request is queued
	 * before the views below are looked up, so the response handlers, which write to navigationBar
	 * and the labels, rely on the response being handled after these lookups finish.
	 */
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		android.os.Bundle extras = getIntent().getExtras();
		userTaskId = "";
		if (extras != null) {
			if (extras.containsKey("id")) {
				taskId = extras.getString("id");
			}
			if (extras.containsKey("sopId")) {
				sopId = extras.getString("sopId");
			}
			if (extras.containsKey("type")) {
				taskType = extras.getString("type");
			}
		}
		if (taskId != null) {
			setContentView(R.layout.activity_task_info);

			imageLoader = ImageLoaderUtils.getImageLoader(this);

			requestQueue = Volley.newRequestQueue(this);
			loadTaskInfo();

			navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
			navigationBar.setOnLeftBtnClickedListener(this);

			cursorImage = (ImageView) findViewById(R.id.cursor_im);
			cursorOffset = UIUtils.initCursor(this, cursorImage, 2);
			radioGroup = (RadioGroup) findViewById(R.id.rg);
			firstRadio = (RadioButton) findViewById(R.id.rb1);
			secondRadio = (RadioButton) findViewById(R.id.rb2);
			// For this task type the first tab gets a different label; the constant is the
			// receiver of equals, so a missing type extra just skips this.
			if (TaskListRequest.TYPE_ZHAOPING.equals(taskType)) {
				firstRadio.setText("考核对象");
			}
			radioGroup.setOnCheckedChangeListener(new CheckListener());

			typeLabel = (TextView) findViewById(R.id.typeLabel);
			timeLabel = (TextView) findViewById(R.id.timeLabel);

			passRateBox = findViewById(R.id.passRateBox);
			if (sopId != null) {
				// 是学习计划先隐藏了，
				passRateBox.setVisibility(View.GONE);
			}
			rateLabel = (TextView) findViewById(R.id.rateLabel);
			auditLabel = (TextView) findViewById(R.id.auditLabel);
			videoLabel = (TextView) findViewById(R.id.videoLabel);
			pic = (ImageView) findViewById(R.id.pic);
			clickLabel = (TextView) findViewById(R.id.clickLabel);
			durationLabel = (TextView) findViewById(R.id.durationLabel);
		}
	}

	/**
	 * Picks the request by sopId, shows the loading dialog and queues the request. Each failure
	 * handler only dismisses the dialog and leaves the labels and pages unset, which is the state
	 * onRestart detects through a null viewPager.
	 */
	private void loadTaskInfo() {
		showLoadingDialog();
		PostRequest request;
		if (sopId != null) {
			// 加载学习计划信息
			request = new SopTaskInfoRequest(this, TAG).postRequest(
					new BaseRequest.IResponseListener() {
						@Override
						public void onSucceed(Object jsonArray) {
							parseSopInfo((JSONObject) jsonArray);
						}

						@Override
						public void onFailed(String errorMessage) {
							dismissLoadingDialog();
						}

						// Any missing key makes getString throw JSONException, which is logged
						// here, and every later step is skipped, including setupPages, so no pages
						// are built for that response.
						public void parseSopInfo(JSONObject jsonObject) {
							dismissLoadingDialog();
							try {
								if (jsonObject.has("taskName")) {
									navigationBar.setTitle(jsonObject
											.getString("taskName"));
								}
								videoLabel.setText(jsonObject
										.getString("title"));
								typeLabel.setText(jsonObject
										.getString("category"));
								timeLabel.setText(TimeUtil.formatTime(
										Long.valueOf(jsonObject
												.getString("endTime")),
										"yyyy/MM/dd"));
								status = jsonObject.getString("status");
								auditLabel.setText(TaskHelper
										.getTaskStateText(status));
								int color = TaskHelper.getTaskStateColor(
										TaskInfoActivity.this, status);
								auditLabel.setTextColor(color);

								passRateBox.setVisibility(View.GONE);
								durationLabel.setText(jsonObject
										.getString("duration"));
								clickLabel.setText(jsonObject
										.getString("click"));
								imageLoader.displayImage(
										jsonObject.getString("videoPic"), pic);

								// Replaces the extra's sopId with the one from the response;
								// gotoPlayVideo and the detail request use this value.
								sopId = jsonObject.getString("sopId");

								SopEntity sopEntity = new SopEntity();

								sopEntity.sopId = sopId;

								// Each course object needs courseId, name and a chapters array,
								// and each chapter needs mp4Url, name and videoId. A course is
								// added to the list before its chapters are read, so the entity is
								// filled in place.
								JSONArray jsonArray = jsonObject
										.getJSONArray("course");

								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject object = jsonArray
											.getJSONObject(i);
									SopEntity.SopCourse sopCourse = new SopEntity.SopCourse();
									sopCourse.courseId = object
											.getString("courseId");
									sopCourse.name = object.getString("name");
									sopEntity.courseList.add(sopCourse);

									JSONArray chapters = object
											.getJSONArray("chapters");
									for (int j = 0; j < chapters.length(); j++) {
										JSONObject chapterJson = chapters
												.getJSONObject(j);

										SopEntity.SopCourse.SopChapter chapter = new SopEntity.SopCourse.SopChapter();

										chapter.mp4Url = chapterJson
												.getString("mp4Url");
										chapter.name = chapterJson
												.getString("name");
										chapter.videoId = chapterJson
												.getString("videoId");

										sopCourse.chapterList.add(chapter);
									}
								}

								// setupPages must run first, because it creates both the member
								// fragment at TAB_FIRST and learnLessonFragment, and the next
								// lines and the line after this branch dereference them. The
								// filter's taskId, first set to userTaskId by setupPages, is
								// replaced with the response value before refresh(true) loads the
								// members.
								if (!"0".equals(status)) {
									setupPages(true);
									TaskJoinMemberFragment memberFragment = (TaskJoinMemberFragment) fragments
											.get(TAB_FIRST);
									TaskJoinMemberRequest.RequestFilter filter = memberFragment
											.getRequestFilter();
									filter.taskId = jsonObject
											.getString("userTaskId");
									memberFragment.refresh(true);
								} else {
									setupPages(false);
								}

								// The fragment may not have a view yet; it keeps the entity and
								// draws it once its view exists.
								learnLessonFragment.setSopEntity(sopEntity);

							} catch (JSONException e) {
								MycsLog.e("parse task info json error:"
										+ e.getMessage());
							}
						}
					}, taskId);
		} else {
			request = new CommonTaskInfoRequest(this, TAG).postRequest(
					new BaseRequest.IResponseListener() {
						@Override
						public void onSucceed(Object jsonObject) {
							parseCourseInfo((JSONObject) jsonObject);
						}

						@Override
						public void onFailed(String errorMessage) {
							dismissLoadingDialog();
						}

						// Follows the same parsing order as the study-plan handler, but the
						// JSONException is only printed, and the pass-rate box stays visible.
						public void parseCourseInfo(JSONObject jsonObject) {
							dismissLoadingDialog();
							try {
								if (jsonObject.has("taskName")) {
									navigationBar.setTitle(jsonObject
											.getString("taskName"));
								}

								String courseName;
								courseName = jsonObject.getString("courseName");
								videoLabel.setText(courseName);
								typeLabel.setText(jsonObject
										.getString("category"));
								timeLabel.setText(TimeUtil.formatTime(
										Long.valueOf(jsonObject
												.getString("endTime")),
										"yyyy/MM/dd"));
								status = jsonObject.getString("status");
								auditLabel.setText(TaskHelper
										.getTaskStateText(status));
								int color = TaskHelper.getTaskStateColor(
										TaskInfoActivity.this, status);
								auditLabel.setTextColor(color);
								// The pass rate is shown with a percent sign appended, so "85"
								// becomes "85%".
								rateLabel.setText(jsonObject
										.getString("pass_rate")
										+ "%");

								durationLabel.setText(jsonObject
										.getString("duration"));
								clickLabel.setText(jsonObject
										.getString("click"));
								imageLoader.displayImage(
										jsonObject.getString("videoPic"), pic);

								courseId = jsonObject.getString("courseId");

								CourseEntity courseEntity = new CourseEntity();

								// courseId must be a decimal integer string for Integer.valueOf;
								// the id is kept as an int in the entity and turned back into a
								// string when a chapter is clicked.
								courseEntity.setId(Integer.valueOf(courseId));
								courseEntity.setName(courseName);

								JSONArray array1 = jsonObject
										.getJSONArray("chapters");
								for (int i = 0; i < array1.length(); i++) {
									JSONObject chapterObject = array1
											.getJSONObject(i);
									CourseChapter chapter = new CourseChapter();
									chapter.setMp4Url(chapterObject
											.getString("mp4Url"));
									chapter.setName(chapterObject
											.getString("name"));
									chapter.setVideoId(chapterObject
											.getString("videoId"));
									courseEntity.getCourseChapters()
											.add(chapter);
								}

								// Same ordering rule as the study-plan branch: setupPages creates
								// the fragments that are read next and the lesson fragment used
								// after the branch.
								if (!"0".equals(status)) {
									setupPages(true);
									TaskJoinMemberFragment memberFragment = (TaskJoinMemberFragment) fragments
											.get(TAB_FIRST);
									TaskJoinMemberRequest.RequestFilter filter = memberFragment
											.getRequestFilter();
									filter.taskId = jsonObject
											.getString("userTaskId");
									memberFragment.refresh(true);
								} else {
									setupPages(false);
								}

								learnLessonFragment
										.setCourseEntity(courseEntity);

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}, taskId);
		}

		// Both branches assign a request, so one is always queued here; it was built with TAG, the
		// same value onStop passes to cancelAll.
		requestQueue.add(request);
	}

	/**
	 * Starts playback at the first course and chapter (index 0). The study plan wins when both ids
	 * are set, and nothing happens when no response has filled either id.
	 */
	public void gotoPlayVideo(View view) {
		if (sopId != null) {
			// 播放学习计划
			playSop(sopId, 0, 0);
		} else if (courseId != null) {
			playCourse(courseId, 0);
		}
	}

	/**
	 * Status "2" only shows the notice. Otherwise the SOP detail is fetched and the player is
	 * opened; the detail entity is passed through the App singleton rather than the intent, so
	 * only the two indexes travel as extras.
	 */
	public void playSop(final String sopId, final int courseIndex,
			final int chapterIndex) {
		if ("2".equals(status)) {
			showToast(R.string.notice_task_if_out_of_date, false);
		} else {
			SopDetailRequest sopDetailRequest = new SopDetailRequest(TAG, sopId);
			sopDetailRequest.send(new BaseDataModel.RequestCallback() {
				@Override
				public void onSuccess(Object res) {
					handleSopDetail((SopDetailEntity) res);
				}

				public void handleSopDetail(SopDetailEntity sopDetail) {
					dismissLoadingDialog();
					Intent intent = new Intent(TaskInfoActivity.this,
							PlaySopActivity.class);
					App.getInstance().setSopDetailEntity(sopDetail);
					intent.putExtra("courseIndex", courseIndex);
					intent.putExtra("chapterIndex", chapterIndex);
					startActivity(intent);
				}

				@Override
				public void onFailure(String msg) {
					dismissLoadingDialog();
					Toast.makeText(TaskInfoActivity.this, msg,
							Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * Uses the same status guard as playSop; here the detail is serialized with fastjson into the
	 * "courses" extra, and chapterIndex selects the starting chapter.
	 */
	public void playCourse(String courseId, final int chapterIndex) {
		if ("2".equals(status)) {
			showToast(R.string.notice_task_if_out_of_date, false);
		} else {
			CourseDetailRequest courseDetailRequest = new CourseDetailRequest(
					TAG, courseId);
			courseDetailRequest.send(new BaseDataModel.RequestCallback() {
				@Override
				public void onSuccess(Object res) {
					handleCourseDetail((CourseDetailEntity) res);
				}

				public void handleCourseDetail(
						CourseDetailEntity courseDetailEntity) {
					dismissLoadingDialog();
					Intent intent = new Intent(TaskInfoActivity.this,
							PlayCourseActivity.class);
					intent.putExtra("courses",
							JSON.toJSONString(courseDetailEntity));
					intent.putExtra("chapterIndex", chapterIndex);
					startActivity(intent);
				}

				@Override
				public void onFailure(String msg) {
					dismissLoadingDialog();
					Toast.makeText(TaskInfoActivity.this, msg,
							Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * Moves the cursor along with the pager and checks the matching radio button when a page is
	 * selected; CheckListener does the reverse, so tabs and pages follow each other both ways.
	 */
	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			// Halving the pixel offset moves the cursor half as far as the page. With cursorOffset
			// 360, a cursor width of 360, position 0 and an offset of 400, arg2 becomes 200, which
			// gives a left edge of 200 and a right edge of 560.
			arg2 /= 2;
			cursorImage.layout(cursorOffset * arg0 + arg2, cursorImage.getTop(),
					arg2 + cursorImage.getWidth() * (arg0 + 1), cursorImage.getBottom());
		}

		/**
		 * Maps page positions 0 and 1 to the first and second radio; any other position changes
		 * nothing.
		 */
		@Override
		public void onPageSelected(int arg0) {
			switch (arg0) {
			case 0:
				firstRadio.setChecked(true);
				break;
			case 1:
				secondRadio.setChecked(true);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Does nothing before setupPages has created the pager, since viewPager is still null then.
	 */
	private class CheckListener implements RadioGroup.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(RadioGroup arg0, int arg1) {
			switch (arg1) {
			case R.id.rb2:
				if (viewPager != null)
					viewPager.setCurrentItem(TAB_SECOND);
				break;
			case R.id.rb1:
				if (viewPager != null)
					viewPager.setCurrentItem(TAB_FIRST);
				break;
			}
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// pages are built only after a task info response, so load again if none arrived
		if (requestQueue != null && viewPager == null) {
			loadTaskInfo();
		}
	}

	@Override
	protected void onStop() {
		// the queue only exists when a task id was passed in
		if (requestQueue != null) {
			requestQueue.cancelAll(TAG);
		}
		super.onStop();
	}

	/**
	 * Stops the queue's dispatchers after onStop has cancelled the requests tagged with TAG.
	 */
	@Override
	protected void onDestroy() {
		if (requestQueue != null) {
			requestQueue.stop();
		}
		super.onDestroy();
	}

	/**
	 * Serves pages straight from the list it was given, which the two-argument constructor holds
	 * by reference, so it shows the activity's fragments list.
	 */
	private class MessagePagerAdapter extends FragmentPagerAdapter {

		private ArrayList<Fragment> pages;

		public MessagePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {
			return pages.get(i);
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		public MessagePagerAdapter(FragmentManager fm,
				ArrayList<Fragment> pageArrayList) {
			super(fm);
			pages = pageArrayList;
		}

		/**
		 * Delegates to the default, which reports every page as keeping its position.
		 */
		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}
	}

	/**
	 * Lesson page that shows either a study-plan course list or a single course's chapters,
	 * depending on which entity was set. Its callbacks cast getActivity() to TaskInfoActivity, so
	 * it must be hosted by that activity.
	 */
	public static class LearnLessonFragment extends BaseFragment {

		private SopCourseView sopCourseView;

		private CourseView courseView;

		private SopEntity sopEntity;

		private CourseEntity courseEntity;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View v = inflater.inflate(R.layout.fragment_course_chapter_list,
					null, false);
			return v;
		}

		@Override
		public void onViewCreated(View view, Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);
			sopCourseView = (SopCourseView) view
					.findViewById(R.id.sopCourseView);
			sopCourseView
					.setOnSopPlay(new SopCourseView.OnSopPlay() {
						@Override
						public void onSopPlay(String sopId, int courseIndex,
								int chapterIndex) {
							((TaskInfoActivity) getActivity()).playSop(sopId,
									courseIndex, chapterIndex);
						}
					});
			courseView = (CourseView) view.findViewById(R.id.courseView);
			// Ignores taps until a course entity has been set, then sends the course id back as a
			// string with the tapped chapter position.
			courseView.setOnChapterClick(new CourseView.OnChapterClick() {
				@Override
				public void onClick(int chapterPosition) {
					if (courseEntity != null) {
						((TaskInfoActivity) getActivity()).playCourse(
								String.valueOf(courseEntity.getId()),
								chapterPosition);
					}
				}
			});
			refreshViews();
		}

		public void setSopEntity(SopEntity sopEntity) {
			this.sopEntity = sopEntity;
			refreshViews();
		}

		public void setCourseEntity(CourseEntity courseEntity) {
			this.courseEntity = courseEntity;
			refreshViews();
		}

		/**
		 * Returns early until onViewCreated has bound both views; the setters and onViewCreated
		 * all call it, so an entity set before or after view creation still gets drawn. Each view
		 * is shown only when its entity is non-null.
		 */
		private void refreshViews() {
			if (sopCourseView == null || courseView == null) {
				return;
			}
			if (sopEntity != null) {
				sopCourseView.setVisibility(View.VISIBLE);
				sopCourseView.setSopEntity(sopEntity);
			} else {
				sopCourseView.setVisibility(View.GONE);
			}
			if (courseEntity != null) {
				courseView.setVisibility(View.VISIBLE);
				courseView.setEntity(courseEntity);
			} else {
				courseView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Builds the pager pages once a response is parsed. With preTask the member tab comes first
	 * with its filter prepared, otherwise the first radio and the cursor are hidden; the lesson
	 * page is always added last, and its fragment is kept for the response handlers.
	 */
	private void setupPages(boolean preTask) {
		if (preTask) {// 有组员
			TaskJoinMemberFragment memberFragment = new TaskJoinMemberFragment();
			this.requestFilter = memberFragment.getRequestFilter();
			this.requestFilter.taskId = this.userTaskId;
			this.requestFilter.passed = null;
			fragments.add(memberFragment);
		} else {
			firstRadio.setVisibility(View.GONE);
			cursorImage.setVisibility(View.GONE);
		}

		learnLessonFragment = new LearnLessonFragment();
		fragments.add(learnLessonFragment);

		viewPager = (ViewPager) findViewById(R.id.viewPage);
		MessagePagerAdapter adapter = new MessagePagerAdapter(
				getSupportFragmentManager(), fragments);
		viewPager.setAdapter(adapter);
		viewPager.setOffscreenPageLimit(0);
		viewPager.setOnPageChangeListener(new MyPageChangeListener());
	}

	/**
	 * The top bar's left button closes the activity.
	 */
	@Override
	public void onLeftBtnClicked() {
		finish();
	}
}
