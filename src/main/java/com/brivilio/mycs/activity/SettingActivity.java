/*
 * Shows the settings screen, where three toggles write straight into UserConfig and two rows open
 * the cache-clearing dialog and the feedback page. The about-us row opens a page through
 * PageSwitch, passing whether an update was found. On creation the screen reads the cache size on
 * a background task and starts a version check. The check sets the update marker and the hasUpdate
 * flag when the server's version is newer than the installed one. Clearing the cache resets the
 * saved settings, database tables and downloaded files, then shows a size of zero.
 */
package com.brivilio.mycs.activity;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.config.LoginStatus;
import com.brivilio.mycs.config.UserConfig;
import com.brivilio.mycs.db.dao.CacheAlreadyDao;
import com.brivilio.mycs.db.dao.JsonDao;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.db.helper.PlayHistoryHelper;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.entity.UpdateInfoEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.CheckUpdateRequest;
import com.brivilio.mycs.service.DownloadSourcesService;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.FileUtil;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.CheckView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.io.File;
import java.util.ArrayList;

/**
 * Handles clicks on the cache and feedback rows itself, and closes when the left button of the top
 * bar is pressed.
 */
public class SettingActivity extends BaseActivity
		implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener {

	private static final String TAG = SettingActivity.class.getSimpleName();
	private AlertDialog alertDialog;
	private CheckView notificationAlertCheckView;
	private RelativeLayout cleanCacheLayout;
	private CheckView cacheCourseCheckView;
	private CheckView receiveVideoCheckView;
	private JsonDao jsonDao;
	private TextView cacheSizeTv;
	private UserConfig userConfig;
	private View newView;
	/**
	 * Stays false unless the update check succeeds with a newer version; the about-us click reads
	 * it at click time, so a click before the reply arrives passes false.
	 */
	private boolean hasUpdate;
	/**
	 * One shared listener serves all three toggles and tells them apart by the tag each toggle
	 * gets in bindCheckView.
	 */
	private SettingCheckedChangeListener checkedChangeListener = new SettingCheckedChangeListener();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// Must be set before initView, because bindCheckView reads the saved toggle states from
		// it.
		userConfig = new UserConfig(this);
		initView();
		checkUpdate();
	}


	private void initView() {
		TopNavigationBar topNavigationBar =
				(TopNavigationBar) findViewById(R.id.top_navigation_bar);
		topNavigationBar.setOnLeftBtnClickedListener(this);
		jsonDao = JsonDao.getInstance();


		notificationAlertCheckView = bindCheckView(R.id.notification_alert_check_view, userConfig.isNotificationAlertEnabled());
		cacheCourseCheckView = bindCheckView(R.id.cache_course_check_view, userConfig.isCacheCourseEnabled());
		receiveVideoCheckView = bindCheckView(R.id.receive_video_check_view, userConfig.isReceiveVideoEnabled());
		findViewById(R.id.about_us_rl).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PageSwitch.openAboutUs(SettingActivity.this, hasUpdate);
			}
		});
		findViewById(R.id.tv_feedBack).setOnClickListener(this);
		newView = findViewById(R.id.new_view);
		cleanCacheLayout = (RelativeLayout) findViewById(R.id.clean_cache_rl);
		cleanCacheLayout.setOnClickListener(this);
		cacheSizeTv = (TextView) findViewById(R.id.cache_size_tv);
		// Measuring the cache can touch many files, so it runs off the main thread; the text is
		// set in onPostExecute.
		new GetCacheSizeTv().execute();
	}


	@Override
	public void onLeftBtnClicked() {
		finish();
	}

	/**
	 * Sets the saved state before attaching the listener, so setting the starting value does not
	 * write back into UserConfig. The view id doubles as the tag that the listener switches on.
	 */
	private CheckView bindCheckView(int layoutId, boolean checkState) {
		CheckView checkView = (CheckView) findViewById(layoutId);
		checkView.setChecked(checkState);
		checkView.setCheckBoxTag(layoutId);;
		checkView.setOnCheckedChangeListener(checkedChangeListener);
		return checkView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clean_cache_rl:
			showClearCacheDialog();
			break;
		case R.id.tv_feedBack:
			launch(AdviseActivity.class);
			break;
		default:
			break;
		}
	}

	private void showClearCacheDialog() {
		View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_notify,null);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(view);
		final AlertDialog dialog = builder.create();
		((TextView) view.findViewById(R.id.title)).setText("提示");
		((TextView) view.findViewById(R.id.message)).setText("确定清除全部缓存?");
		view.findViewById(R.id.option).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAllCache();
				dialog.dismiss();
			}
		});
		view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private void clearAllCache() {
		// Settings are reset first and each toggle is then reset to match.
		userConfig.reset();
		notificationAlertCheckView.resetChecked();
		cacheCourseCheckView.resetChecked();
		receiveVideoCheckView.resetChecked();

		jsonDao.clearAll();
		PlayHistoryHelper.getInstance().clearAll();
		//删除缓存文件
		DownloadSourcesService.stopDownloadService(context);
		deleteCacheFiles();
		// After the cache is cleared, the cache directory from AppConfig is created again so later
		// writes have a folder to go into.
		AppUtil.clearCache(context);

		//重新创建文件夹
		new File(AppConfig.getCachePath()).mkdirs();

		LoginStatus.getInstance().clearCachedData();
		showToast("缓存已清除！", true);
		// Shows a fixed size of zero instead of measuring the cache again.
		new SetCacheSizeTv().execute();
	}

	private class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Holds the view id that bindCheckView stored through setCheckBoxTag; any other id
			// matches no case and nothing is saved.
			int id = (int) buttonView.getTag();
			switch (id) {
				case R.id.notification_alert_check_view:
					userConfig.setNotificationAlertEnabled(context, isChecked);
					break;
				case R.id.receive_video_check_view:
					userConfig.setReceiveVideoEnabled(isChecked);
					break;
				case R.id.cache_course_check_view:
					userConfig.setCacheCourseEnabled(isChecked);
					break;
			}
		}
	}

	//清除下载的缓存数据
	private void deleteCacheFiles() {
		// Runs once for each downloaded course record; with an empty list nothing is reset or
		// deleted.
		ArrayList<CacheAlreadyEntity> list = CacheAlreadyDao.getInstance().loadAll();
		for (int i = 0; i < list.size(); i++) {
			CacheAlreadyEntity entity = list.get(i);
			entity.setSelected(true);
			//更新所有重置为未缓存
			CacheAlreadyDao.getInstance().updateHasCache(entity.getType(), entity.getCacheId(), "0");
			MycsLog.log("=====================");
			//删除找到的课程
			FileUtil.deleteAllCachedVideos(this.context, entity);
			VideoCacheDao.getInstance().resetCached(entity);
		}
	}

	private class GetCacheSizeTv extends AsyncTask<Void, Void, String> {
		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			cacheSizeTv.setText(s);
		}

		@Override
		protected String doInBackground(Void... params) {
			return AppUtil.getCacheSize(getApplicationContext());
		}
	}

	/**
	 * Does no work in the background; its only job is to set the zero size text after clearing.
	 */
	private class SetCacheSizeTv extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPostExecute(Void voids) {
			super.onPostExecute(voids);
			cacheSizeTv.setText("0.0Byte");
		}
		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}
	}

	private void checkUpdate() {
		new CheckUpdateRequest(TAG)
				.send(new BaseDataModel.RequestCallback() {

					@Override
					public void onSuccess(Object t) {
						UpdateInfoEntity updateInfoEntity = (UpdateInfoEntity) t;
						// If the reply is "2.1" and the app is at "2.0", the result is positive
						// and the marker appears; equal or older versions change nothing, and so
						// does a failed request.
						if (compareVersions(updateInfoEntity.getVersion(),
								AppUtil.getVersionName(context)) > 0) {
							newView.setVisibility(View.VISIBLE);
							hasUpdate = true;
						}
					}

					@Override
					public void onFailure(String error) {

					}
				});
	}

	/**
	 * Compares the versions segment by segment and returns the sign of the first difference. A
	 * missing segment counts as "0", so "1.2" equals "1.2.0", and "1.10" is newer than "1.9"
	 * because the segments are compared as numbers.
	 */
	private static int compareVersions(String a, String b) {
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			String x = i < pa.length ? pa[i].trim() : "0";
			String y = i < pb.length ? pb[i].trim() : "0";
			int c;
			try {
				c = Long.valueOf(x).compareTo(Long.valueOf(y));
			} catch (NumberFormatException e) {
				// A segment that is not a number, such as "3b", is compared as text, so only the
				// sign of the result is meaningful.
				c = x.compareTo(y);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}
}
