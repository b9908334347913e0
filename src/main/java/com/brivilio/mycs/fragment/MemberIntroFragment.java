/*
 * Inflates the member intro layout and puts the "introduction" argument's string into its text
 * view; it needs an arguments Bundle, and a missing key gives null, which TextView shows as empty.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivilio.mycs.R;

/**
 * A member's introduction tab: the "introduction" argument's text.
 */
public class MemberIntroFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_member_intro, container, false);
		((TextView) view.findViewById(R.id.member_intro_tv)).setText(getArguments().getString("introduction"));
		return view;
	}
}
