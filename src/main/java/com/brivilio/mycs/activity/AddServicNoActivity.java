/*
 * Lets the user upgrade, extend or apply for a member service tier, chosen by the "type" extra,
 * and sends the choice to the server. onCreate reads the service entity and the type and returns
 * before setting any layout if either is missing. It then hides or relabels views for each type
 * and for personal accounts. A seek bar picks the years and an edit field the member count, and
 * their listeners recompute the price in moneyLabel. Submit checks the input for the type, sends a
 * MemberApplyServiceRequest, and on success broadcasts a local success action and finishes;
 * meanwhile loadApplyInfo fills the contact and phone labels.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.MemberApplyEntity;
import com.brivilio.mycs.entity.MemberInfoQiyeEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.MemberApplyRequest;
import com.brivilio.mycs.http.request.MemberApplyServiceRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

public class AddServicNoActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

    /**
     * Values of the "type" extra: upgrade, delay (extend time) and apply. Each value decides which
     * boxes are shown and which fields are checked on submit.
     */
    public static final String TYPE_UPGRADE = "1";
    public static final String TYPE_DELAY = "2";
    public static final String TYPE_APPLY = "3";
    private static final String className = AddServicNoActivity.class.getSimpleName();

    private MemberInfoQiyeEntity.ServiceEntity serviceEntity;
    private String type;
    private TopNavigationBar topNavBar;
    /**
     * Created in onCreate. onStop cancels requests tagged with className on this queue, and
     * onDestroy stops the queue.
     */
    private RequestQueue requestQueue2;

    private TextView addMemberLabel;
    private SeekBar seekBar;
    private LinearLayout numBox, timeBox;
    private TextView yearLabel;
    private TextView moneyLabel;
    private Button submitButton;
    private TextView titleLabel, moneyYearLabel, termLabel, contactLabel, phoneLabel, extendTimeLabel;
    private EditText addMemberEdit;
    private LinearLayout serviceInfoBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extra = getIntent().getExtras();
        if(extra!=null){
            if (extra.containsKey("entity")) {
                serviceEntity = extra.getParcelable("entity");
            }
            if (extra.containsKey("type")) {
                type = extra.getString("type");
            }
        }
        // If either extra is missing, the method returns before setContentView, so no layout is
        // shown and no listener is installed.
        if (serviceEntity == null || type == null) return;
        setContentView(R.layout.activiti_add_service_no);
        requestQueue2 = Volley.newRequestQueue(this);
        topNavBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavBar.setOnLeftBtnClickedListener(this);
        titleLabel = (TextView) findViewById(R.id.titleLabel);
        moneyYearLabel = (TextView) findViewById(R.id.moneyYearLabel);
        termLabel = (TextView) findViewById(R.id.termLabel);
        addMemberEdit = (EditText) findViewById(R.id.addMemberET);
        contactLabel = (TextView) findViewById(R.id.contactLabel);
        phoneLabel = (TextView) findViewById(R.id.phoneLabel);
        moneyLabel = (TextView) findViewById(R.id.moneyLabel);
        timeBox = (LinearLayout) findViewById(R.id.timeBox);
        addMemberLabel = (TextView) findViewById(R.id.addMemberLabel);
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        yearLabel = (TextView) findViewById(R.id.yearLabel);
        numBox = (LinearLayout) findViewById(R.id.numBox);
        extendTimeLabel = (TextView) findViewById(R.id.extendTimeLabel);
        serviceInfoBox = (LinearLayout) findViewById(R.id.serviceInfoBox);
        // Upgrade hides the time box. Delay hides the member count box. Apply relabels the count
        // and duration fields and hides the current service info.
        if (type.equals(TYPE_UPGRADE)){
            //升级
            timeBox.setVisibility(View.GONE);
        }else if (type.equals(TYPE_DELAY)){
            //延迟
            numBox.setVisibility(View.GONE);
            topNavBar.setTitle("延迟服务时间");
        }else if (type.equals(TYPE_APPLY)){
            //申请
            topNavBar.setTitle("申请会员");
            addMemberLabel.setText("开通人数");
            addMemberEdit.setHint("");
            extendTimeLabel.setText("服务时长");
            serviceInfoBox.setVisibility(View.GONE);
        }
        // Personal accounts never enter a member count, which matches the skipped check on submit.
        if(App.getInstance().getAccount().isPersonal()){
            numBox.setVisibility(View.GONE);
        }
        // The starting price is years times the yearly money, with years = progress + 1; for
        // example, progress 0 and money "200" show 200. money must be integer text, or
        // Integer.valueOf throws.
        int money = (seekBar.getProgress() + 1) * Integer.valueOf(serviceEntity.money);
        moneyLabel.setText(money+"");
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar2, int progress, boolean fromUser) {
                // The seek bar is zero-based, so progress 2 means 3 years.
                yearLabel.setText((progress + 1)+"");
                int money = 0;
                if(serviceEntity!=null){
                    money = (progress + 1) * Integer.valueOf(serviceEntity.money);
                }
                int count = 1;
                // Only apply mode uses the typed member count as a multiplier. Empty text counts
                // as 1. Non-numeric text returns before moneyLabel changes, although yearLabel has
                // already been updated.
                if (type.equals(TYPE_APPLY)) {
                    String shetr = addMemberEdit.getText().toString();
                    if(!shetr.equals("")){
                        try {
                            count = Integer.valueOf(shetr);
                        } catch (NumberFormatException e) {
                            return;
                        }
                    }
                }
                // Example in apply mode: progress 2, money 200 and 5 members give 3 * 200 * 5 =
                // 3000.
                moneyLabel.setText(money *count+ "");
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        submitButton = (Button) findViewById(R.id.submitBtn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberApplyServiceRequest.RequestFilter requestFilter = new MemberApplyServiceRequest.RequestFilter();
                if(serviceEntity!=null) {
                    requestFilter.gradeId = serviceEntity.gradeId;
                }
                // Upgrade and apply require a member count, except for personal accounts, whose
                // count box is hidden.
                if (type.equals(TYPE_UPGRADE) || type.equals(TYPE_APPLY)) {
                    if(App.getInstance().getAccount().isPersonal()){

                    }else {
                        String staff = addMemberEdit.getText().toString();
                        if (staff.equals("")) {
                            Toast.makeText(AddServicNoActivity.this, "请输入开通人数", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            requestFilter.staff = staff;
                        }
                    }
                }
                // Delay and apply send the year label's text, which the seek bar sets to progress
                // + 1. Only the text "0" is refused.
                if (type.equals(TYPE_DELAY) || type.equals(TYPE_APPLY)) {
                    String year = yearLabel.getText().toString();
                    if (year.equals("0")) {
                        Toast.makeText(AddServicNoActivity.this, "时长必须大于0", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        requestFilter.year = year;
                    }
                }
                // Apply sends sureApply; upgrade and delay both send updateGrade.
                if (type.equals(TYPE_APPLY)) {
                    requestFilter.action = "sureApply";
                }else{
                    requestFilter.action = "updateGrade";
                }

                showLoadingDialog();
                MemberApplyServiceRequest applyServiceRequest = new MemberApplyServiceRequest(className, requestFilter);
                applyServiceRequest.send(new BaseDataModel.RequestCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        hadnleApplySuccess((String) obj);
                    }

                    private void hadnleApplySuccess(String jsonStr) {
                        // Screens registered for this local action learn of the success. The
                        // broadcast is sent before the dialog closes and the activity finishes.
                        LocalBroadcastManager.getInstance(AddServicNoActivity.this).sendBroadcast(new Intent("local.APPLY_SERVICE_SUCCESS_ACTION"));
                        dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissLoadingDialog();
                        Toast.makeText(AddServicNoActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
        addMemberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int addMember;
                try {
                    // Empty text counts as 0 members, so the price shows 0. Non-numeric text
                    // leaves the price unchanged.
                    addMember = s.toString().length() > 0 ? Integer.valueOf(s.toString()) : 0;
                } catch (NumberFormatException e) {
                    return;
                }
                int money = Integer.valueOf(serviceEntity.money);
                int staff = 1;
                // In apply mode the multiplier is progress + 1 years, since progress 0 already
                // gives 1. The other types use members times money alone; for example, 5 members
                // at 200 show 1000.
                if (type.equals(AddServicNoActivity.TYPE_APPLY) && seekBar.getProgress() != 0) {
                    staff = seekBar.getProgress() + 1;
                }
                moneyLabel.setText(addMember * money * staff + "");
            }
        });
        // Shows the grade name, the yearly money, and the term as years plus the audit-to-expiry
        // range.
        if (serviceEntity != null) {
            titleLabel.setText(serviceEntity.gradeName);
            moneyYearLabel.setText(serviceEntity.money);
            termLabel.setText(serviceEntity.year + "年" + "("+serviceEntity.auditTime + "-" + serviceEntity.expireTime+")");
        }
        // Runs after the views are bound, because its callback writes the contact and phone
        // labels; on failure it only closes the dialog.
        loadApplyInfo();
    }

    private void loadApplyInfo() {
        showLoadingDialog();
        MemberApplyRequest memberApplyRequest = new MemberApplyRequest(className);
        memberApplyRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                showApplyInfo((MemberApplyEntity) obj);
            }

            private void showApplyInfo(MemberApplyEntity entity) {
                dismissLoadingDialog();
                contactLabel.setText(entity.contact);
                phoneLabel.setText(entity.phone);
            }

            @Override
            public void onFailure(String error) {
                dismissLoadingDialog();
            }
        });

    }
    @Override
    protected void onStop() {
        if (requestQueue2 != null) {
            requestQueue2.cancelAll(className);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue2 != null) {
            requestQueue2.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

}
