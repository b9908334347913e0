/*
 * Shows the signed-in user's profile screen. onCreate inflates the layout and reads the cached
 * user from App. initViews then binds the views and hides menu rows by user type, and two network
 * requests fill in the account details and the pending-task badge. The account request runs after
 * initViews, so it may override company, department and name text that initViews set. A local
 * broadcast reloads the avatar from AvatarStorage's file. Row taps go through onClick to
 * PageSwitch, and the avatar's target page is also chosen by user type.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.storage.AvatarStorage;
import com.brivilio.mycs.entity.AccountInfoEntity;
import com.brivilio.mycs.entity.TaskCountEntity;
import com.brivilio.mycs.entity.UserInfoEntity;
import com.brivilio.mycs.http.request.AccountInfoRequest;
import com.brivilio.mycs.http.request.TaskCountRequest;
import com.brivilio.mycs.http.callback.RequestCallback;
import com.brivilio.mycs.image.ImageLoaderHolder;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.util.NetworkUtil;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MineActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = MineActivity.class.getSimpleName();
	private RequestQueue requestQueue;

	private UserInfoEntity userInfo;
	private ImageView avatarView;
	private TextView nameView;

	private LinearLayout personalInfoLayout;
	private TextView companyView;
	private View companyIcon;
	private TextView departmentView;
	private View departmentIcon;

	private TextView remindView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine);
		requestQueue = Volley.newRequestQueue(this);
		// userInfo must be set before initViews, which reads its name and type.
		userInfo = App.getInstance().getUserInfo();
		initViews();

		loadAccountInfo();
		loadTaskCount();

		// Subscribes to the avatar-change action that onReceive handles.
		registerLocalAction("local.CHANGE_AVATAR_SUCCESS");
	}

    /**
     * Last account details from the server; stays null until the request in loadAccountInfo
     * succeeds.
     */
    private AccountInfoEntity accountInfo;

	@Override
	protected void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		if ("local.CHANGE_AVATAR_SUCCESS".equals(intent.getAction())) {
			// Reads the avatar file from disk. If the file cannot be opened, loadBitmap returns
			// null and the image view is cleared.
			avatarView.setImageBitmap(loadBitmap(AvatarStorage.getAvatarFile().getPath()));
		}
	}

	/**
	 * Decodes the file at path into a Bitmap. It returns null when the file does not exist or
	 * BitmapFactory cannot decode it. The stream is closed in finally whenever it was opened.
	 */
	public Bitmap loadBitmap(String path) {
		Bitmap bm = null;
		FileInputStream in = null;
		try {
			in = new FileInputStream(path);
			bm = BitmapFactory.decodeStream(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bm;
	}

	protected void loadAccountInfo() {
		// With no network the request is skipped and no loading dialog is shown, so the views keep
		// what initViews set.
		if (!NetworkUtil.isNetworkAvailable(App.getContext())) {
			Toast.makeText(this,"网络异常",Toast.LENGTH_SHORT).show();
			return;
		}

		// The dialog is dismissed in both callbacks, so every send must end in onSuccess or
		// onFailure.
		showLoadingDialog();
		new AccountInfoRequest(TAG).send(new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				onAccountInfo(((AccountInfoEntity) data));
			};

			public void onAccountInfo(AccountInfoEntity accountInfo) {
				dismissLoadingDialog();
				MineActivity.this.accountInfo = accountInfo;
				showAccountInfo(accountInfo);
			}

			@Override
			public void onFailure(String failureMessage) {
				dismissLoadingDialog();
				showMessage(failureMessage, false);
			}
		});
	}

	private void showAccountInfo(AccountInfoEntity accountInfo) {
		// Company and department text is filled only when the agroup id is 193; any other value
		// hides the whole personal info block. A zero auth flag hides the matching badge icon,
		// otherwise the icon keeps its layout visibility.
		if (accountInfo.getAgroupId() == 193) {
			companyView.setText(accountInfo.getHospital());
			departmentView.setText(accountInfo.getDivisionName());
			if (accountInfo.getHosAuth() == 0) {
				companyIcon.setVisibility(View.GONE);
			}
			if (accountInfo.getDivAuth() == 0) {
				departmentIcon.setVisibility(View.GONE);
			}
		} else {
			findViewById(R.id.personal_info_ll).setVisibility(View.GONE);
		}
		// An empty enter type skips this block, and a non-numeric one makes Integer.valueOf throw
		// NumberFormatException. For 185 the block is shown again even if the branch above hid it,
		// and the name line shows the division name instead of the user name.
		if (!TextUtils.isEmpty(accountInfo.getEnterType())) {
			if (Integer.valueOf(accountInfo.getEnterType()) == 185) {
				personalInfoLayout.setVisibility(View.VISIBLE);
				nameView.setText(accountInfo.getDivisionName());
				departmentView.setVisibility(View.GONE);
				findViewById(R.id.department_icon).setVisibility(View.GONE);
				companyView.setText(accountInfo.getHospital());
			}
		}

		// The avatar is always loaded from the URL in the account response, replacing what the
		// image view held.
		ImageLoaderHolder.getImageLoader(this).displayImage(accountInfo.getAvatarUrl(), avatarView);
	}

	/**
	 * Unlike loadAccountInfo there is no network check or dialog here; a failure only shows the
	 * message.
	 */
	@Override
	public void loadTaskCount() {
		new TaskCountRequest(TAG).send(new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				onTaskCount(((TaskCountEntity) data));
			};

			public void onTaskCount(TaskCountEntity taskCountEntity) {
				// A zero count leaves the badge untouched; a count of 7 shows it with the text
				// "7".
				if (taskCountEntity.getTaskCount() != 0) {
					remindView.setVisibility(View.VISIBLE);
					remindView.setText("" + taskCountEntity.getTaskCount());
				}
			}

			@Override
			public void onFailure(String failureMessage) {
				showMessage(failureMessage, false);
			}
		});
	}

	private void initViews() {
		TopNavigationBar navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
		navigationBar.setOnBackListener(new TopNavigationBar.OnBackListener() {
			@Override
			public void onBack() {
				MineActivity.this.finish();
			}
		});
		avatarView = (ImageView) findViewById(R.id.avatar_iv);
		nameView = (TextView) findViewById(R.id.name_tv);
		View nameIcon = findViewById(R.id.name_icon);

		personalInfoLayout = (LinearLayout) findViewById(R.id.personal_info_ll);
		companyView = (TextView) findViewById(R.id.company_tv);
		companyIcon = findViewById(R.id.company_icon);
		departmentView = (TextView) findViewById(R.id.department_tv);
		remindView = (TextView) findViewById(R.id.remind_tv);
		departmentIcon = findViewById(R.id.department_icon);

		RelativeLayout toDoTaskLayout = (RelativeLayout) findViewById(R.id.to_do_task_rl);
		RelativeLayout videoSpaceLayout = (RelativeLayout) findViewById(R.id.video_space_rl);
		RelativeLayout manageTaskLayout = (RelativeLayout) findViewById(R.id.manage_task_rl);
		RelativeLayout managePaymentLayout = (RelativeLayout) findViewById(R.id.manage_payment_rl);
		RelativeLayout manageMemberLayout = (RelativeLayout) findViewById(R.id.manage_member_rl);
		RelativeLayout statisticsLayout = (RelativeLayout) findViewById(R.id.statistics_rl);
		RelativeLayout settingLayout = (RelativeLayout) findViewById(R.id.setting_rl);

		// userInfo.getType() must be a numeric string, because Integer.valueOf parses it for the
		// switch below. Types other than 1, 3, 4 and 5 hide nothing.
		nameView.setText(userInfo.getName());

		// Hide the entries that the current user type cannot use
		switch (Integer.valueOf(userInfo.getType())) {
		case 1:
			nameIcon.setVisibility(View.GONE);
			manageTaskLayout.setVisibility(View.GONE);
			managePaymentLayout.setVisibility(View.GONE);
			break;
		case 3:
			personalInfoLayout.setVisibility(View.GONE);
			nameIcon.setVisibility(View.GONE);
			manageTaskLayout.setVisibility(View.GONE);
			managePaymentLayout.setVisibility(View.GONE);
			manageMemberLayout.setVisibility(View.GONE);
			break;
		case 4:
			personalInfoLayout.setVisibility(View.GONE);
			toDoTaskLayout.setVisibility(View.GONE);
			managePaymentLayout.setVisibility(View.GONE);
			break;
		case 5:
			personalInfoLayout.setVisibility(View.GONE);
			departmentView.setVisibility(View.GONE);
			departmentIcon.setVisibility(View.GONE);
			toDoTaskLayout.setVisibility(View.GONE);
			break;
		}

		// Every row gets the listener, including hidden ones, since a GONE view takes no clicks.
		avatarView.setOnClickListener(this);
		toDoTaskLayout.setOnClickListener(this);
		videoSpaceLayout.setOnClickListener(this);
		manageTaskLayout.setOnClickListener(this);
		managePaymentLayout.setOnClickListener(this);
		manageMemberLayout.setOnClickListener(this);
		statisticsLayout.setOnClickListener(this);
		settingLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.avatar_iv:
			// The network check guards only the avatar entry. Its target page depends on user
			// type, and types outside 1, 3, 4 and 5 open nothing.
			if (!NetworkUtil.isNetworkAvailable(App.getContext())) {
				Toast.makeText(this,"网络异常",Toast.LENGTH_SHORT).show();
				return;
			}
			switch (Integer.valueOf(userInfo.getType())) {
			case 1:
				PageSwitch.openEnterpriseInfo(this);
				break;
			case 3:
				PageSwitch.openPersonalInfo(this);
				break;
			case 4:
				PageSwitch.openEmployeeInfo(this);
				break;
			case 5:
				PageSwitch.openEmployeeInfo(this);
				break;
			}
			break;
		case R.id.to_do_task_rl:
			PageSwitch.openToDoTask(this, false);
			// The badge is hidden as the page opens and shows again only when loadTaskCount finds
			// a nonzero count.
			remindView.setVisibility(View.GONE);
			break;
		case R.id.video_space_rl:
			PageSwitch.openVideoSpace(this);
			break;
		case R.id.manage_task_rl:
			PageSwitch.openManageTask(this);
			break;
		case R.id.manage_payment_rl:
			PageSwitch.openEmployeePaid(this);
			break;
		case R.id.manage_member_rl:
			if (userInfo.isAgency()) {
				PageSwitch.openMemberManagerCompany(this);
			} else {
				PageSwitch.openMemberManager(this);
			}
			break;
		case R.id.statistics_rl:
			PageSwitch.openStatistics(this);
			break;
		case R.id.setting_rl:
			PageSwitch.openSettings(this);
			break;
		}
	}
}
