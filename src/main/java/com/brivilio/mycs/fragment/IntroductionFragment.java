/*
 * The content is fetched once per view. onViewCreated reads "check_uid" (empty if absent) and
 * sends a BaseDataRequest; success writes the returned introduction into the content view, and
 * failure shows a toast. The title can be set before or after the view exists.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.BaseDataEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.BaseDataRequest;

/**
 * The introduction tab of a department, hospital, company or laboratory home page: the text the
 * base-data request returns for the "check_uid" argument, under an optional title.
 */
public class IntroductionFragment extends BaseFragment {

	private static final String requestTag = IntroductionFragment.class.getSimpleName();

	private TextView titleView;
	private TextView introView;
	/**
	 * Holds a title set before onCreateView so it can be applied once the view is inflated.
	 */
	private String introductionTitle;

	public void setIntroductionTitle(String title) {
		introductionTitle = title;
		// titleView stays null until onCreateView runs, so an early call only records the title.
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_introduction, container, false);
		titleView = (TextView) view.findViewById(R.id.introduction_title);
		introView = (TextView) view.findViewById(R.id.introduction_content);
		if (introductionTitle != null) {
			titleView.setText(introductionTitle);
		}
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Needs an arguments Bundle; getArguments() is dereferenced without a check.
		String checkUid = getArguments().getString("check_uid", "");
		new BaseDataRequest(requestTag, checkUid).send(new BaseDataModel.RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				// data is cast to BaseDataEntity, so the request must deliver that type on
				// success.
				introView.setText(((BaseDataEntity) data).getIntroduction());
			}

			@Override
			public void onFailure(String errorMessage) {
				showToast(errorMessage, false);
			}
		});
	}
}
