/*
 * Abstract base for swipe-and-refresh inbox lists of InboxMessageEntity. It supplies loading
 * feedback as one progress dialog, created on first use and reused afterwards, and leaves
 * onMessage empty.
 */
package com.brivilio.mycs.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.entity.InboxMessageEntity;
import com.brivilio.mycs.entity.MessageEntity;
import com.brivilio.mycs.widget.DialogFactory;

import java.util.ArrayList;

/**
 * 公共有效的功能
 */
public abstract class BaseBoxInFragment extends RefreshSwipeListFragment<InboxMessageEntity> {

	public void handleMessage(String mainId) {
		ABaseAdapter<InboxMessageEntity> bAdapter = getAdapter();
		ArrayList<MessageEntity> eAdapters = (ArrayList<MessageEntity>) (ArrayList) bAdapter.getItems();
		for (MessageEntity messageEntity : eAdapters) {
		}
	}

	/**
	 * Created lazily by showLoading and kept for reuse; null means loading has never been shown.
	 */
	private Dialog loadingDialog;

	/**
	 * 显示加载框
	 */
	@Override
	protected void showLoading() {
		// A second call while the dialog is visible does nothing, so only one dialog ever appears.
		if (loadingDialog == null) {
			loadingDialog = createProgressDialog();
			loadingDialog.show();
		} else {
			if (!loadingDialog.isShowing()) {
				loadingDialog.show();
			}
		}
	}

	private ProgressDialog createProgressDialog() {
		// The dialog shows the loading string with an indeterminate spinner rather than a
		// percentage.
		ProgressDialog progressDialog = DialogFactory.createProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.setIndeterminate(true);
		return progressDialog;
	}

	/**
	 * 隐藏加载框
	 */
	@Override
	protected void hideLoading() {
		// Safe to call before any showLoading, since a null dialog is skipped.
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}
	}

	@Override
	public void onMessage(String message) {
		
	}

}
