/*
 * Lets the user add a person working for a company of type BIZ. Name, position and department are
 * typed in, the company is picked through ChooseCompanyActivity, and all four go to the
 * addCustomer endpoint. The picker is opened with BIZ_ID_REQUEST, and onActivityResult reads its
 * reply into companyId and the company label. The submit listener checks each value in screen
 * order, shows one toast for the first missing one and sends nothing until all are present. A
 * reply with code 1 closes the screen; other replies show the server message.
 */
package com.brivilio.mycs.ui.activity.visit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.CustomerAddQuery;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;

public class AddPersonnelActivity extends BaseActivity {
    @BindView(R.id.tdv_personal_title)
    TitleDefaultView tdv_personal_title;
    @BindView(R.id.et_personal_name)
    EditText et_personal_name;
    @BindView(R.id.et_personal_position)
    EditText et_personal_position;
    @BindView(R.id.et_personal_department)
    EditText et_personal_department;
    @BindView(R.id.tv_personal_company)
    TextView tv_personal_company;
    @BindView(R.id.rl_personal_company)
    RelativeLayout rl_personal_company;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Serves as both the picker's company type and the customer type of the saved record.
     */
    private String BIZ="BIZ";
    private static final int BIZ_ID_REQUEST=102;

    /**
     * Null until the picker returns a non-empty id, which the submit check requires.
     */
    String companyId;
    private void initListener() {
        tdv_personal_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        rl_personal_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseCompanyActivity.open(AddPersonnelActivity.this,BIZ,BIZ_ID_REQUEST);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming before each check makes input made only of spaces count as missing.
                String name=et_personal_name.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    showToast("请输入姓名");
                    return;
                }
                String position=et_personal_position.getText().toString().trim();
                if(TextUtils.isEmpty(position)){
                    showToast("请输入职位");
                    return;
                }
                String dept=et_personal_department.getText().toString().trim();
                if(TextUtils.isEmpty(dept)){
                    showToast("请输入部门");
                    return;
                }
                // The company check comes last and looks only at companyId, not at the label text.
                if(TextUtils.isEmpty(companyId)){
                    showToast("请选择医院");
                    return;
                }

                submit(name,position,dept,companyId);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_personnel;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows this to be called with a non-Activity context.
     */
    public  static  void open(Context context){
        Intent intent=new Intent(context,AddPersonnelActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        //标题
        tdv_personal_title.setTitle("新增人员");
        initListener();
    }

    @Override
    protected void initData() {

    }

    /**
     * 新增
     * @param name
     * @param position
     * @param dept
     * @param companyId
     */
    private void submit(String name,String position,String dept,String companyId) {
        CustomerAddQuery customerAddQuery = new CustomerAddQuery();
        // The position is carried in the academic field of the query, and the department goes in
        // dept.
        customerAddQuery.setAcademic(position);
        customerAddQuery.setDept(dept);
        customerAddQuery.setName(name);
        customerAddQuery.setCompanyId(companyId);
        customerAddQuery.setType(BIZ);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addCustomer(customerAddQuery),
                new RxSubscriber<Result>(this,"请稍候...") {
                    @Override
                    public void onFinish(String message, int code) {
                        // Only code -1 from onFinish produces a toast here.
                        if (code == -1) {
                            showToast(message);
                        }
                    }
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 is the only success case; any other code keeps the form open and
                        // shows the server's message.
                        if (result.getCode() == 1) {
                            showToast("新增人员成功");
                            finish();
                        } else {
                            showToast(result.getMessage());
                        }

                    }

                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies to other requests, cancelled picks and replies without data leave companyId and
        // the label unchanged.
        if (resultCode == Activity.RESULT_OK&&requestCode==BIZ_ID_REQUEST) {
            if(data==null){
                return;
            }
            String resultId=data.getStringExtra("id");
            String resultName=data.getStringExtra("name");
            // An empty id or name in the reply keeps the earlier value, so the id and the label
            // are updated independently.
            if(!TextUtils.isEmpty(resultId)){
                companyId=resultId;
            }
            if(!TextUtils.isEmpty(resultName)){
                tv_personal_company.setText(resultName);
            }
        }
    }

    @Override
    protected void OnDestroy() {

    }
}
