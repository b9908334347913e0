/*
 * Lets the user add a doctor by collecting a name, an academic title, a department and a hospital
 * and sending them to the addCustomer endpoint with type HOSPITAL. The hospital comes from
 * ChooseCompanyActivity, and onActivityResult reads its reply into hospitalId and the hospital
 * label. The title comes from a server option list that getVisitCompanyList fetches on each tap of
 * its row. That list is shown in a SelectPopupWindow, which writes the choice into
 * tv_doctor_academic. The submit listener validates in screen order and calls submit only when
 * every value is present; a reply with code 1 closes the screen.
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

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.CustomerAddQuery;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SysDictVisitVO;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.SelectPopupWindow;

import java.util.List;

public class AddDoctorActivity extends BaseActivity {
    @BindView(R.id.tdv_doctor_title)
    TitleDefaultView titleView;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_doctor_position)
    EditText et_client_position;
    @BindView(R.id.rl_professional)
    RelativeLayout rl_professional;
    @BindView(R.id.tv_doctor_academic)
    TextView tv_doctor_academic;
    @BindView(R.id.tv_doctor_hos)
    TextView tv_doctor_hos;
    @BindView(R.id.rl_hospital)
    RelativeLayout rl_hospital;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Used as the picker's company type, as the code for the title options request and as the
     * customer type in the request.
     */
    private String HOSPITAL="HOSPITAL";
    private static final String PROMOTE_ACADEMIC="PROMOTE_ACADEMIC";
    private static final int HOSPITAL_REQUEST=100;

    /**
     * Holds the popup currently shown, so that showing a new list can dismiss the old one first.
     */
    SelectPopupWindow popupWindow;
    /**
     * Each call sends a fresh request; nothing from an earlier reply is kept.
     */
    private void getVisitCompanyList(String code,String option) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getOptions(code,option),
                new RxSubscriber<Result>(this,"请稍候...") {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            showToast(message);
                        }
                    }
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // On code 1 the data is read as SysDictVisitVO; an empty or missing title
                        // list shows no popup and no message.
                        if(result.getCode()==1){
                            try {
                                SysDictVisitVO sysDictVisitVO=result.getData(SysDictVisitVO.class);
                                List<String> proAcademicList=sysDictVisitVO.getAcademic();
                                if(proAcademicList!=null&&proAcademicList.size()>0){
                                    showPopupWindow(proAcademicList);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            showToast(result.getMessage());
                        }

                    }

                });
    }


    private void initListener() {
        titleView.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        rl_hospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseCompanyActivity.open(AddDoctorActivity.this,HOSPITAL,HOSPITAL_REQUEST);
            }
        });
        rl_professional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVisitCompanyList(HOSPITAL,PROMOTE_ACADEMIC);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name=et_name.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    showToast("请输入医生姓名");
                    return;
                }
                // The title label counts as unset while its text still equals the prompt, which is
                // also the popup's heading; only a selection in the popup changes it.
                String academic=tv_doctor_academic.getText().toString().trim();
                if(academic.equals("请选择医生职称")){
                    showToast("请选择医生职称");
                    return;
                }
                // The department is read from the field bound to et_doctor_position and sent as
                // dept.
                String dept=et_client_position.getText().toString().trim();
                if(TextUtils.isEmpty(dept)){
                    showToast("请输入所在科室");
                    return;
                }

                if(TextUtils.isEmpty(hospitalId)){
                    showToast("请选择医院");
                    return;
                }
                submit(name,dept,academic,hospitalId);
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_doctor;
    }

    public  static  void open(Context context){
        Intent intent=new Intent(context,AddDoctorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        //标题
        titleView.setTitle("新增医生");
        initListener();
    }

    @Override
    protected void initData() {

    }
    /**
     * 展示
     */
    private void showPopupWindow(List<String> proAcademicList) {
        // Dismissing and dropping the previous popup keeps two popups from being open when the row
        // is tapped again before a choice is made.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        popupWindow = new SelectPopupWindow(this, "请选择医生职称", proAcademicList, new SelectPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(View view, String title) {
                // An empty title leaves the label unchanged, but the popup is still closed.
                if (!TextUtils.isEmpty(title)) {
                    tv_doctor_academic.setText(title);
                }
                popupWindow.dismiss();
            }
        });

        // The popup is anchored on the decor view, so its position is relative to the whole
        // window.
        popupWindow.show(this.getWindow().getDecorView());
    }

    /**
     * 新增
     * @param name
     * @param companyId
     */
    private void submit(String name,String dept,String academic,String companyId) {
        // The chosen title goes through setAcademic and the department through setDept.
        CustomerAddQuery customerAddQuery = new CustomerAddQuery();
        customerAddQuery.setAcademic(academic);
        customerAddQuery.setDept(dept);
        customerAddQuery.setName(name);
        customerAddQuery.setCompanyId(companyId);
        customerAddQuery.setType(HOSPITAL);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addCustomer(customerAddQuery),
                new RxSubscriber<Result>(this,"请稍候...") {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            showToast(message);
                        }
                    }
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 alone counts as success and finishes the screen; other codes show
                        // the server message and keep the entered values.
                        if (result.getCode() == 1) {
                            showToast("新增医生成功");
                            finish();
                        } else {
                            showToast(result.getMessage());
                        }

                    }

                });
    }


    /**
     * Null until the hospital picker returns a non-empty id. This field, not the hospital label,
     * is what blocks submission.
     */
    String hospitalId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful reply to HOSPITAL_REQUEST is applied; a reply with no data is dropped.
        if (resultCode == Activity.RESULT_OK&&requestCode==HOSPITAL_REQUEST) {
            if(data==null){
                return;
            }
            String resultId=data.getStringExtra("id");
            String resultName=data.getStringExtra("name");
            // Id and name update independently, so an empty value in either keeps what was stored
            // or shown before.
            if(!TextUtils.isEmpty(resultId)){
                hospitalId=resultId;
            }
            if(!TextUtils.isEmpty(resultName)){
                tv_doctor_hos.setText(resultName);
            }
        }
    }

    @Override
    protected void OnDestroy() {

    }
}
