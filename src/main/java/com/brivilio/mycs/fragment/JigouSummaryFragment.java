/*
 * Builds the summary view from its arguments and keeps the service list in a field. A list pushed
 * by setJigouServices before the view exists wins over the argument list when onCreateView runs.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.JigouServiceAdapter;
import com.brivilio.mycs.entity.MemberInfoQiyeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * An agency's summary tab: its introduction (the "introduction" argument) over the list of its
 * services (the "jigouServiceList" argument, replaced by setJigouServices after a reload).
 */
public class JigouSummaryFragment extends BaseFragment {

	private JigouServiceAdapter adapter;
	private List<MemberInfoQiyeEntity.ServiceEntity> services = new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_jigou_summary, container, false);
		((TextView) view.findViewById(R.id.jigou_intro_tv)).setText(getArguments().getString("introduction"));
		List<MemberInfoQiyeEntity.ServiceEntity> given = (List) getArguments().getParcelableArrayList("jigouServiceList");
		// The argument list is used only while no list is held yet. For example, after
		// setJigouServices(reloaded) followed by a view recreation, the reloaded list stays.
		if (given != null && services.isEmpty()) {
			services = given;
		}
		adapter = new JigouServiceAdapter(getActivity(), services);
		((ListView) view.findViewById(R.id.jigou_service_lv)).setAdapter(adapter);
		return view;
	}

	public void setJigouServices(List<MemberInfoQiyeEntity.ServiceEntity> services) {
		this.services = services;
		// adapter is null before onCreateView; the list is then only stored, and onCreateView
		// picks it up.
		if (adapter != null) {
			adapter.setServices(services);
		}
	}
}
