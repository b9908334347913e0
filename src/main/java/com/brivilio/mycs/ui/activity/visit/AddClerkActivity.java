/*
 * Lets the user add a drugstore clerk. A name and a position are typed in, a drugstore is picked
 * through ChooseCompanyActivity, and all three go to the addCustomer endpoint with type DRUGSTORE.
 * The picker is started with DRUGSTORE_REQUEST, and onActivityResult stores the id it returns in
 * drugstoreId and shows the returned name. The submit listener stops at the first missing value
 * with a toast and only then calls submit. A reply with code 1 closes the screen; any other reply
 * leaves the form filled for another try.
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

public class AddClerkActivity extends BaseActivity {
    @BindView(R.id.tdv_clerk_title)
    TitleDefaultView tdv_clerk_title;
    @BindView(R.id.et_clerk_name)
    EditText et_clerk_name;
    @BindView(R.id.et_clerk_position)
    EditText et_clerk_position;
    @BindView(R.id.tv_drugstore_name)
    TextView tv_drugstore_name;
    @BindView(R.id.tv_drugstore_choose)
    TextView tv_drugstore_choose;
    @BindView(R.id.rl_clerk_drugstore)
    RelativeLayout rl_clerk_drugstore;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Passed both as the picker's company type and as the customer type in the request, so the
     * list offered and the record saved refer to the same kind of company.
     */
    private String DRUGSTORE="DRUGSTORE";
    /**
     * onActivityResult checks this request code so that only the drugstore picker's reply is
     * applied.
     */
    private static final int DRUGSTORE_REQUEST=101;

    /**
     * Null until the picker returns a non-empty id; the submit listener refuses to send while it
     * is empty.
     */
    String drugstoreId;
    private void initListener() {
        tdv_clerk_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        rl_clerk_drugstore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseCompanyActivity.open(AddClerkActivity.this,DRUGSTORE,DRUGSTORE_REQUEST);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are trimmed before the check, so input made only of spaces counts as
                // empty; checks run in screen order and each failure returns after one toast.
                String name=et_clerk_name.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    showToast("请输入姓名");
                    return;
                }
                String position=et_clerk_position.getText().toString().trim();
                if(TextUtils.isEmpty(position)){
                    showToast("请输入职位");
                    return;
                }
                if(TextUtils.isEmpty(drugstoreId)){
                    showToast("请选择药店");
                    return;
                }
                submit(name,position,drugstoreId);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_clerk;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the caller pass a non-Activity context such as the application
     * context.
     */
    public  static  void open(Context context){
        Intent intent=new Intent(context,AddClerkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        //标题
        tdv_clerk_title.setTitle("新增店员");
        initListener();
    }

    @Override
    protected void initData() {

    }

    /**
     * 新增
     * @param name
     * @param companyId
     */
    private void submit(String name,String academic,String companyId) {
        // The position typed by the user is stored through setAcademic, and no department is set
        // for a clerk.
        CustomerAddQuery customerAddQuery = new CustomerAddQuery();
        customerAddQuery.setAcademic(academic);
        customerAddQuery.setName(name);
        customerAddQuery.setCompanyId(companyId);
        customerAddQuery.setType(DRUGSTORE);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addCustomer(customerAddQuery),
                new RxSubscriber<Result>(this,"请稍候...") {
                    @Override
                    public void onFinish(String message, int code) {
                        // Only code -1 produces a toast here, using the message handed to
                        // onFinish.
                        if (code == -1) {
                            showToast(message);
                        }
                    }
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 is the only reply treated as success and finishes the screen;
                        // otherwise the server message is shown and the form stays.
                        if (result.getCode() == 1) {
                            showToast("新增店员成功");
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
        // Replies to another request code, a cancelled picker and a reply without data are all
        // ignored.
        if (resultCode == Activity.RESULT_OK&&requestCode==DRUGSTORE_REQUEST) {
            if(data==null){
                return;
            }
            String resultId=data.getStringExtra("id");
            String resultName=data.getStringExtra("name");
            // Id and name are applied separately: an empty id keeps the previous drugstoreId, and
            // an empty name keeps the previous label.
            if(!TextUtils.isEmpty(resultId)){
                drugstoreId=resultId;
            }
            if(!TextUtils.isEmpty(resultName)){
                tv_drugstore_choose.setText(resultName);
            }
        }
    }

    @Override
    protected void OnDestroy() {

    }
}
