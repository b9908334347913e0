/*
 * Lists company members in a paged, refreshable list built on RefreshListActivity, with ten rows
 * per page and a button that opens FindJigouActivity. Pages are fetched through sendRequest, which
 * sends a MemberListRequest built from the page helper, instead of through createRequest. Tapping
 * a row opens MemberInfoQiyeActivity for that row's agency.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.MemberManagerCompanyAdapter;
import com.brivilio.mycs.entity.CompanyMemberEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.MemberListRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

public class MemberManagerCompanyActivity extends RefreshListActivity<CompanyMemberEntity> implements TopNavigationBar.OnLeftBtnClickedListener {

    private static final String TAG = MemberManagerCompanyActivity.class.getSimpleName();
	private TopNavigationBar navigationBar;
	private Button findJigouButton;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_manager_qiye);
        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        findJigouButton = (Button) findViewById(R.id.findJigouBtn);
        // Listeners are set after both views are found, since setupListeners uses them;
        // initRefreshView then binds the list in the inflated layout.
        setupListeners();
        initRefreshView(R.id.listView);
    }
	
	private void setupListeners(){
		navigationBar.setOnLeftBtnClickedListener(this);
		findJigouButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MemberManagerCompanyActivity.this, FindJigouActivity.class); 
				MemberManagerCompanyActivity.this.startActivity(intent);
			}
		});
	}

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected int getPageSize() {
        return 10;
    }


	@Override
	protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<CompanyMemberEntity>> listener) {
		// Returns null; this screen's requests go out from sendRequest instead.
		return null;
	}
	
	@Override
	protected void sendRequest(BaseDataModel.RequestCallback callback) {
		super.sendRequest(callback);
		// The request is built with TAG and the current page helper, and its result reaches the
		// callback passed in.
		new MemberListRequest(TAG, getPageHelper()).send(callback);
	}

    @Override
    protected ABaseAdapter<CompanyMemberEntity> createAdapter() {
        return new MemberManagerCompanyAdapter(this);
    }

    @Override
    protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        CompanyMemberEntity data = (CompanyMemberEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(this, MemberInfoQiyeActivity.class);
        // The "agencyId" key must match the one MemberInfoQiyeActivity reads; without it, that
        // screen sets no layout.
        intent.putExtra("agencyId", data.agencyId);
        startActivity(intent);
    }
}
