/*
 * Screen for adding a business company: the user types a name, picks an area and submits. initView
 * sets the title and installs the listeners. Tapping the area row opens ChooseActivity with
 * request code 0, and onActivityResult writes the chosen path into the area label and stores its
 * id in areaId. The submit button checks the name and areaId, then submit sends addCompany typed
 * BIZ and closes the screen on a success code of 1.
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

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.CityTreeData;
import com.brivilio.mycs.entity.CompanyAddQuery;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.ChooseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.ArrayList;

/**
 * 新增商业公司
 */

public class NewBIZActivity extends BaseActivity {


    @BindView(R.id.tdv_company_title)
    TitleDefaultView tdv_company_title;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.tv_company_area)
    TextView tv_company_area;
    @BindView(R.id.rl_company_area)
    RelativeLayout rl_company_area;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * Id of the chosen area. It stays 0, the int default, until onActivityResult sets it, so 0
     * means no area was picked, and an area whose id is "0" also counts as unpicked.
     */
    int areaId;
    /**
     * Company type sent with every add request from this screen.
     */
    private final String BIZ = "BIZ";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_biz;
    }

    @Override
    protected void initData() {

    }

    private void initListener() {
        tdv_company_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        rl_company_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 must match the check in onActivityResult. The extras pass type 0,
                // form true and id 0 to the chooser.
                Intent intent = new Intent(getContext(), ChooseActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("form", true);
                intent.putExtra("id", 0);
                startActivityForResult(intent, 0);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, so input of only spaces counts as empty and is rejected.
                String companyName = et_company_name.getText().toString().trim();
                if (TextUtils.isEmpty(companyName)) {
                    showToast("请输入公司名称");
                    return;
                }
                if (areaId == 0) {
                    showToast("请选择公司所在地区");
                    return;
                }
                submit(companyName, areaId);
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void open(Context context) {
        Intent i = new Intent(context, NewBIZActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    private void submit(String name, int areaId) {
        CompanyAddQuery query = new CompanyAddQuery();
        query.setName(name);
        query.setAreaId(areaId);
        query.setType(BIZ);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addCompany(query), new RxSubscriber<Result>(this, "请稍候...") {
            @Override
            public void onFinish(String msg, int lastCode) {
                // Only a lastCode of -1 shows msg; any other code ends without a toast.
                if (lastCode == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 means the company was added: a toast confirms it and finish closes the
                // form. Any other code shows the server's message and keeps the form open for
                // another try.
                if (result.getCode() == 1) {
                    String addedName = (String) result.getData();
                    showToast("新增商业公司成功");
                    finish();
                } else {
                    showToast(result.getMessage());
                }
            }
        });

    }


    @Override
    protected void initView() {
        tdv_company_title.setTitle("新增商业公司");
        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the area chooser's request code 0 is handled; a cancelled
        // chooser leaves the label and areaId as they were.
        if (resultCode == RESULT_OK && requestCode == 0) {
            CityTreeData resultType = (CityTreeData) data.getSerializableExtra("type");
            ArrayList<CityTreeData> parentList = (ArrayList<CityTreeData>) data
                    .getSerializableExtra("parentList");
            StringBuffer buffer = new StringBuffer();
            // Each ancestor is followed by a dash, then the chosen node is added: parents Province
            // and City with chosen District give "Province-City-District".
            for (CityTreeData parent :
                    parentList) {
                buffer.append(parent.getContent() + "-");
            }
            buffer.append(resultType.getContent());
            tv_company_area.setText(buffer.toString());
            tv_company_area.setTag(Integer.valueOf(resultType.getId()));
            // The id must be a decimal integer string, or Integer.valueOf on the line above throws
            // NumberFormatException before areaId changes. For example, "12" stores 12 both as the
            // label's tag and in areaId.
            areaId = Integer.parseInt(resultType.getId());
        }
    }

    @Override
    protected void OnDestroy() {

    }
}
