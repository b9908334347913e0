/*
 * Replaces the doctor list's loading indicator with one indeterminate progress dialog, created on
 * the first showLoading and reused afterwards; hideLoading dismisses it only while it is showing.
 */
package com.brivilio.mycs.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.DoctorEntity;
import com.brivilio.mycs.widget.DialogFactory;

public abstract class BaseDoctorFragment extends RefreshListFragment<DoctorEntity> {

	private Dialog loadingDialog;

	@Override
	protected void showLoading() {
		// The dialog is created once and kept in the field, so later calls only show it again.
		if (loadingDialog == null) {
			loadingDialog = createProgressDialog();
			loadingDialog.show();
		} else if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	private ProgressDialog createProgressDialog() {
		ProgressDialog dialog = DialogFactory.createProgressDialog(getActivity());
		dialog.setMessage(getString(R.string.loading));
		dialog.setIndeterminate(true);
		return dialog;
	}

	@Override
	protected void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

}
