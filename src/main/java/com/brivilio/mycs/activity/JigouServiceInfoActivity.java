/*
 * Shows one agency's profile: its avatar, its name in the title bar, and its services as a list
 * with a count. onCreate reads "agencyId" from the intent extras. Only when that id is present
 * does it inflate the layout, bind the views and call requestInfo. requestInfo posts a
 * MemberInfoCompanyRequest on this activity's own Volley queue. The success callback stores the
 * result in memberInfo, and updateViews redraws every view from that field. A
 * "local.APPLY_SERVICE_SUCCESS_ACTION" local broadcast repeats the request with the same id, and
 * onDestroy stops the queue.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.JigouServiceAdapter;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.MemberInfoQiyeEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.MemberInfoCompanyRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

public class JigouServiceInfoActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {
    private static final String TAG = JigouServiceInfoActivity.class.getSimpleName();
    private ImageView avatarImage;
    private TopNavigationBar navigationBar;
    private TextView countLabel;
    private ListView serviceList;
    /**
     * Stays null when the extra is missing, and in that case every view field and requestQueue
     * stay null as well.
     */
    private String agencyId;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    private MemberInfoQiyeEntity memberInfo;
    private JigouServiceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if ((bundle != null) && (bundle.containsKey("agencyId"))) {
            agencyId = bundle.getString("agencyId");
        }

        if (agencyId != null) {
            setContentView(R.layout.activity_jigou_service_info);
            requestQueue = Volley.newRequestQueue(this);
            this.imageLoader = ImageLoaderUtils.getImageLoader(this);
            avatarImage = (ImageView) findViewById(R.id.pic);
            navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
            navigationBar.setLeftBtnOnClickedListener(this);
            countLabel = (TextView) findViewById(R.id.numLabel);
            serviceList = (ListView) findViewById(R.id.listView);

            requestInfo(agencyId);

            // Registered only on the path where the views exist, so a refresh triggered by the
            // broadcast has views to fill.
            registerLocalAction("local.APPLY_SERVICE_SUCCESS_ACTION");
        }
    }

    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        super.onLocalBroadcast(context, intent);
        String action = intent.getAction();
        if ("local.APPLY_SERVICE_SUCCESS_ACTION".equals(action)) {
            // Refetches with the stored id; each success replaces memberInfo and rebuilds the list
            // from scratch.
            requestInfo(agencyId);
        }
    }

    /**
     * Shows the loading dialog, which both callbacks dismiss; on failure the views keep whatever
     * they showed before.
     */
    private void requestInfo(String agencyId) {
        showLoadingDialog();
        PostRequest request = new MemberInfoCompanyRequest(this, TAG).postRequest(new BaseRequest.IResponseListener() {
            @Override
            public void onSucceed(Object object) {
                loadMemberInfo((MemberInfoQiyeEntity)object);

            }

            @Override
            public void onFailed(String exception) {
                dismissLoadingDialog();
            }

            // Reached only from onSucceed, whose cast assumes this request delivers a
            // MemberInfoQiyeEntity.
            public void loadMemberInfo(MemberInfoQiyeEntity entity) {
                dismissLoadingDialog();
                memberInfo = entity;
                updateViews();
            }
        }, agencyId);
        // The request does nothing until it is added to the queue created in onCreate.
        requestQueue.add(request);
    }

    private void updateViews() {
        if (memberInfo != null) {
            imageLoader.displayImage(memberInfo.avatar, avatarImage);
            navigationBar.setTitle(memberInfo.realname);
            // Concatenating with "" turns the int size into text; passing the int alone would make
            // setText look it up as a string resource id.
            countLabel.setText(""+memberInfo.jigouServiceList.size());

            // A new adapter is built on every refresh instead of updating the old adapter's data.
            adapter = new JigouServiceAdapter(this, memberInfo.jigouServiceList);
            serviceList.setAdapter(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate returned early because no agencyId was passed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }
}
