/*
 * Base for the app's fragments. It reports resume and pause to the analytics agent, keeps one
 * lazily created progress dialog for loading, shows toasts only while attached, and forwards local
 * broadcasts to onReceiveBroadcast. A single receiver is created in onCreate and unregistered in
 * onDestroy, so subclasses must call registerReceiver2 after onCreate and while an activity is
 * attached.
 */
package com.brivilio.mycs.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.DialogFactory;
import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment {

	/**
	 * Public flag that subclasses clear after their first load; BaseInfoFragment uses it to show
	 * the dialog only on that first load.
	 */
	public boolean needsLoading = true;
	private ProgressDialog loadingDialog;

	private LocalBroadcastReceiver receiver;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		receiver = new LocalBroadcastReceiver();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(getActivity());
	}

	@Override
	public void onDestroy() {
		if (getActivity() != null) {
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
		}
		super.onDestroy();
	}

	protected void showLoading() {
		if (loadingDialog == null) {
			// With no attached activity no dialog is created, and the field stays null so a later
			// call can still create one.
			if (getActivity() != null) {
				loadingDialog = createLoadingDialog();
				loadingDialog.setCanceledOnTouchOutside(false);
				loadingDialog.show();
			}
		} else {
			Activity activity = getActivity();
			// Skips showing when the dialog is already visible or when the activity is gone or
			// finishing, because a dialog can't be shown on an activity that is closing.
			if (loadingDialog.isShowing() || activity == null || activity.isFinishing()) {
				return;
			}
			loadingDialog.show();
		}
	}

	private ProgressDialog createLoadingDialog() {
		ProgressDialog dialog = DialogFactory.createProgressDialog(getActivity());
		dialog.setMessage(getString(R.string.loading));
		dialog.setIndeterminate(true);
		return dialog;
	}

	protected void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	protected void showToast(int message, boolean longDuration) {
		if (getActivity() != null) {
			Toast.makeText(getActivity(), message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
		}
	}
	
	protected void showToast(String message, boolean longDuration) {
		// Null or empty messages are dropped instead of showing a blank toast.
		if (getActivity() != null && !TextUtils.isEmpty(message)) {
			Toast.makeText(getActivity(), message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Each call adds another action filter for the same receiver, so every registered action
	 * arrives at onReceiveBroadcast.
	 */
	protected void registerReceiver2(String action) {
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter(action));
	}
	
	/**
	 * 收到广播
	 */
	protected void onReceiveBroadcast(Context context, Intent intent) {}
	
	private class LocalBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			onReceiveBroadcast(context, intent);
		}
	}
}
