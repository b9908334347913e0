/*
 * Screen for adding a drug store: the user enters a name, picks a store type and an area, then
 * submits. The type row calls getOptions, which fetches the type list from the server and shows it
 * in a SelectPopupWindow whose choice replaces the type label. The area row opens ChooseActivity
 * with request code 0, and onActivityResult fills the area label and areaId. Submit checks the
 * name, the type label and areaId, then sends addCompany typed DRUGSTORE with the label text as
 * the level type, closing the screen on a success code of 1.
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
 * 新增药店
 */

public class NewDrugStoreActivity extends BaseActivity {


    @BindView(R.id.tdv_drugstore_title)
    TitleDefaultView tdv_drugstore_title;
    @BindView(R.id.et_drugshop_name)
    EditText et_drugshop_name;
    @BindView(R.id.tv_drugstore_type)
    TextView tv_drugstore_type;
    @BindView(R.id.tv_drugstore_area)
    TextView tv_drugstore_area;
    @BindView(R.id.rl_drugstore_area)
    RelativeLayout rl_drugstore_area;
    @BindView(R.id.rl_drugstore_type)
    RelativeLayout rl_drugstore_type;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * Id of the chosen area. It stays 0 until onActivityResult sets it, so 0 means none picked,
     * and an area whose id is "0" also counts as unpicked.
     */
    int areaId;
    /**
     * Used both as the company type on submit and as the main type when fetching store-type
     * options.
     */
    private final String DRUGSTORE = "DRUGSTORE";
    /**
     * Holds the popup currently shown; showPopupWindow dismisses and replaces any earlier one.
     */
    SelectPopupWindow popupWindow;
    /**
     * Code sent with DRUGSTORE to getOptions to select the option set.
     */
    private final String PROMOTE_COMPANY = "PROMOTE_COMPANY";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_drugstore;
    }

    @Override
    protected void initData() {

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this screen start from a Context that is not an Activity.
     */
    public static void open(Context context) {
        Intent i = new Intent(context, NewDrugStoreActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    private void initListener() {
        tdv_drugstore_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        rl_drugstore_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ChooseActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("form", true);
                intent.putExtra("id", 0);
                // Request code 0 must match the check in onActivityResult.
                startActivityForResult(intent, 0);
            }
        });

        rl_drugstore_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isFastClick flags is ignored, so quick repeated taps don't start
                // several option requests.
                if (isFastClick()) {
                    return;
                }
                getOptions(DRUGSTORE, PROMOTE_COMPANY);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_drugshop_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入药店名称");
                    return;
                }

                // The label keeps the placeholder 请选择药店类型 until a popup choice replaces it, so
                // that exact text means no type was picked. Any other text, even empty, is sent as
                // the level type.
                String drugstoreType = tv_drugstore_type.getText().toString().trim();
                if (!TextUtils.isEmpty(drugstoreType) && drugstoreType.equals("请选择药店类型")) {
                    showToast("请选择药店类型");
                    return;
                }
                if (areaId == 0) {
                    showToast("请选择药店所在地区");
                    return;
                }
                submit(name, areaId, drugstoreType);
            }
        });

    }

    private void getOptions(String mainType, String code) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getOptions(mainType, code), new RxSubscriber<Result>(this, "请稍候...") {
            @Override
            public void onFinish(String msg, int lastCode) {
                // Only a lastCode of -1 shows msg.
                if (lastCode == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // On code 1 the data is parsed as SysDictVisitVO and its levelType list is shown.
                // Null data or an empty list shows nothing, and a JSONException from parsing is
                // printed and skipped. Other codes show the server's message.
                if (result.getCode() == 1) {

                    try {
                        SysDictVisitVO data = result.getData(SysDictVisitVO.class);
                        if (data != null) {
                            List<String> levelTypes = data.getLevelType();
                            if (levelTypes != null && levelTypes.size() > 0) {
                                showPopupWindow(levelTypes);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    private void showPopupWindow(List<String> list) {
        // Dismissing and dropping the old popup first keeps a second load from leaving two popups
        // on screen.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        popupWindow = new SelectPopupWindow(this, "请选择药店类型", list, new SelectPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(View view, String text) {
                // An empty selection keeps the current label, but the popup is dismissed either
                // way.
                if (!TextUtils.isEmpty(text)) {
                    tv_drugstore_type.setText(text);
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.show(getWindow().getDecorView());
    }

    private void submit(String name, int areaId, String shopType) {
        CompanyAddQuery query = new CompanyAddQuery();
        query.setName(name);
        query.setLevelType(shopType);
        query.setAreaId(areaId);
        query.setType(DRUGSTORE);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addCompany(query), new RxSubscriber<Result>(this, "请稍候...") {
            @Override
            public void onFinish(String msg, int lastCode) {
                if (lastCode == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 confirms the store was added and closes the form; otherwise the server's
                // message is shown and the form stays open.
                if (result.getCode() == 1) {
                    String addedName = (String) result.getData();
                    showToast("新增药店成功");
                    finish();
                } else {
                    showToast(result.getMessage());
                }
            }
        });

    }


    @Override
    protected void initView() {
        tdv_drugstore_title.setTitle("新增药店");
        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 0 is handled; a cancelled chooser changes
        // nothing.
        if (resultCode == RESULT_OK && requestCode == 0) {
            CityTreeData resultType = (CityTreeData) data.getSerializableExtra("type");
            ArrayList<CityTreeData> parentList = (ArrayList<CityTreeData>) data
                    .getSerializableExtra("parentList");
            StringBuffer buffer = new StringBuffer();
            // Ancestors are joined with dashes before the chosen node: Province and City with
            // District give "Province-City-District".
            for (CityTreeData parent :
                    parentList) {
                buffer.append(parent.getContent() + "-");
            }
            buffer.append(resultType.getContent());
            tv_drugstore_area.setText(buffer.toString());
            tv_drugstore_area.setTag(Integer.valueOf(resultType.getId()));
            // The id must be a decimal integer string, or Integer.valueOf above throws before
            // areaId changes. For example, "12" stores 12 as the tag and in areaId.
            areaId = Integer.parseInt(resultType.getId());
        }
    }

    @Override
    protected void OnDestroy() {

    }
}
