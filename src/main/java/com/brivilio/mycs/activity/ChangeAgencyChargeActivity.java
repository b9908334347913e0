/*
 * Lets the user edit an institution's person in charge: a name and a job title, both prefilled
 * from intent extras. On confirm, both values pass the same checks (not empty, only Chinese
 * characters or letters, 2 to 30 characters) before an update request is sent; on success the new
 * name and title go back to the caller as the result. Two loaders fetch the job-title and
 * administrative-job lists, match them against ids taken from the intent, and share a
 * pending-request counter that hides the loading dialog. A Volley queue is created in onCreate and
 * stopped in onDestroy.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.ItemEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.AdministrativeJobRequest;
import com.brivilio.mycs.http.request.JobTitleRequest;
import com.brivilio.mycs.http.request.UpdateAgencyChargeRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.StringUtil;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

/**
 * 机构修改负责人
 */
public class ChangeAgencyChargeActivity extends BaseActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener {
    private static final String TAG = ChangeAgencyChargeActivity.class.getSimpleName();
    private RequestQueue requestQueue;
    /**
     * Job-title list from the server; a matching entry is chosen from it by jobTitleId.
     */
    private ArrayList<ItemEntity> jobTitles;
    private ArrayList<ItemEntity> administrativeJobs;
    /**
     * Entry whose id matched jobTitleId, or the first list entry when none matched.
     */
    private ItemEntity jobTitleEntity;
    private ItemEntity administrativeJobEntity;
    /**
     * Id read from the intent; which extra key it comes from depends on the account type.
     */
    private String jobTitleId;
    private String administrativeJobId;
    private NormalEditView chargerNameView;
    private NormalEditView jobTitleView;
    /**
     * Counts outstanding loads; each finished load decrements it, and the loading dialog is
     * dismissed only when it reaches exactly zero, so with the start value of 1 the first
     * completed load hides it.
     */
    private int pendingRequests = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_agency_charge);

        AccountEntity account = App.getInstance().getAccount();
        // Enterprise accounts pass the id as "job_title_id" and agency accounts pass it as
        // "position"; for any other account type jobTitleId stays null.
        if (account.isEnterprise()) {
            jobTitleId = getIntent().getStringExtra("job_title_id");
        } else if (account.isAgency()) {
            jobTitleId = getIntent().getStringExtra("position");
        }
        administrativeJobId = getIntent().getStringExtra("administrative_job_id");
        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setOnLeftBtnClickedListener(this);

        chargerNameView = (NormalEditView) findViewById(R.id.header_item);
        jobTitleView = (NormalEditView) findViewById(R.id.job_title_item);

        // The name and title from the caller prefill the two fields, so confirming without edits
        // resends the current values.
        String chargerName = getIntent().getStringExtra("charger_name");
        chargerNameView.setEditContent(chargerName);

        String jobTitle = getIntent().getStringExtra("job_title");
        jobTitleView.setEditContent(jobTitle);

        requestQueue = Volley.newRequestQueue(this);
    }

    @Override
    protected void onDestroy() {
        // The queue is stopped before the base teardown so pending requests on it do not outlive
        // the screen.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // No view id has a case here, so every click falls through to default.
        switch (v.getId()) {


            default:
                break;
        }
    }

    /**
     * Validates the name, then the title, and stops at the first failure, since each validator
     * shows its own toast; the loading dialog and the request come only after both pass.
     */
    public void onConfirmBtnClicked(View view) {
        final String chargerName = chargerNameView.getEditContent();
        if (!validateChargerName(chargerName)) {
            return;
        }

        final String jobTitle = jobTitleView.getEditContent();

        if (!validateJobTitle(jobTitle)) {
            return;
        }

        showLoadingDialog();

        // Sends the typed job title text, not a selected job-title id.
        UpdateAgencyChargeRequest request = new UpdateAgencyChargeRequest(TAG, chargerName, jobTitle);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                dismissLoadingDialog();

                Intent intent = new Intent();
                // The caller gets the new name under "data" and the title under "job_title".
                intent.putExtra("data", chargerName);
                intent.putExtra("job_title", jobTitle);
                setResult(RESULT_OK, intent);
                showToast("修改成功!", true);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();

                showToast("修改失败!", true);
            }
        });
    }

    /**
     * Checks run in order and only the first failing one shows a toast; for example "A" passes the
     * character check but fails the 2 to 30 length rule.
     */
    private boolean validateChargerName(String chargerName) {

        boolean flag = false;
        // The empty check comes first, so the later checks never see null or empty input.
        if (TextUtils.isEmpty(chargerName)) {
            showToast(getString(R.string.notice_charger_name_null), true);
        } else if (!StringUtil.isChineseOrLetter(chargerName)) {
            showToast(getString(R.string.notice_please_input_chinese_or_letter), true);

        } else if (chargerName.length() < 2 || chargerName.length() > 30) {
            showToast(getString(R.string.notice_charger_name_length_is_between_2_and_30), true);
        } else {
            flag = true;
        }

        return flag;
    }

    /**
     * Same rules as the name check, but with job-title messages.
     */
    private boolean validateJobTitle(String jobTitle) {

        boolean flag = false;
        if (TextUtils.isEmpty(jobTitle)) {
            showToast(getString(R.string.notice_job_name_null), true);
        } else if (!StringUtil.isChineseOrLetter(jobTitle)) {
            showToast(getString(R.string.notice_please_input_chinese_or_letter), true);

        } else if (jobTitle.length() < 2 || jobTitle.length() > 30) {
            showToast(getString(R.string.notice_job_length_is_between_2_and_30), true);
        } else {
            flag = true;
        }

        return flag;
    }


    private void loadAdministrativeJobs() {
        showLoadingDialog();
        AdministrativeJobRequest request = new AdministrativeJobRequest(TAG);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result is cast without a check to a list of items, which assumes the request
                // delivers that type.
                loadedAdministrativeJobs((DataList<ItemEntity>) result);
            }

            @Override
            public void onFailure(String msg) {
                // A failure still counts as a finished request, so the shared counter keeps moving
                // toward zero.
                onRequestFinished();
                showToast(msg, true);
            }
        });
    }

    private void loadedAdministrativeJobs(DataList<ItemEntity> result) {
        // Decrements the counter before anything else, so the dialog is handled even if the
        // matching below throws.
        onRequestFinished();

        administrativeJobs = result.getList();
        for (ItemEntity j : administrativeJobs) {
            // Matches on id equality; the first matching entry is kept.
            if (j.getId().equals(administrativeJobId)) {
                administrativeJobEntity = j;
                break;
            }
        }

        if (administrativeJobEntity == null) {
            // Falls back to the first entry, so the returned list has to hold at least one item
            // here.
            administrativeJobEntity = administrativeJobs.get(0);
        }
    }


    private void loadJobTitles() {
        showLoadingDialog();
        JobTitleRequest request = new JobTitleRequest(TAG);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                loadedJobTitles((DataList<ItemEntity>) result);
            }

            @Override
            public void onFailure(String msg) {
                onRequestFinished();
                showToast(msg, true);
            }
        });
    }

    private void loadedJobTitles(DataList<ItemEntity> result) {
        onRequestFinished();

        // Same matching as for administrative jobs, using jobTitleId from the intent.
        jobTitles = result.getList();
        for (ItemEntity j : jobTitles) {
            if (j.getId().equals(jobTitleId)) {
                jobTitleEntity = j;
                break;
            }
        }

        if (jobTitleEntity == null) {
            jobTitleEntity = jobTitles.get(0);
        }

        MycsLog.debug("mJobTitleEntity.getName():" + jobTitleEntity.getName());

        // Replaces the title prefilled from the intent with the matched entry's name.
        jobTitleView.setEditContent(jobTitleEntity.getName());

    }

    /**
     * Shared by both loaders and their failure paths; the dialog is dismissed only when the count
     * hits zero.
     */
    private void onRequestFinished() {
        pendingRequests--;
        if (pendingRequests == 0) {
            dismissLoadingDialog();
        }
    }
}
