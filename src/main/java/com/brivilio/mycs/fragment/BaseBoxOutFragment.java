/*
 * Abstract base for swipe-and-refresh outbox lists of OutMessageEntity. It removes a row by its
 * main id, shows loading with one lazily created and reused progress dialog, and leaves onMessage
 * empty.
 */
package com.brivilio.mycs.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.entity.MessageEntity;
import com.brivilio.mycs.entity.OutMessageEntity;
import com.brivilio.mycs.widget.DialogFactory;

import java.util.ArrayList;

/**
 * 公共有效的功能
 * <p>
 * 暂时只有删除功能
 */
public abstract class BaseBoxOutFragment extends RefreshSwipeListFragment<OutMessageEntity> {

	/**
	 * 处理移除事件
	 * @param mainId
	 */
	public void removeById(String mainId){
		// The items are read as MessageEntity through a raw ArrayList cast, so each element must
		// be a MessageEntity at runtime or the loop fails with a ClassCastException.
		ABaseAdapter<OutMessageEntity> bAdapter =  getAdapter();
		@SuppressWarnings("unchecked")
		ArrayList<MessageEntity> eAdapters = (ArrayList<MessageEntity>) (ArrayList) bAdapter.getItems();
		for (MessageEntity messageEntity : eAdapters) {
			// Only the first entity whose main id matches is removed; the loop stops at once, so
			// duplicates after it remain.
			if (messageEntity.getMainId().equals(mainId)) {
				((ABaseAdapter) bAdapter).removeItem((Object) messageEntity);
				break;
			}
		}
	}

	/**
	 * Created lazily by showLoading and reused afterwards; null means loading has never been
	 * shown.
	 */
	private Dialog loadingDialog;

	/**
	 * 显示加载框
	 */
	@Override
	protected void showLoading() {
		// An existing dialog is re-shown only when hidden, so repeated calls keep a single dialog
		// on screen.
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
		// The dialog shows the loading string with an indeterminate spinner.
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
		// Skips work when no dialog exists yet or it is already dismissed.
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
