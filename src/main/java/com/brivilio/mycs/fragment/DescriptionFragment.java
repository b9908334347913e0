/*
 * Shows the text from the "description" argument in a single TextView. The arguments bundle must
 * be set, and a missing key passes null to setText.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivilio.mycs.R;

public class DescriptionFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater

                .inflate(R.layout.fragment_description, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		String descriptionTitle = getArguments().getString(
				"description");
		TextView descriptionView = (TextView) view
				.findViewById(R.id.fragment_description_tv);
		descriptionView.setText(descriptionTitle);
	}
}
