/*
 * Lets the user score and comment on a doctor whose uid comes from the "dovtor_uid" extra.
 * sendEvaluation checks the text, builds a PublishCommentEntity and sends it with
 * SendCommentRequest, and it closes the screen only on success.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.PublishCommentEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.SendCommentRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 评价医生: a score and a text for the doctor of the "dovtor_uid" extra, sent with SendCommentRequest.
 */
public class EvaluationActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

	private static final String TAG = EvaluationActivity.class.getSimpleName();
	private String doctorUid;
	private RatingBar ratingBar;
	private EditText contentEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluation);
		doctorUid = getIntent().getStringExtra("dovtor_uid");
		((TopNavigationBar) findViewById(R.id.top_navigation_bar)).setLeftBtnOnClickedListener(this);
		ratingBar = (RatingBar) findViewById(R.id.evaluation_rating);
		contentEdit = (EditText) findViewById(R.id.evaluation_content_edt);
		findViewById(R.id.evaluation_send_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendEvaluation();
			}
		});
	}

	private void sendEvaluation() {
		String content = getTextOf(contentEdit);
		// A true result from checkNotEmpty stops the send before any request is built.
		if (checkNotEmpty(content, "请输入评价内容")) {
			return;
		}
		// The entity carries the doctor's uid as to_uid, along with the text and the score.
		PublishCommentEntity entity = new PublishCommentEntity();
		entity.setTo_uid(doctorUid);
		entity.setContent(content);
		// The rating is cut to a whole number, so 3.5 stars is sent as 3.
		entity.setScore((int) ratingBar.getRating());
		showLoadingDialog();
		new SendCommentRequest(TAG, entity).send(new BaseDataModel.RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				dismissLoadingDialog();
				showToast("评价成功", false);
				// finish comes after the toast, so the message still shows once the screen closes.
				finish();
			}

			@Override
			public void onFailure(String errorMessage) {
				dismissLoadingDialog();
				// On failure the screen stays open and keeps the typed text for another try.
				showToast(errorMessage, false);
			}
		});
	}

	@Override
	public void onLeftBtnClicked() {
		finish();
	}
}
