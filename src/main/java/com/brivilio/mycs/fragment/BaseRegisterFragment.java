/*
 * Shared steps for registration screens: empty and format checks that show a notice on failure, a
 * captcha dialog for a phone number, and a server check of the entered code. A successful check
 * starts a countdown of 90 on the given view and shows a toast saying the code was sent to the
 * phone.
 */
package com.brivilio.mycs.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.RegisterSmsCheckCodeRequest;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.dialogs.InputRegisteCaptchaDialog;

public class BaseRegisterFragment extends BaseFragment {
	private String tag = BaseRegisterFragment.class.getSimpleName();

	/**
	 * 为空时提示并返回true
	 */
	protected boolean checkEmpty(String value, String notice) {
		// The result is inverted: true means the value was empty and the notice was shown, false
		// means it has content.
		boolean able = true;
		if (TextUtils.isEmpty(value)) {
			showToast(notice, true);
		} else {
			able = false;
		}
		return able;
	}
	
	/**
	 * 判断输入字段
	 * @param value
	 * @param notice
	 * @param wrongNotice 
	 * @return
	 */
	protected boolean validateAccount(String value, String notice, String wrongNotice) {
		boolean register = false;
		if (!checkEmpty(value, notice)) {
			// A value counts as valid only if UIUtils.isValidInput accepts it with bounds 6 and
			// 20. An empty value gets the first notice, and a value in the wrong format gets
			// wrongNotice followed by a fixed text.
			if(!UIUtils.isValidInput(value, 6, 20)) {
				showToast(wrongNotice+"数字或者字母，且长度不小于6！", true);
			}else {
				register = true;
			}
		}
		return register;
	}

	protected void requestCaptcha(final String phone, final Activity activity, final TextView captchaView) {
		if (TextUtils.isEmpty(phone)) {
			showToast("请输入手机号", false);
		} else {
			final InputRegisteCaptchaDialog dialog = new InputRegisteCaptchaDialog(activity, phone);
			dialog.setConfirmListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Only a non-empty code is sent for checking; an empty one gets a short toast
					// instead.
					String registerCode = dialog.getCaptcha();
					if (!TextUtils.isEmpty(registerCode)) {
						verifyCaptcha(phone, registerCode, activity, captchaView);
					} else {
						showToast(R.string.notice_code_is_null, false);
					}
				}
			});
			dialog.show();
		}
	}

	protected void verifyCaptcha(final String phone, String code, final Activity activity, final TextView captchaView) {
		// Loading is hidden on both outcomes; only success starts the countdown and shows the sent
		// notice.
		showLoading();
		RegisterSmsCheckCodeRequest checkCodeRequest = new RegisterSmsCheckCodeRequest(tag, phone, code);
		checkCodeRequest.send(new BaseDataModel.RequestCallback() {

			@Override
			public void onSuccess(Object result) {
				hideLoading();
				UIUtils.startCountDown(activity, captchaView, 90);
				showToast("验证码已发送到手机", false);
			}

			@Override
			public void onFailure(String msg) {
				hideLoading();
				showToast(msg, true);
			}
		});
	}

	protected String getText(EditText editText) {
		// Surrounding whitespace is trimmed, so input made only of spaces counts as empty in
		// checkEmpty.
		return editText.getText().toString().trim();
	}

}
