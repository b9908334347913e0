/*
 * Backs a form screen for adding a hospital: the user types a name, picks an area through
 * ChooseActivity and picks a level from a list fetched from the server. The area comes back
 * through onActivityResult, which stores the chosen id in areaId. The level list arrives in
 * getOptions, which opens a SelectPopupWindow that writes the pick into tv_hos_level. The submit
 * button reads those two values and the name, and posts them only if all three pass validation. A
 * server code of 1 on submit shows a toast and closes the screen; any other code shows the
 * server's message.
 */
package com.brivilio.mycs.ui.activity.visit;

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
import com.brivilio.mycs.entity.CityTreeData;
import com.brivilio.mycs.entity.CompanyAddQuery;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SysDictVisitVO;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.ChooseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.SelectPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are filled by NewHospitalActivity_ViewBinding from the layout returned by
 * setLayoutId, so their names must match that class's assignments.
 */
public class NewHospitalActivity extends BaseActivity {
    @BindView(R.id.tdv_hos_title)
    TitleDefaultView tdv_hos_title;
    @BindView(R.id.et_hos_name)
    EditText et_hos_name;
    @BindView(R.id.tv_hos_level)
    TextView tv_hos_level;
    @BindView(R.id.rl_hos_area)
    RelativeLayout rl_hos_area;
    @BindView(R.id.rl_hos_level)
    RelativeLayout rl_hos_level;
    @BindView(R.id.tv_fm_choose_city)
    TextView tv_fm_choose_city;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Kept so a new level request can dismiss the previous popup before creating another, and so
     * the select listener can close the popup it belongs to.
     */
    SelectPopupWindow popupWindow;
    /**
     * Stays 0 until onActivityResult parses a chosen area id; the submit check treats 0 as "no
     * area picked", so an area whose id is 0 cannot be submitted.
     */
    int areaId;
    /**
     * Sent as the options type when fetching levels and as the company type on submit.
     */
    private String HOSPITAL = "HOSPITAL";
    private String PROMOTE_COMPANY = "PROMOTE_COMPANY";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_hospital;
    }

    @Override
    protected void initView() {
        tdv_hos_title.setTitle("新增医院");
        initListener();
    }

    @Override
    protected void initData() {

    }

    /**
     * Posts the request through RxManager with a blocking "please wait" subscriber; a success code
     * of 1 leads to the popup, any other code to a toast.
     */
    private void getOptions(String type, String companyType) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getOptions(type, companyType),
                new RxSubscriber<Result>(this,"请稍候...") {
                    @Override
                    public void onFinish(String message, int type) {
                        // Only a type of -1 is reported to the user; any other finish type passes
                        // silently.
                        if (type == -1) {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        // The base subscriber handles the result first, before this screen reads
                        // the code.
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            List<String> levelType;
                            try {
                                levelType = result.getData(SysDictVisitVO.class).getLevelType();
                                // A null or empty level list opens nothing and shows no message.
                                if(levelType!=null&&levelType.size()>0){
                                    showPopupWindow(levelType);
                                }
                            } catch (JSONException e) {
                                // A parse failure is only logged, so the user sees no popup and no
                                // toast.
                                e.printStackTrace();
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    private void initListener() {
        tdv_hos_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        rl_hos_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras tell the chooser what to show; request code 0 is the one onActivityResult
                // accepts.
                Intent intent = new Intent(getContext(), ChooseActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("form", true);
                intent.putExtra("id",0);
                startActivityForResult(intent, 0);
            }
        });
        rl_hos_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Levels are fetched again on every tap rather than cached.
                getOptions(HOSPITAL,PROMOTE_COMPANY);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order name, level, area, and the first failure shows its toast and
                // stops the submit.
                String name = et_hos_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入医院名称");
                    return;
                }
                String level = tv_hos_level.getText().toString().trim();
                // This only detects an unset level if the label's starting text is exactly this
                // prompt; any other text counts as a chosen level.
                if (level.equals("请选择医院级别")) {
                    showToast("请选择医院级别");
                    return;
                }
                if (areaId == 0) {
                    showToast("请选择医院所在地区");
                    return;
                }
                submit(name, areaId, level);
            }
        });

    }

    public static void open(Context context) {
        Intent intent = new Intent(context, NewHospitalActivity.class);
        // NEW_TASK lets callers start this screen from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the area chooser's request code 0 with RESULT_OK is handled; anything else leaves
        // areaId unchanged.
        if (resultCode == RESULT_OK && requestCode == 0) {
            CityTreeData t = (CityTreeData) data.getSerializableExtra("type");
            ArrayList<CityTreeData> arrayList = (ArrayList<CityTreeData>) data.getSerializableExtra("parentList");
            // Builds the area label by joining each parent with "-" and ending with the chosen
            // node, e.g. parents "A","B" and chosen "C" give "A-B-C".
            StringBuffer sb = new StringBuffer();
            for (CityTreeData city : arrayList) {
                sb.append(city.getContent() + "-");
            }
            sb.append(t.getContent());
            tv_fm_choose_city.setText(sb.toString());
            // The same id goes into the view tag and into areaId; parseInt throws if the id string
            // is not a decimal integer.
            tv_fm_choose_city.setTag(Integer.valueOf(t.getId()));
            areaId = Integer.parseInt(t.getId());
        }
    }

    private void showPopupWindow(List<String> stringList) {
        // Dismissing first ensures at most one level popup is shown at a time.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        popupWindow = new SelectPopupWindow(this, "请选择医院级别", stringList, new SelectPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(View view, String data) {
                // An empty pick keeps the previous level text, but the popup still closes.
                if(!TextUtils.isEmpty(data)){
                    tv_hos_level.setText(data);
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.show(getWindow().getDecorView());
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Builds the add request with type HOSPITAL, so the server files the new company as a
     * hospital.
     */
    private void submit(String name, int areaId, String levelType) {
        CompanyAddQuery addQuery = new CompanyAddQuery();
        addQuery.setName(name);
        addQuery.setLevelType(levelType);
        addQuery.setAreaId(areaId);
        addQuery.setType(HOSPITAL);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addCompany(addQuery),
                new RxSubscriber<Result>(this,"请稍候...") {
                    @Override
                    public void onFinish(String message, int type) {
                        if (type == -1) {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // On success the screen finishes, so the caller's screen is shown again.
                        if (result.getCode() == 1) {
                            String companyId = (String) result.getData();
                            showToast("新增医院成功");
                            finish();
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }
}
